/*
 * Adds an image-compression entry to menus, which reads the current selection through
 * Utils.targetFiles. When several items or a single folder are selected, actionPerformed turns
 * them into FileItems via UIKit.selectFileItem and opens the batch table dialog. A single file
 * opens the quick compress dialog instead. update decides visibility from that same selection.
 */
package net.symevo.tools.biu.action;

import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.vfs.VirtualFile;

import java.util.Arrays;
import java.util.List;

import net.symevo.tools.biu.Res;
import net.symevo.tools.biu.UIKit;
import net.symevo.tools.biu.Utils;
import net.symevo.tools.biu.bean.FileItem;
import net.symevo.tools.biu.icon.ICON;
import net.symevo.tools.biu.ui.BatchCompressTableDialog;
import net.symevo.tools.biu.ui.QuickCompressDialog;

public class OptionPNGMenuAction extends AnAction {

    public OptionPNGMenuAction() {
        super(Res.getString("action_compress_image"),
                Res.getString("action_compress_image_description"), ICON.ACTION.IMAGE);
    }

    @Override
    public void actionPerformed(AnActionEvent e) {

        VirtualFile[] virtualFiles = Utils.targetFiles(e);

        // The directory test comes before the single-file branch, so one selected folder takes the
        // batch path rather than the quick dialog. A null selection matches neither branch and
        // nothing happens.
        if (virtualFiles != null
                && (virtualFiles.length > 1 || (virtualFiles.length == 1 && virtualFiles[0].isDirectory()))) {
            // >1 files or 1 folders selected
            List<FileItem> targetFiles = UIKit.selectFileItem(Arrays.asList(virtualFiles));
            BatchCompressTableDialog.show(targetFiles);
        } else if (virtualFiles != null && virtualFiles.length == 1) {
            // 1 file selected
            QuickCompressDialog.newJDialog(Res.getString("compress_image"), virtualFiles[0]).setVisible(true);
        }
    }

    @Override
    public void update(AnActionEvent e) {
        super.update(e);
        VirtualFile[] virtualFiles = Utils.targetFiles(e);
        // A null selection, an empty one or one of several items shows the action without checking
        // any file. Only a lone item is filtered: it must be compressible or a directory.
        if (virtualFiles == null || virtualFiles.length != 1) {
            e.getPresentation().setEnabledAndVisible(true);
            return;
        }
        e.getPresentation().setEnabledAndVisible(
                Utils.isFileCanBeCompressed(virtualFiles[0]) || virtualFiles[0].isDirectory());
    }

}
