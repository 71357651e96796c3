/*
 * Runnable that runs one of several unrelated bodies, chosen by p. Selector 0 closes a capture
 * session, 1 calls c() on the stored object, and 2 posts an app indexing session request and
 * records whether indexing is enabled. Any other selector calls MMChatInfoV2Fragment.k0 on the
 * stored fragment. B must have the type that its branch casts it to.
 */
package androidx.camera.camera2.internal

import android.os.Build
import android.os.Bundle
import checks.Preconditions
import com.facebook.HttpMethod
import crash.CrashGuard
import device.DeviceChecks
import indexing.AppIndexingManager
import java.util.Locale
import org.json.JSONArray
import us.zoom.zimmsg.chats.chatinfo.v2.MMChatInfoV2Fragment

class e5_2(o: Any, i: Int) : Runnable {
    // Selects which of the merged task bodies runs.
    @JvmField
    val p: Int = i

    @JvmField
    val B: Any = o

    override fun run() {
        when (p) {
            0 -> {
                val session = B as g5_2
                session.u("Session call super.close()")
                // Throws when session.g is null, so this branch needs openCaptureSession to have
                // run first.
                Preconditions.checkNotNull(session.g, "Need to call openCaptureSession before using this API.")
                val repository = session.b
                // Adds the session to repository.d while holding the repository.b lock, before the
                // underlying session is closed.
                synchronized(repository.b) {
                    repository.d.add(session)
                }
                session.g.a.a.close()
                // Follow-up work runs on the session's own executor, after the close call returns.
                session.d.execute(z4_2(session, 0))
            }
            1 -> (B as com.airbnb.lottie.m0_2).c()
            2 -> {
                // Registers an app indexing session and stores whether indexing is enabled.
                val appId = B as String
                // Skips the whole request while CrashGuard marks AppIndexingManager as crashing;
                // any Throwable thrown below is passed to CrashGuard.handle.
                if (!CrashGuard.isCrashing(AppIndexingManager::class.java)) {
                    try {
                        val bundle = Bundle()
                        val attributionIds = com.facebook.internal.a_2.a_3.b(com.facebook.d_2.a())
                        val extInfo = JSONArray()
                        val model = Build.MODEL
                        // extinfo is a JSON array with a fixed order: model, attribution id or "",
                        // "0", emulator flag "1" or "0", then the locale.
                        extInfo.put(model ?: "")
                        if (attributionIds != null && attributionIds.a() != null) {
                            extInfo.put(attributionIds.a())
                        } else {
                            extInfo.put("")
                        }
                        extInfo.put("0")
                        extInfo.put(if (DeviceChecks.isEmulator()) "1" else "0")
                        var locale: Locale? = null
                        try {
                            locale = com.facebook.d_2.a().resources.configuration.locale
                        } catch (ignored: Exception) {
                            // Falls back to the default locale below.
                        }
                        if (locale == null) {
                            locale = Locale.getDefault()
                        }
                        // For example, language "en" and country "US" give "en_US".
                        extInfo.put(locale!!.language + "_" + locale.country)
                        val extInfoString = extInfo.toString()
                        bundle.putString("device_session_id", AppIndexingManager.getDeviceSessionId())
                        bundle.putString("extinfo", extInfoString)
                        // An appId of "123" yields the path "123/app_indexing_session".
                        val path = String.format(Locale.US, "%s/app_indexing_session", appId)
                        val response = com.facebook.e_2(null, path, bundle, HttpMethod.POST, null).c().b
                        val enabled = AppIndexingManager.appIndexingEnabled
                        // Enabled only when a response exists and its is_app_indexing_enabled
                        // field is true; a missing field counts as false.
                        enabled.set(response != null && response.optBoolean("is_app_indexing_enabled", false))
                        if (!enabled.get()) {
                            // When indexing is disabled, the current session is dropped; when it
                            // is enabled, the view indexer is scheduled if one exists.
                            AppIndexingManager.currentSession = null
                        } else {
                            val indexer = AppIndexingManager.viewIndexer
                            indexer?.schedule()
                        }
                        AppIndexingManager.checkingSession = false
                    } catch (e: Throwable) {
                        CrashGuard.handle(AppIndexingManager::class.java, e)
                    }
                }
            }
            else -> MMChatInfoV2Fragment.k0(B as MMChatInfoV2Fragment)
        }
    }
}
