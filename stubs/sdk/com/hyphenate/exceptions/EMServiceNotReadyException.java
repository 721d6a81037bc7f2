// Stand-in for the Easemob IM SDK's EMServiceNotReadyException: a call made while the IM service isn't logged in.
package com.hyphenate.exceptions;

public class EMServiceNotReadyException extends HyphenateException {
    public EMServiceNotReadyException(String message) {
        super(message);
    }

    public EMServiceNotReadyException(int errorCode, String message) {
        super(errorCode, message);
    }
}
