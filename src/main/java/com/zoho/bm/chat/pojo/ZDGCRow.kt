/*
 * Gson model for a row, holding a list of ZDGCColumn entries and an arrangement string, both empty
 * by default.
 */
package com.zoho.bm.chat.pojo

import com.google.gson.annotations.SerializedName

class ZDGCRow {
    @SerializedName("columns")
    var columns : ArrayList<ZDGCColumn> = arrayListOf()

    @SerializedName("arrangement")
    var arrangement : String = ""
}
