/*
 * Callback that receives the PNG rows found among the items picked in the file chooser.
 */
package net.symevo.tools.biu;

import java.util.List;

import net.symevo.tools.biu.bean.FileItem;

public interface OnFileChosenListener {
    void onFileChosen(List<FileItem> files);
}
