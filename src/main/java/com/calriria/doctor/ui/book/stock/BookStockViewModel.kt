/*
 * Runs book-stock network calls through AbsViewModel.launchOnlySuccess and publishes their results
 * through LiveData. Each public LiveData is the same object as its private backing field. Any
 * failure shows a toast with the error message, or an empty string when the message is null.
 */
package com.calriria.doctor.ui.book.stock

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Book
import com.calriria.doctor.data.BookCategoryList
import com.calriria.doctor.data.BookList
import com.calriria.doctor.repository.BookRepository

class BookStockViewModel : AbsViewModel() {

    private val categoryBookData = MutableLiveData<Pair<BookCategoryList?, BookList?>>()
    /**
     * This exposes the same mutable object, so observers could also set values on it.
     */
    val categoryBookLiveData: MutableLiveData<Pair<BookCategoryList?, BookList?>> = categoryBookData

    private val bookListData = MutableLiveData<BookList>()
    val bookListLiveData: MutableLiveData<BookList> = bookListData

    private val selectedBookData = MutableLiveData<Book>()
    val selectedBookLiveData: MutableLiveData<Book> = selectedBookData


    /**
     * Sends the book's book_id as a JSON body to addPlatformBook with the loading indicator shown.
     * Only success posts the book to selectedBookData.
     */
    fun addBookToShelf(book: Book) {
        launchOnlySuccess({
            BookRepository.getInstance()
            ApiClient.bookService.addPlatformBook(
                arrayOf("book_id" to book.book_id).convertJsonRequestBody()
            )
        }, {
            selectedBookData.value = book
        }, {
            showToast(it.message.orEmpty())
        }, isShowLoading = true
        )
    }


    /**
     * Category and keywords may be null. Each successful page replaces bookListData's value rather
     * than adding to it, and showLoading decides whether the indicator appears.
     */
    fun loadBooks(categoryId: String?, keyWords: String?, page: Int, showLoading: Boolean) {
        launchOnlySuccess({
            BookRepository.getInstance().searchBooks(categoryId, keyWords, page)
        }, {
            bookListData.value = it
        }, {
            showToast(it.message.orEmpty())
        }, isShowLoading = showLoading
        )
    }

}
