/* Stand-in for the toolkit's MutableIntState type; k1_2 holds the value. */
package c1;

public interface c1_2 {
}
