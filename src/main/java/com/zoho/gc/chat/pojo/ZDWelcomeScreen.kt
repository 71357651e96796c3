/*
 * Gson-mapped welcome screen holding a logo, which starts as an empty ZDLogo instead of null.
 */
package com.zoho.gc.chat.pojo

import com.google.gson.annotations.SerializedName

class ZDWelcomeScreen{
    @SerializedName("logo")
    var logo: ZDLogo = ZDLogo()
}
