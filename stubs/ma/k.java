/* Stand-in for Kotlin's Intrinsics under the UI toolkit's name. */
package ma;

public final class k {
    public static void e(Object o, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(o, name);
    }
}
