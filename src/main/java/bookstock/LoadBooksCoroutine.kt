/*
 * Fetches the platform category list, puts a default BookCategory at its front, then searches page
 * 1 of books in the first category. The category list and the book page go as a pair into
 * categoryBookLiveData. An error in either step is shown as a toast, and loading is hidden when
 * the flow completes, whether it succeeded or not.
 */
package bookstock

import app.api.ApiClient
import com.calriria.doctor.data.BookCategory
import com.calriria.doctor.data.BookCategoryList
import com.calriria.doctor.data.BookList
import com.calriria.doctor.repository.BookRepository
import com.calriria.doctor.ui.book.stock.BookStockViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

/**
 * 加载书籍分类及第一个分类下的书籍
 */
class LoadBooksCoroutine(
    private val viewModel: BookStockViewModel
) {
    suspend fun execute() {
        flow {
            // 书籍仓库的分类请求，经由其接口服务发出
            BookRepository.instance
            val categories = viewModel.checkSuccess(ApiClient.advisoryService.getPlatformBookCategoryList()) as BookCategoryList
            // Inserted at index 0, so this default entry is the category whose books are searched
            // below.
            categories.list.add(0, BookCategory())
            emit(categories)
        }
            .catch { viewModel.showToast(it.message.orEmpty()) }
            .map {
                if (it.list.isEmpty()) {
                    Pair<BookCategoryList?, BookList?>(null, null)
                } else {
                    val result = BookRepository.instance.searchBooks(it.list[0].category_id, null, 1)
                    Pair(it, viewModel.checkSuccess(result) as BookList?)
                }
            }
            .catch { viewModel.showToast(it.message.orEmpty()) }
            .onCompletion { viewModel.hideLoading() }
            .collect {
                viewModel.showContent()
                // Reached only when no exception occurred, because a caught error ends the flow
                // without emitting.
                viewModel.categoryBookLiveData.value = it
            }
    }
}
