// Stand-in for the online-service SDK (com.sytenix.oslib): one option (question) of the satisfaction survey.
package com.sytenix.oslib.model.bean;

import java.util.ArrayList;
import java.util.List;

public class InvestigationContentOptions {
    private String name;
    private List<InvestigationContentOptionsStar> star = new ArrayList<>();

    public InvestigationContentOptions(String name) {
        this.name = name;
    }

    public String getName() { return name; }
    public List<InvestigationContentOptionsStar> getStar() { return star; }
}
