// Stand-in for Xiaomi push's MiPushCommandMessage (vendor push: plain stand-in).
package com.xiaomi.mipush.sdk;

public class MiPushCommandMessage {
}
