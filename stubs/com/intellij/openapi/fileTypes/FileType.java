// Stand-in for the IntelliJ Platform (see README): only what the plugin calls.
package com.intellij.openapi.fileTypes;

public interface FileType {
    String getName();
}
