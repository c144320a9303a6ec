// Stand-in for the IntelliJ Platform (see README): only what the plugin calls.
package com.intellij.openapi.actionSystem;

/** Keys are compared by identity, one per name. */
public final class DataKey<T> {
    private DataKey() {
    }

    public static <T> DataKey<T> create(String name) {
        return new DataKey<T>();
    }
}
