package us.zoom.proguard

/** Stand-in for the engine's store of fingerprint sign-in credentials (not in this tree): none is set up without it. */
class FingerprintCredentialStore {
    fun hasSavedCredentials(): Boolean = false
    fun getEncryptedUserName(): String? = null
    fun getEncryptedPassword(): String? = null
    fun updateCredentials(userName: String?, password: String?) {
        Logger4.info("FingerprintCredentialStore", "updateCredentials: no engine store")
    }

    companion object {
        @JvmStatic
        fun getInstance(): FingerprintCredentialStore? = null
    }
}
