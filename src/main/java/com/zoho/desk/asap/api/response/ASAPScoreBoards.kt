/*
 * Gson wrapper for a "data" array of scoreboards, defaulting to an empty list.
 */
package com.zoho.desk.asap.api.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ASAPScoreBoards {
    @Expose
    @SerializedName("data")
    var data: ArrayList<ASAPScoreBoard> = ArrayList()

}
