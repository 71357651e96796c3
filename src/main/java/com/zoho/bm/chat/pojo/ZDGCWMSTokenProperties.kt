/*
 * Gson wrapper holding one UserDetails, which starts as a fresh UserDetails instance.
 */
package com.zoho.bm.chat.pojo

import com.google.gson.annotations.SerializedName

class ZDGCWMSTokenProperties {

    @SerializedName("user")
    var user : UserDetails = UserDetails()

}
