/*
 * Adapts the liveness SDK's OnLivenessListener to a LivenessCallback and forwards most events
 * unchanged. On an OK detection it base64-encodes the first captured image with ALPHABET. It posts
 * that image with app and device identifiers to ApiConfig.BASE_URL plus "/person/verifyimgcharge"
 * through HttpPostThread. The detection is reported as finished only when the server's JSON status
 * is "1"; otherwise STID_E_HACK is reported with a message.
 */
package app.liveness;

import static auth.Base64Encoder.ALPHABET;

import auth.ApiConfig;
import auth.Base64Encoder;
import auth.HttpPostThread;
import auth.ResultCallback;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.sensetime.senseid.sdk.liveness.interactive.FaceOcclusion;
import com.sensetime.senseid.sdk.liveness.interactive.OnLivenessListener;
import com.sensetime.senseid.sdk.liveness.interactive.common.type.ResultCode;
import com.twst.common.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public final class LivenessListener implements OnLivenessListener {
    public final LivenessCallback callback;
    /**
     * Supplies the serviceCode string resource and the package name for the verification request.
     */
    public final Context context;

    public LivenessListener(LivenessCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onInitialized() {
        callback.twOnInitialized();
    }

    @Override
    public void onOnlineCheckBegin() {
        callback.twOnOnlineCheckBegin();
    }

    @Override
    public void onAligned() {
        callback.twOnAligned();
    }

    @Override
    public void onStatusUpdate(int position, FaceOcclusion occlusion, int distance, boolean brightnessWeak) {
        callback.twOnStatusUpdate(position, occlusion, distance, brightnessWeak);
    }

    @Override
    public void onMotionSet(int index, int motion) {
        callback.twOnMotionSet(index, motion);
    }

    @Override
    public void onError(ResultCode code) {
        callback.twOnError(code, null);
    }

    @Override
    public void onDetectOver(final ResultCode code, final int track, final String faceAttr, final byte[] studyPhoto, final List<byte[]> list) {
        // Only OK is checked with the server; any other code is passed on as it is.
        if (ResultCode.OK == code) {
            // Only the first image of the list is sent; the list must hold at least one element,
            // or get throws before any request is made.
            byte[] photo = list.get(0);
            StringBuffer buffer = new StringBuffer();
            // Encodes in groups of three bytes, each split into four 6-bit indices into ALPHABET;
            // a trailing one or two bytes are zero-padded and marked with "==" or "=".
            int i = 0, len = photo.length;
            while (i < len) {
                int b1 = photo[i++] & 0xFF;
                // Example: a 4-byte image yields one full group of 4 characters, then this branch
                // adds 2 more plus "==", 8 characters in all.
                if (i == len) {
                    buffer.append(ALPHABET[b1 >>> 2]);
                    buffer.append(ALPHABET[(b1 & 0x3) << 4]);
                    buffer.append("==");
                    break;
                }
                int b2 = photo[i++] & 0xFF;
                // Two leftover bytes give three characters and a single "=", so the output length
                // is always a multiple of 4.
                if (i == len) {
                    buffer.append(ALPHABET[b1 >>> 2]);
                    buffer.append(ALPHABET[((b1 & 0x03) << 4) | ((b2 & 0xF0) >>> 4)]);
                    buffer.append(ALPHABET[(b2 & 0x0F) << 2]);
                    buffer.append("=");
                    break;
                }
                int b3 = photo[i++] & 0xFF;
                buffer.append(ALPHABET[b1 >>> 2]);
                buffer.append(ALPHABET[((b1 & 0x03) << 4) | ((b2 & 0xF0) >>> 4)]);
                buffer.append(ALPHABET[((b2 & 0x0F) << 2) | ((b3 & 0xC0) >>> 6)]);
                buffer.append(ALPHABET[b3 & 0x3F]);
            }
            String facialPortrait = buffer.toString();
            try {
                Base64Encoder.encode(facialPortrait);
            } catch (UnsupportedEncodingException e2) {
                e2.printStackTrace();
            }
            String serviceUrl = ApiConfig.BASE_URL + "/person/verifyimgcharge";
            // Only selfImg is URL-encoded, so the "=" padding and other reserved characters in the
            // image text cannot break the form's field boundaries.
            String postData = new StringBuilder("appId=").append(ApiConfig.APP_ID)
                    .append("&serviceCode=").append(context.getString(R.string.sId1))
                    .append("&selfImg=").append(URLEncoder.encode(facialPortrait))
                    .append("&onlyId=").append(context.getPackageName())
                    .append("&operatingSystem=Android&versionNumber=")
                    .append(android.os.Build.VERSION.RELEASE).append("&trustSource=ST").toString();
            // This local shadows the callback field, which is why onResult reaches the field as
            // LivenessListener.this.callback.
            ResultCallback callback = new ResultCallback() {
                @Override
                public void onResult(String result) {
                    Log.w("活体检测结果", result);
                    // The literal "null" and an empty body both count as a server failure, with
                    // the message "server error"; any other body must be JSON with a status field.
                    if (result.equals("null") || result.equals("")) {
                        LivenessListener.this.callback.twOnError(ResultCode.STID_E_HACK, "服务器异常");
                    } else {
                        JSONObject object = JSON.parseObject(result);
                        // Only status "1" passes the original detection result on, with all five
                        // arguments unchanged; any other status becomes STID_E_HACK with the
                        // server's message.
                        if (object.getString("status").equals("1")) {
                            LivenessListener.this.callback.twOnDetectOver(code, track, faceAttr, studyPhoto, list);
                        } else {
                            LivenessListener.this.callback.twOnError(ResultCode.STID_E_HACK, object.getString("message"));
                        }
                    }
                }
            };
            // onDetectOver returns once the request is started; for an OK detection the callback
            // hears the outcome only from onResult.
            new HttpPostThread(serviceUrl, postData, callback).start();
        } else {
            // Here callback is the field again, since the local ResultCallback exists only in the
            // OK branch.
            callback.twOnDetectOver(code, track, faceAttr, studyPhoto, list);
        }
    }
}
