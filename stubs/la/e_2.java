/* Stand-in for the UI toolkit's name of Kotlin's Function2. */
package la;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
