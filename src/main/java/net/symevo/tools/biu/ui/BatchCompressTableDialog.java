/*
 * Modal Swing dialog that lists FileItem rows in a table and starts a BatchCompressWorker when
 * Compress is clicked. The worker reports back through the TablePresenter methods: text for the
 * log label, progress steps, table refreshes, and a final compressionDone that re-enables the
 * button. The table model reads straight from the list it was given, so each refresh shows
 * whatever the items hold at that moment.
 */
package net.symevo.tools.biu.ui;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.WindowConstants;
import javax.swing.table.AbstractTableModel;

import net.symevo.tools.biu.Res;
import net.symevo.tools.biu.bean.FileItem;
import net.symevo.tools.biu.task.BatchCompressWorker;

/**
 * Lists the files with their savings, and compresses them all on its Compress button.
 */
public class BatchCompressTableDialog implements TablePresenter {

    /**
     * These are resource keys, not titles. getColumnName looks each one up through Res, and the
     * same index selects the value in getValueAt.
     */
    static final String[] COLUMNS = {"column_name", "column_path", "column_savings"};

    /**
     * The same list object is handed to the worker, so the table reads the items as they are when
     * it repaints.
     */
    List<FileItem> mData;

    /**
     * A single space rather than empty text, so pack gives the label a text line's height before
     * any log text arrives.
     */
    JLabel mLogLabel = new JLabel(" ");

    JProgressBar mProgressBar = new JProgressBar();

    JButton mCompressButton = new JButton(Res.getString("compress"));

    AbstractTableModel mModel = new AbstractTableModel() {
        @Override
        public int getRowCount() {
            return mData.size();
        }

        @Override
        public int getColumnCount() {
            return COLUMNS.length;
        }

        @Override
        public String getColumnName(int column) {
            return Res.getString(COLUMNS[column]);
        }

        @Override
        public Object getValueAt(int row, int column) {
            FileItem item = mData.get(row);
            return switch (column) {
                case 0 -> item.getName();
                case 1 -> item.getFilePath();
                // Any column past 1 is the savings: blank until the item is compressed, otherwise
                // one decimal and a percent sign, so 12.34 shows as 12.3%.
                default -> item.isCompress() ? String.format("%.1f%%", item.getSavings()) : "";
            };
        }
    };

    BatchCompressTableDialog(List<FileItem> data) {
        mData = data;
    }

    public static void show(List<FileItem> files) {
        BatchCompressTableDialog presenter = new BatchCompressTableDialog(files);
        // The cast selects the Dialog-owner constructor; with a null owner and modal set,
        // setVisible at the end blocks the caller until the dialog closes.
        JDialog dialog = new JDialog((JDialog) null, Res.getString("action_batch_compress"), true);
        dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        presenter.mCompressButton.addActionListener(e -> {
            // Disabled before the worker starts, so a second click cannot start another run;
            // compressionDone enables it again.
            presenter.mCompressButton.setEnabled(false);
            new BatchCompressWorker(presenter.mData, presenter).execute();
        });
        JPanel bottom = new JPanel(new BorderLayout(8, 8));
        bottom.add(presenter.mLogLabel, BorderLayout.NORTH);
        bottom.add(presenter.mProgressBar, BorderLayout.CENTER);
        bottom.add(presenter.mCompressButton, BorderLayout.EAST);
        dialog.add(new JScrollPane(new JTable(presenter.mModel)), BorderLayout.CENTER);
        dialog.add(bottom, BorderLayout.SOUTH);
        dialog.pack();
        dialog.setLocationRelativeTo(null);
        dialog.setVisible(true);
    }

    @Override
    public void setLogLabel(String name) {
        mLogLabel.setText(name);
    }

    @Override
    public void notifyTableChanged() {
        mModel.fireTableDataChanged();
    }

    @Override
    public void notifyProgress(int current, int count) {
        // current is zero-based, so the bar shows current + 1. For example, with five files and
        // current 2, it fills 3 of 5.
        mProgressBar.setMaximum(count);
        mProgressBar.setValue(current + 1);
    }

    @Override
    public void compressionDone() {
        mLogLabel.setText(Res.getString("compression_done"));
        // Redraws every row at the end, so the final savings show even if no earlier refresh came.
        mModel.fireTableDataChanged();
        mCompressButton.setEnabled(true);
    }
}
