package app.details

class WarmupJob(
    private val listState: d0.x_2,
    private val focusRequesters: Map<Int, v1.y_2>
) {
    suspend fun run() {
        // Auf Item 0 springen
        listState.j(0, 0)
        // Fehler beim Aufruf für Item 0 werden ignoriert
        try {
            focusRequesters[0]?.a()
        } catch (e: Exception) {
        }
    }

    /**
     * Same jump as run, but never calls the entry registered for index 0.
     */
    suspend fun scrollToTop() {
        // Auf Item 0 springen
        listState.j(0, 0)
    }
}
