/*
 * A compressor reads src, writes the result to des, and returns whether it succeeded.
 */
package net.symevo.tools.biu.process;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public interface ImageMinify {
    public boolean onProcess(@NotNull File src, @NotNull File des);
}
