/* Stand-in for the toolkit's MutableState: a change redraws the screen. */
package c1;

import java.util.Objects;

public class d1_2 implements e3_2 {
    private Object value;

    public d1_2(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            t_2.invalidate();
        }
    }
}
