// Stand-in for the online-service SDK HTML model (com.sytenix.spanhtml): Ol element.
package com.sytenix.spanhtml.bean;

public class HtmlOl implements Html {
    private String src;

    public String getSrc() { return src; }
    public void setSrc(String src) { this.src = src; }
}
