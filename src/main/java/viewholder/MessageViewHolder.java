/*
 * Base holder for chat message rows: it finds the common row widgets, then on each bind sets click
 * handling, sender name and avatar, the sending and failure indicators, and the read and
 * sensitive-word views. Subclasses call super.bind first and then fill their own content views.
 * bindWithPrevious is the entry that also decides whether the time header shows, by comparing send
 * times with the previous message. Avatar and nickname flags are copied from the ChatViewUtils
 * customization during bind and read by bindSenderInfo, which applies an OnlineClientInfo to a
 * holder's name and avatar.
 */
package viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.ActionClickListener;
import app.ui.SenderInfoCallback;
import app.chat.ChatViewUtils;

import com.sytenix.onlineservicesdk.R;
import com.sytenix.oskit.TOSClientKit;
import com.sytenix.oskit.listener.AnimListener;
import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.oskit.manager.TCustomizationUI;
import com.sytenix.oslib.OnlineServiceClient;
import com.sytenix.oslib.model.bean.OnlineClientInfo;
import com.sytenix.oslib.model.message.OnlineMessage;
import com.sytenix.oslib.model.message.content.OnlineServiceMessage;
import com.sytenix.threepart.tools.TimeUtils;

public class MessageViewHolder extends BaseViewHolder<OnlineMessage> {
    public SessionClickListener listener;
    public View timeContainer;
    public TextView timeView;
    public TextView nameView;
    public ImageView avatarView;
    public View sendFailView;
    public View sendingView;
    public TextView readStatusView;
    /**
     * Defaults of true apply until a customization is present; bind overwrites all three from it
     * each time.
     */
    public boolean showVisitorAvatar = true;
    public boolean showAgentNickname = true;
    public boolean showAgentAvatar = true;
    /**
     * May be null, like the other views, since a layout without tvSensitiveWord makes findViewById
     * return null.
     */
    public final TextView sensitiveWordView;



    public MessageViewHolder(@NonNull View itemView, SessionClickListener listener) {
        super(itemView);
        this.listener = listener;
        timeContainer = itemView.findViewById(R.id.viewTime);
        timeView = itemView.findViewById(R.id.tvTime);
        nameView = itemView.findViewById(R.id.tvName);
        avatarView = itemView.findViewById(R.id.ivAvatar);
        sendFailView = itemView.findViewById(R.id.sytenixSendFailureContent);
        sendingView = itemView.findViewById(R.id.sytenixSending);
        readStatusView = itemView.findViewById(R.id.tvReadStatus);
        sensitiveWordView = itemView.findViewById(R.id.tvSensitiveWord);
    }

    /**
     * A null info or empty values fall back to defaults: sender types 5, 3 and 1 get the
     * ti_online_default_name string, type 4 gets the robot drawable and ti_rebot_default_name, and
     * any other type keeps the visitor default drawable and an empty name. Name visibility follows
     * showAgentNickname and avatar visibility showAgentAvatar whatever the type.
     */
    public static void bindSenderInfo(MessageViewHolder viewHolder, int senderType, OnlineClientInfo onlineClientInfo) {
        String avatar = "";
        String nickName = "";
        int defaultAvatarRes = R.drawable.ti_visitor_default_header;

        if (onlineClientInfo != null) {
            avatar = onlineClientInfo.getAvatar();
            nickName = onlineClientInfo.getNickName();
        }

        if (viewHolder.nameView != null) {
            viewHolder.nameView.setVisibility(viewHolder.showAgentNickname ? View.VISIBLE : View.GONE);
        }

        if (senderType == 5 || senderType == 3 || senderType == 1) {
            if (TextUtils.isEmpty(nickName)) {
                nickName = viewHolder.itemView.getResources().getString(R.string.ti_online_default_name);
            }
        } else if (senderType == 4) {
            defaultAvatarRes = R.drawable.ti_robot_default_header;
            if (TextUtils.isEmpty(nickName)) {
                nickName = viewHolder.itemView.getResources().getString(R.string.ti_rebot_default_name);
            }
        }

        if (viewHolder.avatarView != null) {
            viewHolder.avatarView.setVisibility(viewHolder.showAgentAvatar ? View.VISIBLE : View.GONE);
        }

        // The literal text null counts as no avatar; when the loader throws, the exception is
        // swallowed and the view keeps whatever image it had.
        if (viewHolder.avatarView != null && !TextUtils.isEmpty(avatar) && !"null".equals(avatar)) {
            try {
                if (viewHolder.itemView.getContext() != null) {
                    TOSClientKit.getImageLoader().loadImage(viewHolder.avatarView, avatar, defaultAvatarRes, defaultAvatarRes);
                }
            } catch (Exception e) {
            }
        } else if (viewHolder.avatarView != null) {
            viewHolder.avatarView.setImageResource(defaultAvatarRes);
        }

        viewHolder.setTextSafe(viewHolder.nameView, nickName);
    }

    /**
     * Views implementing AnimListener get their animation started when made visible and stopped
     * for GONE or INVISIBLE, so a hidden indicator does not keep animating; null views are
     * ignored.
     */
    public final void setAnimVisibility(View view, int visibility) {
        if (view != null) {
            if (view instanceof AnimListener) {
                AnimListener animate = (AnimListener) view;
                if (visibility == View.VISIBLE) {
                    animate.startAnimation();
                } else {
                    animate.stopAnimation();
                }
            }

            view.setVisibility(visibility);
        }
    }

    public void bindWithPrevious(OnlineMessage current, OnlineMessage previous) {
        // For robotBridge events nothing is bound at all, not even the base fields, and the time
        // header is left as it was.
        if ("robotBridge".equals(current.getEvent())) {
            return;
        }

        this.bind(current);
        if (previous != null && timeView != null && previous.getSendTime() != null && current.getSendTime() != null) {
            long curMsgTime = current.getSendTime().longValue();
            long lastMsgTime = previous.getSendTime().longValue();
            long showTimeDiff = 180000L;
            // The header shows when the gap exceeds 180000 ms or when both times are equal:
            // previous 1000 and current 181001 differ by 180001 and show it, while current 61000
            // differs by 60000 and hides it. A current time earlier than the previous one also
            // hides it.
            if (curMsgTime - lastMsgTime > showTimeDiff || lastMsgTime - curMsgTime == 0L) {
                if (this.timeContainer != null) {
                    this.timeContainer.setVisibility(View.VISIBLE);
                }
            } else if (this.timeContainer != null) {
                this.timeContainer.setVisibility(View.GONE);
            }

            // The text is set even when the container is hidden; a nonzero msgTimeColor from the
            // customization overrides the text color, and zero leaves the current color.
            timeView.setText(TimeUtils.getNewChatTime(curMsgTime));
            if (ChatViewUtils.getCustomization() != null) {
                TCustomizationUI ui = ChatViewUtils.getCustomization();
                if (ui.msgTimeColor != 0) {
                    timeView.setTextColor(ui.msgTimeColor);
                }

            }
        }
    }

    @Override
    public void bind(OnlineMessage message) {
        OnlineServiceMessage onlineServiceMessage = message.getOnlineContent();
        // The failure view gets its ActionClickListener only for sender type 2 with status -1 or
        // -2.
        if (onlineServiceMessage != null && onlineServiceMessage.getSenderType() == 2) {
            if (message.getStatus() == -1 || message.getStatus() == -2) {
                if (sendFailView != null) {
                    sendFailView.setOnClickListener(new ActionClickListener(this, message, 0));
                }
            }
        }

        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                listener.onLongClick(itemView, message);
                return true;
            }
        });
        itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listener.onClick(itemView, message);
            }
        });

        if (ChatViewUtils.getCustomization() != null) {
            TCustomizationUI ui = ChatViewUtils.getCustomization();
            ui.showVisitorNickname.booleanValue();

            this.showVisitorAvatar = ui.showVisitAvatar;
            this.showAgentNickname = ui.showAgentRobotNickname;
            this.showAgentAvatar = ui.showAgentRobotAvatar;
        }

        // The default avatar and name are written before any sender-specific values so a recycled
        // row does not show the previous message's sender while new values are pending.
        final int defaultAvatarRes = R.drawable.ti_visitor_default_header;
        if (this.avatarView != null) {
            this.avatarView.setImageResource(defaultAvatarRes);
        }

        this.setTextSafe(this.nameView, itemView.getResources().getString(R.string.ti_online_default_name));
        OnlineServiceMessage content = message.getOnlineContent();
        if (content.getSenderType() != null) {
            // Type 2 takes its name from the current user info, falling back to the message's own
            // visitorName when that is empty, and loads the header url only when it is non-empty.
            if (content.getSenderType() == 2) {
                if (OnlineServiceClient.getCurrentUserInfo() != null) {
                    String visitorName = OnlineServiceClient.getCurrentUserInfo().getVisitorName();
                    if (TextUtils.isEmpty(visitorName)) {
                        visitorName = content.getVisitorName();
                    }

                    setTextSafe(nameView, visitorName);
                    if (this.avatarView != null && !TextUtils.isEmpty(TOSClientKit.getCurrentUserInfo().getHeaderUrl())) {
                        if (this.avatarView != null) {
                            this.avatarView.setVisibility(this.showVisitorAvatar ? View.VISIBLE : View.GONE);
                        }

                        TOSClientKit.getImageLoader().loadImage(this.avatarView, TOSClientKit.getCurrentUserInfo().getHeaderUrl(), defaultAvatarRes, defaultAvatarRes);
                    }
                }
            } else {
                // Other senders are looked up through getClientInfo by sender id and type, with a
                // SenderInfoCallback bound to this holder; until it acts, the defaults set above
                // remain.
                final String sender = content.getSender();
                final Integer senderType = content.getSenderType();
                if (!TextUtils.isEmpty(sender) && senderType != null) {
                    OnlineServiceClient.getClientInfo(sender, senderType, new SenderInfoCallback(this, senderType));
                }
            }
        }

        if (message.getOnlineContent().getSenderType() == 2) {
            int status = message.getStatus();
            // Status 0 shows the sending indicator, -1 and -2 show the failure view, and any other
            // status hides the sending indicator as INVISIBLE so it still holds its layout space.
            switch (status) {
                case 0:
                    this.setAnimVisibility(this.sendingView, View.VISIBLE);
                    this.setAnimVisibility(this.sendFailView, View.GONE);
                    break;
                case -2:
                case -1:
                    this.setAnimVisibility(this.sendingView, View.GONE);
                    this.setAnimVisibility(this.sendFailView, View.VISIBLE);
                    break;
                default:
                    this.setAnimVisibility(this.sendingView, View.INVISIBLE);
                    this.setAnimVisibility(this.sendFailView, View.GONE);
            }
        }

        if (this.readStatusView != null) {
            this.readStatusView.setVisibility(View.GONE);
        }

        if (message.getOnlineContent().getSenderType() == 2 && sensitiveWordView != null) {
            // Only status -2 on a type 2 message shows the sensitive word notice; status -1 shows
            // the failure view without it.
            if (message.getStatus() == -2) {
                sensitiveWordView.setVisibility(View.VISIBLE);
            } else {
                sensitiveWordView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Null-tolerant setter for views that a given row layout may not contain.
     */
    public final void setTextSafe(TextView textView, String text) {
        if (textView == null) {
            return;
        }

        textView.setText(text);
    }
}
