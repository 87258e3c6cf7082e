/*
 * Two suspend routines move focus over menuEntries, using showMenu as a gate: focusEntry acts only
 * while showMenu holds true, and restoreFocus acts only while it does not, ending by setting it to
 * true. Entries are addressed by their list index, which is also the key into focusRequesters.
 */
package app.details

import c1.c1_2
import c1.d1_2
import c1.k1_2
import kotlinx.coroutines.delay

class PrefetchJob(
    private val menuEntries: List<MenuEntry>,
    private val gridState: e0.u_2,
    private val focusRequesters: Map<Int, v1.y_2>,
    private val showMenu: d1_2,
    private val selectedIndex: c1_2,
    private val listState: d0.x_2
) {
    suspend fun focusEntry(id: String?) {
        if (!(showMenu.value as Boolean)) {
            return
        }

        val targetId = id ?: return
        // Only the first entry whose currentMenu matches is used; with no match nothing is called.
        val idx = menuEntries.indexOfFirst { it.currentMenu == targetId }
        if (idx == -1) return

        listState.j(idx, 0)

        Thread.`yield`()

        // Bis zu 20 Versuche, bis der Aufruf ohne Ausnahme durchläuft
        var done = false
        repeat(20) {
            if (!done) {
                try {
                    // When no requester exists for idx, the safe call throws nothing, so the first
                    // pass already ends the loop.
                    focusRequesters[idx]?.a()
                    done = true
                } catch (e: Exception) {
                    Thread.`yield`()
                }
            }
        }
    }

    suspend fun restoreFocus() {
        if (showMenu.value as Boolean || menuEntries.isEmpty()) return

        if ((selectedIndex as k1_2).g() == -1) {
            showMenu.value = true
            return
        }
        // Example: a value of 7 with five entries is clamped to index 4.
        val index = selectedIndex.g().coerceIn(menuEntries.indices)

        e0.u_2.i(gridState, index)

        delay(150)

        focusRequesters[index]?.a()

        // Set last, so a focusEntry call made before this point returns at once.
        showMenu.value = true
    }
}
