/* Stand-in for the UI toolkit's name of Kotlin's Function4. */
package la;

public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
