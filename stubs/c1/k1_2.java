/* Stand-in for the toolkit's int state: g() reads it, a change redraws the screen. */
package c1;

public final class k1_2 implements c1_2 {
    private int value;

    public k1_2(int value) {
        this.value = value;
    }

    public int g() {
        return value;
    }

    public void set(int value) {
        if (this.value != value) {
            this.value = value;
            t_2.invalidate();
        }
    }
}
