package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

/**
 * Untyped data elements come back as Gson maps, lists, strings or doubles.
 */
data class InvestorRelationsItem(

	@SerializedName("data")
	val data: List<Any?>? = null,

	@SerializedName("sub_category_list")
	val subCategoryList: List<SubCategoryListItem?>? = null,

	@SerializedName("is_sub_category")
	val isSubCategory: Int? = null,

	@SerializedName("is_allow")
	val isAllow: Int? = null,

	@SerializedName("type")
	val type: String? = null
)
