// Stand-in for the online-service SDK UI kit (com.sytenix.oskit): clicks inside a rich text (links, pictures, videos).
package com.sytenix.oskit.widget.web;

public interface WebViewListener {
    void onLinkClick(String url);

    void onImageClick(String url);

    void onVideoClick(String url);
}
