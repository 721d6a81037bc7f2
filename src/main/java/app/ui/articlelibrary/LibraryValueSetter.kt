/*
 * Publishes a fetched Library to the view model's LiveData. Setting value must happen on the main
 * thread.
 */
package app.ui.articlelibrary

import com.calriria.doctor.data.Library
import com.calriria.doctor.ui.home.article.library.ArticleLibraryViewModel

class LibraryValueSetter(private val viewModel: ArticleLibraryViewModel) : (Library) -> Unit {

    override fun invoke(library: Library) {
        viewModel.libraryLiveData.value = library
    }
}
