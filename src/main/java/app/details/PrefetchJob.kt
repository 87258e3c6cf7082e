package app.details

import c1.c1_2
import c1.d1_2
import c1.k1_2
import kotlinx.coroutines.delay

class PrefetchJob(
    private val sessionToken: List<MenuEntry>,
    private val method: e0.u_2,
    private val contextRef: Map<Int, v1.y_2>,
    private val showMenu: d1_2,
    private val reason: c1_2,
    private val sessionToken1: d0.x_2
) {
    suspend fun prefetchByKey(id: String?) {
        // The cast throws if the value is not a Boolean.
        if (!(showMenu.value as Boolean)) {
            return
        }

        // A null id or no entry with a matching currentMenu leaves everything untouched.
        val targetId = id ?: return
        val idx = sessionToken.indexOfFirst { it.currentMenu == targetId }
        if (idx == -1) return

        sessionToken1.j(idx, 0)

        Thread.`yield`()

        // Bis zu 20 Versuche, bis der Aufruf ohne Ausnahme durchläuft
        var done = false
        // After 20 failed calls it returns without error.
        repeat(20) {
            if (!done) {
                try {
                    contextRef[idx]?.a()
                    done = true
                } catch (e: Exception) {
                    Thread.`yield`()
                }
            }
        }
    }

    suspend fun prefetchVisible() {
        if (showMenu.value as Boolean || sessionToken.isEmpty()) return

        if ((reason as k1_2).g() == -1) {
            showMenu.value = true
            return
        }
        // Out-of-range indices are clamped: 7 with 5 entries gives 4, and -3 gives 0.
        val index = reason.g().coerceIn(sessionToken.indices)

        e0.u_2.i(method, index)

        // If cancelled here, showMenu stays false, so a later call runs again.
        delay(150)

        contextRef[index]?.a()

        showMenu.value = true
    }
}
