/*
 * Listens to install callbacks and turns three delivery statuses into a CheckResult. Each result
 * is written to both the logger and the memory log. Two of those results are also sent to
 * telemetry under "downloadASR". The confirmation and completion callbacks only log.
 */
package com.belrozo.videobox.asr

import com.belrozo.cmmlib.MemLogEx
import us.zoom.ondemand.CheckResult
import us.zoom.ondemand.model.DeliveryStatus
import us.zoom.proguard.DeliveryResult
import us.zoom.proguard.InstallCallback
import us.zoom.proguard.Logger4
import us.zoom.telemetry.jni.TelemetryHelper

class DeliveryStatusListener : InstallCallback {

    override fun onStatusUpdate(result: DeliveryResult) {
        val status: DeliveryStatus = result.status
        var installResult: CheckResult? = null
        // Maps DeliveryStatus ordinals to check results
        when (status.ordinal) {
            // Matching on ordinals ties this mapping to the declaration order of DeliveryStatus,
            // so reordering that enum changes which statuses match. Any other status leaves
            // installResult null, and nothing is logged or sent.
            4 -> {
                installResult = CheckResult.AAB_RUN_INSTALLED
            }
            8 -> {
                installResult = CheckResult.NEED_USER_DIALOG
            }
            5 -> {
                installResult = CheckResult.AAB_INSTALLED
            }
            else -> {}
        }

        if (installResult != null) {
            // The CheckResult ordinal is sent to telemetry as the numeric detail.
            val resultTS = installResult.ordinal
            Logger4.info("LocalASRHelper", "notifyToCheckUpdateASRLibrary load so result = $installResult")
            MemLogEx.memlog("2N6aa3f0sX4", 1001, 2, "[CAPLog]notifyToCheckUpdateASRLibrary load so result = $installResult")
            if (installResult === CheckResult.AAB_RUN_INSTALLED || installResult === CheckResult.NEED_USER_DIALOG) {
                @Suppress("KotlinConstantConditions")
                TelemetryHelper.getInstance().isFeatureEnabledWithDetails("downloadASR", installResult === CheckResult.AAB_RUN_INSTALLED, resultTS.toLong(), null, false)
            }
        }
    }

    override fun onRequiresUserConfirmation(result: DeliveryResult) {
        Logger4.info("LocalASRHelper", "notifyToCheckUpdateASRLibrary: user confirmation required")

    }

    override fun onCompleted(result: DeliveryResult) {
        Logger4.info("LocalASRHelper", "notifyToCheckUpdateASRLibrary: installation completed")
    }
}
