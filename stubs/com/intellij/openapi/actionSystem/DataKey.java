// IntelliJ Platform stand-in, see README.
package com.intellij.openapi.actionSystem;

public final class DataKey<T> {
    private DataKey() {
    }

    public static <T> DataKey<T> create(String name) {
        // Name ignored, unlike IntelliJ.
        return new DataKey<T>();
    }
}
