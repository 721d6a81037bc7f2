package app.ui.image

/**
 * @ClassName NullCacheProvider
 */
val NullCacheProvider = object : () -> h0.i_2? {
    // Always returns null, so callers never get an h0.i_2 instance.
    override fun invoke(): h0.i_2? {
        return null
    }
}
