// Stand-in for BigImageViewPager's ImagePreview (the full-screen picture viewer the app configures and starts):
// hands on to the served PictureSelector's external preview screen, loading with Glide.
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import cc.shinichi.library.bean.ImageInfo;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ImagePreview {
    public enum LoadStrategy {
        Default, AlwaysOrigin, AlwaysThumb, NetworkAuto, Auto
    }

    private WeakReference<Context> contextRef = new WeakReference<>(null);
    private List<ImageInfo> imageInfoList = new ArrayList<>();
    private int index;
    private boolean showCloseButton;
    private boolean showDownButton = true;
    private LoadStrategy loadStrategy = LoadStrategy.Default;
    /**
     * None of closeIconResId, downIconResId or showCloseButton is ever read, so start() applies
     * none of them, unlike BigImageViewPager, whose viewer shows a close button and uses these
     * icons.
     */
    private int closeIconResId;
    private int downIconResId;
    private int errorPlaceHolder;

    private static final class InnerClass {
        private static final ImagePreview instance = new ImagePreview();
    }

    public static ImagePreview getInstance() {
        return InnerClass.instance;
    }

    public ImagePreview setContext(Context context) {
        contextRef = new WeakReference<>(context);
        return this;
    }

    public Context getContext() {
        return contextRef.get();
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public int getIndex() {
        return index;
    }

    public ImagePreview setImageInfoList(List<ImageInfo> list) {
        imageInfoList = list;
        return this;
    }

    public List<ImageInfo> getImageInfoList() {
        return imageInfoList;
    }

    public ImagePreview setImageList(List<String> urls) {
        List<ImageInfo> list = new ArrayList<>();
        for (String url : urls) {
            ImageInfo info = new ImageInfo();
            info.setThumbnailUrl(url);
            info.setOriginUrl(url);
            list.add(info);
        }
        imageInfoList = list;
        return this;
    }

    public ImagePreview setShowCloseButton(boolean show) {
        showCloseButton = show;
        return this;
    }

    public boolean isShowCloseButton() {
        return showCloseButton;
    }

    public ImagePreview setShowDownButton(boolean show) {
        showDownButton = show;
        return this;
    }

    public boolean isShowDownButton() {
        return showDownButton;
    }

    public ImagePreview setLoadStrategy(LoadStrategy strategy) {
        loadStrategy = strategy;
        return this;
    }

    public LoadStrategy getLoadStrategy() {
        return loadStrategy;
    }

    public ImagePreview setCloseIconResId(int resId) {
        closeIconResId = resId;
        return this;
    }

    public ImagePreview setDownIconResId(int resId) {
        downIconResId = resId;
        return this;
    }

    public ImagePreview setErrorPlaceHolder(int resId) {
        errorPlaceHolder = resId;
        return this;
    }

    public int getErrorPlaceHolder() {
        return errorPlaceHolder;
    }

    /** Opens the viewer on the pictures, at index; a context that is no activity shows nothing. */
    public void start() {
        Activity activity = activityOf(contextRef.get());
        if (activity == null || imageInfoList == null || imageInfoList.isEmpty()) return;
        List<LocalMedia> medias = new ArrayList<>();
        for (ImageInfo info : imageInfoList) {
            // Only AlwaysThumb opens the thumbnail; every other strategy opens the original url,
            // unlike BigImageViewPager, whose Auto and NetworkAuto strategies choose between
            // thumbnail and original by the network.
            String url = loadStrategy == LoadStrategy.AlwaysThumb ? info.getThumbnailUrl() : info.getOriginUrl();
            if (url == null) url = info.getThumbnailUrl();
            LocalMedia media = new LocalMedia();
            media.setPath(url);
            media.setMimeType(PictureMimeType.ofJPEG());
            medias.add(media);
        }
        int position = Math.max(0, Math.min(index, medias.size() - 1));
        PictureSelector.create(activity)
                .themeStyle(com.luck.picture.lib.R.style.picture_default_style)
                .imageEngine(new GlideEngine(errorPlaceHolder))
                .isNotPreviewDownload(!showDownButton)
                .openExternalPreview(position, medias);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Loads the preview's pictures with Glide. */
    private static final class GlideEngine implements ImageEngine {
        private final int errorResId;

        GlideEngine(int errorResId) {
            this.errorResId = errorResId;
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            if (errorResId != 0) {
                Glide.with(context).load(url).error(errorResId).into(imageView);
            } else {
                Glide.with(context).load(url).into(imageView);
            }
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView,
                              OnImageCompleteCallback callback) {
            loadImage(context, url, imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            loadImage(context, url, imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            loadImage(context, url, imageView);
        }
    }
}
