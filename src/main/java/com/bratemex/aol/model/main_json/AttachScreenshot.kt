/*
 * Gson target for screenshot attachment limits: allowed count, integer flag, placeholder text and
 * file size.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class AttachScreenshot(

	@SerializedName("no_of_attachment")
	val noOfAttachment: Int? = null,

	@SerializedName("is_allow")
	val isAllow: Int? = null,

	@SerializedName("placeholder")
	val placeholder: String? = null,

	@SerializedName("file_size")
	val fileSize: Int? = null
)
