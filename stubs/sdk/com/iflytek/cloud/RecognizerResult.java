// Stand-in for iFlytek MSC's RecognizerResult: recognised text as the service's JSON (this stand-in never produces one).
package com.iflytek.cloud;

public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
