package net.symevo.tools.biu.process;

import java.io.File;

import net.symevo.tools.biu.config.DefaultPreference;

import org.jetbrains.annotations.NotNull;

/**
 * Tinify while it is valid, and pngquant when it is not or when it fails.
 */
public class AutoImageMinify implements ImageMinify {

    /**
     * Both are created once and then reused for every file.
     */
    private final ImageMinify mTiny = new TinyImageMinify();

    private final ImageMinify mPngquant = new PngquantImageMinify();

    @Override
    public boolean onProcess(@NotNull File src, @NotNull File des) {
        // Once no key is valid, the Tinify call is skipped. A failed Tinify call falls through to
        // pngquant.
        if (DefaultPreference.getInstance().isTinyValid() && mTiny.onProcess(src, des)) {
            return true;
        }
        return mPngquant.onProcess(src, des);
    }
}
