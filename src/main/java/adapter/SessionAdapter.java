/*
 * Drives the chat message list. Each OnlineMessage is mapped to a layout id by resolveLayoutId,
 * and createViewHolder maps that id back to a holder class; ids registered through TUiManager go
 * to a ProviderViewHolder. New messages enter through prependItem, and binding treats the item at
 * the next index as the previous message. One queue message is tracked in queueMessage:
 * updateQueueState and setItems put it back in the list, and location updates rewrite its content
 * and move it. replaceOrAddMessage overwrites a message in place by UUID or sends it through
 * updateQueueState.
 */
package adapter;

import viewholder.BaseViewHolder;
import bravovio.DefaultMessageHolder;
import bravovio.NotificationHolder;
import bravovio.QuickReplyHolder;
import bravovio.VideoMessageHolder;
import holder.AudioMessageHolder;
import holder.NotificationMessageHolder;
import holder.RobotMessageHolder;
import viewholder.ChatBridgeViewHolder;
import viewholder.FileMessageViewHolder;
import viewholder.HtmlViewHolder;
import viewholder.LeaveMessageViewHolder;
import viewholder.NotificationViewHolder;
import viewholder.ProviderViewHolder;
import viewholder.CardViewHolder;
import viewholder.ImageViewHolder;
import viewholder.InvestigationV2ViewHolder;
import viewholder.InvestigationViewHolder;
import viewholder.KnowledgeCommonViewHolder;
import viewholder.LogisticsCardViewHolder;
import viewholder.MessageViewHolder;
import viewholder.MiniProgramCardViewHolder;
import viewholder.RevokeViewHolder;
import viewholder.RobotGroupViewHolder;
import viewholder.SendoutCardViewHolder;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import callback.PosterPermissions;

import com.sytenix.onlineservicesdk.R;
import com.sytenix.oskit.TOSClientKit;
import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.oskit.manager.TUiManager;
import com.sytenix.oslib.model.message.OnlineMessage;
import com.sytenix.oslib.model.message.content.ChatInvestigationMessage;
import com.sytenix.oslib.model.message.content.ChatLocationMessage;
import com.sytenix.oslib.model.message.content.ChatQueueMessage;
import com.sytenix.oslib.model.message.content.OnlineServiceMessage;
import com.sytenix.oslib.model.message.content.UnknownMessage;
import com.sytenix.timclientlib.utils.TStringUtils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class SessionAdapter extends BaseListAdapter {

    /**
     * Set to the last chatQueue message passed to updateQueueState. While it is non-null, queue
     * holders are told a queue is active and setItems may re-insert it.
     */
    public OnlineMessage queueMessage;
    /**
     * One map shared by reference with every InvestigationViewHolder that gets bound, so state
     * stored in it outlives holder recycling.
     */
    public HashMap itemStates;
    public SessionClickListener clickListener;

    public SessionAdapter(SessionClickListener clickListener) {
        itemStates = new HashMap();
        this.clickListener = clickListener;
    }

    @CallSuper
    @Override
    public final BaseViewHolder createViewHolder(View view, int layoutId) {
        // Send and receive variants of a message kind share one holder class; ids not listed fall
        // through to the custom-bubble lookup at the end.
        BaseViewHolder viewHolder = null;
        // Both text layouts, and the leading-words layout further down, use NotificationHolder.
        if (layoutId == R.layout.frg_session_text_send || layoutId == R.layout.frg_session_text_receive) {
            viewHolder = new NotificationHolder(view, clickListener);
        } else if (layoutId == R.layout.frg_session_image_send || layoutId == R.layout.frg_session_image_receive) {
            viewHolder = new ImageViewHolder(view, clickListener, new ImageActionListener(this));
        } else if (layoutId == R.layout.frg_session_video_send || layoutId == R.layout.frg_session_video_receive) {
            viewHolder = new VideoMessageHolder(view, clickListener);
        } else if (layoutId == R.layout.frg_session_voice_send || layoutId == R.layout.frg_session_voice_receive) {
            viewHolder = new AudioMessageHolder(view, clickListener);
        } else if (layoutId == R.layout.frg_session_file_receive || layoutId == R.layout.frg_session_file_send) {
            viewHolder = new FileMessageViewHolder(view, clickListener);
        } else if (layoutId == R.layout.frg_session_card_receive || layoutId == R.layout.frg_session_card_send) {
            viewHolder = new CardViewHolder(view, clickListener, new PosterPermissions(this));
        } else if (layoutId == R.layout.frg_session_logistics_card_receive) {
            viewHolder = new LogisticsCardViewHolder(view, clickListener);
        }  else if (layoutId == R.layout.frg_session_revoke) {
            viewHolder = new RevokeViewHolder(view, clickListener);
        } else if (layoutId == R.layout.frg_session_bridge) {
            viewHolder = new ChatBridgeViewHolder(view, clickListener);
        } else if (layoutId == R.layout.frg_session_chat_leave) {
            viewHolder = new LeaveMessageViewHolder(view, clickListener);
        } else if (layoutId == R.layout.frg_session_robot_bridge) {
            viewHolder = new RobotMessageHolder(view, clickListener);
        }  else if (layoutId == R.layout.frg_session_robot_group) {
            viewHolder = new RobotGroupViewHolder(view, clickListener);
        } else if (layoutId == R.layout.frg_session_notify) {
            viewHolder = new NotificationViewHolder(view, clickListener);
        } else if (layoutId == R.layout.frg_session_robot_html) {
            viewHolder = new HtmlViewHolder(view, clickListener);
        } else if (layoutId == R.layout.frg_session_queue) {
            viewHolder = new NotificationMessageHolder(view, clickListener);
        } else if (layoutId == R.layout.frg_session_receive_html) {
            viewHolder = new HtmlViewHolder(view, clickListener);
        } else if (layoutId == R.layout.frg_session_chat_leading_words) {
            viewHolder = new NotificationHolder(view, clickListener);
        } else if (layoutId == R.layout.frg_session_sendout_card_send) {
            viewHolder = new SendoutCardViewHolder(view, clickListener);
        } else if (layoutId == R.layout.frg_session_chat_investigation) {
            viewHolder = new InvestigationViewHolder(view, clickListener);
        } else if (layoutId == R.layout.frg_session_chat_investigation_v2) {
            viewHolder = new InvestigationV2ViewHolder(view, clickListener);
        } else if (layoutId == R.layout.frg_session_robot_quick_reply) {
            viewHolder = new QuickReplyHolder(view, clickListener);
        } else if (layoutId == R.layout.frg_session_receive_mini_program_card) {
            viewHolder = new MiniProgramCardViewHolder(view, clickListener);
        } else if (layoutId == R.layout.frg_session_receive_knowledge_common) {
            viewHolder = new KnowledgeCommonViewHolder(view, clickListener);
        } else if (layoutId == R.layout.frg_session_unknown) {
            viewHolder = new DefaultMessageHolder(view, clickListener);
        } else {
            // 业务方注册的自定义气泡，从 TUiManager 中获取 provider
            TUiManager.UIConfig uiConfig = TUiManager.getUiConfigByLayoutId(layoutId);
            // Custom layout ids come from the same TUiManager configs that resolveLayoutId
            // consults by event, so a registered event's layout id resolves back to its provider
            // here. An id with no config gets the default holder.
            if (uiConfig != null) {
                viewHolder = new ProviderViewHolder(view, clickListener, uiConfig.getProvider());
            } else {
                viewHolder = new DefaultMessageHolder(view, clickListener);
            }
        }
        return viewHolder;
    }

    @CallSuper
    @Override
    public final int getItemViewType(int position) {
        // Items must be OnlineMessage; the resolved layout id doubles as the view type.
        OnlineMessage message = (OnlineMessage) getItem(position);
        return resolveLayoutId(message);
    }

    @Override
    public final void setItems(List items) {
        super.setItems(items);
        // After replacing the list, the tracked queue message goes back in when it was sent after
        // the first item. For example, first item sent at 1000 and queue message at 1500
        // re-inserts it. A null or empty list, or either send time missing, leaves it out.
        if(queueMessage != null && items != null && items.size() > 0){
            Long start = ((OnlineMessage)items.get(0)).getSendTime();
            Long current = queueMessage.getSendTime();
            if(start != null && current != null && current > start){
                updateQueueState(queueMessage);
            }
        }
    }

    public final void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        OnlineMessage message = (OnlineMessage) getItem(position);
        int count = getItemCount();
        OnlineMessage prevMessage;
        // The previous message is the item at position + 1, and the last position gets null, e.g.
        // with 5 items position 4 binds with no previous message.
        if (position == count - 1) {
            prevMessage = null;
        } else {
            prevMessage = (OnlineMessage) getItem(position + 1);
        }
        // Queue holders only show queue status, flagged by whether a queue message is tracked.
        // Investigation holders get the shared itemStates map before binding.
        if (holder instanceof NotificationMessageHolder) {
            ((NotificationMessageHolder) holder).showQueueStatus(message, queueMessage != null);
        } else if (holder instanceof InvestigationViewHolder) {
            ((InvestigationViewHolder) holder).itemStates = itemStates;
            ((InvestigationViewHolder) holder).bindWithPrevious(message, prevMessage);
        } else {
            holder.bindWithPrevious(message, prevMessage);
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Delegates to the typed overload; a holder that is not a MessageViewHolder makes this
        // cast throw ClassCastException.
        onBindViewHolder((MessageViewHolder) holder, position);
    }

    /**
     * 更新items中排队气泡状态
     * @param message：需要更新的OnlineMessage
     */
    public final void updateQueueState(OnlineMessage message){
        // A null message is ignored.
        if(message == null){
            return;
        }
        if("chatQueue".equals(message.getEvent())){
            //会话中排队气泡
            queueMessage = message;
            // A chatQueue message becomes the tracked queue message and is inserted at the top.
            prependItem(message);
        } else if("chatLocation".equals(message.getEvent())){
            //排队位置更新
            if (queueMessage != null) {
                // Location path: the new location is copied into the tracked queue message's
                // ChatQueueMessage content. The incoming content is cast to ChatLocationMessage,
                // so a chatLocation event must carry that type.
                OnlineServiceMessage messageContent = queueMessage.getOnlineContent();
                if(messageContent instanceof ChatQueueMessage){
                    ChatQueueMessage chatQueueMessage = (ChatQueueMessage) messageContent;
                    ChatLocationMessage locationMessage = (ChatLocationMessage) message.getOnlineContent();
                    chatQueueMessage.setLocation(locationMessage.getLocation());
                }
                // The queue message is taken out of its current index and the removal is notified.
                // The recursive call then inserts it at the top again when its event is chatQueue,
                // as it is whenever this method set it.
                int idx = items.indexOf(queueMessage);
                if (idx >= 0 && idx <= getItemCount()) {
                    items.remove(idx);
                    notifyItemRemoved(idx);
                    notifyDelayed();
                }
                updateQueueState(queueMessage);
            }
            // Prepended whether or not a queue message is tracked; with one tracked, this places
            // the location message above the re-inserted queue message.
            prependItem(message);
        }else{
            //不更新排队状态，只添加消息
            int layoutId = resolveLayoutId(message);
            // Ordinary messages are added only if they have a visible layout; events that
            // resolveLayoutId does not know map to frg_session_no_show and are dropped.
            if(layoutId != R.layout.frg_session_no_show){
                prependItem(message);
            }
        }
    }

    public final int resolveLayoutId(OnlineMessage message){
        // Priority order: notify overrides first, then unknown content, then custom TUiManager
        // bubbles, then built-in events, and frg_session_no_show for anything else.
        OnlineServiceMessage messageContent = message.getOnlineContent();
        //发送状态为3、会话关闭，或已标记的评价消息，统一显示为NotifyItem
        if ((messageContent.getSendStatus() != null && messageContent.getSendStatus() == 3) ||
                "chatClose".equals(message.getEvent()) ||
                "chatInvestigation".equals(message.getEvent())) {
            // Send status 3 and chatClose always give the notify row, even ahead of custom
            // bubbles. A chatInvestigation message gets it only when its ChatInvestigationMessage
            // flag is set; unflagged ones fall through to the checks below.
            if(!"chatInvestigation".equals(message.getEvent()) || ((ChatInvestigationMessage)messageContent).flag){
                return R.layout.frg_session_notify;
            }
        }

        if (messageContent instanceof UnknownMessage) {
            return R.layout.frg_session_unknown;
        } else {
            // 业务方注册的自定义气泡优先
            if (TUiManager.hasUiConfig(message.getEvent())) {
                // Registered events take precedence over the built-in event layouts below, so
                // registering chatBridge replaces the bridge layout.
                return TUiManager.getUIConfig(message.getEvent()).getLayoutId();
            } else {
                if ("chatBridge".equals(message.getEvent())) {
                    return R.layout.frg_session_bridge;
                } else if ("chatMessage".equals(message.getEvent())) {
                    // Default for chat messages whose type matches no case, including type 12.
                    int layoutId = R.layout.frg_session_text_receive;
                    OnlineServiceMessage content = message.getOnlineContent();
                    Integer type = message.getOnlineContent().getMessageType();
                    // Sender type 2 selects the send-side layouts; a missing message type keeps
                    // the plain text send layout.
                    if (content.getSenderType() == 2) {
                        layoutId = R.layout.frg_session_text_send;
                        if (type == null) {
                            return layoutId;
                        }
                        // Example: sender type 2 with message type 4 gives frg_session_video_send,
                        // and type 100 gives the sendout card.
                        switch (type) {
                            case 2:
                                layoutId = R.layout.frg_session_image_send;
                                break;
                            case 3:
                                layoutId = R.layout.frg_session_file_send;
                                break;
                            case 4:
                                layoutId = R.layout.frg_session_video_send;
                                break;
                            case 7:
                                layoutId = R.layout.frg_session_voice_send;
                                break;
                            case 10:
                                layoutId = R.layout.frg_session_card_send;
                                break;
                            case 100:
                                layoutId = R.layout.frg_session_sendout_card_send;
                                break;
                            case 12:
                            default:
                                break;
                        }
                    } else {
                        // Receive side: a missing type keeps frg_session_text_receive.
                        if (type == null) {
                            return layoutId;
                        }
                        switch (type) {
                            case 1:
                                // Type 1 from sender type 3 or 5 renders as a notify row instead
                                // of a received text bubble.
                                layoutId = 3 == message.getOnlineContent().getSenderType()
                                        || 5 ==
                                        message.getOnlineContent().getSenderType() ?
                                        R.layout.frg_session_notify : R.layout.frg_session_text_receive;
                                break;
                            case 2:
                                layoutId = R.layout.frg_session_image_receive;
                                break;
                            case 3:
                                layoutId = R.layout.frg_session_file_receive;
                                break;
                            case 4:
                                layoutId = R.layout.frg_session_video_receive;
                                break;
                            case 5:
                                layoutId = R.layout.frg_session_receive_html;
                                break;
                            case 7:
                                layoutId = R.layout.frg_session_voice_receive;
                                break;
                            // Types 3 and 8 share the received file layout.
                            case 8:
                                layoutId = R.layout.frg_session_file_receive;
                                break;
                            case 26:
                                layoutId = R.layout.frg_session_receive_knowledge_common;
                                break;
                            case 30:
                                layoutId = R.layout.frg_session_robot_quick_reply;
                                break;
                            case 10: {
                                // Only a cardType field whose string value is "1" selects the
                                // logistics card; a numeric 1 also matches, because optString
                                // turns it into "1".
                                boolean isLogisticsCardReceiveItem = false;
                                String contentStr = content.getContent();
                                if (!TextUtils.isEmpty(contentStr)) {
                                    try {
                                        JSONObject contentJs = new JSONObject(contentStr);
                                        if (contentJs.has("cardType")) {
                                            String cardTypeStr = contentJs.optString("cardType");
                                            if (cardTypeStr.equals("1")) {
                                                isLogisticsCardReceiveItem = true;
                                            }
                                        }
                                    } catch (Exception e) {
                                        // Empty content or unparsable JSON is not treated as an
                                        // error: the stack trace is printed and the ordinary card
                                        // layout is used.
                                        e.printStackTrace();
                                    }
                                }
                                layoutId = isLogisticsCardReceiveItem ? R.layout.frg_session_logistics_card_receive : R.layout.frg_session_card_receive;
                            }
                            break;
                            case 13:
                                layoutId = R.layout.frg_session_receive_mini_program_card;
                                break;
                            case 14:
                                layoutId = R.layout.frg_session_robot_group;
                                break;
                            case 27:
                                //新旧版本判断
                                if(TOSClientKit.getTOSClientKitConfig()!=null&&TOSClientKit.getTOSClientKitConfig().isOpenNewEvaluating()){
                                    // The new layout needs a non-null client kit config with new
                                    // evaluating turned on; otherwise the older layout is used.
                                    // The chatInvestigation event below follows the same rule.
                                    layoutId = R.layout.frg_session_chat_investigation_v2;
                                }else {
                                    layoutId = R.layout.frg_session_chat_investigation;
                                }
                                break;
                            case 12:
                            default:
                                break;
                        }
                    }
                    // Every chatMessage returns here, even when no case matched.
                    return layoutId;
                } else if ("chatQueue".equals(message.getEvent())) {
                    return R.layout.frg_session_queue;
                } else if ("chatLeaveMessage".equals(message.getEvent())) {
                    return R.layout.frg_session_chat_leave;
                } else if ("chatInvestigation".equals(message.getEvent())) {
                    //新旧版本判断
                    if(TOSClientKit.getTOSClientKitConfig()!=null&&TOSClientKit.getTOSClientKitConfig().isOpenNewEvaluating()){
                        return R.layout.frg_session_chat_investigation_v2;
                    }else {
                        return R.layout.frg_session_chat_investigation;
                    }
                } else if ("chatLeadingWords".equals(message.getEvent())) {
                    return R.layout.frg_session_chat_leading_words;
                } else {
                    // Unrecognized events get frg_session_no_show, which updateQueueState uses to
                    // skip adding them.
                    return R.layout.frg_session_no_show;
                }
            }
        }
    }

    /**
     * Linear search by UUID. A message with an empty UUID, or one whose UUID matches no item, goes
     * through updateQueueState and the method returns false. A match is replaced at its index and
     * the method returns true.
     */
    public final boolean replaceOrAddMessage(OnlineMessage message) {
        int pos = -1;
        for (int i = 0; i < getItemCount(); i++) {
            OnlineMessage onlineMessage = (OnlineMessage) getItem(i);
            if (TStringUtils.isNotEmpty(message.getMessageUUID()) && onlineMessage.getMessageUUID() != null && onlineMessage.getMessageUUID().equals(message.getMessageUUID())) {
                pos = i;
                break;
            }
        }
        if (pos < 0 || pos >= getItemCount()) {
            //替换不成功说明不属于列表中已存在的消息，需要在排队状态处进行插入，所以引入updateQueueState的方法进行统一处理
            updateQueueState(message);
            return false;
        } else {
            // Replacement keeps the position, e.g. a message whose UUID matches item 3 overwrites
            // item 3 instead of being prepended.
            updateItem(pos, message);
            return true;
        }
    }

    public interface ChatSessionMarker {
    }
}
