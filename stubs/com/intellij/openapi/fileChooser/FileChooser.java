// IntelliJ Platform stand-in, see README.
package com.intellij.openapi.fileChooser;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

import java.io.File;
import java.util.Arrays;

import javax.swing.JFileChooser;

public class FileChooser {
    public static VirtualFile[] chooseFiles(FileChooserDescriptor descriptor, Project project,
            VirtualFile toSelect) {
        // Opens in the working directory and ignores project and toSelect, which the platform uses
        // for the initial selection.
        JFileChooser chooser = new JFileChooser(new File("."));
        chooser.setFileSelectionMode(
                descriptor.chooseFolders ? JFileChooser.FILES_AND_DIRECTORIES : JFileChooser.FILES_ONLY);
        chooser.setMultiSelectionEnabled(descriptor.chooseMultiple);
        if (chooser.showOpenDialog(null) != JFileChooser.APPROVE_OPTION) {
            return new VirtualFile[0];
        }
        File[] files = descriptor.chooseMultiple ? chooser.getSelectedFiles()
                : new File[] {chooser.getSelectedFile()};
        return Arrays.stream(files).map(VirtualFile::new).toArray(VirtualFile[]::new);
    }
}
