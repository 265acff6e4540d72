// Stand-in for Kotlin stdlib internals (Intrinsics, platform, logging) named by app/util/ParcelHelper and app/button: signatures only.
package app.checks;

public class Preconditions {
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        // Kotlin throws UninitializedPropertyAccessException here; this stub throws
        // IllegalStateException.
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
