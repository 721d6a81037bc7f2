// Stand-in for SenseID liveness's InteractiveLivenessApi. Its licence check ALWAYS refuses: init reports STID_E_LICENSE_INVALID, no key is made, and nothing is ever detected.
package com.sensetime.senseid.sdk.liveness.interactive;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import com.sensetime.senseid.sdk.liveness.interactive.common.type.PixelFormat;
import com.sensetime.senseid.sdk.liveness.interactive.common.type.ResultCode;
import com.sensetime.senseid.sdk.liveness.interactive.common.type.Size;
import com.sensetime.senseid.sdk.liveness.interactive.type.BoundInfo;

public final class InteractiveLivenessApi {
    private static OnLivenessListener listener;

    private InteractiveLivenessApi() {
    }

    /** Checks the licence: it is refused, always; the listener hears onError(STID_E_LICENSE_INVALID). */
    public static void init(Context context, String licenseId, String licenseKey, String licensePath,
                            String detectionModelPath, String alignmentModelPath, String qualityModelPath,
                            String livenessModelPath, OnLivenessListener livenessListener) {
        listener = livenessListener;
        report(ResultCode.STID_E_LICENSE_INVALID);
    }

    /** Without an accepted licence the SDK is never ready. */
    public static void start(int[] motions, int length) {
        report(ResultCode.STID_E_CALL_API_IN_WRONG_STATE);
    }

    public static void inputData(byte[] data, PixelFormat format, Size size, Rect region, boolean frontCamera,
                                 int rotation, BoundInfo boundInfo) {
    }

    public static void setDetectTimeout(int seconds) {
    }

    public static void cancel() {
    }

    public static void release() {
        listener = null;
    }

    private static void report(ResultCode code) {
        final OnLivenessListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onError(code));
    }
}
