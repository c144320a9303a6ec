// Stand-in for the IntelliJ Platform (see README): only what the plugin calls.
package com.intellij.openapi.components;

public @interface Storage {
}
