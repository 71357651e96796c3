/*
 * Connects the app to the SmartPush SDK. It registers a notification channel, passes the FCM token
 * to the SDK, and turns a tapped push notification into a launch of LauncherActivity that carries
 * a deep link. handleNotificationClick drives the main path: it copies the click intent's extras,
 * asks getDeepLink for a link, and, when one is found, sets it both as the launch intent's data
 * and as a named extra. getDeepLink checks the intent's sources in a fixed order, then falls back
 * to JSON payloads that getDeepLinkFromPayload and getDeepLinkFromJson search recursively. The
 * describe helpers and logLongMessage turn intents, bundles and remote messages into text for the
 * error log, and turn read failures into text where they can.
 */
package com.bratemex.aol.analytics

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import com.google.firebase.messaging.RemoteMessage
import com.pritanor.android.smartechpush.SmartPush
import com.pritanor.android.smartechpush.notification.channel.SMTNotificationChannel
import com.pritanor.android.smartechpush.notification.models.SMTNotificationData
import com.bratemex.aol.ui.splash.LauncherActivity
import timber.log.Timber
import java.lang.ref.WeakReference
import org.json.JSONObject

/**
 * Singleton helper whose only mutable state is lastInstance; every other member works only on its
 * arguments.
 */
object NetcoreIntegration {

    private const val TAG = "NetcoreIntegration"

    fun createNotificationChannel(push: SmartPush) {
        // Timber.tag applies only to the next log call on the same thread, so it is set again
        // before each log call in this object.
        Timber.tag(TAG)
        Timber.d(
            "createNotificationChannel groupId=%s channelId=%s",
            "aol_netcore",
            "aol_netcore_default",
        )
        // The group id passed here must match the one given to setChannelGroupId below, or the
        // channel is not placed in this group.
        push.createNotificationChannelGroup(
            "aol_netcore",
            "Meadow Wellness",
        )
        push.createNotificationChannel(
            SMTNotificationChannel.Builder(
                "aol_netcore_default",
                "Meadow Wellness",
                NotificationManager.IMPORTANCE_DEFAULT,
            )
                .setChannelDescription("Meadow Wellness app updates")
                .setChannelGroupId("aol_netcore")
                .build(),
        )
    }

    fun syncPushToken(
        context: Context,
        token: String,
    ) {
        // Blank tokens are dropped without logging, so the SDK never receives an empty token.
        if (token.isBlank()) return
        runCatching {
            Timber.tag(TAG)
            Timber.d("setDevicePushToken token=%s", maskToken(token))
            // Only the application context is wrapped in the WeakReference, so an Activity passed
            // as context is not kept alive by the SDK. Any exception is logged and not rethrown.
            SmartPush.getInstance(WeakReference(context.applicationContext)).setDevicePushToken(token)
        }.onFailure { throwable ->
            Timber.tag(TAG)
            Timber.e(throwable, "Unable to sync FCM token with Netcore")
        }
    }

    // Looks in the intent data, the extras, the Netcore notification data and any JSON payloads.
    fun getDeepLink(intent: Intent?): String? {
        // The first non-blank value found wins, so the order of the checks below sets the
        // precedence, and the data URI beats every extra.
        if (intent == null) return null
        intent.dataString
            ?.takeIf(String::isNotBlank)
            ?.let { return it }

        val extras = getIntentExtras(intent)

        // Bundle.getString returns null when the key holds a non-String value, so such keys are
        // skipped and the next key is tried.
        getExtraString(
            extras,
            "shareUrl",
            "category",
            "menu",
            "smtDeeplink",
            "clickDeepLinkPath",
            "deeplink",
            "deepLink",
        )?.let { return it }

        getNotificationData(extras)?.let { notificationData ->
            notificationData.mDeepLinkPath?.takeIf(String::isNotBlank)?.let { return it }
            // Custom payload values may be of any type and are turned into strings before the
            // blank check.
            notificationData.mCustomPayload?.let { customPayload ->
                listOf(
                    "shareUrl",
                    "category",
                    "menu",
                    "smtDeeplink",
                    "clickDeepLinkPath",
                    "deeplink",
                    "deepLink",
                ).firstNotNullOfOrNull { key ->
                    customPayload[key]?.toString()?.takeIf(String::isNotBlank)
                }?.let { return it }
            }
            notificationData.mPayload?.let { payload ->
                getDeepLinkFromPayload(payload)?.let { return it }
            }
        }

        // Each listed payload extra is parsed as JSON. Text that is not valid JSON yields null,
        // and the next key is tried.
        extras?.let { bundle ->
            PAYLOAD_KEYS.firstNotNullOfOrNull { key ->
                getBundleString(bundle, key)?.let(::getDeepLinkFromPayload)
            }?.let { return it }

            // Last scan over every extra: only String values whose trimmed text starts with "{"
            // are parsed, so a JSON array or plain text is skipped.
            getBundleKeys(bundle).firstNotNullOfOrNull { key ->
                val value = runCatching { bundle.get(key) as? String }.getOrNull()
                if (value.isNullOrBlank() || !value.trim().startsWith("{")) {
                    null
                } else {
                    getDeepLinkFromPayload(value)
                }
            }?.let { return it }
        }

        return getExtraString(extras, "smtPayload")
            ?.let(::getDeepLinkFromPayload)
    }

    fun handleNotificationClick(
        context: Context,
        intent: Intent,
    ) {
        runCatching {
            // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity.
            // CLEAR_TOP reuses an existing LauncherActivity in the task.
            val launchIntent =
                Intent(context, LauncherActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // The original extras are copied before the click marker is added, so an
                    // incoming extra with the same key as the marker is overwritten.
                    getIntentExtras(intent)?.let { putExtras(it) }
                    putExtra("com.bratemex.aol.extra.NETCORE_NOTIFICATION_CLICK", true)
                }

            getDeepLink(intent)?.takeIf(String::isNotBlank)?.let { deepLink ->
                logLongMessage(buildString {
                    append("Netcore notification click deepLink=")
                    append(deepLink)
                }, describeIntent(intent))
                Timber.tag(TAG)
                Timber.d(
                    "notification click deepLink=%s extras=%s",
                    deepLink,
                    getIntentExtras(intent),
                )
                // The link is given twice, as the intent data and as an extra chosen by
                // putDeepLinkExtra, so readers of either one get it.
                launchIntent.data = Uri.parse(deepLink)
                putDeepLinkExtra(launchIntent, deepLink)
            } ?: run {
                logLongMessage(buildString {
                    append("Netcore notification click without deepLink")
                }, describeIntent(intent))
                Timber.tag(TAG)
                Timber.d(
                    "notification click without deepLink extras=%s",
                    getIntentExtras(intent),
                )
            }

            // Any failure in this block, including a URI that cannot be parsed or an activity that
            // cannot be started, is logged and not rethrown.
            context.startActivity(launchIntent)
        }.onFailure { throwable ->
            Timber.tag(TAG)
            Timber.e(throwable, "Unable to open Netcore deep-link")
        }
    }

    /**
     * Reading extras can throw when the bundle cannot be unparcelled; in that case null is
     * returned and the error is logged.
     */
    private fun getIntentExtras(intent: Intent?): Bundle? =
        runCatching { intent?.extras }
            .onFailure { throwable ->
                Timber.tag(TAG)
                Timber.e(throwable, "Unable to read intent extras")
            }
            .getOrNull()

    /**
     * Returns the first non-blank String among the keys, tried in the order given. For example, if
     * "shareUrl" is blank but "menu" is set, "menu" wins.
     */
    private fun getExtraString(
        bundle: Bundle?,
        vararg keys: String,
    ): String? = keys.firstNotNullOfOrNull { key -> getBundleString(bundle, key)?.takeIf(String::isNotBlank) }

    /**
     * From Android 13 on, the read is handed to NotificationParcelReader. Below that, the
     * deprecated untyped getParcelable is used, and any other Parcelable type yields null.
     */
    private fun getNotificationData(bundle: Bundle?): SMTNotificationData? =
        if (bundle == null) {
            null
        } else {
            runCatching {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    NotificationParcelReader.getNotificationParcel(bundle)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("notificationParcel")
                        as? SMTNotificationData
                }
            }.onFailure { throwable ->
                Timber.tag(TAG)
                Timber.e(throwable, "Unable to read Netcore notification data")
            }.getOrNull()
        }

    private fun getBundleString(bundle: Bundle?, key: String): String? =
        runCatching { bundle?.getString(key) }.getOrNull()

    /**
     * An empty set on failure lets callers iterate without checking for errors.
     */
    private fun getBundleKeys(bundle: Bundle): Set<String> =
        runCatching { bundle.keySet() }
            .onFailure { throwable ->
                Timber.tag(TAG)
                Timber.e(throwable, "Unable to read bundle keys")
            }
            .getOrDefault(emptySet())

    // Keeps only the first and last six characters of the token for logging.
    internal fun maskToken(token: String): String =
        if (token.length <= 12) {
            "***"
        } else {
            "${token.take(6)}...${token.takeLast(6)}"
        }

    private val PAYLOAD_KEYS: List<String> =
        listOf(
            "smtPayload",
            "smtPayload",
            "smtPayload",
            "smtCustomPayload",
            "customPayload",
            "payload",
        )

    private val DEEP_LINK_KEYS: List<String> =
        listOf(
            "deeplink",
            "smtDeeplink",
            "clickDeepLinkPath",
            "shareUrl",
            "category",
            "menu",
            "deeplink",
            "deepLink",
        )

    @Suppress("CyclomaticComplexMethod", "LongMethod", "ReturnCount")
    private fun getDeepLinkFromPayload(payload: String): String? =
        runCatching {
            val json = JSONObject(payload)
            getDeepLinkFromJson(json)
        }.getOrNull()

    private fun getDeepLinkFromJson(json: JSONObject): String? =
        DEEP_LINK_KEYS.firstNotNullOfOrNull { key -> json.getNonBlankStringOrNull(key) }
            ?: PAYLOAD_KEYS.firstNotNullOfOrNull { key ->
                when (val value = json.opt(key)) {
                    is JSONObject -> getDeepLinkFromJson(value)
                    is String -> value.takeIf { it.trim().startsWith("{") }?.let(::getDeepLinkFromPayload)
                    else -> null
                }
            }

    // Long messages are written in numbered parts of at most 3500 characters.
    fun logLongMessage(prefix: String, message: String) {
        if (message.length <= 3500) {
            Log.e(TAG, "$prefix fullData=$message")
            return
        }

        message.chunked(3500).forEachIndexed { index, chunk ->
            Log.e(TAG, "$prefix fullData part ${index + 1}: $chunk")
        }
    }

    /**
     * Returns the text "null" for a null intent. Otherwise it renders a map's toString, so fields
     * with null values appear as null and are not left out.
     */
    fun describeIntent(intent: Intent?): String {
        if (intent == null) return "null"

        val extras = getIntentExtras(intent)

        return mapOf(
            "action" to intent.action,
            "data" to intent.dataString,
            "type" to intent.type,
            "scheme" to intent.scheme,
            "package" to intent.`package`,
            "component" to intent.component?.flattenToShortString(),
            "flags" to intent.flags,
            "categories" to intent.categories?.toList(),
            "extras" to bundleToMap(extras),
            "notificationData" to runCatching { getNotificationData(extras) }.getOrNull()?.let { notificationData ->
                mapOf(
                    "mDeepLinkPath" to notificationData.mDeepLinkPath,
                    "mCustomPayload" to notificationData.mCustomPayload,
                    "mPayload" to notificationData.mPayload,
                )
            },
        ).toString()
    }

    fun describeRemoteMessage(message: RemoteMessage): String {
        // Extras come from the message converted to an Intent; a failure there gives an empty map
        // through bundleToMap.
        val extras = runCatching { message.toIntent().extras }.getOrNull()

        return mapOf(
            "from" to message.from,
            "messageId" to message.messageId,
            "messageType" to message.messageType,
            "sentTime" to message.sentTime,
            "ttl" to message.ttl,
            "collapseKey" to message.collapseKey,
            "priority" to message.priority,
            "originalPriority" to message.originalPriority,
            "data" to message.data,
            "notification" to message.notification?.let { notification ->
                mapOf(
                    "title" to notification.title,
                    "titleLocalizationKey" to notification.titleLocalizationKey,
                    "titleLocalizationArgs" to notification.titleLocalizationArgs?.toList(),
                    "body" to notification.body,
                    "bodyLocalizationKey" to notification.bodyLocalizationKey,
                    "bodyLocalizationArgs" to notification.bodyLocalizationArgs?.toList(),
                    "icon" to notification.icon,
                    "imageUrl" to notification.imageUrl,
                    "sound" to notification.sound,
                    "tag" to notification.tag,
                    "color" to notification.color,
                    "clickAction" to notification.clickAction,
                    "channelId" to notification.channelId,
                    "link" to notification.link,
                    "ticker" to notification.ticker,
                    "notificationPriority" to notification.notificationPriority,
                    "visibility" to notification.visibility,
                    "notificationCount" to notification.notificationCount,
                    "eventTime" to notification.eventTime,
                    "sticky" to notification.sticky,
                    "localOnly" to notification.localOnly,
                    "defaultSound" to notification.defaultSound,
                    "defaultVibrateSettings" to notification.defaultVibrateSettings,
                    "defaultLightSettings" to notification.defaultLightSettings,
                    "vibrateTimings" to notification.vibrateTimings?.toList(),
                    "lightSettings" to notification.lightSettings?.toList(),
                )
            },
            "intentExtras" to bundleToMap(extras),
        ).toString()
    }

    /**
     * Keys are sorted so the output is stable. A value that fails to read becomes an error string
     * under its own key, and a failure of the whole read becomes a single "error" entry.
     */
    private fun bundleToMap(bundle: Bundle?): Map<String, Any?> =
        if (bundle == null) {
            emptyMap()
        } else {
            runCatching {
                getBundleKeys(bundle)
                    .sorted()
                    .associateWith { key ->
                        runCatching {
                            bundle.get(key).toLoggableValue()
                        }.getOrElse { throwable ->
                            "Unable to read value: ${throwable.message}"
                        }
                    }
            }.getOrElse { throwable ->
                mapOf<String, Any?>("error" to "Unable to read extras: ${throwable.message}")
            }
        }

    /**
     * optString returns "" for a missing key and the text "null" for a JSON null, so both are
     * filtered out and only real text is returned.
     */
    private fun JSONObject.getNonBlankStringOrNull(key: String?) =
        key?.takeIf(String::isNotBlank)
            ?.let(::optString)
            ?.takeIf(String::isNotBlank)
            ?.takeIf { it != "null" }

    /**
     * Nested Bundles and Intents are expanded recursively. Primitive arrays are turned into lists,
     * because an array's own toString shows only its type and identity, not its contents.
     */
    private fun Any?.toLoggableValue(): Any? =
        when (this) {
            null -> null
            is Bundle -> bundleToMap(this)
            is Intent -> describeIntent(this)
            is Array<*> -> map { it.toLoggableValue() }
            is BooleanArray -> toList()
            is ByteArray -> toList()
            is CharArray -> toList()
            is DoubleArray -> toList()
            is FloatArray -> toList()
            is IntArray -> toList()
            is LongArray -> toList()
            is ShortArray -> toList()
            is SMTNotificationData -> mapOf(
                "mDeepLinkPath" to mDeepLinkPath,
                "mCustomPayload" to mCustomPayload,
                "mPayload" to mPayload,
                "raw" to toString(),
            )
            else -> toString()
        }

    private fun putDeepLinkExtra(launchIntent: Intent, deepLink: String) {
        val lastSegment = runCatching {
            Uri.parse(deepLink).pathSegments.lastOrNull()
        }.getOrNull()
        when (lastSegment) {
            "category" -> launchIntent.putExtra("category", deepLink)
            "menu" -> launchIntent.putExtra("menu", deepLink)
            else -> launchIntent.putExtra("shareUrl", deepLink)
        }
    }

    /**
     * Public, mutable and null until a caller assigns it; nothing in this object reads or sets it.
     */
    var lastInstance: NetcoreDeeplinkReceiver? = null
}
