/* Stand-in for the toolkit's read-only State. */
package c1;

public interface e3_2 {
    Object getValue();
}
