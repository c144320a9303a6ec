/*
 * Checks what PNG.minify returns in each mode when the stored Tinify keys are all marked invalid
 * or left as loaded, and that the source file never changes. One shared preference service is
 * used, and it is reset after each test so modes and key flags do not carry over.
 */
package net.symevo.tools.biu.config;

import static org.junit.jupiter.api.Assertions.*;

import com.intellij.openapi.components.ServiceManager;

import java.io.File;
import java.io.IOException;

import net.symevo.tools.biu.PNG;
import net.symevo.tools.biu.action.ActionsTest;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CompressionModeTest {
    @TempDir
    File dir;

    DefaultPreference preference = ServiceManager.getService(DefaultPreference.class);

    @AfterEach
    void reset() {
        // Loading a new State replaces the mode and key flags. Without it, a test that marks keys
        // invalid would affect the next one.
        preference.loadState(new DefaultPreference.State());
    }

    /** Minifies a new PNG in the mode; the source stays as it was. */
    void minify(DefaultPreference.Mode mode, boolean keysValid, boolean expected) throws IOException {
        preference.setMode(mode);
        if (!keysValid) {
            // Every stored key is marked invalid with a count of 0, so Tinify has no key to try.
            preference.apiKey().keySet().forEach(key -> preference.updateKey(key, false, 0));
        }
        File src = ActionsTest.png(new File(dir, "a.png"));
        File des = new File(dir, "b.png");
        long size = src.length();
        assertEquals(expected, PNG.getInstance().minify(src, des));
        // Success means a destination that is not empty and is smaller than the source. A missing
        // file has length 0, so it counts as failure.
        assertEquals(expected, des.length() > 0 && des.length() < size);
        assertEquals(size, src.length());
    }

    @Test
    void autoCompressesWithPngquantWhenNoKeyIsValid() throws IOException {
        minify(DefaultPreference.Mode.AUTO, false, true);
        // Auto falls back to pngquant and still succeeds, while the Tiny attempt marks itself
        // invalid.
        assertFalse(preference.isTinyValid());
    }

    @Test
    void tinyFailsWhenNoKeyIsValid() throws IOException {
        minify(DefaultPreference.Mode.TINY, false, false);
        assertFalse(preference.isTinyValid());
    }

    @Test
    void tinyFailsWithThePlaceholderKeyAndNoService() throws IOException {
        // Keys keep their loaded flags here; the Tiny call is still expected to fail.
        minify(DefaultPreference.Mode.TINY, true, false);
    }
}
