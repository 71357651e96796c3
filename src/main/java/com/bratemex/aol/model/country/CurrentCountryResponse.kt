/*
 * Holds a JSON object describing a country and its connection details as a Gson-mapped data class.
 * Each property reads its JSON key from the annotation on its backing field, so renaming a Kotlin
 * property leaves the wire name unchanged. Nested objects map into their own model classes, and
 * every property is nullable.
 */
package com.bratemex.aol.model.country

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * Gson can call it before filling fields; keys missing from the JSON stay null. Latitude and
 * longitude are typed Any?, so Gson picks the runtime type from the JSON token: by default a
 * Double for a number and a String for a quoted value.
 */
data class CurrentCountryResponse(

	@field:SerializedName("capital")
	val capital: String? = null,

	@field:SerializedName("city")
	val city: String? = null,

	@field:SerializedName("borders")
	val borders: List<String>? = null,

	@field:SerializedName("officialCountryName")
	val officialCountryName: String? = null,

	@field:SerializedName("regionName")
	val regionName: String? = null,

	@field:SerializedName("postalCode")
	val postalCode: String? = null,

	@field:SerializedName("latitude")
	val latitude: Any? = null,

	@field:SerializedName("regionCode")
	val regionCode: String? = null,

	@field:SerializedName("countryCode")
	val countryCode: String? = null,

	@field:SerializedName("phoneCode")
	val phoneCode: String? = null,

	@field:SerializedName("currency")
	val currency: Currency? = null,

	@field:SerializedName("connection")
	val connection: Connection? = null,

	@field:SerializedName("countryFlagEmojUnicode")
	val countryFlagEmojUnicode: String? = null,

	@field:SerializedName("continentCode")
	val continentCode: String? = null,

	@field:SerializedName("longitude")
	val longitude: Any? = null,

	@field:SerializedName("cityGeoNameId")
	val cityGeoNameId: Int? = null,

	@field:SerializedName("languages")
	val languages: Languages? = null,

	@field:SerializedName("ip")
	val ip: String? = null,

	@field:SerializedName("timeZone")
	val timeZone: TimeZone? = null,

	@field:SerializedName("countryFlagEmoj")
	val countryFlagEmoj: String? = null,

	@field:SerializedName("userAgent")
	val userAgent: UserAgent? = null,

	@field:SerializedName("topLevelDomains")
	val topLevelDomains: List<String>? = null,

	@field:SerializedName("countryNameNative")
	val countryNameNative: String? = null,

	@field:SerializedName("countryName")
	val countryName: String? = null,

	@field:SerializedName("continentName")
	val continentName: String? = null
)
