package com.zoho.bm.util

import java.util.HashMap

/**
 * Utility class to store contact information for bots
 */
object ZDContactInfoUtil {
    
    /** HashMap mapping botId to contact details */
    private val contactInfoMap = HashMap<String, ZDContactInfo>()
    
    /** HashMap mapping botId to additional info maps */
    private val additionalInfoMap: HashMap<String, HashMap<String, String>> = HashMap()

    /**
     * Get stored contact info for a bot
     * @param botId The bot identifier
     * @return HashMap with contact details (name, phone, email) and additional info
     */
    fun getContactInfo(botId: String): HashMap<String, String> {
        // Always returns a fresh map, so callers can modify it freely; an unknown botId gives an
        // empty map.
        val contactInfo = HashMap<String, String>()
        val contactDetails = contactInfoMap[botId]
        val additionalInfo = additionalInfoMap[botId]
        
        // Additional info is copied first so stored name, phone and email replace any same-named
        // keys it holds.
        if (additionalInfo != null) {
            contactInfo.putAll(additionalInfo)
        }
        if (contactDetails?.name != null) {
            contactInfo["name"] = contactDetails.name!!
        }
        if (contactDetails?.phone != null) {
            contactInfo["phone"] = contactDetails.phone!!
        }
        if (contactDetails?.email != null) {
            contactInfo["email"] = contactDetails.email!!
        }
        return contactInfo
    }

    /**
     * Store contact info for a bot
     * @param botId The bot identifier
     * @param name Contact name
     * @param phone Contact phone number
     * @param email Contact email
     * @param additionalInfo Map of additional contact fields
     */
    fun setContactInfo(
        botId: String,
        name: String,
        phone: String,
        email: String,
        additionalInfo: HashMap<String, String>,
    ) {
        // Replaces any earlier entry for this botId.
        contactInfoMap[botId] = ZDContactInfo(name, phone, email)
        // The caller's map itself is stored, so later changes to it appear in getContactInfo.
        additionalInfoMap[botId] = additionalInfo
    }
}
