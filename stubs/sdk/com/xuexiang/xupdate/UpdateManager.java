// Stand-in for XUpdate's UpdateManager (not served): one update check (ask the version service, parse, prompt) and its download.
package com.xuexiang.xupdate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.logs.UpdateLog;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.service.DownloadService;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

public class UpdateManager implements IUpdateProxy {
    public Context context;
    public String url;
    private final IUpdateParser parser;
    private final IUpdatePrompter prompter;
    private final PromptEntity promptEntity = new PromptEntity();
    private final Handler main = new Handler(Looper.getMainLooper());
    private DownloadService.FileDownloadCallBack download;

    UpdateManager(Builder builder) {
        context = builder.context;
        url = builder.url;
        parser = builder.parser;
        prompter = builder.prompter;
    }

    public Context getContext() {
        return context;
    }

    /** Asks the version service; a new version goes to the prompter. */
    public void update() {
        IUpdateHttpService http = XUpdate.get().httpService;
        // This check never reads XUpdate's wifiOnly setting and never checks the network, while
        // XUpdate itself stops a check and reports an error when there is no network, or no Wi-Fi
        // in wifi-only mode.
        if (http == null || url == null || url.isEmpty()) {
            UpdateLog.e("update check not started: no http service or url");
            return;
        }
        if (_XUpdate.isUpdating(url) || _XUpdate.isPromptShowing(url)) return;
        _XUpdate.setUpdating(url, true);
        Map<String, Object> params = new TreeMap<>();
        params.put("appKey", context.getPackageName());
        params.put("versionCode", UpdateUtils.getVersionCode(context));
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                main.post(() -> {
                    _XUpdate.setUpdating(url, false);
                    handle(result);
                });
            }

            @Override
            public void onError(Throwable throwable) {
                _XUpdate.setUpdating(url, false);
                _XUpdate.notifyError(2000, throwable == null ? "" : throwable.getMessage());
            }
        };
        // Here a true isGet picks postForm and a false one picks postJson, whereas XUpdate itself
        // sends a GET request when isGet is set.
        if (XUpdate.get().get) http.postForm(url, params, callback);
        else http.postJson(url, params, callback);
    }

    private void handle(String result) {
        UpdateEntity entity;
        try {
            if (parser != null) parser.prepare();
            entity = parser == null ? null : parser.parse(result);
        } catch (Exception e) {
            _XUpdate.notifyError(2006, e.toString());
            return;
        }
        if (entity == null || !entity.isHasUpdate()) {
            UpdateLog.i("no new version");
            return;
        }
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        entity.getDownLoadEntity().setCacheDir(new File(dir, "xupdate").getPath());
        if (prompter != null) prompter.showPrompt(entity, this, promptEntity);
    }

    /** Downloads the new version's APK; [listener] hears how it goes. */
    public void startDownload(UpdateEntity entity, OnFileDownloadListener listener) {
        IUpdateHttpService http = XUpdate.get().httpService;
        if (http == null) return;
        DownloadService service = DownloadService.inProcess(context);
        download = new DownloadService.FileDownloadCallBack(service, entity.getDownLoadEntity(), listener);
        File apk = UpdateUtils.getApkFile(entity);
        apk.getParentFile().mkdirs();
        http.downloadFile(entity.getDownloadUrl(), apk.getParent(), apk.getName(), download);
    }

    public void backgroundDownload() {
        // the download goes on in the background; only its notification shows it
    }

    public void cancelDownload() {
        if (download != null) download.e = true;
        IUpdateHttpService http = XUpdate.get().httpService;
        if (http != null && download != null) http.cancelRequests(download.a.getDownloadUrl());
        download = null;
    }

    public void recycle() {
        download = null;
    }

    /** The settings of one update check. */
    public static class Builder {
        final Context context;
        String url;
        IUpdateParser parser;
        IUpdatePrompter prompter;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        public Builder updatePrompter(IUpdatePrompter prompter) {
            this.prompter = prompter;
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }

        public void update() {
            build().update();
        }
    }
}
