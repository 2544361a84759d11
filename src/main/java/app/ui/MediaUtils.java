package app.ui;

import D8.B_2;
import D8.x_2;
import adcallback.AdCallback;
import adlisteners.AdErrorListener;
import adrequest.AdRequest;
import crypto.XorCipher;
import e2.v_2;
import kotlin.jvm.internal.Intrinsics;
import math.MathUtils;
import p9.f0_2;
import q9.q;
import q9.t_2;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.Arrays;

public abstract class MediaUtils {
    public static volatile boolean initialized;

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

        float a = MathUtils.lerp(a2, a1, ratio, a1);
        float r = MathUtils.lerp(r2, r1, ratio, r1);
        float g = MathUtils.lerp(g2, g1, ratio, g1);
        float b = MathUtils.lerp(b2, b1, ratio, b1);
        return (Math.round(a * 255) << 24)
                | (Math.round(linearToSrgb(r) * 255) << 16)
                | (Math.round(linearToSrgb(g) * 255) << 8)
                | Math.round(linearToSrgb(b) * 255);
    }

    public static float srgbToLinear(float input) {
        return input <= 0.04045f
                ? input / 12.92f
                : (float) Math.pow((input + 0.055f) / (float) 1.055, 2.4f);
    }

    public static float linearToSrgb(float input) {
        return input <= 0.0031308f
                ? input * 12.92f
                : (float) (1.055f * Math.pow(input, (float) 1 / 2.4f) - 0.055f);
    }

    public static <T> T readNullableParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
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

    public static boolean flushWriteQueue(G9.f_2 writeQueue, SocketChannel channel) {
        try {
            ByteBuffer buf = (ByteBuffer) writeQueue.a.peek();

            if (buf != null) {
                while (true) {
                    channel.write(buf);
                    if (buf.remaining() > 0) {
                        return false;
                    }

                    writeQueue.a.poll();
                    buf = (ByteBuffer) writeQueue.a.peek();
                    if (buf == null) {
                        break;
                    }
                }
            }

            if (writeQueue.a.isEmpty() && writeQueue.g) {
                I9.a_2 flushState = writeQueue.j_3;
                if (flushState != null) {
                    int state = flushState.a;
                    if (state != 0 && state == 2) {
                        synchronized (writeQueue) {
                            if (writeQueue.p == null) {
                                throw new IllegalStateException("this method must be used in conjuction with flushAndClose");
                            }
                            writeQueue.b(writeQueue.o, writeQueue.n, writeQueue.p);
                        }
                    }
                }
            }

            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static BigInteger toBigInteger(byte[] unsignedBytes) {
        return new BigInteger(1, unsignedBytes);
    }

    public static byte[] toUnsignedBytes(BigInteger bigInteger) {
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


    public static final Y8.c getScope(n9.g_2 descriptor) {
        if (descriptor instanceof n9.b_2) {
            return ((n9.b_2) descriptor).b;
        }
        return descriptor instanceof f0_2 ? getScope(((f0_2) descriptor).a) : null;
    }



    public static int getImageOrientation(ArrayList parsers, InputStream is, Y1.f_2 byteArrayPool) throws IOException {
        if (is == null) {
            return -1;
        }
        if (!is.markSupported()) {
            is = new v_2(is, byteArrayPool);
        }
        is.mark(5242880);
        for (int i = 0, size = parsers.size(); i < size; i++) {
            U1.d parser = (U1.d) parsers.get(i);
            try {
                int orientation = parser.a(is, byteArrayPool);
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                is.reset();
            }
        }
        return -1;
    }

    public static ImageHeaderParser$ImageType getImageType(ArrayList parsers, InputStream is, Y1.f_2 byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser$ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new v_2(is, byteArrayPool);
        }
        is.mark(5242880);
        for (int i = 0, size = parsers.size(); i < size; i++) {
            U1.d parser = (U1.d) parsers.get(i);
            ImageHeaderParser$ImageType type;
            try {
                type = parser.c(is);
            } finally {
                is.reset();
            }
            if (type != ImageHeaderParser$ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    public static ImageHeaderParser$ImageType getImageTypeFromBuffer(ArrayList parsers, ByteBuffer result) throws IOException {
        if (result == null) {
            return ImageHeaderParser$ImageType.UNKNOWN;
        }
        for (int i = 0, size = parsers.size(); i < size; i++) {
            U1.d parser = (U1.d) parsers.get(i);
            ImageHeaderParser$ImageType type = parser.b(result);
            if (type != ImageHeaderParser$ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    public static D8.g_2 createLazy(D8.h_2 mode, Q8.a_2 initializer) {
        int ordinal = mode.ordinal();
        D8.g_2 lazy;
        if (ordinal != 0) {
            x_2 uninitialized = x_2.a;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new D8.d();
                }

                B_2 unsafeLazy = new B_2();
                lazy = unsafeLazy;
                unsafeLazy.a = initializer;
                unsafeLazy.b = uninitialized;
            } else {
                D8.m_2 publicationLazy = new D8.m_2();
                lazy = publicationLazy;
                publicationLazy.a = initializer;
                publicationLazy.b = uninitialized;
            }
        } else {
            lazy = new D8.n(initializer);
        }

        return lazy;
    }

    public static D8.n createUnsafeLazy(Q8.a_2 initializer) {
        return new D8.n(initializer);
    }



    public static void validateKey(String key) {
        byte[] data = {};

        Intrinsics.checkNotNullParameter(key, XorCipher.xorDecode(data, new byte[]{}));
    }
    public static boolean readIntoBuffer(ByteBuffer buf, G9.f_2 writeQueue, SocketChannel chan) {
        try {
            int len;
            boolean result = false;
            buf.clear();
            len = chan.read(buf);
            buf.flip();
            if (len == -1) {
                writeQueue.f();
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

    public static final void putBooleanProperty(E9.i_2 target, String key, Boolean value) {
        target.m(key, value == null ? t_2.a : new q(value, false));
    }

    public static final void putStringProperty(E9.i_2 target, String key, String value) {
        target.m(key, RemoteTouchListener.toJsonPrimitive(value));
    }

    public abstract void loadAd(Context context, String adUnit, AdRequest adRequest, AdCallback adCallback,AdErrorListener listener);

    public abstract void showAd(Context context,AdRequest request,AdCallback callback,AdErrorListener listener);

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
