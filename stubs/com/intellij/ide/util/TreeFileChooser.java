// Stand-in for the IntelliJ Platform (see README): only what the plugin calls.
package com.intellij.ide.util;

import com.intellij.psi.PsiFile;

public interface TreeFileChooser {
    PsiFile getSelectedFile();

    void showDialog();

    interface PsiFileFilter {
        boolean accept(PsiFile file);
    }
}
