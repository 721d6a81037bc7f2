// Stand-in for the online-service SDK HTML model (com.sytenix.spanhtml): a link.
package com.sytenix.spanhtml.bean;

public class HtmlLink implements Html {
    private final String text;
    private final String href;

    public HtmlLink(String text, String href) {
        this.text = text;
        this.href = href;
    }

    public String getText() { return text; }
    public String getHref() { return href; }
}
