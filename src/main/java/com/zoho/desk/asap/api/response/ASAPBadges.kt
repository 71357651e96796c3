/*
 * Gson wrapper for a "data" array of badges, empty when absent.
 */
package com.zoho.desk.asap.api.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ASAPBadges {
    @Expose
    @SerializedName("data")
    var data: ArrayList<ASAPBadge> = ArrayList()

}
