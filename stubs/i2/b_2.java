/* Stand-in for the toolkit's key event: it wraps the Android KeyEvent in a. */
package i2;

import android.view.KeyEvent;

public final class b_2 {
    public final KeyEvent a;

    public b_2(KeyEvent a) {
        this.a = a;
    }
}
