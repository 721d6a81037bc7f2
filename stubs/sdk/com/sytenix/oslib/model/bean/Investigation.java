// Stand-in for the online-service SDK (com.sytenix.oslib): the satisfaction survey of a session.
package com.sytenix.oslib.model.bean;

import java.util.ArrayList;
import java.util.List;

public class Investigation {
    /** The survey's options. */
    public static class Content {
        private final List<InvestigationContentOptions> options = new ArrayList<>();

        public List<InvestigationContentOptions> getOptions() { return options; }
    }

    /** Whether the "problem solved?" question is asked (1). */
    public static class SolveState {
        private int enabled;

        public int getEnabled() { return enabled; }
        public void setEnabled(int enabled) { this.enabled = enabled; }
    }

    private final List<InvestigationStar> star = new ArrayList<>();
    private final Content content = new Content();
    private String welcome = "";
    private int remark;
    private String remarkContent = "";
    private final SolveState chatSatisSolveState = new SolveState();

    public List<InvestigationStar> getStar() { return star; }
    public Content getContent() { return content; }
    public List<InvestigationContentOptions> getOptions() { return content.getOptions(); }
    public String getWelcome() { return welcome; }
    public void setWelcome(String welcome) { this.welcome = welcome; }
    public int getRemark() { return remark; }
    public void setRemark(int remark) { this.remark = remark; }
    public String getRemarkContent() { return remarkContent; }
    public void setRemarkContent(String remarkContent) { this.remarkContent = remarkContent; }
    public SolveState getChatSatisSolveState() { return chatSatisSolveState; }
}
