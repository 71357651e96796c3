/*
 * Describes one side-menu entry read from JSON. isAllow is an integer, not a boolean, and any
 * field may be null.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class SideMenuItem(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("type")
	val type: String? = null
)
