// Stand-in for the online-service SDK (com.sytenix.oslib): one knowledge-base entry (a question and its answer).
package com.sytenix.oslib.model.bean;

public class OnlineKnowledgeItem {
    private final String topic;
    private final String answer;

    public OnlineKnowledgeItem(String topic, String answer) {
        this.topic = topic;
        this.answer = answer;
    }

    public String getTopic() { return topic; }
    public String getAnswer() { return answer; }
}
