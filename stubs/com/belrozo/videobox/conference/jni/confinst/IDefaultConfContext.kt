package com.belrozo.videobox.conference.jni.confinst

/** Stand-in for the engine's meeting context (the engine is not here): what the register dialog reads of it. */
interface IDefaultConfContext {
    fun getMyEmail(): String?
    fun getRegisterAccountOwnerLink(): String
    fun getRegisterTermsLink(): String
    fun getRegisterPrivacyPolicyLink(): String
}
