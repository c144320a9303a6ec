/*
 * Row model for the batch table. The name and path are fixed when the item is built, while the
 * compressed flag and the savings are set afterwards.
 */
package net.symevo.tools.biu.bean;

/**
 * One PNG of the batch table, with its savings in percent once compressed.
 */
public class FileItem {
    String name;

    String filePath;

    boolean isCompress;

    /**
     * Shown by the table only when isCompress is true, with one decimal; it stays 0 until set.
     */
    float savings;

    public FileItem(String name, String filePath) {
        this.name = name;
        this.filePath = filePath;
    }

    public String getName() {
        return name;
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean isCompress() {
        return isCompress;
    }

    public void setCompress(boolean isCompress) {
        this.isCompress = isCompress;
    }

    public float getSavings() {
        return savings;
    }

    public void setSavings(float savings) {
        this.savings = savings;
    }
}
