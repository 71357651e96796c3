/*
 * Gson target that wraps the "about_us" and "corporate" objects; either is null when absent.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class Company(

    @SerializedName("about_us")
    val aboutUs: AboutUs? = null,

    @SerializedName("corporate")
    val corporate: Corporate? = null
)
