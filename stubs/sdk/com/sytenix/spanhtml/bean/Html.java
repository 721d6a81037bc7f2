// Stand-in for the online-service SDK HTML model (com.sytenix.spanhtml): one part of a rich text.
package com.sytenix.spanhtml.bean;

public interface Html {
}
