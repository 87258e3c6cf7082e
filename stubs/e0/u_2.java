/* Stand-in for the toolkit's lazy grid state: it keeps the index scrolled to. */
package e0;

public final class u_2 {
    public int index;

    public static void i(u_2 state, int index) {
        state.index = index;
    }
}
