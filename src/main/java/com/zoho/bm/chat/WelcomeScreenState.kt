/*
 * Chat state that holds a ZDConfig; its toString labels it WelcomeScreen.
 */
package com.zoho.bm.chat

import com.zoho.bm.chat.pojo.ZDConfig

data class WelcomeScreenState(val zdConfig: ZDConfig) : ChatState() {

    override fun toString(): String {
        return "WelcomeScreen(mZDConfig=$zdConfig)"
    }
}
