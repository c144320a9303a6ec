/*
 * Maps each DefaultPreference.Mode to an ImageMinify class and hands out an instance for a
 * requested mode. It reuses the caller's current instance when that already has the right class.
 * Otherwise it creates a new one by reflection and falls back to pngquant if creation fails.
 */
package net.symevo.tools.biu.process;

import java.util.HashMap;
import java.util.Map;

import net.symevo.tools.biu.config.DefaultPreference;

import org.jetbrains.annotations.Nullable;

public class ImageMinifyFactory {

    Map<DefaultPreference.Mode, Class<? extends ImageMinify>> mModes;

    public ImageMinifyFactory() {
        mModes = new HashMap<DefaultPreference.Mode, Class<? extends ImageMinify>>();
        registerModes();
    }

    private void registerModes() {
        mModes.put(DefaultPreference.Mode.TINY, TinyImageMinify.class);
        mModes.put(DefaultPreference.Mode.PNGQUANT, PngquantImageMinify.class);
        mModes.put(DefaultPreference.Mode.AUTO, AutoImageMinify.class);
    }

    @Nullable
    public ImageMinify getImageMinify(DefaultPreference.Mode mode, ImageMinify minify) {
        // A mode with no registered class, null included, returns null instead of a compressor.
        Class<? extends ImageMinify> clz = mModes.get(mode);
        if (clz == null) {
            return null;
        }

        ImageMinify result = null;
        // isInstance is false for a null minify, so a null argument always leads to a new
        // instance.
        if (clz.isInstance(minify)) {
            result = minify;
        } else {
            try {
                // Reflection needs an accessible no-argument constructor. Either failure is only
                // printed, leaving result null for the fallback below.
                result = clz.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            if (result == null) {
                result = new PngquantImageMinify();
            }
        }
        return result;
    }
}
