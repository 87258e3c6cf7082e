/*
 * Draws the account screen and hands it a Function0 built from the item view model, the details
 * view model and the captured callback. The composer keeps that ItemCallback between calls. invoke
 * builds and stores a new one only when one of those three inputs reports a change or the read
 * slot equals n_2.a. Otherwise the account screen gets back the instance already held.
 */
package app.navigation.screens2;

import c1.n_2;
import c1.o_2;
import c1.t_2;

import app.details.DetailsViewModel;

import app.navigation.screens.AccountScreens;

import callbacks.ItemCallback;

import main.MainViewModel;

import viewmodels.AccountViewModel;
import viewmodels.ItemViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class HostedScreenLambda implements Function4 {
    public final AccountViewModel accountViewModel;
    public final MainViewModel mainViewModel;
    public final ItemViewModel itemViewModel;
    public final DetailsViewModel detailsViewModel;
    public final Function0 callback;

    public HostedScreenLambda(AccountViewModel accountViewModel, MainViewModel mainViewModel, ItemViewModel itemViewModel, DetailsViewModel detailsViewModel, Function0 callback) {
        this.accountViewModel = accountViewModel;
        this.mainViewModel = mainViewModel;
        this.itemViewModel = itemViewModel;
        this.detailsViewModel = detailsViewModel;
        this.callback = callback;
    }

    @Override // Function4
    public final Object invoke(Object scopeObj, Object entryObj, Object composerObj, Object changedObj) {
        s.k scope = (s.k) scopeObj;
        k7.j_2 entry = (k7.j_2) entryObj;
        o_2 composer = (o_2) composerObj;
        Integer changed = (Integer) changedObj;
        ma.k.e(scope, "$this$composable");
        ma.k.e(entry, "it");
        t_2 composerImpl = (t_2) composer;
        // Uses | rather than || so that h and f are called on all three inputs every time,
        // whatever the earlier results. accountViewModel and mainViewModel are not part of this
        // check, so a change to either of them alone keeps the held callback.
        boolean inputsChanged = composerImpl.h(this.itemViewModel) | composerImpl.h(this.detailsViewModel) | composerImpl.f(this.callback);
        Object remembered = composerImpl.Q();
        // Rebuild the callback only when an input changed or nothing is remembered yet
        if (inputsChanged || remembered == n_2.a) {
            remembered = new ItemCallback(this.itemViewModel, this.detailsViewModel, this.callback, 10);
            composerImpl.n0(remembered);
        }
        // The remembered value is cast to Function0. This holds only because the branch above
        // stores nothing but an ItemCallback in that slot.
        AccountScreens.AccountScreen(this.accountViewModel, this.mainViewModel, (Function0) remembered, composerImpl, 0);
        return Unit.INSTANCE;
    }
}
