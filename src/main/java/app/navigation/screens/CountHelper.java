/*
 * Unboxes the state's value as Integer; null throws NullPointerException.
 */
package app.navigation.screens;

/**
 * Reads the news count from its state.
 */
public final class CountHelper {
    public static int count(c1.e3_2 state) {
        return ((Integer) state.getValue()).intValue();
    }
}
