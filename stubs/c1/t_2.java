/*
 * Stand-in for the toolkit's composer and the screen it draws on. Each composer remembers slots by
 * position and owns a coroutine scope on the main thread. The frame on screen is lines of text;
 * focusable nodes attach a focus requester and a key handler in the order they are drawn.
 */
package c1;

import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineScope;

public final class t_2 implements o_2 {
    /** Draws the whole screen again; the host sets it. */
    public static Runnable redraw;
    private static final ArrayList<String> lines = new ArrayList<>();
    private static final ArrayList<v1.y_2> requesters = new ArrayList<>();
    private static final ArrayList<Function1> handlers = new ArrayList<>();
    private static final ArrayList<Integer> nodeLines = new ArrayList<>();
    private static int focused;

    /**
     * Slots are matched only by call order, without Compose's groups, so a remembered value
     * skipped on one pass shifts every later slot.
     */
    private final ArrayList<Object> slots = new ArrayList<>();
    private int pos;
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));

    /** Starts a pass over this composer's slots. */
    public void start() {
        pos = 0;
    }

    public Object Q() {
        if (pos == slots.size()) {
            slots.add(n_2.a);
        }
        return slots.get(pos++);
    }

    public void n0(Object value) {
        slots.set(pos - 1, value);
    }

    public boolean h(Object value) {
        boolean changed = !Objects.equals(Q(), value);
        n0(value);
        return changed;
    }

    public boolean f(Object value) {
        boolean changed = Q() != value;
        n0(value);
        return changed;
    }

    /** Cancels what this composer launched; its entry has left the back stack. */
    public void dispose() {
        CoroutineScopeKt.cancel(scope, null);
    }

    /** Runs content into a fresh frame and returns the frame's text, the focused node marked. */
    public static String draw(Runnable content) {
        lines.clear();
        requesters.clear();
        handlers.clear();
        nodeLines.clear();
        content.run();
        focused = Math.max(0, Math.min(focused, handlers.size() - 1));
        int mark = handlers.isEmpty() ? -1 : nodeLines.get(focused);
        StringBuilder frame = new StringBuilder();
        for (int i = 0; i < lines.size(); i++) {
            frame.append(i == mark ? "> " : "  ").append(lines.get(i)).append('\n');
        }
        return frame.toString();
    }

    public static void text(String line) {
        lines.add(line);
    }

    /** A focusable line; onKey gets the keys that reach it as i2.b_2 and says whether it used them. */
    public static void node(String line, v1.y_2 requester, Function1 onKey) {
        requesters.add(requester);
        handlers.add(onKey);
        nodeLines.add(lines.size());
        lines.add(line);
    }

    /** Focuses the node that requester is attached to; false when it is not on screen. */
    public static boolean focus(v1.y_2 requester) {
        int index = requesters.indexOf(requester);
        if (index >= 0) {
            focused = index;
            invalidate();
        }
        return index >= 0;
    }

    /** The screen changed: focus goes back to the first node. */
    public static void moved() {
        focused = 0;
        invalidate();
    }

    public static void invalidate() {
        if (redraw != null) {
            new Handler(Looper.getMainLooper()).post(redraw);
        }
    }

    /** DPAD up/left and down/right move the focus; other keys go to the focused node. */
    public static boolean key(KeyEvent event) {
        int code = event.getKeyCode();
        int step = code == KeyEvent.KEYCODE_DPAD_UP || code == KeyEvent.KEYCODE_DPAD_LEFT ? -1
                : code == KeyEvent.KEYCODE_DPAD_DOWN || code == KeyEvent.KEYCODE_DPAD_RIGHT ? 1 : 0;
        if (handlers.isEmpty()) {
            return step != 0;
        }
        // Arrow keys never reach a node's handler here. In Compose, the focused node's key handler
        // sees them first, and focus moves only when the handler leaves them unconsumed.
        if (step != 0) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                focused = Math.max(0, Math.min(handlers.size() - 1, focused + step));
                invalidate();
            }
            return true;
        }
        return Boolean.TRUE.equals(handlers.get(focused).invoke(new i2.b_2(event)));
    }
}
