/*
 * Reads help-center settings from a raw "preferences" JSON object filled in by Gson, and exposes
 * each one through a getter with a fixed fallback. Every getter checks for a null object, then
 * looks up one key. A missing key falls back to a per-setting default, and a missing object
 * usually falls back to the same value.
 */
package com.zoho.desk.asap.api.response

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ZDPHCPreferences {

    /**
     * Kept as an untyped JsonObject, so the getters below read each key by name.
     */
    @Expose
    @SerializedName("preferences")
    private var preferences: JsonObject? = null

    val searchScope: String
        get() = if(preferences != null) preferences!!["searchScope"]?.asString ?: "" else ""

    /**
     * Visibility flags such as forums, KB, tags and public access default to true. Secondary
     * contacts, payload encryption and account tickets default to false.
     */
    val isForumsVisible: Boolean
        get() = if(preferences != null) preferences!!["isForumsVisible"]?.asBoolean ?: true else true
    val isKBVisible: Boolean
        get() = if(preferences != null) preferences!!["isKBVisible"]?.asBoolean ?: true else true
    val isTagsVisible: Boolean
        get() = if(preferences != null) preferences!!["isTagsVisible"]?.asBoolean ?: true else true
    val isHelpCenterPublic: Boolean
        get() = if(preferences != null) preferences!!["isHelpCenterPublic"]?.asBoolean ?: true else true
    val isSecondaryContactsEnabled: Boolean
        get() = if(preferences != null) preferences!!["isSecondaryContactsEnabled"]?.asBoolean ?: false else false
    val isPayLoadEncryptionEnabled: Boolean
        get() = if(preferences != null) preferences!!["isPayloadEncryptionEnabled"]?.asBoolean ?: false else false
    val isAccountsTicketsEnabled: Boolean
        get() = if(preferences != null) preferences!!["isAccountTicketsVisible"]?.asBoolean ?: false else false

    /**
     * The two article display flags differ. A missing key gives false, but a missing preferences
     * object gives true.
     */
    val isArticleTimeVisible: Boolean
        get() = if(preferences != null) preferences!!["isArticleUpdatedTimeVisible"]?.asBoolean ?: false else true

    val isArticleAuthorInfoVisible: Boolean
        get() = if(preferences != null) preferences!!["isArticleAuthorInfoVisible"]?.asBoolean ?: false else true
    /**
     * Returns the stored string as is, or "HIDE" when the key or the object is missing.
     */
    fun showFeedbackFormOnDislike(): String =
        if(preferences != null) preferences!!["articleFeedbackFormOnDislike"]?.asString ?: "HIDE" else "HIDE"

    fun showSubmitTicketForGuest(): Boolean {
        if(preferences != null){
            // getAsJsonObject gives null when the key is absent. submitTicket then counts as
            // false, so guests may submit and the method returns true.
            val accessRestriction = preferences!!.getAsJsonObject("guestUserAccessRestriction")
            return !(accessRestriction?.get("submitTicket")?.asBoolean?:false)
        }
        else
            return true


    }




}
