/*
 * Static helpers in several areas: ARGB blending in linear light, nullable Parcel read and write,
 * non-blocking WebSocket socket I/O on a WebSocketImpl's outQueue, and unsigned conversion between
 * BigInteger and bytes. The image helpers run each image-header parser in turn on one stream,
 * rewinding it after each so every parser starts at the beginning. Thin wrappers cover kotlinx
 * serialization descriptors, JSON builders and kotlin Lazy. Subclasses must implement loading and
 * showing an ad. The socket helpers rethrow I/O failures unchecked.
 */
package app.ui;

import adcallback.AdCallback;
import adlisteners.AdErrorListener;
import adrequest.AdRequest;
import crypto.XorCipher;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObjectBuilder;
import math.MathUtils;
import org.java_websocket.WebSocketImpl;
import org.java_websocket.drafts.Draft;
import org.java_websocket.enums.Role;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.Arrays;

public abstract class MediaUtils {
    /**
     * volatile, so a write on one thread is visible to reads on other threads.
     */
    public static volatile boolean initialized;

    /**
     * Equal colors return unchanged, with no conversion rounding. Color channels are interpolated
     * in linear light and converted back to sRGB, alpha is interpolated directly, and each result
     * is rounded to 0–255 and packed as ARGB.
     */
    public static int blendColors(float ratio, int color1, int color2) {
        if (color1 == color2)
            return color1;
        float a1 = Color.alpha(color1) / 255f;
        float r1 = srgbToLinear(Color.red(color1) / 255f);
        float g1 = srgbToLinear(Color.green(color1) / 255f);
        float b1 = srgbToLinear(Color.blue(color1) / 255f);
        float a2 = Color.alpha(color2) / 255f;
        float r2 = srgbToLinear(Color.red(color2) / 255f);
        float g2 = srgbToLinear(Color.green(color2) / 255f);
        float b2 = srgbToLinear(Color.blue(color2) / 255f);

        float a = MathUtils.interpolate(a2, a1, ratio, a1);
        float r = MathUtils.interpolate(r2, r1, ratio, r1);
        float g = MathUtils.interpolate(g2, g1, ratio, g1);
        float b = MathUtils.interpolate(b2, b1, ratio, b1);
        return (Math.round(a * 255) << 24)
                | (Math.round(linearToSrgb(r) * 255) << 16)
                | (Math.round(linearToSrgb(g) * 255) << 8)
                | Math.round(linearToSrgb(b) * 255);
    }

    /**
     * Standard sRGB decoding: 0.5 gives ((0.5 + 0.055)/1.055)^2.4 ≈ 0.214, and inputs up to
     * 0.04045 use the linear segment.
     */
    public static float srgbToLinear(float input) {
        return input <= 0.04045f
                ? input / 12.92f
                : (float) Math.pow((input + 0.055f) / 1.055f, 2.4f);
    }

    /**
     * Inverse of srgbToLinear, so 0.214 maps back to about 0.5; the threshold 0.0031308 is
     * 0.04045/12.92.
     */
    public static float linearToSrgb(float input) {
        return input <= 0.0031308f
                ? input * 12.92f
                : (float) (1.055f * Math.pow(input, 1f / 2.4f) - 0.055f);
    }

    public static <T> T readNullableParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // Reads the layout writeNullableBundle uses: an int flag, then the payload only when the
        // flag is non-zero.
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }

    public static void writeNullableBundle(Parcel dest, Bundle bundle, int flags) {
        if (bundle != null) {
            dest.writeInt(1);
            bundle.writeToParcel(dest, flags);
        } else {
            dest.writeInt(0);
        }
    }

    /**
     * Writes the head buffer; on a partial write the buffer stays at the head and false is
     * returned, so the next call resumes it. Fully written buffers are polled, and true means the
     * queue was drained.
     */
    public static boolean flushWriteQueue(WebSocketImpl writeQueue, SocketChannel channel) {
        try {
            ByteBuffer buf = writeQueue.outQueue.peek();

            if (buf != null) {
                while (true) {
                    channel.write(buf);
                    if (buf.remaining() > 0) {
                        return false;
                    }

                    writeQueue.outQueue.poll();
                    buf = writeQueue.outQueue.peek();
                    if (buf == null) {
                        break;
                    }
                }
            }

            // When close-after-flush was requested and nothing remains queued, the server side
            // closes the connection here.
            if (writeQueue.outQueue.isEmpty() && writeQueue.isFlushAndClose()) {
                Draft flushState = writeQueue.getDraft();
                // Only the server side closes the connection once the queue is flushed.
                if (flushState != null && flushState.getRole() == Role.SERVER) {
                    writeQueue.closeConnection();
                }
            }

            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static BigInteger toBigInteger(byte[] unsignedBytes) {
        // Signum 1 keeps a set high bit from reading as a sign, so {0xFF} gives 255, not −1.
        return new BigInteger(1, unsignedBytes);
    }

    public static byte[] toUnsignedBytes(BigInteger bigInteger) {
        // toByteArray prepends a 0 byte when the top bit is set; 255 gives [0x00, 0xFF], stripped
        // to [0xFF]. Zero gives [0x00], stripped to an empty array.
        byte[] bigIntegerBytes = bigInteger.toByteArray();
        byte[] bigIntegerBytesWithoutLeadingZeros;
        if (bigIntegerBytes[0] == 0) {
            bigIntegerBytesWithoutLeadingZeros = Arrays.copyOfRange(
                    bigIntegerBytes, 1, bigIntegerBytes.length);
        } else {
            bigIntegerBytesWithoutLeadingZeros = bigIntegerBytes;
        }
        return bigIntegerBytesWithoutLeadingZeros;
    }


    /** The class captured by a contextual descriptor (looking through nullable wrappers), else null. */
    public static final KClass<?> getScope(SerialDescriptor descriptor) {
        return ContextAwareKt.getCapturedKClass(descriptor);
    }



    public static int getImageOrientation(ArrayList parsers, InputStream is, ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return -1;
        }
        // Each parser must read from the same start, so a stream without mark support is wrapped
        // in a buffered one.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // The mark limit 5242880 is 5 × 1024 × 1024 bytes; a parser reading past it could break
        // the reset.
        is.mark(5242880);
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
            try {
                int orientation = parser.getOrientation(is, byteArrayPool);
                // -1 means unknown, so the first parser reporting any other value wins.
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                // Resetting in finally rewinds the stream even when a parser throws, though the
                // exception still propagates.
                is.reset();
            }
        }
        return -1;
    }

    public static ImageType getImageType(ArrayList parsers, InputStream is, ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        is.mark(5242880);
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
            ImageType type;
            try {
                type = parser.getType(is);
            } finally {
                is.reset();
            }
            // The first parser returning a type other than UNKNOWN wins.
            if (type != ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageType.UNKNOWN;
    }

    public static ImageType getImageTypeFromBuffer(ArrayList parsers, ByteBuffer result) throws IOException {
        if (result == null) {
            return ImageType.UNKNOWN;
        }
        // There is no mark or reset here; the same buffer goes to each parser as is.
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
            ImageType type = parser.getType(result);
            if (type != ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageType.UNKNOWN;
    }

    /** A Lazy with the given thread-safety mode, as kotlin's lazy(mode, initializer). */
    public static Lazy createLazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** A synchronized Lazy, as kotlin's lazy(initializer). */
    public static Lazy createUnsafeLazy(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }



    public static void validateKey(String key) {
        byte[] data = {};

        Intrinsics.checkNotNullParameter(key, XorCipher.decode(data, new byte[]{}));
    }
    /**
     * Clears, reads, then flips, so buf is ready for reading what arrived. End of stream (-1)
     * calls eot and returns false; 0 bytes returns false, and any bytes return true.
     */
    public static boolean readIntoBuffer(ByteBuffer buf, WebSocketImpl writeQueue, SocketChannel chan) {
        try {
            int len;
            boolean result = false;
            buf.clear();
            len = chan.read(buf);
            buf.flip();
            if (len == -1) {
                writeQueue.eot();
                return result;
            } else {
                if (len != 0) {
                    result = true;
                }
                return result;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void putBooleanProperty(JsonObjectBuilder target, String key, Boolean value) {
        // A null Boolean is written as JSON null.
        target.put(key, value == null ? JsonNull.INSTANCE : JsonElementKt.JsonPrimitive(value));
    }

    public static final void putStringProperty(JsonObjectBuilder target, String key, String value) {
        target.put(key, JsonElementKt.JsonPrimitive(value));
    }

    public abstract void loadAd(Context context, String adUnit, AdRequest adRequest, AdCallback adCallback,AdErrorListener listener);

    public abstract void showAd(Context context,AdRequest request,AdCallback callback,AdErrorListener listener);

    /**
     * Same unchecked rethrow as in AppUiUtils: the erased cast lets checked exceptions from the
     * socket calls leave without being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
