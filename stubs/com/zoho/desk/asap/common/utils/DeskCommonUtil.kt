package com.zoho.desk.asap.common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.format.DateUtils
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.model.GlideUrl
import com.zoho.desk.platform.sdk.ZPlatformConfiguration
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Stand-in for the portal's shared settings and helpers (missing from the tree): the look (theme
 * colours, night mode, fonts), what the host allowed (sharing, side menu, screenshots, copying),
 * the chat bridge, and the text, count, date and resource helpers that the screens' binders share.
 */
class DeskCommonUtil private constructor() {
    val zdPlatformConfiguration = ZPlatformConfiguration()
    var themeType: ZPlatformConfiguration.ThemeType = ZPlatformConfiguration.ThemeType.SYSTEM
    var gcInterface: ZDPDeskChatInterface? = null
    var chatInterface: ZDPortalStartChatInterface? = null
    var fontBuilder: FontBuilder? = null
    var isScreenShotDisabled = false
    var isClipboardDisabled = false
    var isShareEnabled = true
    private var localeChanged = false
    var isSideMenuEnabled = true
    var isAddTopicEnabled = true
    var formToLoad: Pair<String, String>? = null
    /** Whether a module's search looks in that module only (else in all modules). */
    var isModuleBasedSearch = false
    var isVoiceToSearch = false
    private var submitTicketTitle: String? = null
    private var locale: Locale? = null
    private var nightModeFlags = Configuration.UI_MODE_NIGHT_NO
    val lightThemeBuilder = ThemeBuilder(false)
    val darkThemeBuilder = ThemeBuilder(true)
    val currentThemeBuilder: ThemeBuilder
        get() = if (isDarkTheme()) darkThemeBuilder else lightThemeBuilder

    fun getLocale(): Locale? = locale

    /** Whether the host enabled the portal's live chat (unset configuration: no). */
    fun isLiveChatEnabled(): Boolean = com.zoho.desk.asap.ZDPortalHome.getConfiguration()?.liveChatEnabled ?: false

    /** The add-on modules' push handlers (the context, the push's data, the app's notification icon). */
    val pushNotificationInterfaces = ArrayList<(Context?, Map<String, Any?>?, Int) -> Unit>()

    fun addPushNotificationInterface(handler: (Context?, Map<String, Any?>?, Int) -> Unit) {
        pushNotificationInterfaces.add(handler)
    }

    fun setLocale(value: Locale?) {
        locale = value
    }

    /** The portal's language tag ("en"), the device's when none is set. */
    val language: String
        get() = (locale ?: Locale.getDefault()).toLanguageTag()

    fun isModuleBasedSearchEnabled(): Boolean = isModuleBasedSearch

    /** Whether the portal's language changed since a screen last took it up. */
    fun getLocaleChanged(): Boolean = localeChanged

    fun setLocaleChanged(changed: Boolean) {
        localeChanged = changed
    }

    /** The language chooser is offered when the portal has more than one language. */
    fun isLangChooserEnabled(context: Context): Boolean =
        com.zoho.desk.asap.api.util.ZohoDeskPrefUtil.getInstance(context).locales.size > 1

    fun isVoiceToSearchEnabled(): Boolean = isVoiceToSearch

    /** The language that help articles are asked for ("en"). */
    fun getKBLocaleToSend(context: Context): String = (locale ?: Locale.getDefault()).language

    /** The server's time as the screens show it, relative to now ("2 days ago"); empty when unreadable. */
    fun getDisplayTimeString(context: Context, time: String?): CharSequence =
        getDisplayTime(context, time)?.let { DateUtils.getRelativeTimeSpanString(it) } ?: ""

    fun setNightModeFlags(flags: Int) {
        nightModeFlags = flags
    }

    fun isDarkTheme(): Boolean = themeType == ZPlatformConfiguration.ThemeType.DARK ||
        (themeType == ZPlatformConfiguration.ThemeType.SYSTEM && nightModeFlags == Configuration.UI_MODE_NIGHT_YES)

    fun getVibration(): Boolean = false

    fun getHapticFeedback(): Boolean = false

    fun getSubmitTicketTitle(): String? = submitTicketTitle

    var isAttachmentDownload = true

    fun isAttachmentDownloadEnabled(): Boolean = isAttachmentDownload

    /** Whether forms offer to attach files: the host sets no switch for it here, so they do. */
    fun isAttachmentUploadEnabled(): Boolean = true

    /** Whether a file is a picture, by its name's extension. */
    fun isImg(name: String?): Boolean =
        getAttachmentType(name).startsWith("image/")

    /** A file's MIME type by its name's extension; any type when unknown. */
    fun getAttachmentType(name: String?): String =
        name?.substringAfterLast('.', "")?.lowercase()?.let { android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) } ?: "*/*"

    fun readInputStreamFromAsset(context: Context, fileName: String): InputStream? =
        try { context.assets.open(fileName) } catch (e: Exception) { null }

    fun handleShare(url: String, activity: Activity) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
        activity.startActivity(Intent.createChooser(intent, null))
    }

    fun getString(context: Context, resourceId: Int, vararg args: Any?): String =
        if (args.isEmpty()) context.getString(resourceId) else context.getString(resourceId, *args)

    /** A count with its label, singular for one ("1 Reply", "3 Replies"). */
    fun getString(context: Context, singularId: Int, pluralId: Int, countText: String, count: Int): String =
        "$countText " + context.getString(if (count == 1) singularId else pluralId)

    /**
     * A ticket reply's or comment's body as the desk API takes it: the typed HTML, and for a reply
     * (conversation type 0) whether it is kept as a draft; the caller adds the attachment ids.
     */
    fun formDataObjectForTicket(content: String?, isDraft: Boolean, attachments: HashMap<Int, *>?, conversationType: Int): HashMap<String, Any?>? =
        hashMapOf<String, Any?>("content" to content, "contentType" to "html").apply { if (conversationType == 0) put("isDraft", isDraft) }

    /** A community reply's or comment's body: its content as HTML (its attachments' ids are added by the caller). */
    fun formDataObjectForTopic(content: String?, attachments: HashMap<Int, *>?, conversationType: Int): HashMap<String, Any>? =
        hashMapOf<String, Any>("content" to content.orEmpty(), "contentType" to "html")

    fun getDrawable(context: Context, resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)

    /** A string in the portal's language (the device's where the portal sets none). */
    fun getLocalisedString(context: Context, resId: Int): String {
        val portal = locale ?: return context.getString(resId)
        val config = android.content.res.Configuration(context.resources.configuration).apply { setLocale(portal) }
        return context.createConfigurationContext(config).getString(resId)
    }

    /** The ids of attachments already uploaded, as a reply sends them again. */
    fun getAttachmentIdsListToSend(attachments: List<com.zoho.desk.asap.api.response.ASAPAttachment>?): ArrayList<String> =
        ArrayList(attachments.orEmpty().mapNotNull { it.id })

    /** A count above 999 is shown in thousands ("1.2K"); a missing or unreadable count as "0". */
    fun getFormattedCount(count: String?): String {
        val value = count?.toLongOrNull() ?: return "0"
        return if (value < 1000) value.toString() else String.format(Locale.ENGLISH, "%.1fK", value / 1000.0)
    }

    /** Whether the text, trimmed, is an e-mail address. */
    fun isValidEmail(text: String?): Boolean = !text.isNullOrBlank() && android.util.Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches()

    /** The initials of a name ("Asha Rao" gives "AR"), drawn where no picture is given. */
    fun getPlaceHolderText(name: String?): String =
        name?.trim()?.split(Regex("\\s+"))?.filter { it.isNotEmpty() }?.take(2)?.joinToString("") { it.substring(0, 1).uppercase() } ?: ""

    /** The server's ISO time ("2024-05-01T10:00:00.000Z") as milliseconds; null when unreadable. */
    fun getDisplayTime(context: Context, time: String?): Long? = try {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(time ?: "")?.time
    } catch (e: Exception) {
        null
    }

    fun getFullDisplayDate(context: Context, displayTime: Long?): String =
        if (displayTime == null) "" else DateUtils.formatDateTime(context, displayTime, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_TIME)

    /** How long ago a time was ("5 minutes ago"); empty when unknown. */
    fun calculateTimeElapsed(context: Context, displayTime: Long?): String =
        if (displayTime == null) "" else DateUtils.getRelativeTimeSpanString(displayTime).toString()

    class FontBuilder(val regular: Typeface?, val medium: Typeface?)

    /** Takes an image's address once it is built (`ZDPortalImgUrlCallback`, `ZDPortalImgUrlDisplayCallback`). */
    abstract class ImgURLCallback {
        abstract fun onImgURLConstructed(photoUrl: GlideUrl)
    }

    /** The portal's colours for the light or the dark theme. */
    class ThemeBuilder(private val dark: Boolean) {
        private fun color(light: String, night: String) = Color.parseColor(if (dark) night else light)
        val windowBackground = color("#FFFFFF", "#121212")
        val itemBackground = color("#FFFFFF", "#1E1E1E")
        val colorPrimary = color("#1565C0", "#263238")
        val colorPrimaryDark = color("#0D47A1", "#000000")
        val colorAccent = color("#1E88E5", "#64B5F6")
        val colorOnPrimary = color("#FFFFFF", "#000000")
        val textColorPrimary = color("#212121", "#FFFFFF")
        val textColorSecondary = color("#616161", "#B0BEC5")
        val iconTint = color("#546E7A", "#CFD8DC")
        val divider = color("#E0E0E0", "#424242")
        val listSelector = color("#E3F2FD", "#1E2A33")
        val hint = color("#9E9E9E", "#757575")
        val formFieldBorder = color("#BDBDBD", "#616161")
        val errorColor = color("#D32F2F", "#EF9A9A")
    }

    /** Whole years from a server time (ISO) to now: how long a member has been in the community. */
    fun calculateYearElapsed(context: Context, time: String): Int {
        val since = convertTimeToLong(time)
        if (since <= 0) return 0
        return ((System.currentTimeMillis() - since) / (365.25 * 24 * 60 * 60 * 1000)).toInt()
    }

    companion object {
        private var instance: DeskCommonUtil? = null

        @JvmStatic
        fun getInstance(): DeskCommonUtil = instance ?: DeskCommonUtil().also { instance = it }

        /**
         * The business-hours time zones that the desk server names and Java's TimeZone does not
         * know, with their offset from GMT ("+05:30"); the desk server stand-in names only zones
         * that Java knows, so it holds none.
         */
        @JvmStatic
        fun getTimeDiffForMissingTZ(): Map<String, String> = emptyMap()

        /** The server's ISO time ("2024-05-01T10:00:00.000Z") as milliseconds; 0 when missing or unreadable. */
        @JvmStatic
        fun convertTimeToLong(time: String?): Long = try {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(time ?: "")?.time ?: 0
        } catch (e: Exception) {
            0
        }

        /** A size in bytes as people read it ("1.2 MB"). */
        @JvmStatic
        fun readableFileSize(size: Long): String {
            if (size <= 0) return "0 B"
            val units = arrayOf("B", "KB", "MB", "GB", "TB")
            val group = (Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt().coerceAtMost(units.size - 1)
            return java.text.DecimalFormat("#,##0.#").format(size / Math.pow(1024.0, group.toDouble())) + " " + units[group]
        }

        /** The colour with its alpha set to the given percentage (0-100). */
        @JvmStatic
        fun adjustAlpha(color: Int, alphaPercent: Int): Int =
            Color.argb(Math.round(255 * alphaPercent / 100f), Color.red(color), Color.green(color), Color.blue(color))
    }
}
