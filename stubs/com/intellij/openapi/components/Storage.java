// IntelliJ Platform stand-in, see README.
package com.intellij.openapi.components;

public @interface Storage {
}
