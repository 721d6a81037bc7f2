// Stand-in for the online-service SDK HTML model (com.sytenix.spanhtml): a picture.
package com.sytenix.spanhtml.bean;

public class HtmlImage implements Html {
    private final String src;

    public HtmlImage(String src) {
        this.src = src;
    }

    public String getSrc() { return src; }
}
