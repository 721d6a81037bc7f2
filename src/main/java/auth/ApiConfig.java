package auth;

import android.content.Context;

/**
 * Settings of the face-liveness authorisation: what AuthResponseHandler stores on a grant, the
 * verification service's address and the SDK licence. No licence ships, so authStatus stays 0 and
 * MotionLivenessActivity refuses to start.
 */
public final class ApiConfig {
	private ApiConfig() {}

	/** The application whose package name the authorisation answer must list. */
	public static Context context;

	/** Filled by AuthResponseHandler when the authorisation service grants this package. */
	public static int authState = 0;
	public static String grantId;
	public static String grantKey;
	public static String grantSecret;
	public static String appId;
	public static String appSecret;
	public static String authUrl;

	/** The verification service's address and app id; none is configured. */
	public static String BASE_URL = "";
	public static String APP_ID = "";

	/** The liveness licence check: no licence is held, so it always refuses. */
	public static final int authStatus = 0;
	public static final String encryptedLicenseId = null;
	public static final String encryptedLicenseKey = null;
	public static final String secretKey = null;

	/** Told the authorisation result: granted or not, with the message to show. */
	public interface AuthCallback {
		void onAuthResult(boolean success, String message);
	}
}
