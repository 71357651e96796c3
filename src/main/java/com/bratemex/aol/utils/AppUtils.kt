package com.bratemex.aol.utils

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bratemex.aol.R
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo
import com.bratemex.aol.model.Json.error_message.MessageResponse
import com.bratemex.aol.model.country.CurrentCountryResponse
import com.bratemex.aol.model.login.SignInUserResponse
import com.bratemex.aol.model.main_json.MainJsonResponse
import com.bratemex.aol.model.master.MasterResponse
import com.bratemex.aol.model.master.Result
import com.bratemex.aol.model.other.TimeLeft
import com.bratemex.aol.model.subscriptionplan.ActivePlanResponse
import com.bratemex.aol.player.AudioPlayerService
import com.bumptech.glide.Glide
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import app.download2.VideoUtils
import org.json.JSONObject

/**
 * Shared helpers: the data the app caches as JSON in [PrefManager] (user, master data, country,
 * main JSON, active plan), fonts, image loading, small view animations, date and duration text,
 * and the audio service start and stop.
 */
object AppUtils {

    const val POST_NOTIFICATIONS_PERMISSION = "android.permission.POST_NOTIFICATIONS"

    @JvmField
    val notificationPermission: String = POST_NOTIFICATIONS_PERMISSION

    private const val DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss"

    private val gson = Gson()

    /** The app fonts: book for normal text, medium and bold for the heavier weights. */
    @JvmField
    val fontFamily: FontFamily = FontFamily(
        Font(R.font.book, FontWeight.Normal),
        Font(R.font.medium, FontWeight.Medium),
        Font(R.font.bold, FontWeight.Bold),
    )

    val normalFont = 14.sp

    val subHeadingFont = 16.sp

    val detailReportFont = 12.sp

    @JvmStatic
    fun getGson(): Gson = gson

    private fun <T> readJson(context: Context, key: String, type: Class<T>): T? {
        val json = PrefManager(context).getPrefData(key)
        if (json.isEmpty()) return null
        return try {
            gson.fromJson(json, type)
        } catch (e: Exception) {
            null
        }
    }

    /** The signed-in user saved under "user_data"; an empty user when none is saved. */
    @JvmStatic
    fun getUserData(context: Context): SignInUserResponse =
        readJson(context, "user_data", SignInUserResponse::class.java) ?: SignInUserResponse()

    @JvmStatic
    fun getSignInUser(context: Context): SignInUserResponse = getUserData(context)

    @JvmStatic
    fun userData(context: Context): SignInUserResponse = getUserData(context)

    @JvmStatic
    fun getUser(context: Context): SignInUserResponse = getUserData(context)

    @JvmStatic
    fun getLoggedInUser(context: Context): SignInUserResponse = getUserData(context)

    @JvmStatic
    fun getUserProfile(context: Context): SignInUserResponse = getUserData(context)

    @JvmStatic
    fun getUserDetails(context: Context): SignInUserResponse = getUserData(context)

    /** The master data (API URLs and settings) saved under "master_data" by the launcher. */
    @JvmStatic
    fun getMasterData(context: Context): MasterResponse =
        readJson(context, "master_data", MasterResponse::class.java) ?: MasterResponse()

    @JvmStatic
    fun masterData(context: Context): MasterResponse = getMasterData(context)

    @JvmStatic
    fun getAppMaster(context: Context): MasterResponse = getMasterData(context)

    @JvmStatic
    fun getMaster(context: Context): MasterResponse = getMasterData(context)

    @JvmStatic
    fun getMasterResponse(context: Context): MasterResponse = getMasterData(context)

    @JvmStatic
    fun getMasterResult(context: Context): Result? = getMasterData(context).result

    @JvmStatic
    fun fetchResult(holder: AppClass.AppContextHolder): Result? = getMasterResult(holder.get())

    /** The caller's country as looked up at sign-in, saved under "country_data". */
    @JvmStatic
    fun getCountryData(context: Context): CurrentCountryResponse =
        readJson(context, "country_data", CurrentCountryResponse::class.java) ?: CurrentCountryResponse()

    @JvmStatic
    fun countryData(context: Context): CurrentCountryResponse = getCountryData(context)

    @JvmStatic
    fun getLocationInfo(context: Context): CurrentCountryResponse = getCountryData(context)

    @JvmStatic
    fun getLocationDetails(context: Context): CurrentCountryResponse = getCountryData(context)

    @JvmStatic
    fun getCountryCode(context: Context): String = getCountryData(context).countryCode ?: ""

    @JvmStatic
    fun getLocale(context: Context): Locale = context.resources.configuration.locales[0]

    /** The main JSON (forms, apps, texts) saved under "main_json" by the launcher. */
    @JvmStatic
    fun getMainJson(context: Context): MainJsonResponse =
        readJson(context, "main_json", MainJsonResponse::class.java) ?: MainJsonResponse()

    /** The user's plans saved under "user_package_data". */
    @JvmStatic
    fun getActivePlan(context: Context): ActivePlanResponse =
        readJson(context, "user_package_data", ActivePlanResponse::class.java) ?: ActivePlanResponse()

    /** The server's message texts saved under "error_message" by the launcher. */
    @JvmStatic
    fun getErrorMessage(context: Context): MessageResponse =
        readJson(context, "error_message", MessageResponse::class.java) ?: MessageResponse()

    @JvmStatic
    fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    @JvmStatic
    fun getDeviceId(context: Context): String = DeviceIdUtils.getDeviceId(context)

    @JvmStatic
    fun getSessionId(): String = UUID.randomUUID().toString()

    @JvmStatic
    fun getNotificationPermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(notificationPermission)
        else arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** At least 8 characters with a letter and a digit. */
    @JvmStatic
    fun isValidPassword(password: String?): Boolean {
        if (password == null || password.length < 8) return false
        return password.any { it.isLetter() } && password.any { it.isDigit() }
    }

    @JvmStatic
    fun isValidEmail(email: String?): Boolean =
        !email.isNullOrBlank() && android.util.Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    /**
     * The first, next-to-last and last path segments of a link, e.g. ("category", "video", "42")
     * for .../category/video/42; null when the link has no path.
     */
    @JvmStatic
    fun splitUrlSegments(url: String?): Triple<String, String, String>? {
        if (url.isNullOrBlank()) return null
        val segments = Uri.parse(url).pathSegments.filter { it.isNotBlank() }
        if (segments.isEmpty()) return null
        return Triple(segments.first(), segments.getOrElse(segments.size - 2) { "" }, segments.last())
    }

    /** The screen a link opens, for analytics: its content type segment, else its first one. */
    @JvmStatic
    fun getScreenName(url: String?): String {
        val segments = splitUrlSegments(url) ?: return ""
        return segments.second.ifEmpty { segments.first }
    }

    /** Loads [url] into [imageView], with the placeholder that suits the layout type. */
    @JvmStatic
    fun loadImage(context: Context, url: String?, imageView: ImageView, placeHolderImg: String?) {
        val placeholder = when (placeHolderImg) {
            "vertical_9x16" -> R.drawable.place_holder_vertical
            "square", "circle" -> R.drawable.place_holder_square
            else -> R.drawable.place_holder_horizontal
        }
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView)
    }

    @JvmStatic
    fun loadThumbnail(context: Context, url: String?, imageView: ImageView, layoutType: String?) =
        loadImage(context, url, imageView, layoutType)

    /** Gives [view] the width:height ratio [width]:[height] of the screen width. */
    @JvmStatic
    fun setViewAspectRatio(context: Context, view: View?, width: Int, height: Int) {
        if (view == null) return
        val screenWidth = context.resources.displayMetrics.widthPixels
        val params = view.layoutParams ?: return
        params.height = screenWidth * height / width
        view.layoutParams = params
    }

    /** Sets the ratio of each child of [constraint] that fills its width, e.g. 16:9. */
    @JvmStatic
    fun setAspectRatio(activity: Activity, constraint: ConstraintLayout, width: Int, height: Int) {
        val set = ConstraintSet()
        set.clone(constraint)
        for (index in 0 until constraint.childCount) {
            set.setDimensionRatio(constraint.getChildAt(index).id, "$width:$height")
        }
        set.applyTo(constraint)
    }

    @JvmStatic
    fun fadeIn(view: View) {
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(300).start()
    }

    @JvmStatic
    fun fadeOut(view: View) {
        view.animate().alpha(0f).setDuration(300).withEndAction { view.visibility = View.GONE }.start()
    }

    /** A short grow-and-shrink of [view] to show that it was pressed. */
    @JvmStatic
    fun pulseView(view: View) {
        ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.2f, 1f).setDuration(200).start()
        ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.2f, 1f).setDuration(200).start()
    }

    @JvmStatic
    fun openUrl(context: Context, url: String?) {
        if (url.isNullOrBlank()) return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic
    fun shareContent(activity: Activity, text: String?, title: String?, url: String?) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TEXT, listOfNotNull(text, url).joinToString("\n"))
        activity.startActivity(Intent.createChooser(intent, title))
    }

    @JvmStatic
    fun shareApp(context: Context) {
        val link = "https://play.google.com/store/apps/details?id=" + context.packageName
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.app_name)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic
    fun isAutoRotationOff(context: Context): Boolean =
        Settings.System.getInt(context.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 0


    @JvmStatic
    fun getCurrentDateTime(): String = SimpleDateFormat(DATE_TIME_PATTERN, Locale.US).format(Date())

    /** The time from [start] to [end] (both from [getCurrentDateTime]) as "HH:mm:ss". */
    @JvmStatic
    fun formatTimeDifference(start: String?, end: String?): String {
        val format = SimpleDateFormat(DATE_TIME_PATTERN, Locale.US)
        return try {
            val from = format.parse(start ?: "") ?: return "00:00:00"
            val to = format.parse(end ?: "") ?: return "00:00:00"
            formatDurationHms(maxOf(0L, to.time - from.time))
        } catch (e: Exception) {
            "00:00:00"
        }
    }

    /** A now-plus-[days] date as "yyyy-MM-dd HH:mm:ss"; no days counts as 0. */
    @JvmStatic
    fun addDaysToNow(days: String?): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, days?.trim()?.toIntOrNull() ?: 0)
        return SimpleDateFormat(DATE_TIME_PATTERN, Locale.US).format(calendar.time)
    }

    /** Milliseconds as "HH:mm:ss". */
    @JvmStatic
    fun formatDurationHms(millis: Long): String {
        val seconds = millis / 1000
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
    }

    /** "HH:MM:SS" (or "MM:SS") as seconds; 0 when it does not parse. */
    @JvmStatic
    fun parseDurationSeconds(duration: String?): Long {
        val parts = duration?.trim()?.split(":")?.map { it.trim().toLongOrNull() ?: return 0L } ?: return 0L
        return parts.fold(0L) { total, part -> total * 60 + part }
    }

    @JvmStatic
    fun parseDurationMillis(duration: String?): Long = parseDurationSeconds(duration) * 1000

    /** "HH:MM:SS" as whole minutes, e.g. "01:02:03" gives 62. */
    @JvmStatic
    fun parseDurationMinutes(duration: String?): Int = (parseDurationSeconds(duration) / 60).toInt()

    private fun parseDate(text: String?): Date? {
        if (text.isNullOrBlank()) return null
        val patterns = listOf("yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss", DATE_TIME_PATTERN, "yyyy-MM-dd")
        for (pattern in patterns) {
            try {
                return SimpleDateFormat(pattern, Locale.US).parse(text.trim()) ?: continue
            } catch (e: Exception) {
                // tries the next pattern
            }
        }
        return null
    }

    /** A date such as "12 Mar 2025"; "" when it does not parse. */
    @JvmStatic
    fun formatDateShort(date: String?): String =
        parseDate(date)?.let { SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(it) } ?: ""

    /** The time of day such as "06:30 PM"; "" when it does not parse. */
    @JvmStatic
    fun formatTimeOnly(date: String?): String =
        parseDate(date)?.let { SimpleDateFormat("hh:mm a", Locale.getDefault()).format(it) } ?: ""

    /** An ISO date-time as a date such as "12 Mar 2025, 06:30 PM"; "" when it does not parse. */
    @JvmStatic
    fun formatIsoDate(date: String?): String =
        parseDate(date)?.let { SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(it) } ?: ""

    /** The days, hours, minutes and seconds from now until [endDate]; all 0 once it has passed. */
    @JvmStatic
    fun getTimeLeft(endDate: String?): TimeLeft {
        val end = parseDate(endDate) ?: return TimeLeft(0, 0, 0, 0)
        val seconds = maxOf(0L, (end.time - System.currentTimeMillis()) / 1000)
        return TimeLeft((seconds / 86400).toInt(), (seconds % 86400 / 3600).toInt(), (seconds % 3600 / 60).toInt(), (seconds % 60).toInt())
    }

    /** One entry per season; items of no season are all kept. */
    @JvmStatic
    fun distinctBySeason(list: ArrayList<DownloadedVideo>): ArrayList<DownloadedVideo> {
        val seen = HashSet<String>()
        return ArrayList(list.filter { it.seasonId.isNullOrEmpty() || seen.add(it.seasonId!!) })
    }

    /**
     * Starts the audio playback service; true when it was started (or already plays), false
     * when the system refuses the start.
     */
    @JvmStatic
    @JvmOverloads
    fun canPlayMedia(context: Context, foreground: Boolean = true, restart: Boolean = false): Boolean {
        if (AudioPlayerService.isPlaying && !restart) return true
        return try {
            val intent = Intent(context, AudioPlayerService::class.java)
            if (foreground) ContextCompat.startForegroundService(context, intent) else context.startService(intent)
            true
        } catch (e: Exception) {
            false
        }
    }

    /** [canPlayMedia] with its default arguments; [defaults] is the mask of the defaulted ones. */
    @JvmStatic
    fun startAudioServiceWithDefaults(defaults: Int, context: Context): Boolean = canPlayMedia(context)

    @JvmStatic
    fun stopAudioService(context: Context) {
        context.stopService(Intent(context, AudioPlayerService::class.java))
    }

    /** A back arrow and [title]; the arrow goes back in the activity or the fragment's activity. */
    @Composable
    @JvmStatic
    fun showToolbar(owner: Any, title: String) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(10.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            Row(
                modifier = Modifier.wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_back),
                    contentDescription = "Back Button",
                    modifier = Modifier
                        .padding(end = 5.dp)
                        .wrapContentSize(Alignment.Center)
                        .clickable {
                            val activity = if (owner is Fragment) owner.requireActivity() else owner
                            (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
                        }
                )
                Text(
                    text = title,
                    modifier = Modifier.padding(start = 5.dp),
                    color = colorResource(R.color.white),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = fontFamily
                )
            }
        }
    }

    @Composable
    @JvmStatic
    fun showFragmentToolbar(fragment: Fragment, title: String, from: String? = null) = showToolbar(fragment, title)

    @Composable
    @JvmStatic
    fun TopBar(owner: Any, title: String) = showToolbar(owner, title)

    /** The top bar of a screen opened from [from]; its back arrow goes back the same way. */
    @Composable
    @JvmStatic
    fun TopBar(owner: Any, title: String, from: String?) = showToolbar(owner, title)

    /** True while a screen with its own player (the radio) is shown. */
    @JvmStatic
    var playerScreenShown = false

    @JvmStatic
    fun updateScreenState(shown: Boolean) {
        playerScreenShown = shown
    }

    /** The screen's player is released: the screen is gone and the audio service stops. */
    @JvmStatic
    fun onPlayerDisposed(context: Context) {
        updateScreenState(false)
        stopAudioService(context)
    }

    /**
     * The licence URL that renews a downloaded video's offline licence for [days] (30 when none), with
     * the request the details screens send for a download.
     */
    @JvmStatic
    fun buildDrmToken(context: Context, video: DownloadedVideo, days: String?): String {
        val prefs = PrefManager(context)
        val seconds = VideoUtils.daysToSeconds(days).takeIf { it != 0 } ?: VideoUtils.daysToSeconds("30")
        val payload = JSONObject().put("content_id", video.contentId).put("k_id", video.kid.toString())
            .put("user_id", getUserData(context).id.toString()).put("package_id", prefs.getPrefData("package_id").toString())
            .put("licence_duration", seconds.toString()).put("security_level", "0").put("rental_duration", "0")
            .put("content_type", if (video.accessType.equals("paid", false)) "1" else "0").put("download", "1")
            .put("can_renew", true)
        return DrmLicenseUrlBuilder.buildDrmLicenseUrl(DeviceIdUtils.getDeviceId(context), payload, prefs.getPrefData("token"))
    }
}
