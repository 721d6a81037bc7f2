// Stand-in for the online-service SDK (com.sytenix.oslib): the server's base address.
package com.sytenix.oslib;

public final class Api {
    /** The online-service server (no trailing slash): cs.server, else the app's API base URL. */
    public static final String BASE_URL = trim(CsServer.baseUrl());

    private Api() {
    }

    private static String trim(String url) {
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
