package com.pritanor.android.utility

import android.annotation.SuppressLint
import android.net.Uri
import androidx.annotation.Keep
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.config.ConfigStore
import java.util.Locale
import kotlin.jvm.JvmStatic

@Keep
object SMTHostValidator {
    private const val TAG = "SMTHostValidator"

    @SuppressLint("UseKtx")
    @Keep
    @JvmStatic
    fun isTrustedHost(url: String?): Boolean {
        // Any exception escapes to the outer catch and ends in the untrusted result at the bottom.
        try {
            // In-app trusted hosts config
            val config = ConfigStore

            // Trusted host validation disabled
            if (!config.isTrustedHostValidationEnabled()) {
                SMTLogger.v(TAG, "Host validation disabled")
                // With validation off, every url passes, including null or unparsable ones.
                return true
            } else {
                SMTLogger.v(TAG, "Host validation enabled")
            }

            // Extract host from page url
            val pageUri: Uri = Uri.parse(url?:"")
            // Lowercasing under Locale.ROOT keeps host matching independent of the device locale.
            val pageHost: String = pageUri.host?.lowercase(Locale.ROOT).orEmpty()

            // Invalid page host return untrusted
            if (pageHost.isEmpty()) {
                SMTLogger.internal(TAG, "HostValidation - Page host is null or empty url: $url")
                return false
            }

            // Trusted host validation
            for (trustedHosts in config.getInAppTrustedHosts()) {
                // A failing entry is logged and skipped, and the remaining entries are still
                // checked.
                try {
                    val trustedHostEntry: String = trustedHosts.trim().lowercase(Locale.ROOT)

                    if (trustedHostEntry.isEmpty()) {
                        continue
                    }

                    // Host of the trusted entry; falls back to the entry itself when no host can be parsed
                    val trustedUri = Uri.parse(if (trustedHostEntry.contains("://")) trustedHostEntry else "https://$trustedHostEntry")
                    val trustedHost = trustedUri.host?.lowercase(Locale.ROOT) ?: trustedHostEntry

                    // Case A: page url starts with the trusted entry and points to the same host
                    if (url?.startsWith(trustedHosts) == true && pageHost == trustedHost) {
                        SMTLogger.v(TAG, "Trusted host url - starts with check")
                        return true
                    }

                    // Case B: match by host or subdomain
                    if (pageHost == trustedHost || pageHost.endsWith(".$trustedHost")) {
                        SMTLogger.v(TAG, "Trusted host url - host ends with check")
                        return true
                    }
                } catch (e: Throwable) {
                    SMTLogger.printStackTrace(e)
                }
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
        // Reached when no entry matches, when the list is empty, or after an exception.
        SMTLogger.v(TAG, "Untrusted host url")
        return false
    }
}
