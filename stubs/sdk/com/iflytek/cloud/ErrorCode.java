// Stand-in for iFlytek MSC's ErrorCode (speech recognition, a vendor service: plain stand-in).
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** no speech was heard */
    public static final int MSP_ERROR_NO_DATA = 10118;
}
