/*
 * Tracks paging for a list. refresh and loadNextPage hand a page number and the page size of 20 to
 * the caller's request block. handleResult then reads how many rows came back, decides whether
 * more pages exist and sets the PageView2 state. Each request must come before its handleResult,
 * because page holds the last requested number.
 */
package app.util4

class PageLoader {
    private companion object {
        private const val pageSize = 20
    }

    private var page = 1
    private var loadCount = 0
    private var hasMore = true

    fun handleResult(block: PageView2) {
        // A size of 20 leaves paging open. Any other positive size ends it. For example, 20 rows
        // and then 7 rows take loadCount to 1 and then 2, and hasMore ends false.
        when (block.getDataSize()) {
            -1 -> {
                hasMore = false
                if (page == 1) block.showError(page) else block.showError(page)
            }
            0 -> {
                hasMore = false
                if (page == 1) block.showEmpty()
            }
            pageSize -> {
                val count = ++loadCount
                hasMore = true
                if (count == 1) block.hideLoading() else block.showLoading()
            }
            else -> {
                val count = ++loadCount
                hasMore = false
                if (count == 1) block.hideLoading() else block.showLoading()
            }
        }
        block.finishLoad()
    }

    /**
     * The next page is loadCount + 1, so after two pages that returned rows it asks for page 3.
     * Errors and empty results do not raise loadCount.
     */
    fun loadNextPage(block: (Int, Int) -> Unit, noMoreBlock: () -> Unit) = if (hasMore) (loadCount + 1).also { page -> this.page = page }.let { page -> block(page, pageSize) } else noMoreBlock()

    fun refresh(block: (Int, Int) -> Unit) {
        loadCount = 0
        block(1.also { page = it }, pageSize)
    }

    /** loadNextPage as the list screens call it: with no page left nothing is requested. */
    fun load(block: (Int, Int) -> Unit) = loadNextPage(block) {}

    /** refresh, then [finished] once the first page has been asked for. */
    fun refresh(block: (Int, Int) -> Unit, finished: () -> Unit) {
        refresh(block)
        finished()
    }
}
