/*
 * Compresses through Tinify, setting each key marked valid in turn until one succeeds; that key's
 * usage count is then saved in the preferences. An account error marks that key invalid and moves
 * on to the next. Any other error stops at once with false.
 */
package net.symevo.tools.biu.process;

import com.tinify.AccountException;
import com.tinify.Tinify;

import java.io.File;

import net.symevo.tools.biu.bean.KeyItem;
import net.symevo.tools.biu.config.DefaultPreference;

import org.jetbrains.annotations.NotNull;

/**
 * Compresses through the Tinify web API, trying the valid keys one after another.
 */
public class TinyImageMinify implements ImageMinify {

    @Override
    public boolean onProcess(@NotNull File src, @NotNull File des) {
        DefaultPreference preference = DefaultPreference.getInstance();
        for (KeyItem item : preference.apiKey().values()) {
            if (!item.isValid()) {
                continue;
            }
            try {
                // Tinify.setKey is static, so each attempt replaces the key used for the whole
                // library.
                Tinify.setKey(item.getKey());
                Tinify.fromFile(src.getPath()).toFile(des.getPath());
                preference.updateKey(item.getKey(), true, Tinify.compressionCount());
                return true;
            } catch (AccountException e) {
                // Refused, or its monthly limit reached: the next key is tried.
                preference.updateKey(item.getKey(), false, item.getCompressionCount());
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        // Reached only when every key was skipped or refused; a non-account error has already
        // returned and leaves this flag as it was.
        preference.setTinyValid(false);
        return false;
    }
}
