// Stand-in for the online-service SDK (com.sytenix.oslib): one star level of the satisfaction survey.
package com.sytenix.oslib.model.bean;

public class InvestigationStar {
    private Integer star;
    private String desc;

    public InvestigationStar(Integer star, String desc) {
        this.star = star;
        this.desc = desc;
    }

    public Integer getStar() { return star; }
    public String getDesc() { return desc; }
}
