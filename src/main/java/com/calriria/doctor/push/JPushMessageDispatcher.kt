/*
 * Subclass of the JPush message receiver that overrides nothing, so all behavior is inherited.
 */
package com.calriria.doctor.push

import cn.jpush.android.service.JPushMessageReceiver

class JPushMessageDispatcher : JPushMessageReceiver() {

}
