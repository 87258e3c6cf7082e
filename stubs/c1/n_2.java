/* Stand-in for the toolkit's empty slot marker. */
package c1;

public final class n_2 {
    public static final Object a = new Object();
}
