/*
 * Binds one question item that shows an image. It reuses a locally cached cover file when one
 * exists for the item's uri. Otherwise it registers a callback with the shared CoverManager and
 * starts a CoverTask only while that uri is not already in loadingUris.
 */
package viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.ui.ImageLoadCallback;
import app.ui.QuestionClickListener;
import app.chat.CoverManager;
import app.chat.CoverTask;
import app.chat.TaskExecutor;

import com.sytenix.onlineservicesdk.R;
import com.sytenix.oskit.TOSClientKit;
import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.oskit.listener.TImageLoader;
import com.sytenix.oslib.model.bean.OnlineQuestion;
import com.sytenix.oslib.model.message.OnlineMessage;

import java.io.File;
import java.lang.ref.SoftReference;

public class QuestionImageViewHolder extends QuestionItemViewHolder {

    public ImageView imageView;

    public QuestionImageViewHolder(@NonNull View itemView, OnlineMessage onlineMessage, SessionClickListener listener) {
        super(itemView, onlineMessage, listener);
        imageView = itemView.findViewById(R.id.ivBivPic);
    }

    @Override
    public final void bind(Object item) {
        // The item must be an OnlineQuestion; any other type throws ClassCastException here.
        OnlineQuestion question = (OnlineQuestion) item;
        String path = question.getUri(message.getOnlineContent());
        // The file name uses the uri's hashCode, so the same uri always maps to the same cached
        // file. Different uris can share a hash. No separator follows the cache dir, matching the
        // name CoverTask writes.
        String localPath = itemView.getContext().getCacheDir().getPath() + "cover" + (path == null ? 0 : path.hashCode()) + ".jpg";

        File localFile = new File(localPath);
        // A cached file is used only for a non-empty uri; the loader gets the default image
        // drawable as both placeholder and error image.
        if (!TextUtils.isEmpty(path) && localFile.exists()) {
            TImageLoader imageLoader = TOSClientKit.getImageLoader();
            ImageView mVideoCover = imageView;
            imageLoader.loadImage(mVideoCover, localFile, R.drawable.ti_ic_load_default_image, R.drawable.ti_ic_load_default_image);
        } else {
            Context context = itemView.getContext();
            // Double-checked locking creates the singleton once, built from the application
            // context rather than this row's context.
            if (CoverManager.instance == null) {
                synchronized (CoverManager.class) {
                    if (CoverManager.instance == null) {
                        CoverManager.instance = new CoverManager(context.getApplicationContext());
                    }
                }
            }
            CoverManager manager = CoverManager.instance;
            ImageLoadCallback callback = new ImageLoadCallback(this, path);
            // register the callback and start the download only once per uri
            if (!TextUtils.isEmpty(path)) {
                // Callbacks are held through SoftReference, so one may be collected before the
                // cover arrives if nothing else references it.
                manager.callbacks.add(new SoftReference(callback));
                if (!manager.loadingUris.contains(path)) {
                    manager.loadingUris.add(path);
                    TaskExecutor.getInstance().execute(new CoverTask(manager, path));
                }
            }
        }

        // The click listener is set on every path, including an empty uri where no image is
        // loaded.
        itemView.setOnClickListener(new QuestionClickListener(this, question));
    }
}
