package com.pritanor.android.crypto

import com.pritanor.android.appinfo.SMTEncryptionConfig

/**
 * Stand-in for the push SDK's key holder (absent from the tree): the attribute keys of the current
 * configuration, the panel pass key as the private key and the asset pass key as the auth key. The
 * server's init answer would give them; none does here, so they are empty.
 */
class CryptoManager private constructor() {

    var privateKey: String = ""
        private set
    var authKey: String = ""
        private set

    @Synchronized fun setConfig(config: SMTEncryptionConfig) {
        privateKey = config.pKey
        authKey = config.aKey
    }

    companion object {
        private val instance = CryptoManager()

        @JvmStatic fun getInstance() = instance
    }
}
