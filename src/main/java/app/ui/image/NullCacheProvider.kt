package app.ui.image

import coil.disk.DiskCache

/**
 * @ClassName NullCacheProvider
 */
val NullCacheProvider = object : () -> DiskCache? {
    // Always returns null, so callers never get a DiskCache instance.
    override fun invoke(): DiskCache? {
        return null
    }
}
