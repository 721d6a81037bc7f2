// Stand-in for EaseCallKit's EaseCallKit: only its error kinds are used.
package com.hyphenate.easecallkit;

public class EaseCallKit {
    public enum EaseCallError {
        PROCESS_ERROR, RTC_ERROR, IM_ERROR
    }
}
