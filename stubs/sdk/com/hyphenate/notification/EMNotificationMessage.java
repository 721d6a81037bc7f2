// Stand-in for the Easemob IM SDK's EMNotificationMessage: a push notification's content (vendor push: plain stand-in).
package com.hyphenate.notification;

public class EMNotificationMessage {
}
