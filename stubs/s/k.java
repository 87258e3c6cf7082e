/* Stand-in for the toolkit's animated content scope that a destination's content receives. */
package s;

public final class k {
}
