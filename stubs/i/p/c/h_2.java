// Stands in for kotlin.jvm.internal.Intrinsics under its obfuscated name.
package i.p.c;

import kotlin.jvm.internal.Intrinsics;

public final class h_2 {
    public static void a(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static void a(String paramName) {
        Intrinsics.checkParameterIsNotNull(null, paramName);
    }

    public static void b(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void a() {
        Intrinsics.throwNpe();
    }
}
