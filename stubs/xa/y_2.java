/* Stand-in for the toolkit's CoroutineScope: a kotlinx scope over the given context. */
package xa;

import kotlin.coroutines.CoroutineContext;

public class y_2 implements kotlinx.coroutines.CoroutineScope {
    private final CoroutineContext context;

    public y_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
