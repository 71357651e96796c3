/*
 * Holds the JSON "rows" array as ZDGCRow items, empty by default.
 */
package com.zoho.bm.chat.pojo

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class ZDGCLayouts {
    @SerializedName("rows")
    var rows:ArrayList<ZDGCRow> = ArrayList()
}
