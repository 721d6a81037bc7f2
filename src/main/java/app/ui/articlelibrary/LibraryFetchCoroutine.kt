/*
 * Fetches one page of the library for a type and title filter from the shared HomeRepository
 * instance.
 */
package app.ui.articlelibrary

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Library
import com.calriria.doctor.repository.HomeRepository

suspend fun LibraryFetchCoroutine(
    type: Int,
    page: Int,
    title: String
): IResource<Library> {
    return HomeRepository.instance.fetchLibrary(type, page, title)
}
