/*
 * Gson model of a layout as a list of rows, each row holding ZDGCColumn entries.
 */
package com.zoho.gc.chat.pojo

import com.google.gson.annotations.SerializedName

class ZDGCLayouts {
    @SerializedName("rows")
    var rows:ArrayList<ZDGCRow> = ArrayList()
}
