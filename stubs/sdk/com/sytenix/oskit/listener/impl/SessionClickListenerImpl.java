// Stand-in for the online-service SDK UI kit (com.sytenix.oskit): the default clicks: links and videos open in a viewer, files are downloaded.
package com.sytenix.oskit.listener.impl;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.sytenix.oskit.fragment.SessionFragment;
import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.oslib.manager.OnlineDownloadManager;
import com.sytenix.oslib.model.bean.LogisticsCardInfo;
import com.sytenix.oslib.model.message.OnlineMessage;
import com.sytenix.oslib.model.message.content.ChatMiniProgramCardMessage;
import java.util.List;

public class SessionClickListenerImpl implements SessionClickListener {
    protected final SessionFragment fragment;

    public SessionClickListenerImpl(SessionFragment fragment) {
        this.fragment = fragment;
    }

    private void view(String url) {
        if (url == null || url.isEmpty() || fragment.getContext() == null) return;
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception ignored) {
        }
    }

    @Override public void videoPlay(String url) { view(url); }
    @Override public void onLinkClick(String url) { view(url); }
    @Override public void onLinkClick(String content, String messageEventType) { view(content); }

    @Override
    public void downloadFile(String url, String name) {
        if (fragment.getContext() != null) OnlineDownloadManager.download(fragment.getContext(), url, name);
    }

    @Override public void onStartRequestPermissionsCallback(String[] permissions, int requestCode) {
        fragment.requestPermissions(permissions, requestCode);
    }

    @Override public void onClick(View itemView, OnlineMessage message) {}
    @Override public void onCardMessageClick(View itemView, OnlineMessage message) {}
    @Override public void onLogisticsCardButtonClick(LogisticsCardInfo info) { if (info != null) view(info.getUrl()); }
    @Override public void onLongClick(View itemView, OnlineMessage message) {}
    @Override public void onMiniProgramCardClick(ChatMiniProgramCardMessage message) {}
    @Override public void onQuickReplyTagClick(View itemView, Object tag) { if (tag != null) fragment.sendText(String.valueOf(tag)); }

    @Override
    public void onImageMessageClick(List<String> urls, int position) {
        if (urls != null && position >= 0 && position < urls.size()) view(urls.get(position));
    }

    @Override
    public void resendMessage(OnlineMessage message) {
        if (message != null) fragment.sendText(message.getOnlineContent().getContent());
    }

    @Override
    public void cancelQueue() {
        com.sytenix.oslib.OnlineServiceClient.closeClientSession();
    }
}
