/* Stand-in for the toolkit's composable lambda: it runs its block with the arguments it is given. */
package k1;

import kotlin.jvm.functions.Function4;

public final class g_2 implements Function4 {
    public final int key;
    public final Function4 block;

    public g_2(int key, Function4 block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d) {
        return block.invoke(a, b, c, d);
    }
}
