package net.symevo.tools.biu;

import java.io.File;

import net.symevo.tools.biu.config.DefaultPreference;
import net.symevo.tools.biu.process.ImageMinify;
import net.symevo.tools.biu.process.ImageMinifyFactory;

public class PNG {
    private static PNG ourInstance = new PNG();

    private ImageMinifyFactory mFactory = new ImageMinifyFactory();

    /**
     * The last one used, handed back to the factory so that the same mode reuses it.
     */
    private ImageMinify mMinify;

    public static PNG getInstance() {
        return ourInstance;
    }

    private PNG() {
    }

    public boolean minify(File src, File des) {
        // The mode is read on every call, so a changed preference applies from the next file on.
        // The factory receives the previous minifier to reuse.
        mMinify = mFactory.getImageMinify(DefaultPreference.getInstance().minifyMode(), mMinify);
        return mMinify.onProcess(src, des);
    }
}
