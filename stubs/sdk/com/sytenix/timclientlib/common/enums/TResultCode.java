// Stand-in for the online-service SDK's result codes (com.sytenix.timclientlib).
package com.sytenix.timclientlib.common.enums;

public enum TResultCode {
    SUCCESS(0, "成功"),
    FAILED(-1, "失败：%s");

    private final int code;
    private final String description;

    TResultCode(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() { return code; }
    public String getDescription() { return description; }
}
