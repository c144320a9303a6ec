/*
 * Opens the platform tree file chooser, limited to compressible files and directories. It then
 * reports the chosen file in a status bar balloon. The balloon gives the file's name, canonical
 * path and file type. No compression happens here.
 */
package net.symevo.tools.biu.action;

import com.intellij.ide.util.TreeFileChooser;
import com.intellij.ide.util.TreeFileChooserFactory;
import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.ui.MessageType;
import com.intellij.psi.PsiFile;

import net.symevo.tools.biu.Res;
import net.symevo.tools.biu.UIKit;
import net.symevo.tools.biu.Utils;

public class ToolPNGAction extends AnAction {

    @Override
    public void actionPerformed(AnActionEvent e) {
        final Project project = e.getProject();
        // The chooser factory is per project, so without an open project there is nothing to show.
        if (project == null) {
            return;
        }

        TreeFileChooser dialog = TreeFileChooserFactory.getInstance(project).createFileChooser(Res.getString("choose_png"), null, null, new TreeFileChooser.PsiFileFilter() {
            @Override
            public boolean accept(PsiFile psiFile) {
                // Directories pass the filter so the user can browse into them. Other files pass
                // only if Utils reports they can be compressed.
                return Utils.isFileCanBeCompressed(psiFile.getVirtualFile()) || psiFile.isDirectory();
            }
        });
        dialog.showDialog();
        PsiFile selectedFile = dialog.getSelectedFile();
        // nothing chosen (dialog cancelled)
        if (selectedFile == null) {
            return;
        }
        // The balloon text has three lines: the file name, the full canonical path and the file
        // type name.
        UIKit.showBalloonAtStatusBar(e.getDataContext(), selectedFile.getName() + "\n" + selectedFile.getVirtualFile().getCanonicalPath() + "\n" + selectedFile.getFileType().getName(), MessageType.INFO);
    }
}
