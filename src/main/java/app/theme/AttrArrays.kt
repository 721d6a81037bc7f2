package app.theme

/** One-slot attribute array for obtainStyledAttributes, used only on the main thread. */
internal val uiThreadConfinedCachedAttrArray = IntArray(1)

/** One-slot attribute array shared by other threads, which lock it while they use it. */
internal val cachedAttrArray = IntArray(1)
