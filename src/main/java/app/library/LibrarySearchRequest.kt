/*
 * Suspends while the shared HomeRepository fetches one page of libraries matching the type and
 * keywords.
 */
package app.library

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Library
import com.calriria.doctor.repository.HomeRepository

suspend fun LibrarySearchRequest(type: Int,page: Int, keywords: String): IResource<Library>
 = HomeRepository.instance.fetchLibrary(type, page, keywords)
