/*
 * Shared scan-completion listener that, when a media scan finishes, broadcasts a media-scanner
 * scan-file intent carrying the scanned URI.
 */
package app.util4;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.blankj.utilcode.util.ActivityUtils;
public final class MediaScanNotifier implements MediaScannerConnection.OnScanCompletedListener {
    /** 单例实例 */
    public static final MediaScanNotifier instance = new MediaScanNotifier();

    /** 扫描完成回调 */
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Intent broadcastIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        broadcastIntent.setData(uri);
        // The broadcast is sent through the application context of whichever activity is on top at
        // completion time, so it is not tied to that activity.
        Context appContext = ActivityUtils.getTopActivity().getApplicationContext();
        appContext.sendBroadcast(broadcastIntent);
    }
}
