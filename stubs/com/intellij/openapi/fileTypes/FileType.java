// IntelliJ Platform stand-in, see README.
package com.intellij.openapi.fileTypes;

public interface FileType {
    String getName();
}
