/*
 * Static helpers for image code: hex encoding through one shared buffer, main-thread checks,
 * null-tolerant equality and hash combining, bitmap byte-size arithmetic and small collection
 * builders. Only toHexString touches shared mutable state, and it holds a lock on that buffer
 * while doing so.
 */
package image.util;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Looper;

import com.image.loader.data.model.Equatable;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Queue;

public final class Utils {

    public static final char[] HEX_CHAR_ARRAY = "0123456789abcdef".toCharArray();
    /**
     * Shared 64-char output buffer reused by every toHexString call, sized for 32 input bytes at
     * two chars each.
     */
    public static final char[] SHA_256_CHARS = new char[64];

    public static String toHexString(byte[] bytes) {
        char[] hexChars;
        synchronized (SHA_256_CHARS) {
            hexChars = SHA_256_CHARS;
            for (int i = 0; i < bytes.length; i++) {
                // Masking with 0xFF turns a negative byte into 0-255 so both indexes stay in 0-15;
                // e.g. byte -85 gives 171, written as 'a' (171>>>4 = 10) then 'b' (171&0xF = 11).
                int b = bytes[i] & 0xFF;
                hexChars[i * 2] = HEX_CHAR_ARRAY[b >>> 4];
                hexChars[i * 2 + 1] = HEX_CHAR_ARRAY[b & 0xF];
            }
            // The string always spans all 64 chars, so input should be 32 bytes: longer input
            // overruns the buffer, and shorter input leaves the tail from an earlier call.
            return new String(hexChars);
        }
    }

    public static boolean isNotMainThread() {
        return !isMainThread();
    }

    public static boolean isMainThread() {
        // A thread without a Looper gets null here and so counts as not main.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static boolean objectsEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Returns the in memory size of the given {@link Bitmap} in bytes. */
    @TargetApi(19)
    public static int getBitmapByteSize(Bitmap bitmap) {
        // Recycled bitmaps are rejected instead of being measured.
        if (bitmap.isRecycled()) {
            throw new IllegalStateException("Cannot obtain size for recycled Bitmap: " + bitmap + "["
                    + bitmap.getWidth() + "x" + bitmap.getHeight() + "] " + bitmap.getConfig());
        }
        try {
            return bitmap.getAllocationByteCount();
        } catch (NullPointerException e) {
            // Fall back to height * row bytes.
            return bitmap.getHeight() * bitmap.getRowBytes();
        }
    }

    /**
     * Bytes for an uncompressed bitmap of this size; a null config counts as ARGB_8888 and
     * unlisted configs use 4 bytes, e.g. 100x50 RGB_565 is 100*50*2 = 10000.
     */
    public static int getBitmapByteSizeFor(int width, int height, Bitmap.Config config) {
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        int bytesPerPixel;
        switch (config) {
            case ALPHA_8:
                bytesPerPixel = 1;
                break;
            case RGB_565:
            case ARGB_4444:
                bytesPerPixel = 2;
                break;
            case RGBA_F16:
                bytesPerPixel = 8;
                break;
            case ARGB_8888:
            default:
                bytesPerPixel = 4;
                break;
        }
        return width * height * bytesPerPixel;
    }

    public static void assertMainThread() {
        if (!isMainThread()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }

    public static <T> Queue<T> createQueue(int size) {
        return new ArrayDeque<T>(size);
    }

    public static <T> List<T> nonNullList(Collection<T> collection) {
        List<T> result = new ArrayList<>(collection.size());
        for (T item : collection) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    public static boolean areEquivalent(Object first, Object second) {
        if (first == null) {
            return second == null;
        }
        // Only the type of first decides: an Equatable first uses its own equivalence, otherwise
        // plain equals.
        if (first instanceof Equatable) {
            return ((Equatable) first).isEquivalentTo(second);
        }

        return first.equals(second);
    }

    public static int hashFloat(float value) {
        int bits = Float.floatToIntBits(value);
        // E.g. 1.0f has bits 1065353216, giving 1065353743; 0f and -0f have different bits and so
        // hash differently.
        return 527 + bits;
    }

    public static int combineHash(Object object, int hash) {
        // Null adds 0, so combineHash(null, 527) = 16337.
        return 31 * hash + (object == null ? 0 : object.hashCode());
    }

    public static boolean areValidDimensions(int width, int height) {
        // Integer.MIN_VALUE is accepted beside positive sizes; zero and other negatives fail, e.g.
        // (0, 10) is false.
        return (width > 0 || width == Integer.MIN_VALUE)
                && (height > 0 || height == Integer.MIN_VALUE);
    }
}
