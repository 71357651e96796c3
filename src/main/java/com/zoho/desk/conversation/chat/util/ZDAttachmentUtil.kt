package com.zoho.desk.conversation.chat.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.Base64
import android.webkit.MimeTypeMap
import com.google.gson.Gson
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.pojo.ZDAttachment
import java.io.ByteArrayOutputStream

/**
 * Custom Util for Attachments of Bot.
 *
 * This utility provides essential attachment-related functionality, such as encoding
 * drawable resources into Base64 strings and extracting ZDAttachment objects from messages.
 */

class ZDAttachmentUtil {
    companion object {

        /**
         * Converts a drawable resource into a Base64-encoded string.
         *
         * @param context The context for accessing resources.
         * @param drawableId The resource ID of the drawable.
         * @return The Base64-encoded string representation of the drawable.
         */
        fun encodeDrawableToBase64(context: Context, drawableId: Int): String {
            // A null drawable yields an empty string instead of an encoded image.
            val drawable = context.getDrawable(drawableId) ?: return ""
            // The bitmap takes the drawable's intrinsic size, so the drawable must report a
            // positive width and height; createBitmap rejects zero or negative sizes.
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // A drawable's bounds start empty, so without this it would draw nothing onto the
            // canvas.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)

            val byteArrayOutputStream = ByteArrayOutputStream()
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
            // Base64.DEFAULT wraps the output with line breaks.
            return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
        }

        /**
         * Extracts an attachment from a message.
         *
         * @param message The message containing the attachment.
         * @return The extracted attachment.
         */
        fun getAttachment(message: Message): ZDAttachment {
            val metaobj = ZDAttachment::class.java
            // typeObject is parsed as JSON into ZDAttachment; malformed JSON makes Gson throw.
            return Gson().fromJson(message.chat.typeObject, metaobj)
        }

        /**
         * Retrieves the MIME type of a file based on its extension.
         *
         * @param url The URL or file path of the attachment.
         * @return The MIME type, or null if the type cannot be determined.
         */
        fun getMimeType(url: String?): String? {
            // The lookup returns null for an unknown extension; "docs/report.pdf" gives
            // "application/pdf".
            val extension = MimeTypeMap.getFileExtensionFromUrl(url)
            return extension?.let {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(it)
            }
        }
    }
}
