/* Stand-in for the navigation library's navArgument(name, builder): the builder sets the argument's type. */
package ac;

import kotlin.jvm.functions.Function1;

public final class g_2 {
    public static k7.f_2 D(String name, Function1 builder) {
        k7.f_2 argument = new k7.f_2(name);
        builder.invoke(argument);
        return argument;
    }
}
