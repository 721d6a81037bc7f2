/*
 * Turns an EMMessage into a one-line preview: text messages are routed by their type attribute to
 * the doctor_msg attribute, a bracketed label or the raw text body; images and voice get labels,
 * other kinds use doctor_msg.
 */
package app.call;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

/**
 * 把一条 EMMessage 渲染成一行预览文本。
 */
public final class MessagePreview {

    /**
     * 返回 {@code message} 的单行预览文本；{@code message} 为 null 时返回空字符串。
     */
    public static String previewText(EMMessage message) {
        if (message == null) return "";
        switch (message.getType()) {
            case TXT:
                // A missing type attribute yields -999, which matches no case and falls to the raw
                // text body.
                String subType = message.getStringAttribute("type", "-999");
                switch (subType) {
                    case "0":
                    case "1":
                    case "6":
                    case "15":
                    case "16":
                        return message.getStringAttribute("doctor_msg", "");
                    case "2":                                     return "[病情自述]";
                    case "3":
                        // A type 3 message sent from this device shows doctor_msg; a received one
                        // shows a label chosen by subType.
                        if (message.direct() == EMMessage.Direct.SEND) {
                            return message.getStringAttribute("doctor_msg", "");
                        }
                        String sub = message.getStringAttribute("subType", "0");
                        return sub.equals("1") ? "[随访单]" : "[问诊单]";
                    case "4":                                     return "[处方]";
                    default:
                        return ((EMTextMessageBody) message.getBody()).getMessage();
                }
            case IMAGE: return "[图片]";
            case VOICE: return "[语音]";
            default:
                return message.getStringAttribute("doctor_msg", "");
        }
    }
}
