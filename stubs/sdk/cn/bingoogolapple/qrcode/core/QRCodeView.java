// Stand-in for BGAQRCode's QRCodeView: the scanning view. The camera is a device (nothing is previewed);
// a picture handed to scanPicture() is decoded with zxing and the result goes to the delegate.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {
    /** QRCodeView.Delegate (obfuscated name b_2 as the code names it). */
    public interface b_2 {
        /** onScanQRCodeSuccess */
        void h(String result);

        /** onScanQRCodeOpenCameraError */
        void g();

        /** onCameraAmbientBrightnessChanged */
        void l();
    }

    /** the scan box view */
    public View c;
    /** the delegate */
    public b_2 d;
    /** spotting: a decoded picture is handed on only while this is set */
    public boolean e;
    protected boolean cameraOpen;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public QRCodeView(Context context) {
        this(context, null);
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        c = new View(context);
        c.setVisibility(GONE);
        addView(c, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(b_2 delegate) {
        d = delegate;
    }

    /** startCamera */
    public void h() {
        cameraOpen = true;
    }

    /** startSpotAndShowRect */
    public void f() {
        e = true;
        c.setVisibility(VISIBLE);
    }

    /** stopCamera */
    public void j() {
        cameraOpen = false;
        e = false;
        c.setVisibility(GONE);
    }

    /** What the camera would see: decodes the picture and reports a code it reads, once per spotting. */
    public void scanPicture(Bitmap picture) {
        if (!cameraOpen || !e) return;
        final String result = processBitmapData(picture);
        if (result == null) return;
        e = false;
        handler.post(() -> {
            if (d != null) d.h(result);
        });
    }

    protected abstract String processBitmapData(Bitmap bitmap);
}
