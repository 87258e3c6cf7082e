/* Stand-in for the toolkit's composable lambda: it runs its block with the arguments it is given. */
package k1;

public final class g_2 implements la.g_2 {
    public final int key;
    public final la.g_2 block;

    public g_2(int key, la.g_2 block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d) {
        return block.invoke(a, b, c, d);
    }
}
