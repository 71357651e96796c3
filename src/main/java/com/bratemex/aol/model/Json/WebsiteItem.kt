/*
 * Wraps one nullable FooterMenu that Gson reads from the footer_menu key.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class WebsiteItem(

	@field:SerializedName("footer_menu")
	val footerMenu: FooterMenu? = null
)
