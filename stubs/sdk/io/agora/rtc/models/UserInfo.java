// Stand-in for Agora RTC's UserInfo (video engine: plain stand-in).
package io.agora.rtc.models;

public class UserInfo {
}
