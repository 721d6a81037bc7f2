/*
 * Starts an interactive liveness session only after a server check. PosterPermissions runs on a
 * new thread with a ResultCallback, and InteractiveLivenessApi.start gets the given motions and
 * length only when the returned status is "100033". The static callback must be assigned before
 * startLiveness is called, since every failure is reported through it as STID_E_HACK.
 */
package app.liveness;

import auth.PosterPermissions;
import auth.ResultCallback;

import android.util.Log;

import com.sensetime.senseid.sdk.liveness.interactive.InteractiveLivenessApi;
import com.sensetime.senseid.sdk.liveness.interactive.common.type.ResultCode;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public final class LivenessStarter {
	public static LivenessCallback callback;

	public static void startLiveness(final int[] motions, final int length) {
		ResultCallback _callback = new ResultCallback() {
			@Override
			public void onResult(String result) {
				Log.w("活体余量", result);
				if (result.equals("null") || result.equals("")) {
					callback.twOnError(ResultCode.STID_E_HACK, "服务器异常");
				} else {
					JSONObject object = JSON.parseObject(result);
					if (object.getString("status").equals("100033")) {
						InteractiveLivenessApi.start(motions, length);
					} else {
						callback.twOnError(ResultCode.STID_E_HACK, object.getString("message"));
					}
				}
			}
		};
		new Thread(new PosterPermissions(_callback)).start();
	}
}
