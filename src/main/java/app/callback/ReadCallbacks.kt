/*
 * Gathers unrelated callbacks behind one host object: a player error invocation, an empty-state
 * refresh, a recommended-goods click route, EPUB parsing for a book reader, saving reading
 * progress, sending a recorded voice message and forwarding photo taps. Each method casts host to
 * its own type, so an instance only works for the callback matching its host. Parsing reports
 * through an emitter, and saving writes through the greenDAO session held by AppHolder.
 */
package app.callback

import com.google.android.exoplayer2.BasePlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ExoPlayerImpl
import com.luck.picture.lib.LibraryLambdas
import android.text.TextUtils
import android.view.View
import app.book.reader.BookReader
import app.book.reader.FileUtils
import app.book2.CacheRepository
import app.util.StringUtils
import app.callphone.AppHolder
import nl.siegmann.epublib.domain.Book as EpubBook
import nl.siegmann.epublib.epub.EpubReader as EpubParser
import nl.siegmann.epublib.service.MediatypeService as MediaTypes
import app.record.ReadRecord
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.rx.CompletionEmitter
import app.rx.CompletionTask
import app.rx.Emitter
import app.rx.EmitterTask
import com.scwang.smartrefresh.layout.listener.OnRefreshListener as ErrorCallback
import app.text.TextBuilder
import app.util4.DoctorRouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hyphenate.chat.EMMessage
import com.luck.picture.lib.adapter.PictureSimpleFragmentAdapter
import com.luck.picture.lib.photoview.OnViewTapListener
import com.calriria.doctor.base.BaseBindingFragment
import com.calriria.doctor.data.RecommendGoodsList
import com.calriria.doctor.greendao.gen.ReadRecordDao
import com.calriria.doctor.ui.advisory.chat.ChatActivity
import com.calriria.doctor.ui.book.ReadActivity
import com.calriria.doctor.ui.goods.RecommendGoodsActivity
import com.calriria.doctor.util.voice.VoiceRecorderView
import java.io.File
import java.io.FileNotFoundException
import java.nio.charset.Charset
import java.util.Arrays
import java.util.Objects

class ReadCallbacks(val host: Any) : 
    BasePlayer.ListenerInvocation, 
    OnViewTapListener, 
    CompletionTask, 
    ErrorCallback, 
    VoiceRecorderView.OnRecordListener, 
    EmitterTask {

    override fun invokeListener(listener: Player.EventListener) {
        return listener.onPlayerError((host as ExoPlayerImpl.PlaybackInfoUpdate).playbackInfo.playbackError)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        val fragment = host as BaseBindingFragment<*>
        val flag = BaseBindingFragment.DEFAULT_FLAG
        return fragment.onRefreshForEmpty(refreshLayout)
    }

    fun onRecommendGoodsClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val activity = host as RecommendGoodsActivity
        // Position must point at a RecommendGoods item or the cast fails; the route always sends
        // an empty consult id.
        val item = adapter.getItem(position)
        val goods = item as RecommendGoodsList.RecommendGoods
        DoctorRouter.route(activity, "ROUTER_RECOMMEND_GOODS",
            Pair("RECOMMEND_ID", goods.recommendId),
            Pair("GOODS_ID", goods.goodsId),
            Pair("CONSULT_ID", ""))
    }

    override fun parseBookFile(emitter: Emitter) {
        val reader = host as BookReader
        val file = File(reader.book.getChapterUrl())
        // A missing source file fails the emitter with a FileNotFoundException whose message ends
        // with the chapter path on its own line, and parsing is never attempted.
        if (!file.exists()) {
            val error = FileNotFoundException(
                TextBuilder.of("书籍源文件不存在\n")
                .append(reader.book.getChapterUrl()).toString())
            emitter.onError(error)
            return
        }
        val chapterUrl = reader.book.getChapterUrl()
        var parsed: EpubBook? = null
        try {
            val parser = EpubParser()
            val types = Arrays.asList(
                MediaTypes.JPG, MediaTypes.PNG, MediaTypes.GIF, 
                MediaTypes.SVG, MediaTypes.TTF, MediaTypes.OPENTYPE)
            // readEpubLazy leaves resources of the listed image and font types unloaded until
            // accessed; any exception here is swallowed and shows up only as a null result.
            parsed = parser.readEpubLazy(net.sf.jazzlib.ZipFile(chapterUrl), "UTF-8", types)
        } catch (e: Exception) {
            // ignore
        }
        // Assigned before the null check, so a failed parse also clears any earlier parsed book on
        // the reader.
        reader.parsedBook = parsed
        if (parsed == null) {
            val error = Exception("文件解析失败")
            emitter.onError(error)
        } else {
            if (TextUtils.isEmpty(reader.book.getInfoUrl())) {
                // An empty info URL is given the encoding name as its default.
                reader.book.setInfoUrl("UTF-8")
            }
            val detected = FileUtils.detectEncoding(file)
            // Charset.forName throws if the detected name is unsupported, and that exception
            // escapes this method instead of reaching the emitter.
            reader.charset = Charset.forName(detected)
            if (TextUtils.isEmpty(reader.book.getImgUrl())) {
                // ignore
            }
            // Success emits the reader's book once, then completes.
            emitter.onNext(reader.book)
            emitter.onComplete()
        }
    }

    override fun saveReadRecord(emitter: CompletionEmitter) {
        val activity = host as ReadActivity
        // Without a loaded book, the method returns before any record is touched.
        if (activity.book == null) return
        if (activity.readRecord == null) {
            // lazily create the repository singleton
            if (CacheRepository.instance == null) {
                // The second null test inside the lock stops two threads from both creating an
                // instance.
                synchronized(CacheRepository::class.java) {
                    if (CacheRepository.instance == null) {
                        CacheRepository.instance = CacheRepository()
                    }
                }
            }
            val repository = CacheRepository.instance
            val name = activity.book.getName()
            val author = activity.book.getAuthor()
            Objects.requireNonNull(repository)
            try {
                // Looks up the record by book name and author; unique() yields null when none
                // matches and throws when several do, in which case the fallback takes the first
                // of the list.
                activity.readRecord = AppHolder.getInstance().daoSession.getReadRecordDao().queryBuilder()
                    .where(ReadRecordDao.Properties.BookName.eq(name), 
                           ReadRecordDao.Properties.BookAuthor.eq(author))
                    .unique()
            } catch (e: Exception) {
                e.printStackTrace()
                activity.readRecord = AppHolder.getInstance().daoSession.getReadRecordDao().queryBuilder()
                    .where(ReadRecordDao.Properties.BookName.eq(name), 
                           ReadRecordDao.Properties.BookAuthor.eq(author))
                    .list()[0]
            }
            // With no stored record, a new one gets a random 25-character id and the book's name
            // and author.
            if (activity.readRecord == null) {
                activity.readRecord = ReadRecord()
                activity.readRecord.id = StringUtils.randomId(25)
                activity.readRecord.bookName = activity.book.getName()
                activity.readRecord.bookAuthor = activity.book.getAuthor()
            }
        }
        val currentTime = System.currentTimeMillis()
        // Time since the last save is added to the total, and lastReadTime moves forward so each
        // span is counted once; with lastReadTime 10000 and now 70000, 60000 ms are added.
        val diff = currentTime - activity.lastReadTime
        activity.lastReadTime = currentTime
        activity.readRecord.lastReadTime = currentTime
        activity.readRecord.readDuration += diff
        AppHolder.getInstance().daoSession.getReadRecordDao().insertOrReplace(activity.readRecord)
    }

    override fun sendVoiceMessage(url: String?, seconds: Int) {
        val activity = host as ChatActivity
        Objects.requireNonNull(activity)
        // A null or empty recording path sends nothing.
        if (url == null || url.length == 0) {
            return
        }
        // Builds the voice message for the current chat partner, with the recorded length in
        // seconds.
        val msg = EMMessage.createVoiceSendMessage(url, seconds, activity.chatUserId)
        return activity.sendMessage(msg, 2)
    }

    override fun onViewTap(view: View, x: Float, y: Float) {
        // Hands the tap and its coordinates to the adapter's named method through
        // LibraryLambdas.call.
        LibraryLambdas.call(PictureSimpleFragmentAdapter::class.java, "lambda\$instantiateItem\$1",
            host as PictureSimpleFragmentAdapter, view, x, y)
    }
}
