/*
 * Empty subclass of JPush's common service; everything is inherited.
 */
package com.calriria.doctor.push

import cn.jpush.android.service.JCommonService

class PushServer : JCommonService() {

}
