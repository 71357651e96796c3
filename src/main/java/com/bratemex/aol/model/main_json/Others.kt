/*
 * Holds assorted settings read from the main JSON; Gson matches each @SerializedName key to a
 * property and builds nested objects as their own model classes.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so absent keys stay null; the key purchase_store fills
 * packageStore, and ContinueFree is matched with its capital letter as written.
 */
data class Others(
    @SerializedName("empty_notification")
    val emptyNotification: EmptyNotification? = null,
    @SerializedName("faq_footer")
    val faqFooter: FaqFooter? = null,
    @SerializedName("player_ads")
    val playerAds: Int? = null,
    @SerializedName("password_policy")
    val passwordPolicy: PasswordPolicy? = null,
    @SerializedName("application_update")
    val applicationUpdate: ApplicationUpdate? = null,
    @SerializedName("episode_dropdown_enable")
    val episodeDropdownEnable: Int? = null,
    @SerializedName("package_stacking")
    val packageStacking: PackageStacking? = null,
    @SerializedName("purchase_store")
    val packageStore: PackageStore? = null,
    @SerializedName("season_dropdown_enable")
    val seasonDropdownEnable: Int? = null,
    @SerializedName("ContinueFree")
    val continueFree:ContinueFree? = null
)
