/*
 * Shows a video message as a cover image that plays the video when tapped. bind tries three
 * sources in order. First is a cover file in the cache directory, named from the URI's hash. Next
 * is a value stored in TextCache under the message's URI key. Last is the video URI itself.
 * Loading from the URI, when it succeeds, saves the URI in TextCache under that key for later
 * binds. Image loads pass 250 dp converted to pixels and Integer.MIN_VALUE as size arguments.
 */
package bravovio;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.chat.ChatViewUtils;
import app.chat.TextCache;

import com.sytenix.onlineservicesdk.R;
import com.sytenix.oskit.TOSClientKit;
import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.oskit.listener.TImageLoaderListener;
import com.sytenix.oslib.model.message.OnlineMessage;
import com.sytenix.oslib.model.message.content.OnlineServiceMessage;
import com.sytenix.oslib.model.message.content.VideoMessage;
import com.sytenix.threepart.tools.TDensityUtil;

import java.io.File;

/**
 * 视频消息
 */
public class VideoMessageHolder extends BaseMessageHolder {
    public ImageView picView;

    public VideoMessageHolder(@NonNull View itemView, SessionClickListener listener) {
        super(itemView, listener);
        picView = itemView.findViewById(R.id.ivBivPic);
    }

    @Override
    public final void bind(final OnlineMessage message) {
        super.bind(message);
        OnlineServiceMessage oMessage = message.getOnlineContent();
        ChatViewUtils.applyBubbleBackground(itemView.getContext(), oMessage.getSenderType(), picView);
        if ( oMessage instanceof VideoMessage) {
            final VideoMessage videoMessage = (VideoMessage) oMessage;
            final String uri = videoMessage.getUri();

            // The name is the cache dir path string, then the word cover, then the URI's hashCode
            // and .jpg; for example, a hash of 42 appends cover42.jpg to that path. A null uri
            // throws here.
            String coverUri = itemView.getContext().getCacheDir().getPath() + "cover" + uri.hashCode() + ".jpg";
            File file = new File(coverUri);
            // A cover file already on disk takes priority; the placeholder and error images are
            // both the default image drawable.
            if (file.exists()) {
                TOSClientKit.getImageLoader().loadImage(picView, file, R.drawable.ti_ic_load_default_image, R.drawable.ti_ic_load_default_image);
            } else {
                // Holds the value cached for this message's URI key; empty means nothing has been
                // cached yet.
                String key = TextCache.getInstance(itemView.getContext().getApplicationContext()).getText(itemView.getContext().getApplicationContext(), videoMessage.getUriKey());
                if (!TextUtils.isEmpty(key)) {
                    // The cached value is tried first; on success nothing more is done, since the
                    // cache already holds it.
                    TOSClientKit.getImageLoader().loadImage(picView, TextCache.getInstance(itemView.getContext().getApplicationContext()).getText(itemView.getContext().getApplicationContext(), videoMessage.getUriKey()), TDensityUtil.dip2px(itemView.getContext(), 250), Integer.MIN_VALUE, new TImageLoaderListener() {
                        @Override
                        public void onResourceReady(Drawable resource) {
                        }

                        @Override
                        public void onLoadFailed() {
                            // If the cached value fails to load, the code falls back to the video
                            // URI, and on success overwrites the cache entry with that URI.
                            TOSClientKit.getImageLoader().loadImage(picView, uri, TDensityUtil.dip2px(itemView.getContext(), 250), Integer.MIN_VALUE, new TImageLoaderListener() {
                                @Override
                                public void onResourceReady(Drawable resource) {
                                    TextCache.getInstance(itemView.getContext().getApplicationContext()).putText(itemView.getContext().getApplicationContext(), videoMessage.getUriKey(), uri);
                                }

                                @Override
                                public void onLoadFailed() {
                                }
                            });
                        }
                    });
                } else {
                    // With nothing cached, this loads straight from the video URI; a failure
                    // leaves the cache empty, so the next bind tries again.
                    TOSClientKit.getImageLoader().loadImage(picView, uri, TDensityUtil.dip2px(itemView.getContext(), 250), Integer.MIN_VALUE, new TImageLoaderListener() {
                        @Override
                        public void onResourceReady(Drawable resource) {
                            TextCache.getInstance(itemView.getContext().getApplicationContext()).putText(itemView.getContext().getApplicationContext(), videoMessage.getUriKey(), uri);
                        }

                        @Override
                        public void onLoadFailed() {
                        }
                    });
                }
            }
            picView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap reads the message content again at tap time instead of reusing
                    // videoMessage, and ignores the tap unless it is still a VideoMessage.
                    if (message.getOnlineContent() instanceof VideoMessage) {
                        VideoMessage videoContent = (VideoMessage) message.getOnlineContent();
                        listener.videoPlay(videoContent.getUri());
                    }
                }
            });

        }
    }
}
