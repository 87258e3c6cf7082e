/*
 * Clears both view models before invoking the wrapped callback, so the callback runs only after
 * the item and details data have been cleared. variant plays no part in invoke.
 */
package callbacks;

import app.details.DetailsViewModel;
import kotlin.Unit;
import viewmodels.ItemViewModel;
import kotlin.jvm.functions.Function0;

/**
 * After a sign-out: clears the item and details view models, then calls the outer callback.
 */
public final class ItemCallback implements Function0 {
    public final int variant;
    public final ItemViewModel itemViewModel;
    public final DetailsViewModel detailsViewModel;
    public final Function0 callback;

    public ItemCallback(ItemViewModel itemViewModel, DetailsViewModel detailsViewModel, Function0 callback, int variant) {
        this.variant = variant;
        this.itemViewModel = itemViewModel;
        this.detailsViewModel = detailsViewModel;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.itemViewModel.clear();
        this.detailsViewModel.clearCaches();
        // If clear or clearCaches throws, the exception propagates and the callback is never
        // called.
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
