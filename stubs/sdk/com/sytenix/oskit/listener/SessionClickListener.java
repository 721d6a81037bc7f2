// Stand-in for the online-service SDK UI kit (com.sytenix.oskit): the chat's clicks on messages, links, files and cards.
package com.sytenix.oskit.listener;

import android.view.View;
import com.sytenix.oslib.model.bean.LogisticsCardInfo;
import com.sytenix.oslib.model.message.OnlineMessage;
import com.sytenix.oslib.model.message.content.ChatMiniProgramCardMessage;
import java.util.List;

public interface SessionClickListener {
    void videoPlay(String url);

    void onLinkClick(String url);

    void onLinkClick(String content, String messageEventType);

    void downloadFile(String url, String name);

    void onStartRequestPermissionsCallback(String[] permissions, int requestCode);

    void onClick(View itemView, OnlineMessage message);

    void onCardMessageClick(View itemView, OnlineMessage message);

    void onLogisticsCardButtonClick(LogisticsCardInfo logisticsCardInfo);

    void onLongClick(View itemView, OnlineMessage message);

    void onMiniProgramCardClick(ChatMiniProgramCardMessage miniProgramCardMessage);

    void onQuickReplyTagClick(View itemView, Object tag);

    void onImageMessageClick(List<String> urls, int position);

    /** Sends a failed message again. */
    void resendMessage(OnlineMessage message);

    /** Leaves the queue (waiting for an agent). */
    void cancelQueue();
}
