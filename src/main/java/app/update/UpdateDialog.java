/*
 * Update prompt dialog that starts and tracks an APK download through the DownloadProxy in
 * downloader and reacts to download events as an UpdateView. The caller must set updateEntity and
 * promptEntity, and normally downloader, before the dialog is used, since the click and event
 * handlers read them. Showing and attaching mark the prompt as showing in UpdateCallbacks under
 * the download URL, while dismissing and detaching clear that mark and recycle the downloader.
 * Download events arrive through a WeakDownloadListener, and each is dropped once the dialog is no
 * longer showing.
 */
package app.update;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;

import com.xuexiang.xupdate.R;
import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.widget.NumberProgressBar;

import updatecore.UpdateCallbacks;
import prompter.DownloadProxy;
import updateutil.PosterPermissions;

import java.io.File;

public final class UpdateDialog extends BaseUpdateDialog
        implements View.OnClickListener, UpdateView {

    /**
     * Empty string once downloader is gone, so the URL key is only meaningful while a downloader
     * is attached.
     */
    public final String getDownloadUrl() {
        return downloader != null ? downloader.getUrl() : "";
    }

    @Override
    public void show() {
        // Marked before the window appears; onAttachedToWindow marks it again for shows that
        // bypass this method, such as showDialogInternal.
        UpdateCallbacks.setPromptShowing(getDownloadUrl(),true);
        super.show();
    }

    public ImageView topImage;
    public TextView titleView;
    public TextView updateInfoView;
    public Button updateButton;
    public Button backgroundButton;
    public TextView ignoreView;
    public NumberProgressBar progressBar;
    public LinearLayout closeLayout;
    public ImageView closeView;

    public UpdateEntity updateEntity;
    public PromptEntity promptEntity;
    public DownloadProxy downloader;

    public UpdateDialog(Context context) {
        super(context, R.layout.xupdate_dialog_update);

        this.topImage = findViewById(R.id.iv_top);
        this.titleView = findViewById(R.id.tv_title);
        this.updateInfoView = findViewById(R.id.tv_update_info);
        this.updateButton = findViewById(R.id.btn_update);
        this.backgroundButton = findViewById(R.id.btn_background_update);
        this.ignoreView = findViewById(R.id.tv_ignore);
        this.progressBar = findViewById(R.id.npb_progress);
        this.closeLayout = findViewById(R.id.ll_close);
        this.closeView = findViewById(R.id.iv_close);

        this.updateButton.setOnClickListener(this);
        this.backgroundButton.setOnClickListener(this);
        this.closeView.setOnClickListener(this);
        this.ignoreView.setOnClickListener(this);

        // Back presses and outside touches cannot close the dialog, so its buttons and the
        // download events are what dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // Makes show take BaseUpdateDialog's unfocusable path.
        keyboardAdjust = true;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        UpdateCallbacks.setPromptShowing(getDownloadUrl(),true);
    }

    @Override
    public void onDownloadStart() {
        // Events can arrive after the dialog has closed; touching views is skipped then.
        if (!isShowing()) {
            return;
        }
        showProgress();
    }

    @Override
    public void onDownloadProgress(float progress) {
        if (!isShowing()) {
            return;
        }
        // Brings up the progress layout if the start event was missed.
        if (progressBar.getVisibility() == View.GONE) {
            showProgress();
        }
        // progress is a fraction: 0.456 becomes 46 on a 0 to 100 bar.
        progressBar.setProgress(Math.round(progress * 100));
        progressBar.setMax(100);
    }

    @Override
    public void onDownloadSuccess(File apk) {
        if (!isShowing()) {
            return;
        }
        backgroundButton.setVisibility(View.GONE);
        // A forced update keeps the dialog open with an install button; otherwise a successful
        // download simply closes it.
        if (updateEntity.isForce()) {
            showInstallButton();
        } else {
            dismiss();
        }
    }

    @Override
    public void onDownloadError(Throwable throwable) {
        if (!isShowing()) {
            return;
        }
        // When download errors are ignorable the update button returns so the user can retry;
        // otherwise the dialog closes.
        if (promptEntity.isIgnoreDownloadError()) {
            showUpdateButton();
        } else {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // The showing mark is cleared before downloader is nulled, because afterwards
        // getDownloadUrl returns an empty string; an onDetachedFromWindow that follows a dismiss
        // therefore clears the mark under the empty key.
        UpdateCallbacks.setPromptShowing(getDownloadUrl(),false);
        if (downloader != null) {
            downloader.recycle();
            downloader = null;
        }
        super.dismiss();
    }

    @Override
    public void onDetachedFromWindow() {
        UpdateCallbacks.setPromptShowing(getDownloadUrl(),false);
        if (downloader != null) {
            downloader.recycle();
            downloader = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_update) {
            boolean isHas = ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED;

            // Continues when the storage check is skipped or permission is already granted.
            // Otherwise it asks for permission, which needs an Activity behind the context.
            if (PosterPermissions.skipsStoragePermission(updateEntity) || isHas) {
                // An APK already on disk is installed without downloading, and a forced update
                // then stays open showing the install button.
                if (PosterPermissions.isApkDownloaded(updateEntity)) {
                    UpdateCallbacks.installApk(getContext(),
                            PosterPermissions.getApkFile(updateEntity),
                            updateEntity.getDownLoadEntity());
                    if (!updateEntity.isForce()) {
                        dismiss();
                    } else {
                        showInstallButton();
                    }
                } else {
                    if (downloader != null) {
                        // The listener refers to this dialog only through a WeakReference.
                        downloader.startDownload(updateEntity, new WeakDownloadListener(this));
                    }
                    if (updateEntity.isIgnorable()) {
                        // The ignore link is hidden once the update is tapped.
                        ignoreView.setVisibility(View.GONE);
                    }
                }
            } else {
                Activity activity = ActivityUtils.getActivityByContext(getContext());
                if (activity != null) {
                    // This click ends after asking for the permission; the download is not started
                    // here.
                    ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            111);
                }

            }
        } else if (id == R.id.btn_background_update) {
            downloader.backgroundDownload();
            dismiss();

        } else if (id == R.id.iv_close) {
            if (downloader != null) {
                // Asks the downloader to cancel before closing, when one is attached.
                downloader.cancelDownload();
            }
            dismiss();

        } else if (id == R.id.tv_ignore) {
            PosterPermissions.saveIgnoreVersion(getContext(), updateEntity.getVersionName());
            dismiss();
        }
    }

    public final void showUpdateButton() {
        // Falls back to the install button when the APK is already downloaded; in both cases the
        // ignore link is shown only for ignorable updates.
        if (PosterPermissions.isApkDownloaded(updateEntity)) {
            showInstallButton();
        } else {
            progressBar.setVisibility(View.GONE);
            backgroundButton.setVisibility(View.GONE);

            updateButton.setText(R.string.xupdate_lab_update);
            updateButton.setVisibility(View.VISIBLE);
            updateButton.setOnClickListener(this);
        }
        ignoreView.setVisibility(updateEntity.isIgnorable() ? View.VISIBLE : View.GONE);
    }


    public final void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(0);

        updateButton.setVisibility(View.GONE);
        if (promptEntity.isSupportBackgroundUpdate()) {
            backgroundButton.setVisibility(View.VISIBLE);
        } else {
            backgroundButton.setVisibility(View.GONE);
        }
    }

    public final void showInstallButton() {
        progressBar.setVisibility(View.GONE);
        backgroundButton.setVisibility(View.GONE);

        // The install state reuses updateButton and its btn_update id, so a tap goes through
        // onClick, where, with storage access allowed, isApkDownloaded selects the install branch.
        updateButton.setText(R.string.xupdate_lab_install);
        updateButton.setVisibility(View.VISIBLE);
        updateButton.setOnClickListener(this);
    }
}
