/* Stand-in for the toolkit's focus requester: a() focuses the node it is attached to in the frame on screen. */
package v1;

public final class y_2 {
    public void a() {
        if (!c1.t_2.focus(this)) {
            throw new IllegalStateException("FocusRequester is not attached to a node on screen");
        }
    }
}
