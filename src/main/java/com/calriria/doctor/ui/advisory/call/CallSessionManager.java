package com.calriria.doctor.ui.advisory.call;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hyphenate.easecallkit.base.EaseCallType;

import app.call2.WindowAnimUpdater;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

/**
 * The floating window that keeps a call visible while its screen is in the background: it shows
 * the remote or the local video (or the call state for a voice call), can be dragged and snaps to
 * the nearer side, and a tap takes the user back to the call screen. It also keeps what the call
 * screen needs to restore itself (elapsed seconds, which video was on top).
 */
public final class CallSessionManager {

    /** What the call screen saved when it went to the float window. */
    public static final class FloatState {
        public int uid;
        public boolean remoteOnTop = true;
        public boolean videoEnabled;
    }

    private static CallSessionManager instance;

    public static synchronized CallSessionManager getInstance() {
        if (instance == null) instance = new CallSessionManager();
        return instance;
    }

    public static CallSessionManager getInstance(Context context) {
        CallSessionManager manager = getInstance();
        manager.attach(context);
        return manager;
    }

    public EaseCallType callType = EaseCallType.SINGLE_VIDEO_CALL;
    public RtcEngine rtcEngine;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public View floatView;
    public FloatState floatState;
    /** Seconds the call had run when the float window was shown. */
    public long costSeconds;
    /** Set while the call screen is being brought back from the float window. */
    public boolean isRestoring;
    /** Set when the user minimised the call screen. */
    public boolean isMinimized;
    public boolean released;

    private Context context;
    private long shownAt;

    private CallSessionManager() {
    }

    public void attach(Context context) {
        if (context == null) return;
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        released = false;
    }

    /** Removes a float window still showing before a new one is made. */
    public void prepare() {
        hideFloatWindow();
        shownAt = SystemClock.elapsedRealtime();
    }

    /**
     * Shows the float window: once the call is connected the local video (showLocal) or the remote
     * user's (uid), else the call state.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void show(boolean showLocal, int uid, boolean connected) {
        if (context == null || windowManager == null) return;
        int width = dp(96);
        int height = dp(144);
        FrameLayout container = new FrameLayout(context);
        if (connected && callType == EaseCallType.SINGLE_VIDEO_CALL && rtcEngine != null) {
            SurfaceView surface = RtcEngine.CreateRendererView(context);
            surface.setZOrderMediaOverlay(true);
            container.addView(surface, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (showLocal || uid == 0) {
                rtcEngine.setupLocalVideo(new VideoCanvas(surface, 1, 0));
            } else {
                rtcEngine.setupRemoteVideo(new VideoCanvas(surface, 1, uid));
            }
        } else {
            TextView state = new TextView(context);
            state.setGravity(Gravity.CENTER);
            state.setBackgroundColor(0xFF333333);
            state.setTextColor(Color.WHITE);
            state.setText(connected ? "通话中" : "等待接听");
            container.addView(state, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            height = dp(96);
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, height,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = context.getResources().getDisplayMetrics().widthPixels - width;
        params.y = dp(120);
        layoutParams = params;
        container.setOnTouchListener(new DragListener());
        container.setOnClickListener(v -> backToCall());
        floatView = container;
        windowManager.addView(container, params);
    }

    /** Seconds of the call: those counted before the float window plus the time it has shown. */
    public long elapsedSeconds() {
        if (shownAt == 0) return costSeconds;
        return costSeconds + (SystemClock.elapsedRealtime() - shownAt) / 1000;
    }

    public void hideFloatWindow() {
        View view = floatView;
        floatView = null;
        if (view != null && windowManager != null) {
            try {
                windowManager.removeView(view);
            } catch (IllegalArgumentException ignored) {
                // already gone
            }
        }
    }

    /** Ends the float window and forgets the saved state. */
    public void clear() {
        hideFloatWindow();
        floatState = null;
        costSeconds = 0;
        shownAt = 0;
        isMinimized = false;
    }

    public void release() {
        clear();
        rtcEngine = null;
        released = true;
    }

    private void backToCall() {
        if (context == null) return;
        isRestoring = true;
        Intent intent = new Intent(context, VideoCallNewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Moves the window with the finger; on release it slides to the nearer side (a tap clicks). */
    private final class DragListener implements View.OnTouchListener {
        private float downX;
        private float downY;
        private int startX;
        private int startY;
        private boolean moved;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            WindowManager.LayoutParams params = layoutParams;
            if (params == null) return false;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startX = params.x;
                    startY = params.y;
                    moved = false;
                    return true;
                case MotionEvent.ACTION_MOVE: {
                    int dx = (int) (event.getRawX() - downX);
                    int dy = (int) (event.getRawY() - downY);
                    if (Math.abs(dx) > dp(4) || Math.abs(dy) > dp(4)) moved = true;
                    if (moved && floatView != null) {
                        params.x = startX + dx;
                        params.y = startY + dy;
                        windowManager.updateViewLayout(floatView, params);
                    }
                    return true;
                }
                case MotionEvent.ACTION_UP:
                    if (!moved) {
                        v.performClick();
                    } else {
                        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
                        int target = params.x + v.getWidth() / 2 < screenWidth / 2 ? 0 : screenWidth - v.getWidth();
                        ValueAnimator animator = ValueAnimator.ofInt(params.x, target);
                        animator.setDuration(200);
                        animator.addUpdateListener(new WindowAnimUpdater(CallSessionManager.this, params.y));
                        animator.start();
                    }
                    return true;
                default:
                    return false;
            }
        }
    }
}
