/*
 * Turns a version-check JSON response into an XUpdate UpdateEntity and, when enabled, forwards the
 * server notice to the announcement event bus. parse delegates to toUpdateEntity. That method
 * decodes the response with Gson, falls back to new Version and Notice objects on a failed parse
 * or a non-zero code, and maps the version fields onto the entity.
 */
package app.update2;

import android.text.TextUtils;

import app.chat.EventBus;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import com.google.gson.Gson;
import com.calriria.doctor.data.VersionResult;
import com.xuexiang.xupdate.entity.UpdateEntity;

public final class UpdateParser implements IUpdateParser {
    public boolean showAnnouncement = false;

    /**
     * Assigning the Boolean unboxes it, so passing null throws NullPointerException.
     */
    public UpdateParser(Boolean show) {
        showAnnouncement = show;
    }

    @Override
    public final void prepare() {}

    @Override
    public final UpdateEntity parse(String response) throws Exception {
        return toUpdateEntity(response);
    }

    public final UpdateEntity toUpdateEntity(String result) {
        VersionResult resp = null;
        // Malformed JSON is swallowed and leaves resp null, which the next branch treats the same
        // as an error code.
        try {
            resp = new Gson().fromJson(result, VersionResult.class);
        } catch (Exception ignored) {

        }

        VersionResult.Version version;
        VersionResult.Notice notice;
        // Only code 0 uses the server data; any other code, or a failed parse, sends default
        // objects through the same mapping below.
        if (resp != null && resp.getCode() == 0) {
            version = resp.getData().getVersion();
            notice = resp.getData().getNotice();
        } else {
            version = new VersionResult.Version();
            notice = new VersionResult.Notice();
        }

        // The notice is posted only when announcements were requested and the message is neither
        // null nor empty.
        if (showAnnouncement && !TextUtils.isEmpty(notice.getNoticeMsg())) {
            EventBus.get("KEY_SHOW_ANNOUNCEMENT_POPUP")
                    .post(notice.getNoticeMsg());
        }

        // hasUpdate follows whether appUrl is non-empty, any updateType other than 0 forces the
        // update, the update is never ignorable, and the size is fixed at 100 * 1024 = 102400.
        return new UpdateEntity()
                .setHasUpdate(!TextUtils.isEmpty(version.getAppUrl()))
                .setIsIgnorable(false)
                .setForce(version.getUpdateType() != 0)
                .setVersionCode(version.getVersionId())
                .setVersionName(version.getVersion())
                .setUpdateContent(version.getUpdateDesc())
                .setDownloadUrl(version.getAppUrl())
                .setSize(100 * 1024);
    }
}
