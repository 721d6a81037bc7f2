/*
 * Saves a doctor signature in two ways and reads the result from doctor_sign in the store. With no
 * signature stored, the manager page shows its writing pad; one stroke plus confirm uploads it,
 * and reopening shows the rewrite label with no pad. The photo path refuses to save before a
 * capture. It then receives a white bitmap on the capture EventBus channel, as the camera page
 * posts it, and saves and closes.
 */
package com.calriria.doctor.me;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import app.chat.EventBus;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.main.MainActivity;
import com.calriria.doctor.ui.my.sign.SignCameraActivity;
import com.calriria.doctor.ui.my.sign.SignManagerActivity;
import com.calriria.doctor.ui.my.sign.SignPictureActivity;
import org.junit.Test;

import static org.junit.Assert.*;

/** A32 a handwritten signature, A33 a photographed one: both are uploaded and saved as the doctor's sign. */
public class SignTest extends MeTest {
    /**
     * Reads doctor_sign as text; the photo test expects an empty string before any save, so a
     * length above zero means a signature was stored.
     */
    private String sign() {
        return String.valueOf(server.store.account(PHONE).doctor.get("doctor_sign"));
    }

    @Test
    public void handwrittenSignatureIsSaved() {
        MainActivity main = meTab(true);
        tapRow(main, "电子签名");
        SignManagerActivity manager = follow(SignManagerActivity.class);
        // no signature yet: the writing pad opens by itself
        View pad = view(manager, R.id.signView);
        // One time base keeps the down, move and up events in a single gesture, 20 ms apart.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 60, 12, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 60, 12, 0));
        tap(manager, R.id.tvSure);
        // The upload is asynchronous, so the test waits on the store instead of a fixed delay.
        idleUntil(() -> sign().length() > 0);
        assertTrue(sign(), sign().length() > 0);
        // with a signature the page offers to rewrite it and keeps the pad closed
        manager.finish();
        tapRow(main, "电子签名");
        SignManagerActivity again = follow(SignManagerActivity.class);
        assertEquals("重新手写签名", ((TextView) view(again, R.id.firstText)).getText().toString());
        // findViewById returns null: once a signature exists, the pad is not in the layout.
        assertNull(again.findViewById(R.id.signView));
    }

    @Test
    public void photographedSignatureIsSaved() {
        MainActivity main = meTab(true);
        tapRow(main, "电子签名");
        SignManagerActivity manager = follow(SignManagerActivity.class);
        tap(manager, R.id.secondText);
        SignPictureActivity picture = follow(SignPictureActivity.class);
        // Saving with no photo must keep the page open and the store empty.
        tap(picture, R.id.rightActionView);
        assertFalse("nothing to save before a photo", picture.isFinishing());
        assertEquals("", sign());
        tap(picture, R.id.ivMySign);
        SignCameraActivity camera = follow(SignCameraActivity.class);
        // the camera is a device: its cropped capture is what the camera page hands back
        Bitmap capture = Bitmap.createBitmap(300, 120, Bitmap.Config.ARGB_8888);
        capture.eraseColor(0xFFFFFFFF);
        EventBus.INSTANCE.<Bitmap>channel("KEY_CAPTURE_SIGN_PICTURE").post(capture);
        camera.finish();
        idle(300);
        // The reset hint becomes visible only once a picture is held.
        assertEquals(View.VISIBLE, view(picture, R.id.tvResetHint).getVisibility());
        tap(picture, R.id.rightActionView);
        idleUntil(() -> sign().length() > 0 && picture.isFinishing());
        assertTrue(sign(), sign().length() > 0);
        assertTrue(picture.isFinishing());
    }
}
