/*
 * Compresses one file in the background and hands the presenter a pair of a success flag and a
 * message. It uses the same temporary-file scheme as the batch worker: the output replaces the
 * source only when it is smaller and is deleted otherwise. The result reaches the presenter in
 * done, on the event thread.
 */
package net.symevo.tools.biu.task;

import com.google.common.io.Files;
import com.intellij.openapi.util.Pair;

import java.io.File;
import java.io.IOException;

import javax.swing.SwingWorker;

import net.symevo.tools.biu.PNG;
import net.symevo.tools.biu.Res;
import net.symevo.tools.biu.ui.QuickPresenter;

public class SingleCompressWorker extends SwingWorker<Pair<Boolean, String>, Void> {

    static final String LOG = "%s %d/%d saved %s";

    private String mFilePath;
    private QuickPresenter mPresenter;

    public SingleCompressWorker(String path, QuickPresenter presenter) {
        this.mFilePath = path;
        this.mPresenter = presenter;
    }

    @Override
    protected Pair<Boolean, String> doInBackground() throws Exception {
        File src = new File(mFilePath);
        File des = new File(mFilePath + "-compressed.png");
        Pair<Boolean, String> result;
        if (PNG.getInstance().minify(src, des)) {
            // The percentage is truncated to an int. A 1000-byte source compressed to 995 bytes
            // gives 0.5, which becomes 0 and is reported as already small enough.
            int percent =
                    (int) ((src.length() - des.length()) / (src.length() * 1.0f) * 100.0f);
            if (percent > 0) {
                // The message is built before the move, because once des has been moved away its
                // length reads as 0.
                String msg =
                        String.format(LOG, src.getName(), des.length(), src.length(),
                                (percent + "%"));
                try {
                    Files.move(des, src);
                    result = new Pair<Boolean, String>(true, msg);
                } catch (IOException e) {
                    e.printStackTrace();
                    result = new Pair<Boolean, String>(false, src.getName()
                            + Res.getString("copy_failed"));
                }
            } else {
                result = new Pair<Boolean, String>(false, src.getName()
                        + Res.getString("small_enough"));
            }
        } else {
            result = new Pair<Boolean, String>(false, src.getName()
                    + Res.getString("compress_failed"));
        }

        // Removes the temporary file on every path except a successful move, which has already
        // consumed it.
        if (des.exists()) {
            des.delete();
        }
        return result;
    }

    @Override
    protected void done() {
        super.done();
        try {
            // By the time done runs, get does not wait. If doInBackground threw, get raises an
            // exception that is caught below, and the presenter receives no update.
            mPresenter.updateCompressState(get());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
