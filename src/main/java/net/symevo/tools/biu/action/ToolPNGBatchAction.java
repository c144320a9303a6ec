/*
 * Lets the user pick files through UIKit.chooseFile and opens the batch compress table on the
 * resulting FileItem list. It needs an open project, because the chooser is built for one.
 */
package net.symevo.tools.biu.action;

import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.project.Project;

import java.util.List;

import net.symevo.tools.biu.OnFileChosenListener;
import net.symevo.tools.biu.Res;
import net.symevo.tools.biu.UIKit;
import net.symevo.tools.biu.bean.FileItem;
import net.symevo.tools.biu.icon.ICON;
import net.symevo.tools.biu.ui.BatchCompressTableDialog;

public class ToolPNGBatchAction extends AnAction {
    public ToolPNGBatchAction() {
        super(Res.getString("action_batch_compress"), Res.getString("action_batch_compress_description"), ICON.ACTION.BATCH);
    }

    @Override
    public void actionPerformed(AnActionEvent e) {
        Project project = e.getProject();
        if (project == null) {
            return;
        }

        // The batch dialog opens only from inside the listener, so it waits until the chooser
        // reports files.
        UIKit.chooseFile(project, new OnFileChosenListener() {
            @Override
            public void onFileChosen(List<FileItem> files) {
                BatchCompressTableDialog.show(files);
            }
        });

    }
}
