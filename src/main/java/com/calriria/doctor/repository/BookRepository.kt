/*
 * Searches the book list through ApiClient.bookService rather than ApiClient.service, returning
 * the Resource unchanged. The page size is fixed at 20 in the body, so the caller chooses only the
 * category, the keywords and the page.
 */
package com.calriria.doctor.repository

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.Resource
import com.elrivia.code.vm.AbsRepository
import com.calriria.doctor.data.BookList

/**
 * 书城
 */
class BookRepository private constructor() : AbsRepository() {
    companion object {
        @get:JvmName("instance")
        val instance: BookRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BookRepository()
        }

        fun getInstance(): BookRepository = instance
    }

    /**
     * 按分类、关键字分页查书
     */
    suspend fun searchBooks(categoryId: Any?, keyWords: String?, page: Int): Resource<BookList> =
        ApiClient.bookService.getPlatformBookList(
            convertJsonRequestBody(
                "category_id" to categoryId, "keywords" to keyWords, "page" to page, "pageNumber" to 20
            )
        )
}
