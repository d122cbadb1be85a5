package data.prefs;

import e.b.k.p;

import g.b.a.a.c;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * 用于简化 SharedPreferences 的操作
 */
public final class SpStaticUtils {

    // Bits of mask select the default values of the optional arguments.
    public static void putBoolean(String key, boolean value, c spUtils, int mask) {
        // Bit 2 forces value to false and bit 4 swaps in c.a("", 0). For example, mask 6 ignores
        // both passed arguments.
        if ((mask & 2) != 0) {
            value = false;
        }
        if ((mask & 4) != 0) {
            spUtils = c.a("", 0);
            Intrinsics.checkExpressionValueIsNotNull(spUtils, "SPUtils.getInstance(spName, mode)");
        }
        c sp = spUtils;
        if (key == null) {
            Intrinsics.throwParameterIsNullException("key");
            throw null;
        }
        if (sp == null) {
            Intrinsics.throwParameterIsNullException("spUtils");
            throw null;
        }
        sp.a(key, value);
    }

    /**
     * Only bit 4 matters here, and it defaults isSync to false.
     */
    public static void putString(String key, String value, boolean isSync, int mask) {
        if ((mask & 4) != 0) {
            isSync = false;
        }
        putString(key, value, isSync);
    }

    /**
     * Only key is checked. defaultValue may be null.
     */
    public static final String getString(String key, String defaultValue) {
        if (key == null) {
            Intrinsics.throwParameterIsNullException("key");
            throw null;
        }
        return p.a(key, defaultValue);
    }

    /**
     * Unlike getString, a null value is rejected.
     */
    public static final void putString(String key, String value, boolean isSync) {
        if (key == null) {
            Intrinsics.throwParameterIsNullException("key");
            throw null;
        }
        if (value == null) {
            Intrinsics.throwParameterIsNullException("value");
            throw null;
        }
        c sp = p.b();
        if (sp == null) {
            throw new NullPointerException("Argument 'spUtils' of type SPUtils (#3 out of 4, zero-based) is marked by @androidx.annotation.NonNull but got null for it");
        }
        sp.a(key, value, isSync);
    }

    static {
        // Runs once at class load. A null here fails class init, and later uses throw
        // NoClassDefFoundError.
        c sp = p.b();
        if (sp == null) {
            throw new NullPointerException("Argument 'spUtils' of type SPUtils (#0 out of 1, zero-based) is marked by @androidx.annotation.NonNull but got null for it");
        }
        final Map<String, ?> all = sp.a.getAll();
        Intrinsics.checkExpressionValueIsNotNull(all, "SPStaticUtils.getAll()");
    }

}
