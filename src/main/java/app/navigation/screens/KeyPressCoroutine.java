/*
 * Coroutine body behind the news count buttons. It reads the current count from countState through
 * CountHelper and writes the new value through MainViewModel.setNewsCount rather than into the
 * state.
 */
package app.navigation.screens;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import main.MainViewModel;

/**
 * Changes the news count in MainViewModel: id 2 lowers it by one, any other id raises it by one.
 */
public final class KeyPressCoroutine implements Function2 {
    public final int variant;
    public final MainViewModel mainViewModel;
    public final c1.e3_2 countState;

    public KeyPressCoroutine(MainViewModel mainViewModel, c1.e3_2 countState, Continuation continuation, int variant) {
        this.variant = variant;
        this.mainViewModel = mainViewModel;
        this.countState = countState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int count = CountHelper.count(this.countState);
        // No bound is applied: count 20 gives 19 for variant 2 and 21 for any other variant, and 0
        // with variant 2 gives -1.
        this.mainViewModel.setNewsCount(this.variant == 2 ? count - 1 : count + 1);
        return Unit.INSTANCE;
    }
}
