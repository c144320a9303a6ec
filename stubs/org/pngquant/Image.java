// Stand-in for org.pngquant, the libimagequant Java binding (see README): palette quantization
// handed on to commons-imaging.
package org.pngquant;

import java.awt.image.BufferedImage;

public class Image {
    final BufferedImage bufferedImage;

    public Image(BufferedImage image) {
        if (image == null) {
            throw new IllegalArgumentException("not an image");
        }
        bufferedImage = image;
    }
}
