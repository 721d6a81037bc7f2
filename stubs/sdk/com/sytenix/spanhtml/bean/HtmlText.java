// Stand-in for the online-service SDK HTML model (com.sytenix.spanhtml): a run of plain text.
package com.sytenix.spanhtml.bean;

public class HtmlText implements Html {
    private final String text;

    public HtmlText(String text) {
        this.text = text;
    }

    public String getText() { return text; }
}
