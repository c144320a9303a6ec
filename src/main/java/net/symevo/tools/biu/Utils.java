package net.symevo.tools.biu;

import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.CommonDataKeys;
import com.intellij.openapi.vfs.VirtualFile;

import org.jetbrains.annotations.Nullable;

public class Utils {
    /**
     * The selected files and folders, null without a selection.
     */
    @Nullable
    public static VirtualFile[] targetFiles(AnActionEvent e) {
        return e.getData(CommonDataKeys.VIRTUAL_FILE_ARRAY);
    }

    /**
     * A file, not a folder, whose extension is png in any case.
     */
    public static boolean isFileCanBeCompressed(VirtualFile file) {
        // A file with no extension gives null, and equalsIgnoreCase returns false for it. "a.PNG"
        // and "a.png" both pass.
        return !file.isDirectory() && "png".equalsIgnoreCase(file.getExtension());
    }
}
