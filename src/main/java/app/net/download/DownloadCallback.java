package app.net.download;

import http.HttpError;
import http.HttpRequest;
import http.HttpResponse;

public abstract class DownloadCallback<T> {
    /**
     * Shared callback that ignores every event and parses any response to null.
     */
    public static DownloadCallback NO_OP = new DownloadCallback() {
        @Override
        public final void onSuccess(Object obj) {

        }

        @Override
        public final void onFailure(HttpError httpError, Exception exception) {

        }

        @Override
        public final Object parseResponse(HttpResponse response, int id) throws Exception {
            return null;
        }
    };

    /**
     * Optional hooks with empty defaults; subclasses override only the ones they need.
     */
    public void onStart(HttpRequest httpRequest) {
    }

    public abstract void onFailure(HttpError httpError, Exception exception);

    public void onProgress(float percent, long total) {
    }

    public abstract T parseResponse(HttpResponse httpResponse, int id) throws Exception;

    public abstract void onSuccess(T t);
}
