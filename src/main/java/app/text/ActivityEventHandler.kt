/*
 * Routes callbacks from six listener interfaces to one host object, casting the host to the type
 * each callback belongs to. An instance therefore serves only the callbacks that match its host's
 * type, and any other callback throws ClassCastException. Most methods forward straight to the
 * host, either by a normal call or by reflection through LibraryLambdas.
 */
package app.text

import com.luck.picture.lib.LibraryLambdas
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.book.reader.BookReader
import app.book2.ChapterRepository
import app.function.ThrowingConsumer
import com.blankj.utilcode.util.KeyboardUtils
import com.luck.picture.lib.PictureSelectorPreviewWeChatStyleActivity
import com.luck.picture.lib.adapter.PictureWeChatPreviewGalleryAdapter
import com.luck.picture.lib.camera.CustomCameraView
import com.luck.picture.lib.camera.listener.ClickListener
import com.luck.picture.lib.entity.LocalMedia
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.ui.prescription.diagnosis.DiagnosisEditActivity
import app.callphone.AppHolder
import com.calriria.doctor.greendao.gen.ChapterDao
import com.scwang.smartrefresh.layout.listener.OnRefreshListener as ErrorCallback
import app.model.Book2
import com.github.chrisbanes.photoview.OnPhotoTapListener as ImageCallback
import adapter.ImagePagerAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.github.chrisbanes.photoview.PhotoViewAttacher as PhotoTapAttacher

class ActivityEventHandler(private val host: Any) : ImageCallback,
    ClickListener, PictureWeChatPreviewGalleryAdapter.OnItemClickListener, ErrorCallback, KeyboardUtils.OnSoftInputChangedListener, ThrowingConsumer<Any?> {
    /**
     * Expects a BookReader host and a Book2 argument, and throws NullPointerException if the
     * reader has no parsed book yet.
     */
    override fun accept(param: Any?) {
        val reader = host as BookReader
        param as Book2
        ChapterRepository.getInstance()
        // the chapters come from the EPUB's table of contents; the book's earlier rows give way
        reader.chapters.clear()
        reader.collectChapters(reader.parsedBook!!.tableOfContents.tocReferences, 0)
        // Deletes every stored chapter with this book's id before the insert below, so that
        // repeated calls replace the book's rows instead of adding duplicates.
        AppHolder.getInstance().daoSession.chapterDao.queryBuilder()
            .where(ChapterDao.Properties.BookId.eq(param.id))
            .buildDelete()
            .executeDeleteWithoutDetachingEntities()
        // stores the reader's chapters through the chapter DAO
        AppHolder.getInstance().daoSession.chapterDao.insertInTx(reader.chapters)
    }

    /**
     * A positive height keeps the popup sitting height pixels above the bottom of the container.
     * For example, a keyboard of 800 px shows the popup at Gravity.BOTTOM with a y offset of 800,
     * or moves it there at its current size if it is already showing.
     */
    override fun onSoftInputChanged(height: Int) {
        val activity = host as DiagnosisEditActivity
        if (height > 0) { // 键盘高度发生变化
            if (activity.popupWindow.isShowing) {
                activity.popupWindow.update(
                    0,
                    height,
                    activity.popupWindow.width,
                    activity.popupWindow.height
                )
            } else {
                activity.popupWindow.showAtLocation(
                    activity.findViewById<FrameLayout>(R.id.container),
                    Gravity.BOTTOM,
                    0,
                    height
                )
            }
        } else { // 键盘高度为0
            // A height of 0 or less dismisses the popup.
            activity.popupWindow.dismiss()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        val activity = host as PageActivity
        activity.onRefreshForError(refreshLayout)
    }

    /**
     * Passes photo taps on to the adapter's listener and ignores them when no listener is set.
     */
    override fun onPhotoTap(view: ImageView, x: Float, y: Float) {
        val self = host as ImagePagerAdapter
        val listener = self.listener
        if (listener != null) {
            listener.onPhotoTap(view, x, y)
        }
    }

    override fun onClick() {
        val view = host as CustomCameraView
        (LibraryLambdas.field(view, "mOnClickListener") as ClickListener?)?.onClick()
    }

    override fun onItemClick(adapter: Int, position: LocalMedia?, v: View?) {
        val activity = host as PictureSelectorPreviewWeChatStyleActivity
        // Calls the activity's lambda method by name through reflection, passing the same three
        // arguments in order.
        LibraryLambdas.call(PictureSelectorPreviewWeChatStyleActivity::class.java, "lambda\$initWidgets\$0", activity, adapter, position, v)
    }
}
