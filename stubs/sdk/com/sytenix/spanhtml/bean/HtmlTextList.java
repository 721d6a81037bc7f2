// Stand-in for the online-service SDK HTML model (com.sytenix.spanhtml): a paragraph: runs of text, links and pictures.
package com.sytenix.spanhtml.bean;

import java.util.ArrayList;

public class HtmlTextList extends ArrayList<Html> implements Html {
}
