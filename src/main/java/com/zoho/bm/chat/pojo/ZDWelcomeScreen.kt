/*
 * Gson model of a welcome screen that carries only a logo.
 */
package com.zoho.bm.chat.pojo

import com.google.gson.annotations.SerializedName

class ZDWelcomeScreen  {

    @SerializedName("logo")
    var logo : ZDLogo = ZDLogo()
}
