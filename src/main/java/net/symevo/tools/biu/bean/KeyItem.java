/*
 * Holds one API key string with its validity flag and compression count. DefaultPreference keeps
 * these in a map keyed by the same string, and its updateKey mutates them through the setters.
 */
package net.symevo.tools.biu.bean;

public class KeyItem {
    String key;

    boolean isValid;

    int compressionCount;

    public KeyItem(String key, boolean isValid, int compressionCount) {
        this.key = key;
        this.isValid = isValid;
        this.compressionCount = compressionCount;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isValid() {
        return isValid;
    }

    /**
     * The setter is named setIsValid, not setValid, and updateKey calls it by that name.
     */
    public void setIsValid(boolean isValid) {
        this.isValid = isValid;
    }

    public int getCompressionCount() {
        return compressionCount;
    }

    public void setCompressionCount(int compressionCount) {
        this.compressionCount = compressionCount;
    }
}
