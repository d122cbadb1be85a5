/*
 * Static helpers that write booleans and strings through SPUtils and read strings through
 * AppUtils. Null keys, values or SPUtils instances are rejected with an exception before anything
 * is written. The static initializer runs on first use of the class and needs
 * AppUtils.getSpUtils() to return an instance; if it returns null, initialization throws and the
 * class cannot be used afterwards.
 */
package data.prefs;

import android.content.Context;

import app.core.AppUtils;

import com.blankj.utilcode.util.SPUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * 用于简化 SharedPreferences 的操作
 */
public final class SpStaticUtils {

    // Bits of mask select the default values of the optional arguments.
    public static void putBoolean(String key, boolean value, SPUtils spUtils, int mask) {
        // Bit 2 forces value to false and bit 4 swaps in SPUtils.getInstance("", MODE_PRIVATE).
        // For example, mask 6 ignores both passed arguments.
        if ((mask & 2) != 0) {
            value = false;
        }
        if ((mask & 4) != 0) {
            spUtils = SPUtils.getInstance("", Context.MODE_PRIVATE);
            Intrinsics.checkExpressionValueIsNotNull(spUtils, "SPUtils.getInstance(spName, mode)");
        }
        // The mask defaults above are applied first, so a null spUtils is accepted when bit 4
        // replaces it.
        if (key == null) {
            Intrinsics.checkNotNullParameter(null, "key");
            throw null;
        }
        if (spUtils == null) {
            Intrinsics.checkNotNullParameter(null, "spUtils");
            throw null;
        }
        spUtils.put(key, value);
    }

    /**
     * Only bit 4 of mask is read: it forces isSync to false before delegating, so mask 4 with
     * isSync true still writes with isSync false.
     */
    public static void putString(String key, String value, boolean isSync, int mask) {
        if ((mask & 4) != 0) {
            isSync = false;
        }
        putString(key, value, isSync);
    }

    public static final String getString(String key, String defaultValue) {
        if (key == null) {
            Intrinsics.checkNotNullParameter(null, "key");
            throw null;
        }
        // defaultValue may be null; it is passed on as is to AppUtils.getString.
        return AppUtils.getString(key, defaultValue);
    }

    public static final void putString(String key, String value, boolean isSync) {
        if (key == null) {
            Intrinsics.checkNotNullParameter(null, "key");
            throw null;
        }
        if (value == null) {
            Intrinsics.checkNotNullParameter(null, "value");
            throw null;
        }
        // Writes go to the shared instance from AppUtils rather than to a caller-supplied one, and
        // isSync is passed straight to SPUtils.put.
        SPUtils sp = AppUtils.getSpUtils();
        if (sp == null) {
            throw new NullPointerException("Argument 'spUtils' of type SPUtils (#3 out of 4, zero-based) is marked by @androidx.annotation.NonNull but got null for it");
        }
        sp.put(key, value, isSync);
    }

    static {
        SPUtils sp = AppUtils.getSpUtils();
        if (sp == null) {
            throw new NullPointerException("Argument 'spUtils' of type SPUtils (#0 out of 1, zero-based) is marked by @androidx.annotation.NonNull but got null for it");
        }
        final Map<String, ?> all = sp.getAll();
        Intrinsics.checkExpressionValueIsNotNull(all, "SPStaticUtils.getAll()");
    }

}
