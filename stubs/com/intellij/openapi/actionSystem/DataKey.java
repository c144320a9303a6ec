// IntelliJ Platform stand-in, see README.
package com.intellij.openapi.actionSystem;

/** Keys are compared by identity, one per name. */
public final class DataKey<T> {
    private DataKey() {
    }

    public static <T> DataKey<T> create(String name) {
        return new DataKey<T>();
    }
}
