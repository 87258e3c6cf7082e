/* Stand-in for the toolkit's changed-flags helper: J returns the flags it is given. */
package c1;

public final class u_2 {
    public static int J(int flags) {
        return flags;
    }
}
