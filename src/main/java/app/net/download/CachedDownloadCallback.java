/*
 * Download callback whose result is the whole response body as one String, fixed by a final
 * parseResponse.
 */
package app.net.download;

import okhttp3.Response;

public abstract class CachedDownloadCallback extends DownloadCallback<String> {

    @Override
    public final String parseResponse(Response response, int id) throws Exception {
        return response.body().string();
    }
}
