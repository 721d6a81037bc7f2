// Stand-in for the online-service SDK UI kit's chat screen (com.sytenix.oskit): a plain message list, input, pictures and leaving a message, over OnlineServiceClient.
package com.sytenix.oskit.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import com.sytenix.oskit.TOSClientKit;
import com.sytenix.oskit.listener.LabelListener;
import com.sytenix.oskit.listener.SessionClickListener;
import com.sytenix.oskit.listener.impl.SessionClickListenerImpl;
import com.sytenix.oskit.model.Function;
import com.sytenix.oslib.OnlineServiceClient;
import com.sytenix.oslib.listener.OnlineMessageListener;
import com.sytenix.oslib.manager.OnlineMessageManager;
import com.sytenix.oslib.model.message.OnlineMessage;
import com.sytenix.oslib.model.message.content.ChatLeaveMessage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The chat with the platform's service. Views are built in code; their ids come from the app's
 * resources by name when present (cs_message_list, cs_input, cs_send, cs_voice, cs_leave_message,
 * cs_leave_input, cs_leave_submit, cs_function_&lt;typeId&gt;). Messages of the visitor
 * (senderType 2) show as "我：…", the service's as "&lt;name&gt;：…", system events as notices.
 */
public class SessionFragment extends Fragment {
    public static final int REQUEST_PICTURE = 9101;
    public static final int REQUEST_CAMERA = 9102;

    private LinearLayout messageList;
    private ScrollView scroll;
    private EditText input;
    private LinearLayout leavePanel;
    private EditText leaveInput;
    private SessionClickListener clickListener;
    private final List<String> shown = new ArrayList<>();

    private final OnlineMessageListener messageListener = this::onMessage;

    // R8-made accessors the app's click classes call.
    /** the send button's click */
    public static void g(SessionFragment fragment, View view) { fragment.sendInput(); }
    /** scroll to the newest message */
    public static void h(SessionFragment fragment) { fragment.scrollToBottom(); }
    /** refresh: the list again from the messages so far */
    public static void m(SessionFragment fragment) { fragment.reload(); }
    /** the leave-message button's click */
    public static void p(SessionFragment fragment, View view) { fragment.toggleLeavePanel(); }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context c = requireContext();
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        scroll = new ScrollView(c);
        messageList = new LinearLayout(c);
        messageList.setOrientation(LinearLayout.VERTICAL);
        messageList.setPadding(24, 24, 24, 24);
        id(messageList, "cs_message_list");
        scroll.addView(messageList);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        leavePanel = new LinearLayout(c);
        leavePanel.setOrientation(LinearLayout.HORIZONTAL);
        leaveInput = new EditText(c);
        leaveInput.setHint("请输入留言内容");
        id(leaveInput, "cs_leave_input");
        leavePanel.addView(leaveInput, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button submit = button(c, "提交留言", "cs_leave_submit");
        submit.setOnClickListener(v -> submitLeaveMessage());
        leavePanel.addView(submit);
        leavePanel.setVisibility(View.GONE);
        root.addView(leavePanel);

        LinearLayout functions = new LinearLayout(c);
        functions.setOrientation(LinearLayout.HORIZONTAL);
        List<Function> funcs = new ArrayList<>();
        funcs.add(new Function(1, 100));
        funcs.add(new Function(1, 101));
        funcList(funcs);
        for (final Function f : funcs) {
            String title = !TextUtils.isEmpty(f.getTitle()) ? f.getTitle() : f.getTypeId() == 100 ? "图片" : f.getTypeId() == 101 ? "拍照" : "功能";
            Button b = button(c, title, "cs_function_" + f.getTypeId());
            b.setOnClickListener(v -> onFunction(f));
            functions.addView(b);
        }
        Button voice = button(c, "语音", "cs_voice");
        voice.setOnClickListener(v -> onVoiceClick());
        functions.addView(voice);
        Button leave = button(c, "留言", "cs_leave_message");
        leave.setOnClickListener(v -> p(this, v));
        functions.addView(leave);
        root.addView(functions);

        LinearLayout inputRow = new LinearLayout(c);
        inputRow.setOrientation(LinearLayout.HORIZONTAL);
        input = new EditText(c);
        input.setHint("请输入消息");
        id(input, "cs_input");
        inputRow.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button send = button(c, "发送", "cs_send");
        send.setVisibility(canShowSend() ? View.VISIBLE : View.GONE);
        send.setOnClickListener(v -> g(this, v));
        inputRow.addView(send);
        root.addView(inputRow);

        root.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (b - t != ob - ot) onMessageListLayoutChanged(b - t, messageList.getHeight());
        });
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        clickListener = getListener();
        if (clickListener == null) clickListener = new SessionClickListenerImpl(this);
        OnlineServiceClient.addSessionMessageListener(messageListener);
        reload();
        if (OnlineServiceClient.isConnected() && !OnlineServiceClient.isSessionOpen()) {
            OnlineMessageManager.sessionCreate();
        }
    }

    @Override
    public void onDestroyView() {
        OnlineServiceClient.removeSessionMessageListener(messageListener);
        super.onDestroyView();
    }

    // ------------------------------------------------------------------ overridable hooks

    public SessionClickListener getListener() { return new SessionClickListenerImpl(this); }
    public LabelListener getLabelListener() { return null; }
    public void onSessionOpen() {}
    public void onSessionClosed() {}
    public void chatLeaveMessage(ChatLeaveMessage message) {}
    public boolean canShowSend() { return true; }
    public void funcList(List<Function> funcs) {}
    public void onMessageListLayoutChanged(int currentHeight, int messageHeight) {}

    /** The voice button: recording is the device's part, so only the permission is asked. */
    public void onVoiceClick() {
        toast("语音消息暂不可用，请发送文字或图片");
    }

    /** Asked before the album opens. */
    public void requestSdPermission(int requestCode) {}

    /** Asked before the camera opens. */
    public void requestVideoPermission(int requestCode) {}

    // ------------------------------------------------------------------ actions

    /** Sends text as the visitor. */
    public void sendText(String text) {
        if (TextUtils.isEmpty(text == null ? null : text.trim())) {
            toast("请输入消息内容");
            return;
        }
        if (!OnlineServiceClient.isConnected()) {
            toast("在线客服未连接");
            return;
        }
        OnlineServiceClient.sendText(text.trim(), new OnlineServiceClient.SendCallback() {
            @Override public void onSuccess(OnlineMessage message) {}
            @Override public void onError(int code, String message) { toast(message); }
        });
    }

    private void sendInput() {
        String text = input.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            toast("请输入消息内容");
            return;
        }
        sendText(text);
        input.setText("");
    }

    private void toggleLeavePanel() {
        leavePanel.setVisibility(leavePanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void submitLeaveMessage() {
        String text = leaveInput.getText().toString().trim();
        if (text.isEmpty()) {
            toast("请输入留言内容");
            return;
        }
        if (!OnlineServiceClient.isConnected()) {
            toast("在线客服未连接");
            return;
        }
        OnlineServiceClient.leaveMessage(text, null, new OnlineServiceClient.SendCallback() {
            @Override
            public void onSuccess(OnlineMessage message) {
                leaveInput.setText("");
                leavePanel.setVisibility(View.GONE);
                toast("留言成功");
            }

            @Override public void onError(int code, String message) { toast(message); }
        });
    }

    private void onFunction(Function f) {
        if (f.getTypeId() == 101) {
            requestVideoPermission(REQUEST_CAMERA);
            start(new Intent("android.media.action.IMAGE_CAPTURE"), REQUEST_CAMERA);
        } else {
            requestSdPermission(REQUEST_PICTURE);
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            start(pick, REQUEST_PICTURE);
        }
    }

    private void start(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            toast("无法打开");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) return;
        File file = new File(requireContext().getCacheDir(), "cs_" + System.currentTimeMillis() + ".jpg");
        try {
            if (requestCode == REQUEST_PICTURE && data.getData() != null) {
                Uri uri = data.getData();
                try (InputStream in = requireContext().getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                    byte[] b = new byte[8192];
                    int n;
                    while (in != null && (n = in.read(b)) > 0) out.write(b, 0, n);
                }
            } else if (requestCode == REQUEST_CAMERA && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                try (OutputStream out = new FileOutputStream(file)) {
                    ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            } else {
                return;
            }
        } catch (Exception e) {
            toast("图片读取失败");
            return;
        }
        OnlineServiceClient.sendImage(file, new OnlineServiceClient.SendCallback() {
            @Override public void onSuccess(OnlineMessage message) {}
            @Override public void onError(int code, String message) { toast(message); }
        });
    }

    // ------------------------------------------------------------------ the list

    private void reload() {
        if (messageList == null) return;
        messageList.removeAllViews();
        shown.clear();
        for (OnlineMessage m : OnlineServiceClient.messages()) show(m);
        scrollToBottom();
    }

    private void onMessage(OnlineMessage m) {
        if (messageList == null) return;
        show(m);
        scrollToBottom();
        String event = m.getEvent();
        if ("chatOpen".equals(event) || "chatBridge".equals(event)) onSessionOpen();
        else if ("chatClose".equals(event)) onSessionClosed();
        else if ("chatLeaveMessage".equals(event) && m.getOnlineContent() instanceof ChatLeaveMessage) {
            chatLeaveMessage((ChatLeaveMessage) m.getOnlineContent());
        }
    }

    private void show(final OnlineMessage m) {
        if (shown.contains(m.getMessageUUID())) return;
        shown.add(m.getMessageUUID());
        Context c = getContext();
        if (c == null) return;
        String event = m.getEvent();
        TextView text = new TextView(c);
        text.setPadding(0, 12, 0, 12);
        if (!"chatMessage".equals(event) && !"chatLeaveMessage".equals(event)) {
            text.setGravity(Gravity.CENTER_HORIZONTAL);
            text.setTextColor(0xFF999999);
            text.setText(m.summary());
            if (!TextUtils.isEmpty(m.summary())) messageList.addView(text);
            return;
        }
        boolean mine = m.getOnlineContent().getSenderType() == 2;
        String who = mine ? "我" : nameOf(m);
        String prefix = "chatLeaveMessage".equals(event) ? who + "（留言）：" : who + "：";
        text.setGravity(mine ? Gravity.END : Gravity.START);
        text.setTextColor(0xFF333333);
        text.setText(prefix + m.summary());
        text.setOnClickListener(v -> clickListener.onClick(v, m));
        text.setOnLongClickListener(v -> {
            clickListener.onLongClick(v, m);
            return true;
        });
        messageList.addView(text);
        Integer type = m.getOnlineMessageType();
        String url = m.getOnlineContent().getString("url");
        if (type != null && type == 2 && !TextUtils.isEmpty(url)) {
            ImageView image = new ImageView(c);
            image.setAdjustViewBounds(true);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(320, 320);
            lp.gravity = mine ? Gravity.END : Gravity.START;
            if (TOSClientKit.getImageLoader() != null) TOSClientKit.getImageLoader().loadImage(image, url);
            List<String> urls = new ArrayList<>();
            urls.add(url);
            image.setOnClickListener(v -> clickListener.onImageMessageClick(urls, 0));
            messageList.addView(image, lp);
        }
    }

    private static String nameOf(OnlineMessage m) {
        String name = m.getOnlineContent().getSenderName();
        if (TextUtils.isEmpty(name)) name = OnlineServiceClient.getClientInfo().getNickName();
        return name;
    }

    private void scrollToBottom() {
        if (scroll != null) scroll.post(() -> scroll.fullScroll(View.FOCUS_DOWN));
    }

    private void toast(String text) {
        Context c = getContext();
        if (c != null && text != null) Toast.makeText(c, text, Toast.LENGTH_SHORT).show();
    }

    private static Button button(Context c, String text, String idName) {
        Button b = new Button(c);
        b.setText(text);
        id(b, idName);
        return b;
    }

    private static void id(View v, String name) {
        int id = v.getContext().getResources().getIdentifier(name, "id", v.getContext().getPackageName());
        v.setId(id != 0 ? id : View.generateViewId());
    }
}
