// Stand-in for org.pngquant (libimagequant binding), see README.
package org.pngquant;

import java.awt.image.BufferedImage;
import java.awt.image.DataBuffer;
import java.awt.image.IndexColorModel;
import java.awt.image.WritableRaster;

import org.apache.commons.imaging.ImagingException;
import org.apache.commons.imaging.palette.Palette;

public class Result {
    private final Palette palette;

    Result(Palette palette) {
        this.palette = palette;
    }

    public BufferedImage getRemapped(Image image) throws ImagingException {
        BufferedImage source = image.bufferedImage;
        int[] colours = new int[palette.length()];
        for (int i = 0; i < colours.length; i++) {
            colours[i] = palette.getEntry(i);
        }
        IndexColorModel model =
                new IndexColorModel(8, colours.length, colours, 0, true, -1, DataBuffer.TYPE_BYTE);
        BufferedImage remapped = new BufferedImage(source.getWidth(), source.getHeight(),
                BufferedImage.TYPE_BYTE_INDEXED, model);
        WritableRaster raster = remapped.getRaster();
        for (int y = 0; y < source.getHeight(); y++) {
            for (int x = 0; x < source.getWidth(); x++) {
                // Maps each pixel to its palette index without dithering, which libimagequant
                // applies by default.
                raster.setSample(x, y, 0, palette.getPaletteIndex(source.getRGB(x, y)));
            }
        }
        return remapped;
    }
}
