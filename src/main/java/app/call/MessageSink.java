/*
 * Callback contract for taking in messages one at a time, with flush and reset hooks.
 */
package app.call;

import com.hyphenate.chat.EMMessage;

/**
 * 接收消息的回调接口。
 */
public interface MessageSink {
    /** 收到一条消息。 */
    void accept(EMMessage message);

    void flush();

    /** 重置内部状态。 */
    void reset();
}
