// IntelliJ Platform stand-in, see README.
package com.intellij.ide.util;

import com.intellij.psi.PsiFile;

public interface TreeFileChooser {
    PsiFile getSelectedFile();

    void showDialog();

    interface PsiFileFilter {
        boolean accept(PsiFile file);
    }
}
