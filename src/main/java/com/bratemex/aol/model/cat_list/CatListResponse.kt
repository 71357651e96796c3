/*
 * Top-level category response: a "cat" array of CatItem plus a version string, both nullable.
 */
package com.bratemex.aol.model.cat_list

import com.google.gson.annotations.SerializedName

data class CatListResponse(
    @SerializedName("cat") val cat: ArrayList<CatItem>? = null,
    @SerializedName("version") val version: String? = null
)
