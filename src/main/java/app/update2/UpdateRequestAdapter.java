/*
 * Prompter proxy that forwards download control calls to an XUpdate UpdateManager held as host.
 * Every forwarding call is dropped once host is null, and recycle sets it to null. After recycle,
 * only the updating-flag reset in cancelDownload still has an effect.
 */
package app.update2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xuexiang.xupdate.UpdateManager;
import com.xuexiang.xupdate._XUpdate;
import com.xuexiang.xupdate.proxy.IPrompterProxy;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

import com.xuexiang.xupdate.entity.UpdateEntity;

public final class UpdateRequestAdapter implements IPrompterProxy {
    /**
     * Must be an UpdateManager when non-null, since every method casts it.
     */
    @Nullable public IUpdateProxy host;

    public UpdateRequestAdapter(IUpdateProxy host) {
        this.host = host;
    }

    @Override
    public final void cancelDownload() {
        // Runs before the null check, so the flag is cleared even after recycle, and it is then
        // keyed by the empty URL.
        _XUpdate.setUpdating(getUrl(), false);
        if (host != null) {
            ((UpdateManager)host).cancelDownload();
        }
    }

    @Override
    public final void startDownload(@NonNull UpdateEntity it, @Nullable OnFileDownloadListener updater) {
        if (host != null) {
            ((UpdateManager)host).startDownload(it, updater);
        }
    }

    @Override
    public final void backgroundDownload() {
        if (host != null) {
            ((UpdateManager)host).backgroundDownload();
        }
    }

    @Override
    public final void recycle() {
        // Releases the manager once; a second recycle finds host null and does nothing.
        if (host != null) {
            ((UpdateManager)host).recycle();
            host = null;
        }
    }

    @Override
    @NonNull
    public final String getUrl() {
        // The empty string is returned when no host is attached, which keeps the non-null contract
        // of getUrl.
        String url = "";
        if (host != null) {
            url = ((UpdateManager)host).url;

        }
        return url;
    }
}
