/*
 * Maps the JSON whatsup_number field, which is kept as a nullable string.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class SupportWhatsupNumber(

	@SerializedName("whatsup_number")
	val whatsupNumber: String? = null
)
