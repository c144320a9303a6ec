/*
 * Modal dialog showing a file's name above a state label, which begins with the compressing text.
 * newJDialog builds the dialog and starts a SingleCompressWorker before returning, so the caller
 * is left to make it visible. The worker's result then replaces the label text through
 * updateCompressState.
 */
package net.symevo.tools.biu.ui;

import com.intellij.openapi.util.Pair;
import com.intellij.openapi.vfs.VirtualFile;

import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import net.symevo.tools.biu.Res;
import net.symevo.tools.biu.task.SingleCompressWorker;

/**
 * Compresses one file as soon as it is created and shows the result in its status line.
 */
public class QuickCompressDialog implements QuickPresenter {

    JDialog mDialog;

    JLabel mStateLabel = new JLabel(Res.getString("compressing"));

    public static JDialog newJDialog(String title, VirtualFile file) {
        QuickCompressDialog presenter = new QuickCompressDialog();
        JDialog dialog = new JDialog((JDialog) null, title, true);
        dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        JPanel panel = new JPanel(new GridLayout(2, 1, 8, 8));
        panel.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        panel.add(new JLabel(file.getName()));
        panel.add(presenter.mStateLabel);
        dialog.setContentPane(panel);
        dialog.pack();
        dialog.setLocationRelativeTo(null);
        // Set before the worker starts, because updateCompressState calls pack on this dialog.
        presenter.mDialog = dialog;
        // Started here, ahead of the caller's setVisible, because setVisible on a modal dialog
        // does not return until the dialog closes.
        new SingleCompressWorker(file.getPath(), presenter).execute();
        return dialog;
    }

    @Override
    public void updateCompressState(Pair<Boolean, String> result) {
        mStateLabel.setText(result.second);
        // Repacks so that a result longer than the first text fits.
        mDialog.pack();
    }
}
