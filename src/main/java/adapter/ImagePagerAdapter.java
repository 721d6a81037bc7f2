/*
 * Pages through a list of image paths, inflating one zoomable photo view per page and loading it
 * through the image loader set on TOSClientKit, with the progress bar shown on failure and hidden
 * once the image is ready. Each page's save button records its path in the shared path field, then
 * calls downloadImage at once when both storage permissions are granted, or asks the fragment to
 * request them. downloadImage hands remote paths to OnlineDownloadManager and copies local files
 * into the public Downloads folder under a random name. Pager state is neither saved nor restored.
 */
package adapter;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import app.text.ActivityEventHandler;

import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.sytenix.onlineservicesdk.R;
import com.sytenix.oskit.TOSClientKit;
import com.sytenix.oskit.fragment.ImageFragment;
import com.sytenix.oskit.listener.TImageLoaderListener;
import com.sytenix.oslib.manager.OnlineDownloadManager;
import com.sytenix.threepart.tools.TFileUtils;
import com.sytenix.timclientlib.utils.TLogUtils;
import com.sytenix.timclientlib.utils.TStringUtils;
import com.sytenix.timclientlib.utils.TToastUtils;


import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

public class ImagePagerAdapter extends PagerAdapter {

    public OnPhotoTapListener listener;
    public ImageFragment fragment;
    /**
     * Stays null until set from outside; getCount then reports zero pages, so the pager asks for
     * no pages and instantiateItem does not index it.
     */
    public ArrayList<String> imagePaths = null;
    /**
     * Path of the image whose save button was last tapped; downloadImage takes no argument and
     * reads this field, so the click handler stores the path here before any download.
     */
    public String path;


    public ImagePagerAdapter(ImageFragment fragment, OnPhotoTapListener listener) {
        this.listener = listener;
        this.fragment = fragment;
    }

    @Override
    public final int getCount() {
        if (imagePaths == null) {
            return 0;
        }
        return imagePaths.size();
    }

    @Override
    public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the inflated page view itself as the page key, so a view matches
        // its key only when they are the same view.
        return view.equals(object);
    }

    @Override
    public final Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();
        final View item = LayoutInflater.from(context).inflate(R.layout.frg_image_item, container, false);
        if (item != null) {
            final PhotoView imageView = item.findViewById(R.id.pvImage);
            final ProgressBar progressBar = item.findViewById(R.id.pbLoadIng);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            // Captured as final for this page, so the save button and the image loader both use
            // the path at this position.
            final String imagePath = imagePaths.get(position);
            item.findViewById(R.id.ivDownloadAndSave).setOnClickListener(v -> {
                TLogUtils.d("下载路径：" + imagePath);
                if(!TextUtils.isEmpty(imagePath)) {
                    this.path = imagePath;
                    // Both write and read access must already be granted for an immediate
                    // download; if either is missing, both are requested together.
                    if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        downloadImage();
                    } else {
                        // 检查权限是否被拒绝过
                        fragment.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
                        fragment.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        // request code of the storage permission request
                        fragment.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                1664);
                    }
                }

            });
            // With no image loader set, the page is still added but shows no image; exceptions
            // from the loader are swallowed and leave the page as inflated.
            if (TOSClientKit.getImageLoader() != null) {
                try {
                    TOSClientKit.getImageLoader().loadImage(imageView, imagePath, Integer.MIN_VALUE, Integer.MIN_VALUE, new TImageLoaderListener() {

                        @Override
                        public void onLoadFailed() {
                            if (progressBar != null) {
                                try {
                                    progressBar.setVisibility(View.VISIBLE);
                                } catch (Exception e) {
                                }
                            }
                        }

                        @Override
                        public void onResourceReady(Drawable resource) {
                            if (progressBar != null) {
                                try {
                                    progressBar.setVisibility(View.GONE);
                                } catch (Exception e) {
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                }
            }
            // Index 0 puts the new page first among the container's children; the same view is
            // returned below as the page key.
            container.addView(item, 0);
            // Taps on the photo go to an ActivityEventHandler that holds this adapter.
            imageView.setOnPhotoTapListener(new ActivityEventHandler(ImagePagerAdapter.this));
        }
        return item;
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key is the page view from instantiateItem, so removing it detaches that page.
        container.removeView((View) object);
    }

    @Override
    public final void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
    }

    @Nullable
    @Override
    public final Parcelable saveState() {
        // Returning null here, with an empty restoreState, means pages are rebuilt from imagePaths
        // rather than from saved pager state.
        return null;
    }
    /**
     * 下载图片
     */
    public final void downloadImage() {
        // Does nothing unless path is non-empty.
        if (TStringUtils.isNotEmpty(path)) {
            // Paths beginning with http are handed to OnlineDownloadManager with the application
            // context; every other path is treated as a local file.
            if (path.startsWith("http") || path.startsWith("https")) {
                OnlineDownloadManager.download(fragment.requireContext().getApplicationContext(), path, "");
            } else {
                try {
                    File file = new File(path);
                    // Missing files and directories are skipped without any message.
                    if (file.exists() && file.isFile()) {
                        // The copy gets a random UUID name, with a dot and the extension from
                        // getExtensionName appended only when that extension is non-empty, so
                        // repeated saves of one file get distinct names.
                        String fileName = UUID.randomUUID().toString();
                        String extension = TFileUtils.getExtensionName(path);
                        if (!TextUtils.isEmpty(extension)) {
                            fileName += "." + extension;
                        }
                        boolean success = TFileUtils.copyFile(file,
                                new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName), false);
                        // Only a successful copy shows a toast naming the full target path; a
                        // failed copy gives no feedback, and thrown exceptions are only logged.
                        if (success) {
                            TToastUtils.showLongToast(fragment.getContext(),
                                    fragment.getContext().getString(R.string.sytenix_file_download_success_and_save,
                                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + fileName));
                        }
                    }
                } catch (Exception e) {
                    TLogUtils.e(e.toString());
                }
            }
        }
    }

}
