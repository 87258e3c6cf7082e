/* Stand-in for the toolkit's Composer type; t_2 is the one the host creates. */
package c1;

public interface o_2 {
}
