package app.details

/** A home menu tile: the route it opens and its label. */
data class MenuEntry(val currentMenu: String, val label: String)
