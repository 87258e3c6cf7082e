package callbacks;

import app.details.DetailsViewModel;
import kotlin.Unit;
import viewmodels.ItemViewModel;

/**
 * After a sign-out: clears the item and details view models, then calls the outer callback.
 */
public final class ItemCallback implements la.a_2 {
    public final int variant;
    public final ItemViewModel itemViewModel;
    public final DetailsViewModel detailsViewModel;
    public final la.a_2 callback;

    public ItemCallback(ItemViewModel itemViewModel, DetailsViewModel detailsViewModel, la.a_2 callback, int variant) {
        this.variant = variant;
        this.itemViewModel = itemViewModel;
        this.detailsViewModel = detailsViewModel;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.itemViewModel.clear();
        this.detailsViewModel.clearCaches();
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
