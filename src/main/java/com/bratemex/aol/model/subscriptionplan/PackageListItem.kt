/*
 * Gson-mapped entry naming a package by id and name, with its details under "s_package".
 */
package com.bratemex.aol.model.subscriptionplan

import com.google.gson.annotations.SerializedName

/**
 * sPackage is a var, so it can be replaced after parsing.
 */
data class PackageListItem(

	@field:SerializedName("s_package")
	var sPackage: SPackage? = null,

	@field:SerializedName("package_id")
	val packageId: String? = null,

	@field:SerializedName("s_name")
	val sName: String? = null
)
