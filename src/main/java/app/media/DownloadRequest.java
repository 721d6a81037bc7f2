/*
 * Carries the parameters of one file download as public mutable fields.
 */
package app.media;

import java.io.File;
import java.util.Map;

public final class DownloadRequest {
    public String checksum;
    public File savePath;
    public boolean resumeEnabled;
    public String sourceUrl;
    public Map<String, String> httpHeaders;
    public boolean useProgressTemp;
    public float minProgressUpdate;

    /**
     * Stores each argument as given, with no checks; the argument order differs from the field
     * order, with the float placed between the two booleans.
     */
    public DownloadRequest(String url, Map<String, String> headers, boolean resumeEnabled, float minProgressUpdate, boolean useProgressTemp, File savePath, String checksum) {
        this.sourceUrl = url;
        this.httpHeaders = headers;
        this.resumeEnabled = resumeEnabled;
        this.minProgressUpdate = minProgressUpdate;
        this.useProgressTemp = useProgressTemp;
        this.savePath = savePath;
        this.checksum = checksum;
    }
}
