/*
 * Groups website layout sections that Gson reads from JSON, each one matched by its SerializedName
 * key.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

/**
 * List entries are also nullable, so null items can appear.
 */
data class WebsiteItem(
    @SerializedName("default_images") val defaultImages: DefaultImages? = null,
    @SerializedName("navbar") val navbar: List<NavbarItem?>? = null,
    @SerializedName("footer_menu") val footerMenu: FooterMenu? = null,
    @SerializedName("side_menu") val sideMenu: List<SideMenuItem?>? = null,
)
