// Stand-in for the online-service SDK helpers (com.sytenix.threepart): told of an audio's playback.
package com.sytenix.threepart.audio;

import android.net.Uri;

public interface IAudioPlayListener {
    void onStart(Uri uri);

    void onStop(Uri uri);

    void onComplete(Uri uri);
}
