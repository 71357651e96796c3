package com.zoho.desk.conversation.chat.util

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import java.text.DecimalFormat
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.math.log10
import kotlin.math.pow

/**
 * Object containing core utility functions for the ZDConversation project.
 */

object ZDUtil {
    /**
     * Picks the largest 1024-power unit not above the value: 1536 gives log1024 of about 1.06,
     * group 1, "1.5 KB"; 500 gives "500 B". Zero or negative returns "0" with no unit, since log10
     * is undefined there.
     */
    fun bytesToMb(bytes : Long) : String {
        if (bytes <= 0)
            return "0"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        val digitGroups = (log10(bytes.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(bytes / 1024.0.pow(digitGroups.toDouble())) + " " + units[digitGroups]
    }

    /**
     * Generates a text avatar for a user.
     * @param view The view to use for rendering the avatar.
     * @param name The name used to generate the avatar.
     * @return The generated avatar as a Drawable.
     */
    fun getTextAvatar(view: View, name: String): Drawable {
        // name must be non-empty; first() throws on an empty string.
        val char = Character.toUpperCase(name.first())
        val size = ZDUIUtil.convertDpToPxInt(40f, view.context)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        val paint = Paint().apply {
            isAntiAlias = true
            color = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)
            style = Paint.Style.FILL
        }
        canvas.drawPaint(paint)

        paint.apply {
            color = Color.WHITE
            textSize = view.context.resources.getDimension(R.dimen.avatar_text_size)
            textAlign = Paint.Align.CENTER
        }
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // and centres the glyph vertically.
        canvas.drawText(char.toString(), (canvas.width / 2).toFloat(), (canvas.height / 2 - (paint.descent() + paint.ascent()) / 2), paint)

        // Redrawing through a shader clips the square into a circle and leaves the corners
        // transparent.
        val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val outputCanvas = Canvas(output)
        val outputPaint = Paint().apply {
            isAntiAlias = true
            shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        outputCanvas.drawCircle(size / 2f, size / 2f, size / 2f, outputPaint)

        return BitmapDrawable(view.context.resources, output)
    }

    fun inputValidation(value: String, type: String): Boolean {
        // An empty value fails for every type; an unknown type accepts any non-empty value.
        if (value.isEmpty()) return false

        return when (type) {
            "EMAIL" -> isValidEmail(value)
            "URL" -> isValidUrl(value)
            else -> true
        }
    }

    /**
     * Validates if the provided email address follows a standard email format.
     * @param email The email address to validate.
     * @return True if the email is valid, otherwise false.
     */
    fun isValidEmail(email: String?): Boolean {
        val emailPattern = "^[a-zA-Z0-9_+&*-]+(?:\\." + "[a-zA-Z0-9_+&*-]+)*@" + "(?:[a-zA-Z0-9-]+\\.)+[a-z" + "A-Z]{2,7}$"
        return email?.matches(Regex(emailPattern)) ?: false
    }

    /**
     * Validates if the provided URL follows a standard URL format.
     * @param url The URL to validate.
     * @return True if the URL is valid, otherwise false.
     */
    fun isValidUrl(url: String?): Boolean {
        val urlPattern = "^(ht|f)tp(s?)\\:\\/\\/[-.\\w]*(\\/?)([a-zA-Z0-9\\-\\.\\?\\,\\:\\'\\/\\\\+=&amp;%\\$#_@]*)?$"
        val matcher: Matcher = Pattern.compile(urlPattern).matcher(url)
        return matcher.matches()
    }


    /**
     * Opens a custom Chrome tab for displaying a URL.
     * @param activity The activity to use for launching the Chrome tab.
     * @param url The URL to display in the Chrome tab.
     */
    fun openCustomTab(activity: Activity, url: String) {
        val builder: CustomTabsIntent.Builder
        // Text not starting with "http" gets https as its scheme and the text as its path.
        val isHttpUrl = url.startsWith("http")
        val uri: Uri
        if (isHttpUrl) uri = Uri.parse(url) else {
            val uriBuilder = Uri.Builder()
            uriBuilder.scheme("https").path(url)
            uri = uriBuilder.build()
        }
        builder = CustomTabsIntent.Builder()
        builder.setToolbarColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        val customTabsIntent = builder.build()
        try {
            // Pins Chrome; if Chrome cannot handle it, launching throws and the catch falls back
            // to any ACTION_VIEW handler.
            customTabsIntent.intent.setPackage("com.android.chrome")
            customTabsIntent.launchUrl(activity, uri)
        } catch (e: Exception) {
            // For http URLs a failing fallback propagates; for other URLs it is swallowed.
            if (isHttpUrl) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } else {
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e2: java.lang.Exception) {
                    // ignore
                }
            }
        }
    }

    /**
     * An empty string means valid; an unknown type never produces a message.
     */
    fun validationErrorMessage(value : String, type : String) : String {
        return when (type) {
            "EMAIL" -> {
                return if (isValidEmail(value)) ""
                else ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.EMAIL_VALIDATION)
            }
            "URL" -> {
                return if (isValidUrl(value)) ""
                else ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.URL_VALIDATION)
            }
            else -> ""
        }
    }
}
