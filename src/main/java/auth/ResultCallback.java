/*
 * Callback that receives a finished request's reply as a string.
 */
package auth;

/**
 * 请求返回回调
 */
public interface ResultCallback {
	void onResult (String data);
}
