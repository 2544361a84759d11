package app.remote2;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.Options;

/** Asks ImageDecoder for the requested size once the image header is known (0 keeps the size). */
public final class DecodeCallback implements ImageDecoder.OnHeaderDecodedListener {
    public final int width;
    public final int height;
    public final Options options;

    public DecodeCallback(int width, int height, Options options) {
        this.width = width;
        this.height = height;
        this.options = options;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        if (width > 0 && height > 0) {
            decoder.setTargetSize(width, height);
        }
    }
}
