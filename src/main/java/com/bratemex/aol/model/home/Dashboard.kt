/*
 * Describes the home dashboard: a loosely typed banner list plus typed category rows.
 */
package com.bratemex.aol.model.home

import com.google.gson.annotations.SerializedName

data class Dashboard(

	@field:SerializedName("feature_banner")
	val featureBanner: ArrayList<Any>? = null,

	@field:SerializedName("home_category")
	val homeCategory: ArrayList<HomeCategoryItem>? = null
)
