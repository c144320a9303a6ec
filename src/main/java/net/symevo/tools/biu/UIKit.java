/*
 * Turns chosen files and folders into FileItem rows and shows messages to the user. chooseFile
 * opens a chooser that allows several files and folders, passes the picks through selectFileItem,
 * and hands the rows to an OnFileChosenListener. The other two methods show text either as a
 * status bar balloon or as a notification in one fixed group.
 */
package net.symevo.tools.biu;

import com.intellij.notification.Notification;
import com.intellij.notification.NotificationType;
import com.intellij.notification.Notifications;
import com.intellij.openapi.actionSystem.CommonDataKeys;
import com.intellij.openapi.actionSystem.DataContext;
import com.intellij.openapi.fileChooser.FileChooser;
import com.intellij.openapi.fileChooser.FileChooserDescriptor;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.ui.MessageType;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.openapi.wm.WindowManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTextArea;

import net.symevo.tools.biu.bean.FileItem;

public class UIKit {
    static final String NOTIFICATION_GROUP = "PNG compression";

    /**
     * An item for each PNG among the files and all the subfolders of the folders.
     */
    public static List<FileItem> selectFileItem(List<VirtualFile> files) {
        List<FileItem> items = new ArrayList<FileItem>();
        for (VirtualFile file : files) {
            if (file.isDirectory()) {
                // Recursion reaches any depth. For example, a folder holding a.png, notes.txt and
                // sub/b.png gives two items, each level in the order getChildren returns.
                items.addAll(selectFileItem(Arrays.asList(file.getChildren())));
            } else if (Utils.isFileCanBeCompressed(file)) {
                items.add(new FileItem(file.getName(), file.getPath()));
            }
        }
        return items;
    }

    public static void chooseFile(Project project, OnFileChosenListener listener) {
        VirtualFile[] files = FileChooser.chooseFiles(
                new FileChooserDescriptor(true, true, false, false, false, true), project, null);
        // A cancelled chooser gives no files, so the listener is not called; it can still get an
        // empty list when none of the chosen items is a PNG.
        if (files.length > 0) {
            listener.onFileChosen(selectFileItem(Arrays.asList(files)));
        }
    }

    public static void showBalloonAtStatusBar(DataContext dataContext, String text, MessageType type) {
        JTextArea content = new JTextArea(text);
        content.setBackground(type.getPopupBackground());
        // The balloon goes to the status bar of the project in the data context, painted with the
        // message type's popup background.
        WindowManager.getInstance().getStatusBar(dataContext.getData(CommonDataKeys.PROJECT))
                .fireNotificationPopup(content, type.getPopupBackground());
    }

    public static void notify(String title, String content, NotificationType type) {
        Notifications.Bus.notify(new Notification(NOTIFICATION_GROUP, title, content, type));
    }
}
