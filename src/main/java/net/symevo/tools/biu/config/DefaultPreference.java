/*
 * Stores the plugin's persistent settings as a platform service: the compression mode, a map from
 * API key strings to KeyItem, and a validity flag. The platform saves the object returned by
 * getState and hands back stored data through loadState. Every accessor reads or writes through
 * whichever State object is current. getInstance caches the service instance in a static field.
 */
package net.symevo.tools.biu.config;

import com.intellij.openapi.components.PersistentStateComponent;
import com.intellij.openapi.components.ServiceManager;
import com.intellij.openapi.components.Storage;
import com.intellij.util.xmlb.annotations.Transient;

import java.util.HashMap;
import java.util.Map;

import net.symevo.tools.biu.bean.KeyItem;

import org.jetbrains.annotations.Nullable;

@com.intellij.openapi.components.State(name = "net.symevo.tools.biu.config.DefaultPreference.State",
        storages = @Storage)
public class DefaultPreference implements PersistentStateComponent<DefaultPreference.State> {
    /**
     * The platform's service instance, which receives the loaded state; getInstance keeps it here.
     */
    @Transient
    private static DefaultPreference ourInstance;
    /**
     * Placeholder key that every new State seeds into its key map.
     */
    private static final String DEFAULT_API_KEY = "YOUR_API_KEY";

    /**
     * Defaults stay in use until the platform calls loadState with stored settings.
     */
    State state = new State();

    static class State {
        /**
         * Fresh settings default to the pngquant compressor.
         */
        private Mode mode = Mode.PNGQUANT;
        private Map<String, KeyItem> keys = new HashMap<String, KeyItem>();
        private boolean isTinyValid = true;

        public State() {
            // A new State starts with exactly one key entry, the placeholder, marked valid with a
            // count of 0.
            keys.put(DEFAULT_API_KEY, new KeyItem(DEFAULT_API_KEY, true, 0));
        }
    }

    @Override
    @Nullable
    public State getState() {
        return state;
    }

    @Override
    public void loadState(State state) {
        // The whole State object is replaced. A map obtained earlier from apiKey still points at
        // the old state's map.
        this.state = state;
    }

    public static DefaultPreference getInstance() {
        // The first call looks the service up from ServiceManager, and later calls return the
        // cached reference.
        if (ourInstance == null) {
            ourInstance = ServiceManager.getService(DefaultPreference.class);
        }
        return ourInstance;
    }

    private DefaultPreference() {
    }

    public enum Mode {
        TINY, PNGQUANT, AUTO
    }

    public Mode minifyMode() {
        return state.mode;
    }

    /**
     * Returns the live map rather than a copy, so changes made through it go straight into the
     * persisted state.
     */
    public Map<String, KeyItem> apiKey() {
        return state.keys;
    }

    /**
     * Creates an entry for an unknown key or updates the existing one in place. The final put is
     * what stores a newly created item.
     */
    public void updateKey(String key, boolean valid, int compressionCount) {
        KeyItem keyItem = state.keys.get(key);
        if (keyItem == null) {
            keyItem = new KeyItem(key, valid, compressionCount);
        } else {
            keyItem.setIsValid(valid);
            keyItem.setCompressionCount(compressionCount);
        }
        state.keys.put(key, keyItem);
    }

    public void setTinyValid(boolean valid) {
        this.state.isTinyValid = valid;
    }

    public boolean isTinyValid() {
        return this.state.isTinyValid;
    }

    public void setMode(Mode mode) {
        this.state.mode = mode;
    }
}
