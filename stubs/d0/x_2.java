/* Stand-in for the toolkit's lazy list state: it keeps the index scrolled to. */
package d0;

public final class x_2 {
    public int index;

    public void j(int index, int offset) {
        this.index = index;
    }
}
