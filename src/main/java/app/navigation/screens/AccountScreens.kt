/*
 * Builds the account screen from the collected debug flow, so the toggle label follows each
 * emission; only true shows an, and false or null shows aus.
 */
@file:JvmName("AccountScreens")

package app.navigation.screens

import c1.o_2
import c1.t_2
import main.MainViewModel
import viewmodels.AccountViewModel

/** The signed-in user, the debug switch, and sign-out, after which onSignedOut runs. */
fun AccountScreen(accountViewModel: AccountViewModel, mainViewModel: MainViewModel, onSignedOut: () -> Any?, composer: o_2, flags: Int) {
    val debug = (composer as t_2).collect(accountViewModel.debug)
    t_2.text("Profil: ${accountViewModel.userName}")
    button("Debug: " + if (debug.value == true) "an" else "aus") { accountViewModel.toggleDebug() }
    button("Abmelden") {
        // onSignedOut runs only after signOut has returned.
        mainViewModel.signOut()
        onSignedOut.invoke()
    }
}
