/*
 * Holds the bookshelf data for MyBookListActivity. loadBookList sends a page request through
 * ApiClient, and the activity observes bookListData to receive the result. emptyData is exposed
 * for the activity to observe.
 */
package com.calriria.doctor.ui.book.list

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.BookList
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.BookRepository

@StabilityInferred(parameters = 0)
class MyBookListViewModel : AbsViewModel() {

    private val bookListLiveData = MutableLiveData<BookList>()
    val bookListData: MutableLiveData<BookList> get() = bookListLiveData

    /**
     * Each call asks for 20 books of the given page; a success replaces bookListData as a whole,
     * so page 2 overwrites page 1 rather than adding to it.
     */
    fun loadBookList(page: Int, loading: Boolean, toast: Boolean) {
        launchOnlySuccess(block = {
            BookRepository.getInstance()
            ApiClient.service.getDoctorBookshelfList(
                convertJsonRequestBody("page" to page, "pageNumber" to 20)
            )
        }, success = {
            bookListData.value = it
        }, error = { error ->
            if (toast) showToast(error.message.orEmpty())
        }, isShowLoading = loading)
    }

    private val emptyLiveData = MutableLiveData<Empty>()
    val emptyData: MutableLiveData<Empty> get() = emptyLiveData
}
