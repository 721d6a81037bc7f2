/*
 * Attaches the remote user's video to the screen when the given uid is the activity's remoteUid;
 * any other uid is ignored. A fresh renderer view replaces whatever the target layout held, and
 * the engine is pointed at it for remoteUid.
 */
package app.call2;

import android.view.SurfaceView;

import com.calriria.doctor.ui.advisory.call.CallActivity;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

public final class RemoteVideoTask implements Runnable {
    public final CallActivity.RtcEventHandler handler;

    public final int sessionId;

    @Override
    public final void run() {
        CallActivity.RtcEventHandler rtcEventHandler = handler;
        int uid = sessionId;
        CallActivity activity = rtcEventHandler.activity;
        if (uid == activity.remoteUid) {
            // With videoSwapped set, the remote picture goes into the small layout. Otherwise it
            // fills the large layout, and its view is marked as a media overlay in the Z order.
            if (activity.videoSwapped) {
                SurfaceView rendererView = RtcEngine.CreateRendererView(activity.getBaseContext());
                activity.smallVideoLayout.removeAllViews();
                activity.smallVideoLayout.addView(rendererView);
                activity.rtcEngine.setupRemoteVideo(new VideoCanvas(rendererView, 1, activity.remoteUid));
                return;
            }
            SurfaceView rendererView2 = RtcEngine.CreateRendererView(activity.getBaseContext());
            activity.largeVideoLayout.removeAllViews();
            activity.largeVideoLayout.addView(rendererView2);
            rendererView2.setZOrderMediaOverlay(true);
            activity.rtcEngine.setupRemoteVideo(new VideoCanvas(rendererView2, 1, activity.remoteUid));
        }
    }

    public RemoteVideoTask(CallActivity.RtcEventHandler rtcEventHandler, int uid) {
        this.handler = rtcEventHandler;
        this.sessionId = uid;
    }
}
