// IntelliJ Platform stand-in, see README.
package com.intellij.openapi.fileChooser;

public class FileChooserDescriptor {
    final boolean chooseFolders;
    final boolean chooseMultiple;

    /**
     * Only the folders and multiple flags are kept; the platform also honours the others.
     */
    public FileChooserDescriptor(boolean chooseFiles, boolean chooseFolders, boolean chooseJars,
            boolean chooseJarsAsFiles, boolean chooseJarContents, boolean chooseMultiple) {
        this.chooseFolders = chooseFolders;
        this.chooseMultiple = chooseMultiple;
    }
}
