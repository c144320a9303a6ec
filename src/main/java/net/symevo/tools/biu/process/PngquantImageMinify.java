/*
 * Compresses an image with the pngquant library. It reads src, quantizes it with quality bounds 50
 * to 100, remaps the pixels to the new palette, and writes the result to des. The output format
 * comes from src's file extension. It returns true only when every step completes; any Exception,
 * or an UnsatisfiedLinkError from the native library, gives false.
 */
package net.symevo.tools.biu.process;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.jetbrains.annotations.NotNull;
import org.pngquant.Image;
import org.pngquant.PngQuant;
import org.pngquant.Result;

public class PngquantImageMinify implements ImageMinify {

    @Override
    public boolean onProcess(@NotNull File src, @NotNull File des) {
        try {
            System.out.println("pngqunt onProcess");
            PngQuant quant = new PngQuant();
            System.out.println("after pngquant create");
            BufferedImage bufferedImage = ImageIO.read(src);
            Image image = new Image(bufferedImage);
            // The first argument is the minimum quality (50) and the second the maximum (100).
            quant.setQuality(50, 100);
            Result result = quant.quantize(image);
            System.out.println("after pngquant quantize");
            BufferedImage remappedImage = result.getRemapped(image);
            String name = src.getName();
            // For "icon.png" this gives "png". A name without a dot gives lastIndexOf -1, so the
            // whole name is used.
            String extension = name.substring(name.lastIndexOf(".") + 1);
            ImageIO.write(remappedImage, extension, des);
            quant.close();
            System.out.println("pngquant done");
            return true;
        } catch (Exception e) {
            System.out.println("Unexpected error while call process with pngquant");
            e.printStackTrace();
        } catch (UnsatisfiedLinkError e) {
            System.out.println("failed to call pngquant native method");
            e.printStackTrace();
        }
        return false;
    }
}
