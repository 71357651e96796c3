/*
 * Gson model holding an is_allow integer, placeholder text and a nested Dropdown object, each null
 * when its JSON key is absent.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class QueryDropdown(
        @SerializedName("is_allow")
        val isAllow: Int? = null,
        @SerializedName("placeholder")
        val placeholder: String? = null,
        @SerializedName("dropdown")
        val dropdown: Dropdown? = null
) {
    /**
     * Hand-written toString in the data-class layout; null fields print as null, and dropdown
     * prints through its own toString.
     */
    override fun toString(): String {
        return "QueryDropdown(isAllow=" + isAllow + ", placeholder=" + placeholder + ", dropdown=" + dropdown + ")"
    }
}
