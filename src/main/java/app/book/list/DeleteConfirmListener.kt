/*
 * Confirms removal of the selected books. For each one it queues background deletion of local
 * records and files, and it joins the ids into one string for a single server delete request.
 */
package app.book.list

import com.elrivia.code.extend.convertJsonRequestBody
import com.calriria.doctor.greendao.gen.BookMarkDao
import com.calriria.doctor.greendao.gen.ChapterDao
import com.calriria.doctor.ui.book.list.MyBookListActivity
import com.calriria.doctor.ui.popup.CommonTextPopupView
import app.book.reader.FileUtils
import reader.cache.ReaderConstants
import app.callphone.AppHolder
import app.api.ApiClient
import app.startup.AppExecutors
import java.io.File

internal class DeleteConfirmListener(private val activity: MyBookListActivity) : CommonTextPopupView.ActionListener {

    override fun onLeftClick() {
        activity.commonTextPopupView?.dismiss()
    }

    override fun onRightClick() {
        // 拼接书籍id
        var bookIds = ""
        // The ids are joined with commas and no leading comma, so ids 3 and 7 give "3,7".
        activity.bookListBinder.selectedBooks.forEach { book ->
            if (bookIds.isEmpty()) {
                bookIds = book.book_id
            } else {
                bookIds += "," + book.book_id
            }
            // 异步删除书籍数据库、删除原始书籍文件、删除书签记录
            AppExecutors.runInBackground {
                AppHolder.getInstance().daoSession.bookDao.deleteByKey(book.book_id)
                AppHolder.getInstance().daoSession.chapterDao.queryBuilder()
                    .where(ChapterDao.Properties.BookId.eq(book.book_id))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities()
                FileUtils.deleteRecursively(ReaderConstants.bookCacheDir + book.book_id)
                AppHolder.getInstance().daoSession.bookMarkDao.queryBuilder()
                    .where(BookMarkDao.Properties.BookId.eq(book.book_id))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities()
                val originPathFile = File(FileUtils.getBookFilePath(book.file_url))
                // Deletes the original file only when the path names an existing regular file, so
                // directories are left alone.
                if (originPathFile.isFile && originPathFile.exists()) {
                    originPathFile.delete()
                }
            }
        }
        // 请求接口从服务器删除书籍
        val viewModel = activity.mViewModel
        // On success the response is posted to emptyData. On failure only a toast is shown, and
        // nothing here dismisses the popup or clears the selection.
        viewModel.launchOnlySuccess(
            { ApiClient.service.delPlatformBook(convertJsonRequestBody("book_id" to bookIds)) },
            { viewModel.emptyData.value = it },
            { viewModel.showToast(it.message.orEmpty()) },
            isShowLoading = false
        )
    }
}
