package com.zoho.bm.util

/**
 * Stores contact details (name, phone, email) for a bot
 */
data class ZDContactInfo(var name: String? = null, var phone: String? = null, var email: String? = null)
