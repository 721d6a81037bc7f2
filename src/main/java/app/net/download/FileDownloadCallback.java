/*
 * Download callback that streams the response body into a file named fileName under directory,
 * creating the directory first if it is missing, and returns that File. Each chunk read is written
 * before a ProgressRunnable carrying the running byte count and total is posted. On any failure
 * the body and both streams are closed, close errors are ignored, and the original Throwable is
 * rethrown.
 */
package app.net.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import httputil.OkHttpUtil;
import okhttp3.Response;

public abstract class FileDownloadCallback extends DownloadCallback<File> {
    public String directory;
    public String fileName;

    public FileDownloadCallback(String directory, String fileName) {
        this.directory = directory;
        this.fileName = fileName;
    }

    @Override
    public final File parseResponse(Response response, int id) throws Exception {
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        byte[] buffer = new byte[2048];
        File file;
        try {
            inputStream = response.body().byteStream();
            // OkHttp's contentLength is -1 when the length is unknown, and that value is passed on
            // unchanged as the total.
            long length = response.body().contentLength();
            int count;
            long totalRead = 0;
            File dir = new File(this.directory);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            file = new File(dir, this.fileName);
            outputStream = new FileOutputStream(file);
            while (true) {
                // read may return fewer than 2048 bytes. Only count bytes are written and added,
                // so a 5000-byte body ends with totalRead 5000 however the reads split it.
                count = inputStream.read(buffer);
                if (count == -1) {
                    break;
                }
                totalRead += (long) count;
                outputStream.write(buffer, 0, count);
                // Progress is reported on the client's callback executor.
                OkHttpUtil.init(null).getPlatform().callbackExecutor().execute(new ProgressRunnable(this, totalRead, length, id));
            }

            outputStream.flush();
        } catch (Throwable e) {
            try {
                response.body().close();
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException closeError) {

            }

            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException closeError) {
                }
            }

            throw e;
        }

        // On success the body and input are closed first, then the output, each ignoring close
        // errors, so the finished file is still returned.
        try {
            response.body().close();
            inputStream.close();
        } catch (IOException e) {
        }
        try {
            outputStream.close();
        } catch (IOException e) {
        }
        return file;
    }
}
