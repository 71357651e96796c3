/*
 * Wraps one nullable string that Gson reads from the text key.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class Corporate (
    @SerializedName("text" ) val text : String? = null
)
