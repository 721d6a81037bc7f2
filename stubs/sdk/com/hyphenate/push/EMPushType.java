// Stand-in for the Easemob IM SDK's EMPushType: the vendor push services the SDK can use.
package com.hyphenate.push;

public enum EMPushType {
    FCM, MIPUSH, HMSPUSH, MEIZUPUSH, OPPOPUSH, VIVOPUSH, HONORPUSH, NORMAL
}
