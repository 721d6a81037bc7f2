/*
 * Splits a local book file into chapters, each with a title and a byte range, and passes the list
 * to the task emitter. The method first decodes up to 128 KB from the start of the file. The first
 * entry of LocalBookReader.chapterPatterns that matches in that sample becomes the owner's chapter
 * pattern. The file is then read in 512 KB blocks. With a pattern, headings mark chapter
 * boundaries; without one, each block is cut into pieces of about 10 KB that end at line breaks.
 * onRefresh only forwards to the owner as a PageActivity.
 */
package app.activity

import android.util.Log
import app.book.reader.FileUtils
import app.book.reader.LocalBookReader
import com.scwang.smartrefresh.layout.listener.OnRefreshListener as ErrorCallback
import chapter.Chapter
import com.calriria.doctor.base.PageActivity
import com.blankj.utilcode.util.CloseUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import task.TaskEmitter
import task.TaskSource
import app.util.StringUtils
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.regex.Pattern

class ChapterSplitter(val owner: Any) : ErrorCallback, TaskSource<List<Chapter>> {
    /**
     * Requires owner to be a PageActivity; any other owner throws ClassCastException.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        (owner as PageActivity).onRefreshForEmpty(refreshLayout)
    }

    @Throws(IOException::class)
    override fun splitChapters(emitter: TaskEmitter<List<Chapter>>) {
        // Smart-casts owner for the rest of the method; an owner that is not a LocalBookReader
        // throws ClassCastException before the file is opened.
        owner as LocalBookReader
        val patterns = LocalBookReader.chapterPatterns
        owner.bookFile = File(owner.book.chapterUrl)
        owner.charset = FileUtils.getCharset(owner.bookFile)
        Log.d("mCharset", owner.charset)
        var tempChapter: Chapter
        val chapterList = ArrayList<Chapter>()
        val rand = RandomAccessFile(owner.bookFile, "r")
        try {
        val startText = ByteArray(128 * 1024)
        // An empty file returns -1, which is clamped to 0 below, so no pattern matches, the block
        // loop never runs and an empty list is emitted.
        val readStartLen = rand.read(startText, 0, startText.size)
        val bookCharset = Charset.forName(owner.charset)
        var hasFind = false
        var contentStartAt: Int
        // Patterns are tried in list order; the first one that finds a match anywhere in the
        // sample wins, and if none match, size-based splitting is used.
        for (ps in patterns) {
            val p = Pattern.compile(ps, Pattern.MULTILINE)
            val startContent = String(startText, 0, readStartLen.coerceAtLeast(0), bookCharset)
            val m = p.matcher(startContent)
            if (m.find()) {
                hasFind = true
                owner.chapterPattern = p
                break
            }
        }
        // Rewinds so the block loop reads the sampled bytes again from offset 0.
        rand.seek(0)
        // byte offset of the current block in the file
        var start = 0L
        // position the next block is read from when a block is cut at its last line break
        var seekPos = 0
        var end: Int
        val chapterBuffer = 512 * 1024
        val buffer = ByteArray(chapterBuffer)
        var bufferCount: Int
        var chapterContent: String
        var count = 0
        var blockPos: Int
        //分章
        while ((rand.read(buffer, 0, chapterBuffer).also { blockPos = it }) > 0) {
            count++
            if (hasFind) {
                run { //正则匹配
                    contentStartAt = 0
                    chapterContent = String(buffer, 0, blockPos, bookCharset)
                    // If there is no line break after index 0, the whole block is kept and the
                    // file pointer already sits at the next unread byte.
                    val readPos = chapterContent.lastIndexOf("\n")
                    if (readPos > 0) {
                        chapterContent = chapterContent.substring(0, readPos)
                        // blockPos becomes the byte length of the kept text, so start advances
                        // only by the bytes actually split, and the seek makes the next block
                        // begin at the cut line break.
                        blockPos = chapterContent.toByteArray(bookCharset).size
                        seekPos += blockPos
                        rand.seek(seekPos.toLong())
                    } else {
                        seekPos += blockPos
                    }
                    val matchChapters = owner.chapterPattern!!.matcher(chapterContent)
                    while (matchChapters.find()) {
                        end = matchChapters.start()
                        // True only for a block's first heading when text comes before it: in the
                        // first block that text is the file's opening, in later blocks it is the
                        // tail of the previous block's last chapter.
                        if (contentStartAt == 0 && end != 0) {
                            val chapterName = chapterContent.substring(contentStartAt, end)
                            contentStartAt += chapterName.length
                            if (chapterList.size == 0) { // 添加序章
                                tempChapter = Chapter()
                                tempChapter.title = "序章"
                                tempChapter.start = 0
                                tempChapter.end = chapterName.toByteArray(bookCharset).size.toLong()
                                // The 500 threshold counts encoded bytes, not characters.
                                if (tempChapter.end - tempChapter.start > 500) {
                                    chapterList.add(tempChapter)
                                } else {  // 可能存在无序章不存在序言的情况发生
                                    // 小于500字节认为改段为描述信息
                                    owner.book.setDesc(chapterName)
                                }
                                tempChapter = Chapter()
                                tempChapter.title = matchChapters.group()
                                // The first heading starts at the byte length of the text before
                                // it, whether or not that text became a preface.
                                tempChapter.start = chapterName.toByteArray(bookCharset).size.toLong()
                                chapterList.add(tempChapter)
                            } else {
                                tempChapter = chapterList[chapterList.size - 1]
                                // This end was set to the previous block boundary at the end of
                                // the last iteration, so adding the leading bytes moves it up to
                                // this heading.
                                tempChapter.end += chapterName.toByteArray(bookCharset).size.toLong()
                                tempChapter = Chapter()
                                tempChapter.title = matchChapters.group()
                                tempChapter.start = chapterList[chapterList.size - 1].end
                                chapterList.add(tempChapter)
                            }
                        } else {
                            if (chapterList.size != 0) {
                                val chapterName = chapterContent.substring(contentStartAt, matchChapters.start())
                                contentStartAt += chapterName.length
                                //获取上一章节
                                tempChapter = chapterList[chapterList.size - 1]
                                // A chapter spans from its own heading to the next one, because
                                // contentStartAt stops at each match start rather than after the
                                // heading.
                                tempChapter.end = tempChapter.start + chapterName.toByteArray(
                                        bookCharset
                                ).size
                                tempChapter = Chapter()
                                tempChapter.title = matchChapters.group()
                                tempChapter.start = chapterList[chapterList.size - 1].end
                                chapterList.add(tempChapter)
                            } else {
                                // A heading at file offset 0 gives a chapter ending at 0;
                                // contentStartAt stays 0, so the next heading takes the branch
                                // above that adds the preceding bytes to this end.
                                tempChapter = Chapter()
                                tempChapter.title = matchChapters.group()
                                tempChapter.start = 0
                                tempChapter.end = 0
                                chapterList.add(tempChapter)
                            }
                        }
                    }
                }
            } else { //无法发配到章节，就只能按照大小来分了
                var chapterNo = 0
                bufferCount = 0 //chapter begin at
                var len = blockPos //block size
                while (len > 0) {
                    chapterNo++
                    if (len > 10 * 1024) { //10K for a chapter
                        // Example: a 25000-byte block with line breaks at 10300 and 20600 yields
                        // pieces ending at 10300, 20600 and 25000, each starting one byte past the
                        // previous end.
                        var end1 = bufferCount + 10 * 1024
                        while (true) {
                            if (end1 >= blockPos) {
                                end1 = blockPos
                                break
                            }
                            if (buffer[end1] == 10.toByte()) { //10 is line-break
                                break
                            }
                            end1++
                        }
                        tempChapter = Chapter()
                        tempChapter.title = "第${count}章(${chapterNo})"
                        tempChapter.start = bufferCount + start + 1L
                        if (tempChapter.start == 1L) {
                            tempChapter.start = 0
                        }
                        tempChapter.end = end1 + start
                        chapterList.add(tempChapter)
                        // len drops by the piece length, so the loop ends once the rest fits in
                        // one piece.
                        len -= end1 - bufferCount
                        bufferCount = end1
                    } else {
                        tempChapter = Chapter()
                        tempChapter.title = "第${count}章(${chapterNo})"
                        tempChapter.start = bufferCount + start + 1L
                        if (tempChapter.start == 1L) {
                            tempChapter.start = 0
                        }
                        tempChapter.end = blockPos + start
                        chapterList.add(tempChapter)
                        len = 0
                    }
                }
            }
            start += blockPos
            if (hasFind && chapterList.size != 0) { //设置结尾
                // The last chapter ends at the bytes consumed so far; the next block extends it up
                // to its first heading.
                chapterList[chapterList.size - 1].end = start
            }
            // Every 15th block asks the VM to collect garbage and run finalizers.
            if (count % 15 == 0) {
                System.gc()
                System.runFinalization()
            }
        }
        //分章结束
        count = 0
        for (chapter in chapterList) {
            // Trimming every char at or below a space also drops control chars, such as a carriage
            // return left before a line feed.
            chapter.title = chapter.title.trim { it <= ' ' }
            chapter.bookId = owner.book.id
            chapter.id = StringUtils.randomId(25)
            // Indexes follow list order starting at 0.
            chapter.index = count++
        }
        } finally {
            // The file is closed whether splitting finishes or throws; an exception skips
            // onSuccess and propagates to the caller.
            CloseUtils.closeIO(rand)
        }
        System.gc()
        System.runFinalization()
        emitter.onSuccess(chapterList)
    }

}
