// Stand-in for AlbumCameraRecorder's GlobalSpec: resultCallback = the result callback, if one is set.
package com.smile525.albumcamerarecorder.settings;

public final class GlobalSpec {
    public static ResultCallback resultCallback;

    public interface ResultCallback {
        void onResult();

        void onResultFinish();
    }
}
