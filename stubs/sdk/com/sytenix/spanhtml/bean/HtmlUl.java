// Stand-in for the online-service SDK HTML model (com.sytenix.spanhtml): an unordered list.
package com.sytenix.spanhtml.bean;

import java.util.ArrayList;

public class HtmlUl extends ArrayList<HtmlLi> implements Html {
    private String style = "disc";

    public String getStyle() { return style; }
    public void setStyle(String style) { this.style = style; }
}
