// IntelliJ Platform stand-in, see README.
package com.intellij.openapi.vfs;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

/**
 * Concrete and backed by java.io.File here, whereas IntelliJ's VirtualFile is abstract.
 */
public class VirtualFile {
    private final File file;

    public VirtualFile(File file) {
        this.file = file.getAbsoluteFile();
    }

    public String getName() {
        return file.getName();
    }

    public String getPath() {
        return file.getPath();
    }

    public String getCanonicalPath() {
        try {
            return file.getCanonicalPath();
        } catch (IOException e) {
            return null;
        }
    }

    public String getExtension() {
        int dot = getName().lastIndexOf('.');
        return dot < 0 ? null : getName().substring(dot + 1);
    }

    public boolean isDirectory() {
        return file.isDirectory();
    }

    public VirtualFile[] getChildren() {
        return Arrays.stream(Objects.requireNonNullElse(file.listFiles(), new File[0]))
                .map(VirtualFile::new).toArray(VirtualFile[]::new);
    }
}
