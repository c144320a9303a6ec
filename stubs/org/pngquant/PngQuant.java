// Stand-in for org.pngquant (libimagequant binding), see README.
package org.pngquant;

import java.awt.image.BufferedImage;

import org.apache.commons.imaging.ImagingException;
import org.apache.commons.imaging.palette.PaletteFactory;

public class PngQuant {
    /** The quality range is not modelled: quantize always keeps up to 256 colours. */
    public boolean setQuality(int min, int max) {
        return true;
    }

    public Result quantize(Image image) throws ImagingException {
        BufferedImage source = image.bufferedImage;
        PaletteFactory factory = new PaletteFactory();
        return new Result(factory.makeQuantizedRgbaPalette(source, factory.hasTransparency(source), 256));
    }

    /**
     * Empty here; the real binding frees its native handle.
     */
    public void close() {
    }
}
