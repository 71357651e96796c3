/*
 * Top-level delete reply: a Data result and an integer code, each null when absent.
 */
package com.bratemex.aol.model.delete

import com.google.gson.annotations.SerializedName

data class DeleteList (

	@SerializedName("result") val result : Data? = null,
	@SerializedName("code") val code : Int? = null
)
