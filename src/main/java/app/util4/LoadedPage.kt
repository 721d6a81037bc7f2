package app.util4

/**
 * A page that came back, as PageLoader.handleResult reads it: the number of its rows, so that the
 * next load asks for the page after it. The list's observer shows the rows and ends the pull.
 */
class LoadedPage(private val size: Int) : PageView2 {
    override fun getDataSize(): Int = size
    override fun getPage(): Int = 0
    override fun setPage(i: Int) {}
    override fun hideLoading() {}
    override fun showLoading() {}
    override fun showEmpty() {}
    override fun showError() {}
    override fun finishLoad() {}
}
