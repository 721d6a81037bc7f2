// Stand-in for iFlytek MSC's InitListener (speech recognition: plain stand-in).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
