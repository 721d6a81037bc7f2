// Stand-in for the online-service SDK (com.sytenix.oslib): the labels of one option at one star level.
package com.sytenix.oslib.model.bean;

import java.util.ArrayList;
import java.util.List;

public class InvestigationContentOptionsStar {
    private Integer star;
    private List<String> tabBar = new ArrayList<>();

    public Integer getStar() { return star; }
    public void setStar(Integer star) { this.star = star; }
    public List<String> getTabBar() { return tabBar; }
}
