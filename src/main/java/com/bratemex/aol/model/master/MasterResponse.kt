/*
 * Wraps the top-level JSON response, whose only field is the result object.
 */
package com.bratemex.aol.model.master

import com.google.gson.annotations.SerializedName

data class MasterResponse(
    @SerializedName("result") val result: Result? = null,
)
