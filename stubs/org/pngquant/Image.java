// Stand-in for org.pngquant (libimagequant binding), see README.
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
