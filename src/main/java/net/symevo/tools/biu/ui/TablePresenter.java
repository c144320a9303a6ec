package net.symevo.tools.biu.ui;

/**
 * The batch worker drives the log, rows, progress and end through this.
 */
public interface TablePresenter {
    void setLogLabel(String name);

    void notifyTableChanged();

    /**
     * current is the zero-based index of the file just done, of count.
     */
    void notifyProgress(int current, int count);

    void compressionDone();
}
