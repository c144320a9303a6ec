// Stand-in for the IntelliJ Platform (see README): only what the plugin calls.
package com.intellij.openapi.actionSystem;

public interface DataContext {
    <T> T getData(DataKey<T> key);
}
