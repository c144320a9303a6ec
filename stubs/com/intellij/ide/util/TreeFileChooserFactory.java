// IntelliJ Platform stand-in, see README.
package com.intellij.ide.util;

import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.PsiFile;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public class TreeFileChooserFactory {
    public static TreeFileChooserFactory getInstance(Project project) {
        return new TreeFileChooserFactory();
    }

    static PsiFile psiFile(File file) {
        VirtualFile virtualFile = new VirtualFile(file);
        return new PsiFile() {
            public String getName() {
                return virtualFile.getName();
            }

            public boolean isDirectory() {
                return virtualFile.isDirectory();
            }

            public VirtualFile getVirtualFile() {
                return virtualFile;
            }

            public FileType getFileType() {
                String extension = virtualFile.getExtension();
                return () -> extension == null ? "UNKNOWN" : extension.toUpperCase();
            }
        };
    }

    /**
     * Unlike the platform's chooser, initialFile and fileType are ignored here. A Swing chooser
     * lists the disk from the working directory instead of the project tree.
     */
    public TreeFileChooser createFileChooser(String title, PsiFile initialFile, FileType fileType,
            TreeFileChooser.PsiFileFilter filter) {
        JFileChooser chooser = new JFileChooser(new File("."));
        chooser.setDialogTitle(title);
        chooser.setAcceptAllFileFilterUsed(false);
        chooser.setFileFilter(new FileFilter() {
            public boolean accept(File file) {
                return filter.accept(psiFile(file));
            }

            public String getDescription() {
                return title;
            }
        });
        return new TreeFileChooser() {
            PsiFile selected;

            public PsiFile getSelectedFile() {
                return selected;
            }

            public void showDialog() {
                if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
                    selected = psiFile(chooser.getSelectedFile());
                }
            }
        };
    }
}
