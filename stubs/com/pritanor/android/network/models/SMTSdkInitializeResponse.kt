package com.pritanor.android.network.models

/**
 * Plain stand-in for the marketing server's init answer (absent from the tree; no such server here):
 * the in-app trusted-host settings that ConfigStore reads from it.
 */
class SMTSdkInitializeResponse {

    class SmartTechSettings(val features: Features?)

    class Features(val inApp: InApp?)

    class InApp(val enableTrustedHostsValidation: Boolean, val trustedHosts: List<String>?)
}
