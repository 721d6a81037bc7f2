// Stand-in for the online-service SDK (com.sytenix.oslib): a logistics card of a message.
package com.sytenix.oslib.model.bean;

public class LogisticsCardInfo {
    private String title;
    private String url;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
