// Stand-in for the online-service SDK (com.sytenix.oslib): one part of a robot answer (text, picture, file, hot questions).
package com.sytenix.oslib.model.bean;

import com.sytenix.oslib.model.message.content.OnlineServiceMessage;
import java.util.ArrayList;
import java.util.List;

public class OnlineQuestion {
    private int type;
    private String text;
    private String name;
    private String uri;
    private final List<OnlineQuestionData> data = new ArrayList<>();
    private final List<String> cards = new ArrayList<>();
    private final List<OnlineKnowledgeItem> knowledgeList = new ArrayList<>();

    public OnlineQuestion(int type, String text) {
        this.type = type;
        this.text = text;
    }

    public int getType() { return type; }
    public String getText() { return text; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public void setUri(String uri) { this.uri = uri; }
    public List<OnlineQuestionData> getData() { return data; }
    public List<String> getCards() { return cards; }
    public List<OnlineKnowledgeItem> getKnowledgeList() { return knowledgeList; }

    /** The file's address: its own, else the message's url. */
    public String getUri(OnlineServiceMessage message) {
        if (uri != null && !uri.isEmpty()) return uri;
        return message == null ? null : message.getString("url");
    }

    /** The rich text of this part: its own text, else the message's content. */
    public String getRichText(OnlineServiceMessage message) {
        if (text != null && !text.isEmpty()) return text;
        return message == null ? null : message.getContent();
    }
}
