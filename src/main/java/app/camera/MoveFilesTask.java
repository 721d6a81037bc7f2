/*
 * Copies each item the presenter has selected into a new file created by its FileHelper and
 * registers every copy with the media store as a JPEG. The resulting LocalFile list is passed back
 * to the calling activity. onSuccess returns the list in a RESULT_OK intent or notifies
 * SelectionSpec.resultListener, then finishes the activity. onFail shows the error message as a
 * tip and re-enables the controls.
 */
package app.camera;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.luck.picture.lib.HideKeyboardScrollListener;
import com.smile525.albumcamerarecorder.camera.ui.camera.CameraFragment;
import com.smile525.common.entity.LocalFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import app.media2.MediaItem;
import config.SelectionSpec;
import files.CallbackRegistry;
import fileutil.FileCopyUtils;
import media.MediaUtils;
import mimetype.MediaType;

/**
 * A background task to move captured files to their destination.
 */
public final class MoveFilesTask extends CallbackRegistry.BackgroundTask {
    public final CameraCapturePresenter presenter;

    public MoveFilesTask(CameraCapturePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object doInBackground() throws Throwable {
        ArrayList<LocalFile> localFiles = new ArrayList<>();
        for (MediaItem mediaItem : presenter.selectedFiles) {
            File inputFile = new File(mediaItem.name);
            Objects.requireNonNull(presenter.fragment.d);
            // The name given to createFile runs from the last separator onward, separator
            // included; e.g. /a/b/img.jpg gives /img.jpg.
            File outputFile = presenter.fileHelper.createFile(mediaItem.name.substring(mediaItem.name.lastIndexOf(File.separator)), 0, true);
            LocalFile localFile = new LocalFile();
            localFile.b = outputFile.getAbsolutePath();
            localFile.i = mediaItem.width;
            localFile.j = mediaItem.height;
            localFile.g = inputFile.length();
            localFiles.add(localFile);
            HideKeyboardScrollListener copyListener = new HideKeyboardScrollListener(this);
            // Directories and plain files use separate copy routines, each given a listener bound
            // to this task.
            if (inputFile.isDirectory()) {
                FileCopyUtils.copyDirectory(inputFile, outputFile, copyListener, false);
            } else {
                FileCopyUtils.copyFile(inputFile, outputFile, copyListener, false);
            }
        }
        // This second pass starts only after every copy has returned, so each media-store insert
        // points at a finished file; entries with a null path are skipped.
        for (LocalFile file : localFiles) {
            if (file.b != null) {
                // The id parsed from the inserted entry goes into field a, and the MIME type is
                // JPEG for every entry whatever the source was.
                file.a = MediaUtils.parseId(MediaUtils.insertToMediaStore(presenter.fragment.a, new File(file.b), 1, -1L, file.i, file.j, (String) presenter.fileHelper.pathSetting.directory, presenter.fileHelper));
                file.f = MediaType.JPEG.getMimeTypeName();
                file.c = presenter.fileHelper.getFileUri(file.b);
            }
        }
        return localFiles;
    }

    @Override
    public final void onFail(Throwable th) {
        super.onFail(th);
        // The cast reaches the k field; its controls d and e are null-checked before being enabled
        // again.
        CameraFragment fragment = (CameraFragment) presenter.fragment;
        fragment.k.f.setTipAlphaAnimation(th.getMessage());
        if (fragment.k.d != null) {
            fragment.k.d.setEnabled(true);
        }
        if (fragment.k.e != null) {
            fragment.k.e.setEnabled(true);
        }
        fragment.k.f.setConfirmEnable(true);
        fragment.k.f.setClickOrLongEnable(true);
    }

    @Override
    public final void onSuccess(Object obj) {
        ArrayList<LocalFile> localFiles = (ArrayList<LocalFile>) obj;
        Log.d("BaseCameraFragment", "mMovePictureFileTask onSuccess");
        presenter.fragment.h = true;
        Objects.requireNonNull(presenter.fragment.d);
        // Without a global listener the list goes back as the activity result; with one, only the
        // listener is told and no result is set.
        if (SelectionSpec.resultListener == null) {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("extra_result_selection_local_file", localFiles);
            presenter.fragment.b_4.setResult(Activity.RESULT_OK, intent);
        } else {
            Objects.requireNonNull(presenter.fragment.d);
            SelectionSpec.resultListener.onResultReady();
        }
        presenter.fragment.b_4.finish();
    }
}
