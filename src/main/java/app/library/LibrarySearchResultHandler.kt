/*
 * Publishes a successful library search result by setting it as the value of the view model's
 * libraryLiveData.
 */
package app.library

import com.calriria.doctor.data.Library
import com.calriria.doctor.ui.home.library.list.DoctorLibrarySearchViewModel

class LibrarySearchResultHandler(
    private val viewModel: DoctorLibrarySearchViewModel
): (Library)->Unit  {
    override fun invoke(library: Library) {
        viewModel.libraryLiveData.value = library
    }
}
