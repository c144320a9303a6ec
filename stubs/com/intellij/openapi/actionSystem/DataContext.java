// IntelliJ Platform stand-in, see README.
package com.intellij.openapi.actionSystem;

public interface DataContext {
    <T> T getData(DataKey<T> key);
}
