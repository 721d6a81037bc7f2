// Stand-in for the online-service SDK (com.sytenix.oslib): one tab of hot questions.
package com.sytenix.oslib.model.bean;

import java.util.ArrayList;
import java.util.List;

public class OnlineQuestionData {
    private final String name;
    private final List<String> topics = new ArrayList<>();
    private final List<OnlineKnowledgeItem> knowledgeList = new ArrayList<>();

    public OnlineQuestionData(String name) {
        this.name = name;
    }

    public String getName() { return name; }
    public List<String> getTopics() { return topics; }
    public List<OnlineKnowledgeItem> getKnowledgeList() { return knowledgeList; }
}
