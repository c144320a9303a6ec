/*
 * A SwingWorker that compresses each FileItem in the background and reports back as it goes. Each
 * report is a pair of a tag and a payload; process runs the reports on the event thread, updating
 * the TablePresenter or posting notifications. Each file is compressed into a sibling temporary
 * file. The temporary file replaces the original only when it is smaller and is deleted otherwise.
 * Items are updated in place, and done tells the presenter that the run has finished.
 */
package net.symevo.tools.biu.task;

import com.google.common.io.Files;
import com.intellij.notification.NotificationType;
import com.intellij.openapi.util.Pair;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.swing.SwingWorker;

import net.symevo.tools.biu.PNG;
import net.symevo.tools.biu.Res;
import net.symevo.tools.biu.UIKit;
import net.symevo.tools.biu.bean.FileItem;
import net.symevo.tools.biu.ui.TablePresenter;

public class BatchCompressWorker extends SwingWorker<Void, Pair<Integer, Object>> {

    /**
     * Fills in the name, the compressed size, the original size and the percentage saved to one
     * decimal place. The caller appends "%".
     */
    static final String LOG = "%s %d/%d saved %.1f";
    /**
     * These tags are the first element of each published pair and select the case in process.
     */
    static final int UPDATE_LOG_LABEL = 0;
    static final int NOTIFY_TABLE_CHANGED = 1;
    static final int NOTIFY_ERROR = 2;
    static final int NOTIFY_PROGRESS = 3;

    List<FileItem> mData;

    TablePresenter mPresenter;

    public BatchCompressWorker(List<FileItem> data, TablePresenter presenter) {
        mData = data;
        mPresenter = presenter;
    }

    @Override
    protected Void doInBackground() throws Exception {

        int count = mData.size();
        for (int current = 0; current < count; current++) {
            FileItem item = mData.get(current);

            // Items already marked compressed are skipped without a progress update.
            if (item.isCompress()) { // skip compressed file
                continue;
            }

            File src = new File(item.getFilePath());
            // The temporary output sits beside the source: "a.png" becomes "a.png-compressed.png".
            File des = new File(item.getFilePath() + "-compressed.png");
            publish(Pair.create(UPDATE_LOG_LABEL, item.getName()));
            if (PNG.getInstance().minify(src, des)) {
                // A 1000-byte source compressed to 750 bytes gives 250 / 1000 * 100 = 25.0. An
                // empty source gives 0 / 0.0f, which is NaN and fails the negative test below.
                float percent = (src.length() - des.length()) / (src.length() * 1.0f) * 100.0f;

                // The item is marked compressed even when the output turns out larger, so later
                // runs skip it.
                item.setCompress(true);
                item.setSavings(percent);

                // When the output is larger, savings are clamped to 0, the original is kept, and a
                // warning is posted.
                if (percent < 0) {
                    item.setSavings(0.0f);
                    publish(
                            Pair.create(
                                    NOTIFY_ERROR,
                                    item.getName() + Res.getString("small_enough")));
                } else {
                    try {
                        // The message is built before the move, because once des has been moved
                        // away its length reads as 0.
                        String msg =
                                String.format(LOG, item.getName(), des.length(), src.length(),
                                        percent) + "%";
                        // Guava's move replaces the original file with the compressed one.
                        Files.move(des, src);

                        publish(Pair.create(NOTIFY_TABLE_CHANGED, msg));

                    } catch (IOException e) {
                        e.printStackTrace();
                        publish(Pair.create(NOTIFY_ERROR,
                                item.getName() + Res.getString("copy_failed")));
                    }
                }
            } else {
                publish(Pair.create(NOTIFY_ERROR,
                        item.getName() + Res.getString("compress_failed")));
            }
            // Progress is sent as "current:count" with a zero-based current, so after the first of
            // five files it is "0:5". process splits it back apart.
            publish(Pair.create(NOTIFY_PROGRESS, current + ":" + count));

            // This removes leftover output after a failure or a larger result. After a successful
            // move des no longer exists.
            if (des.exists()) {
                des.delete();
            }
        }
        return null;
    }

    @Override
    protected void process(List<Pair<Integer, Object>> chunks) {
        // Chunks arrive in batches on the event dispatch thread, so presenter calls here run on
        // the UI thread.
        super.process(chunks);

        for (Pair<Integer, Object> state : chunks) {
            switch (state.first) {
                case UPDATE_LOG_LABEL:
                    mPresenter.setLogLabel((String) state.second);
                    break;

                case NOTIFY_TABLE_CHANGED:
                    mPresenter.notifyTableChanged();
                    UIKit.notify("", (String) state.second, NotificationType.INFORMATION);
                    break;

                case NOTIFY_ERROR:
                    UIKit.notify("", (String) state.second, NotificationType.WARNING);
                    break;

                case NOTIFY_PROGRESS:
                    // This parses the "current:count" string built in doInBackground.
                    String[] progressState = ((String) state.second).split(":");
                    mPresenter.notifyProgress(Integer.parseInt(progressState[0]),
                            Integer.parseInt(progressState[1]));
                    break;
            }
        }
    }

    @Override
    protected void done() {
        super.done();
        // done runs on the event thread after doInBackground ends, whether it returned or threw,
        // so the presenter always hears about completion.
        mPresenter.compressionDone();
    }
}
