/*
 * Base for download callbacks: parseResponse turns an OkHttp Response and request id into a T,
 * onSuccess receives a T, and onFailure receives the Call and exception. onStart and onProgress
 * are optional hooks with empty bodies. NO_OP is a shared instance that ignores every event.
 */
package app.net.download;

import http.HttpRequest;
import okhttp3.Call;
import okhttp3.Response;

public abstract class DownloadCallback<T> {
    public static DownloadCallback NO_OP = new DownloadCallback() {
        @Override
        public final void onSuccess(Object obj) {

        }

        @Override
        public final void onFailure(Call httpError, Exception exception) {

        }

        @Override
        public final Object parseResponse(Response response, int id) throws Exception {
            // NO_OP's result is always null, so its onSuccess is given null.
            return null;
        }
    };

    public void onStart(HttpRequest httpRequest) {
    }

    public abstract void onFailure(Call httpError, Exception exception);

    public void onProgress(float percent, long total) {
    }

    public abstract T parseResponse(Response httpResponse, int id) throws Exception;

    public abstract void onSuccess(T t);
}
