/*
 * Gson fills four optional JSON keys into nested section objects through SerializedName; any key
 * absent from the JSON leaves its field null.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class FormItem(
    @SerializedName("contactus")
    val contactus: Contactus? = null,
    @SerializedName("signin")
    val signin: Signin? = null,
    @SerializedName("about")
    val about: About? = null,
    @SerializedName("signup")
    val signup: Signup? = null
)
