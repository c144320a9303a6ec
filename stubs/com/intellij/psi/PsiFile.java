// IntelliJ Platform stand-in, see README.
package com.intellij.psi;

import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.vfs.VirtualFile;

public interface PsiFile {
    String getName();

    boolean isDirectory();

    VirtualFile getVirtualFile();

    FileType getFileType();
}
