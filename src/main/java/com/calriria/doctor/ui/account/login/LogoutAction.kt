/*
 * Lambda that overwrites the saved auth key, then logs out of the chat client.
 */
package com.calriria.doctor.ui.account.login

import com.hyphenate.chat.EMClient
import config.AuthConfig

internal val LogoutAction = {
    AuthConfig.saveKey("")
    //退出聊天系统
    EMClient.getInstance().logout(true)
}
