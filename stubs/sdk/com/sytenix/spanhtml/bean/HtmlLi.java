// Stand-in for the online-service SDK HTML model (com.sytenix.spanhtml): a list item.
package com.sytenix.spanhtml.bean;

public class HtmlLi implements Html {
    private final HtmlTextList textList = new HtmlTextList();

    public HtmlTextList getTextList() { return textList; }
}
