/*
 * Opens a book from the intent, either by loading the stored shelf record or by building a new one
 * from the extras. It wires every menu and page listener, then hands the book to a BookReader
 * session. openBook either parses a file already on disk or starts a download tied to the book. A
 * change of chapter reaches loadPage through ChapterListCallback. All menu panels share the fade
 * animations and close on a centre tap or Back. Pause saves history and reading time, and destroy
 * detaches the download listener and closes the session.
 */
package com.calriria.doctor.ui.book;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.annotation.Nullable;

import app.auth.observers.ClickActionListener;
import app.callback.ReadCallbacks;
import app.auth.observers.MenuActionListener;
import app.book.reader.BookReader;
import app.book.reader.FileUtils;
import app.book.reader.ReadSession;
import app.book2.BookManager;
import app.callphone.AppHolder;
import app.config.DownloadIdHelper;
import app.config.SettingStore;
import app.model.Book2;
import app.model.Chapter;
import app.read.listener.AutoPageListener;
import app.read.listener.BrightnessEyeListener;
import app.read.listener.ChapterListCallback;
import app.read.listener.ChapterDownloadListener;
import app.read.listener.PageViewListener;
import app.read.listener.ReadSettingListener;
import app.read.listener.SeekBarListener;
import app.record.ReadRecord;
import app.util.ActionClickListener;
import app.util4.ScreenBrightnessHelper;

import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.luck.picture.lib.camera.b_2;
import com.luck.picture.lib.camera.c_2;
import com.calriria.doctor.data.Setting;
import com.calriria.doctor.databinding.ActivityReadBinding;
import com.calriria.doctor.view.book.page.PageView;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The book reader: opens the EPUB of a shelf book (downloading it first when it is not on the
 * device), lays its chapters out on the page view, and keeps where reading stopped.
 * Tapping the middle of the page shows the menus: contents, brightness, auto page, settings.
 */
public class ReadActivity extends BaseReadActivity {

    /**
     * A result with this request code carries a chapter_page int array, and its first entry goes
     * to the session's seekTo.
     */
    public static final int REQUEST_CODE = 1002;
    public static final int DEFAULT_INDEX = 0;

    public ActivityReadBinding binding;
    public Book2 book;
    public Setting readSetting;
    public ReadSession readSession;
    public PageView pageView;
    public BookManager bookManager;
    public List<Chapter> chapters = new ArrayList<>();
    /** Chapter shown (the chapter seek bar's position). */
    public int pageIndex;
    /**
     * loadPage sets this to pageIndex clamped to the chapter list (0 when the list is empty), and
     * updateMenu reads it for the title.
     */
    public int chapterIndex;
    /**
     * This is true only for a stored book whose history chapter id is set and is not the marker
     * that new records get.
     */
    public boolean needMatchHistory;
    public boolean isRestoring;
    public View protectEyeView;
    public ReadRecord readRecord;
    /**
     * Marks the start of the current reading stretch and is reset in initData and onResume.
     */
    public long lastReadTime;
    /**
     * The handler is bound to the main looper, so anything posted to it runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * These are 200 ms fades built in initData, and the single menuInAnim instance is started on
     * several panels.
     */
    public Animation menuInAnim;
    public Animation menuOutAnim;
    public Animation brightnessEnterAnim;
    public String fileUrl;
    /**
     * It is registered with DownloadIdHelper at most once per activity and removed in onDestroy.
     */
    public ChapterDownloadListener downloadListener;

    @Override
    public void initData() {
        binding = ActivityReadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        readSetting = SettingStore.loadSetting();
        bookManager = BookManager.getInstance();
        pageView = binding.readPageview;
        lastReadTime = System.currentTimeMillis();
        menuInAnim = new AlphaAnimation(0f, 1f);
        menuInAnim.setDuration(200);
        menuOutAnim = new AlphaAnimation(1f, 0f);
        menuOutAnim.setDuration(200);
        brightnessEnterAnim = new AlphaAnimation(0f, 1f);
        brightnessEnterAnim.setDuration(200);

        Intent intent = getIntent();
        // Three extras drive the opening: the shelf id, the remote file URL and the display name,
        // and any of them may be absent.
        String bookId = intent.getStringExtra("EXTRA_BOOK_ID");
        fileUrl = intent.getStringExtra("EXTRA_BOOK_FILE_URL");
        String name = intent.getStringExtra("EXTRA_BOOK_NAME");
        if (!TextUtils.isEmpty(bookId)) {
            // An empty id skips the lookup and leaves book null, so the fallback below builds a
            // record.
            book = AppHolder.get().daoSession.getBookDao().load(bookId);
        }
        if (book == null) {
            // The fresh record's history id is the same marker that the else branch tests, so
            // needMatchHistory stays false, and an empty id here later stops updateProgress from
            // saving.
            book = new Book2();
            book.setId(bookId);
            book.setName(name);
            book.setType("本地书籍");
            book.setAuthor("本地书籍");
            book.setHistoryChapterId("未开始阅读");
            book.setNewestChapterTitle("未拆分章节");
        } else {
            // a book read before: its last chapter is looked for again in the fresh chapter list
            needMatchHistory = !TextUtils.isEmpty(book.getHistoryChapterId())
                    && !"未开始阅读".equals(book.getHistoryChapterId());
        }
        if (!TextUtils.isEmpty(name)) {
            // the shelf's title rather than the file name the download gave the book
            book.setName(name);
        }
        // A path already stored on the record wins, and the download path is derived only when
        // none is stored and a URL was passed.
        if (TextUtils.isEmpty(book.getChapterUrl()) && !TextUtils.isEmpty(fileUrl)) {
            book.setChapterUrl(FileUtils.getBookFilePath(fileUrl));
        }
        // Orientation comes from the saved setting before any page is laid out.
        setRequestedOrientation(readSetting.isHorizontalScreen()
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void initViews() {
        binding.tvReadSource.setText(book.getName());
        binding.back.setOnClickListener(new ActionClickListener(this, 3));
        // The settings menu replaces the bars, so the bars close without animation before it fades
        // in.
        binding.btnMenu.setOnClickListener(v -> {
            hideReadMenu();
            binding.readSettingMenu.show();
            binding.readSettingMenu.startAnimation(menuInAnim);
        });
        binding.tvChapter.setOnClickListener(new ClickActionListener(this, 1));
        binding.tvSystemBrightness.setOnClickListener(new MenuActionListener(this, 1));
        binding.tvTextSizeSmall.setOnClickListener(v -> startAutoPage());
        // next page (c_2 type 2) and back to the chapter's first page (b_2 type 2)
        binding.tvPage.setOnClickListener(new c_2(this, 2));
        binding.tvSeekbarProgress.setOnClickListener(new b_2(this, 2));
        binding.readSbChapterProgress.setOnSeekBarChangeListener(new SeekBarListener(this));
        binding.readSettingMenu.setListener(new ReadSettingListener(this));
        binding.readSettingMenu.onAutoPage = this::startAutoPage;
        binding.readMenuBrightness.setListener(new BrightnessEyeListener(this));
        binding.readMenuBrightness.onFilterChanged = this::showProtectEye;
        binding.readMenuAutopage.setListener(new AutoPageListener(this));
        pageView.setListener(new PageViewListener(this));
        pageView.onCenterClick = this::onCenterClick;
        pageView.setPageMode(readSetting.getPageMode());

        // Brightness is forced only when the setting does not follow the system.
        if (!readSetting.isBrightFollowSystem()) {
            ScreenBrightnessHelper.setBrightness(this, readSetting.getBrightProgress());
        }
        if (readSetting.isProtectEye()) {
            showProtectEye();
        }

        // The session is created only after the page view and menus are wired, and openBook runs
        // last because it uses readSession.
        readSession = new BookReader(pageView, book, readSetting);
        readSession.chapterListener = new ChapterListCallback(this);
        openBook();
    }

    /** Parses the book file, or downloads it first when it is not on the device. */
    private void openBook() {
        // A record with no stored path counts as a missing file.
        File file = TextUtils.isEmpty(book.getChapterUrl()) ? null : new File(book.getChapterUrl());
        if (file != null && file.exists()) {
            readSession.loadChapters();
            return;
        }
        if (TextUtils.isEmpty(fileUrl)) {
            // no file and nowhere to fetch it from: the parser reports the missing file
            readSession.loadChapters();
            return;
        }
        // In the download case the record points at the target path before the file exists, and
        // the spinner stays up until loadPage hides it.
        showLoading();
        String path = FileUtils.getBookFilePath(fileUrl);
        book.setChapterUrl(path);
        // The listener is added only once, so a second openBook call does not stack duplicate
        // listeners.
        if (downloadListener == null) {
            downloadListener = new ChapterDownloadListener(this, book.getId(), "");
            DownloadIdHelper.addListener(downloadListener);
        }
        int downloadId = DownloadIdHelper.createId(fileUrl, path);
        // The book id is stored in the disk cache under a key built from the download id, so the
        // download can be mapped back to its book.
        CacheDiskStaticUtils.put("book_download_id_" + downloadId, book.getId());
    }

    /** The book file has arrived: the shelf book points at it. */
    public void onChapterDownloaded(String chapterId, String downloadKey) {
        // The path is derived from fileUrl again, and the record is saved so the shelf finds the
        // file next time; neither argument is read here.
        book.setChapterUrl(FileUtils.getBookFilePath(fileUrl));
        bookManager.saveBook(book);
    }

    /** Reads the book file again and lays it out. */
    public void reload() {
        // Both fields the session keeps from the previous load are reset before it is asked to
        // load again.
        readSession.loaded = false;
        readSession.chapters.clear();
        readSession.loadChapters();
    }

    public void showLoading() {
        // The spinner is looked up by id and may be absent from this layout, hence the null check,
        // which hideLoading repeats.
        View progress = binding.getRoot().findViewById(com.calriria.doctor.R.id.loadingProgressBar);
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoading() {
        View progress = binding.getRoot().findViewById(com.calriria.doctor.R.id.loadingProgressBar);
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
    }

    /** The chapter shown has changed (ChapterListCallback). */
    public void loadPage() {
        // For example, pageIndex 7 with 5 chapters gives 4, and with no chapters min gives -1,
        // which max lifts to 0. A download's spinner is hidden here.
        chapterIndex = Math.max(0, Math.min(pageIndex, chapters.size() - 1));
        hideLoading();
    }

    public void updateMenu() {
        String title = book.getName();
        // With an empty list, chapterIndex 0 fails the bound check and the title stays the book
        // name; otherwise it reads name · chapter title.
        if (chapters != null && chapterIndex < chapters.size()) {
            title = title + " · " + chapters.get(chapterIndex).title;
        }
        binding.tvReadSource.setText(title);
    }

    /** Keeps where reading stopped. */
    public void updateProgress() {
        // Records without an id, such as a fresh record opened without EXTRA_BOOK_ID, are never
        // written to history.
        if (!TextUtils.isEmpty(book.getId())) {
            bookManager.saveHistory(book);
        }
    }

    private boolean anyMenuShown() {
        // Returns true if the bars or any of the three panels is visible, and both onCenterClick
        // and onBackPressed branch on it.
        return binding.readBar.getVisibility() == View.VISIBLE
                || binding.readSettingMenu.getVisibility() == View.VISIBLE
                || binding.readMenuBrightness.getVisibility() == View.VISIBLE
                || binding.readMenuAutopage.getVisibility() == View.VISIBLE;
    }

    private void onCenterClick() {
        // A centre tap first closes everything that is shown; while auto paging it opens only the
        // auto-page panel, and otherwise it shows the bars.
        if (anyMenuShown()) {
            hideReadMenu();
            binding.readSettingMenu.hide(false);
            binding.readMenuBrightness.setVisibility(View.GONE);
            binding.readMenuAutopage.setVisibility(View.GONE);
        } else if (pageView.autoPaging) {
            binding.readMenuAutopage.setVisibility(View.VISIBLE);
            binding.readMenuAutopage.startAnimation(menuInAnim);
        } else {
            showMenu(true);
        }
    }

    /** Shows (true) or hides (false) the top bar and the bottom bar. */
    public void showMenu(boolean show) {
        // Showing fades both bars in, while hiding sets them GONE at once with no animation.
        int visibility = show ? View.VISIBLE : View.GONE;
        binding.readBar.setVisibility(visibility);
        binding.clReadBaseBg.setVisibility(visibility);
        if (show) {
            binding.readBar.startAnimation(menuInAnim);
            binding.clReadBaseBg.startAnimation(menuInAnim);
        }
    }

    /** Hides the bars, animated when animate is set. */
    public void closeMenu(boolean animate) {
        // The fade-out starts only when the bars are actually shown, and showMenu then sets both
        // to GONE.
        if (animate && binding.readBar.getVisibility() == View.VISIBLE) {
            binding.readBar.startAnimation(menuOutAnim);
            binding.clReadBaseBg.startAnimation(menuOutAnim);
        }
        showMenu(false);
    }

    public void hideReadMenu() {
        closeMenu(false);
    }

    private void startAutoPage() {
        // The bars and the settings menu close first, so paging starts on an unobstructed page.
        hideReadMenu();
        binding.readSettingMenu.hide(false);
        pageView.startAutoPage();
    }

    public void stopAutoPage() {
        pageView.stopAutoPage();
    }

    public void hideAutoPageMenu() {
        binding.readMenuAutopage.setVisibility(View.GONE);
    }

    public void initProtectEyeView() {
        // The overlay is taken from the binding on first use and made visible, after which
        // showProtectEye only changes its colour.
        protectEyeView = binding.vRead;
        protectEyeView.setVisibility(View.VISIBLE);
    }

    /** A warm filter over the page, as strong as the blue-light filter setting. */
    public void showProtectEye() {
        if (protectEyeView == null) {
            initProtectEyeView();
        }
        // With the filter off, the view stays visible but transparent.
        if (!readSetting.isProtectEye()) {
            protectEyeView.setBackgroundColor(Color.TRANSPARENT);
            return;
        }
        // Alpha is twice the percentage, clamped to 0–200: 40 gives 80, 150 caps at 200 and a
        // negative value gives 0.
        int alpha = Math.max(0, Math.min(200, readSetting.getBlueFilterPercent() * 2));
        protectEyeView.setBackgroundColor(Color.argb(alpha, 255, 160, 30));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this request code with data is used, and an empty or
        // missing array is ignored.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            int[] chapterPage = data.getIntArrayExtra("chapter_page");
            if (chapterPage != null && chapterPage.length > 0) {
                readSession.seekTo(chapterPage[0]);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes open menus through the same path as a centre tap and leaves only when
        // nothing is shown.
        if (anyMenuShown()) {
            onCenterClick();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // reading time counts from here
        lastReadTime = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();
        // History is saved on the calling thread, then the read record is written on an I/O thread
        // with errors only printed.
        updateProgress();
        // the time read since onResume is added to the book's read record
        Observable.create((ObservableOnSubscribe<Object>) new ReadCallbacks(this)::saveReadRecord)
                .subscribeOn(Schedulers.io())
                .subscribe(ignored -> { }, Throwable::printStackTrace);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This drops the listener built on this activity from the helper's listener list.
        if (downloadListener != null) {
            DownloadIdHelper.listeners.remove(downloadListener);
        }
        if (readSession != null) {
            // closeBook runs only if initViews created the session.
            readSession.closeBook();
        }
    }
}
