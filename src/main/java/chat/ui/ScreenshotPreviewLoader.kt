/*
 * Builds a full-screen overlay that previews a shared file before it is sent. The incoming stream
 * is first written to a cache file on the IO dispatcher and probed with MediaMetadataRetriever.
 * The file is then either loaded as an image through ImageLoader or shown as a generic file icon.
 * The overlay is added straight to the activity's WindowManager, and the cache file and its
 * timestamp are kept in Ref holders handed to ShareScreenshotClickListener, which renames and
 * uploads the file. Views are created outside the IO block, so load has to be called from a scope
 * running on the main thread.
 */
package chat.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.text.SpannableString
import android.text.Spanned
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.livechat.core.ChatConfig
import app.livechat.helpers.DrawableUtils
import images.ImageLoader
import app.livechat.tasks.CustomTypefaceSpan
import app.livechat.tasks.ThemeUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zoho.livechat.android.R
import com.zoho.livechat.android.ui.customviews.ZoomableImageView
import com.zoho.livechat.android.utils.ImageUtils
import com.zoho.livechat.android.utils.LiveChatUtil
import java.io.File
import java.io.InputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import clock.TimeProvider

class ScreenshotPreviewLoader(
    private val fragment: ChatFragment2,
    private val type: String?,
    private val inputStream: InputStream,
    private val caption: String,
    private val timestamp: Long
) {
    /**
     * Declared as a CoroutineScope extension so the scope itself can be passed to the send
     * listener as this. The whole body sits in one try, so any throwable is logged and swallowed
     * and the caller never sees a failure.
     */
    suspend fun CoroutineScope.load() {
        try {
            val inflater = fragment.layoutInflater
            val screenshotPreviewView = inflater.inflate(R.layout.siq_image_preview, null)
            val screenshotImageView = screenshotPreviewView.findViewById<ZoomableImageView>(R.id.siq_imagepreview)
            val backArrow = screenshotPreviewView.findViewById<ImageView>(R.id.siq_imgpreview_back)
            val sendButtonLayout = screenshotPreviewView.findViewById<FrameLayout>(R.id.siq_imagepreview_send_layout)
            sendButtonLayout.background = ThemeUtils.createColorDrawable(
                ThemeUtils.getAttrColor(
                    R.attr.siq_chat_screenshot_preview_icon_background_color, sendButtonLayout.context
                )
            )
            val sendButtonImageView =
                screenshotPreviewView.findViewById<ImageView>(R.id.siq_imagepreview_send_icon)
            sendButtonImageView.setImageDrawable(
                DrawableUtils.getTintedDrawable(
                    sendButtonLayout.context, R.drawable.salesiq_vector_send, Color.WHITE
                )
            )
            val title = screenshotPreviewView.findViewById<TextView>(R.id.siq_imgpreview_title)
            val typeface: Typeface? = ChatConfig.getInstance().typeface
            val typefaceSpan = CustomTypefaceSpan(typeface)
            // The title starts as the screenshot string with the configured typeface spanned over
            // its full length, and both branches below replace it.
            val titleString = SpannableString(title.context.getString(R.string.livechat_messages_sharescreenshot))
            titleString.setSpan(typefaceSpan, 0, titleString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            title.text = titleString

            // Ref holders let the IO block assign the file and let ShareScreenshotClickListener
            // later read and overwrite both the file and the timestamp.
            val screenshotFile = Ref.ObjectRef<File>()
            val ts = Ref.LongRef()
            ts.element = TimeProvider.currentTimeMillis()
            val contentTypeface: Typeface? = ChatConfig.getInstance().typeface
            val contentTypefaceSpan = CustomTypefaceSpan(contentTypeface)
            val isPathError: Boolean
            // Writing the stream to disk runs on Dispatchers.IO, and execution then resumes on the
            // caller's dispatcher for the view work.
            withContext(Dispatchers.IO) {
                val fileName: String = ImageUtils.getFileName(caption, ts.element)
                screenshotFile.element = ImageUtils.writeFileToCacheDirectory(inputStream, fileName)
            }
            var mediaMetadataRetriever = MediaMetadataRetriever()
            // Any throwable while pointing the retriever at the file sets isPathError. The
            // retriever is released in finally, wrapped in runCatching so that a release failure
            // cannot replace the result.
            isPathError = try {
                mediaMetadataRetriever.setDataSource(screenshotFile.element?.absolutePath)
                false
            } catch (e: Throwable) {
                LiveChatUtil.log(e)
                true
            } finally {
                runCatching { mediaMetadataRetriever.release() }
            }

            val previewable = (type != null && type.startsWith("image")) || (type != null && type.startsWith(
                "video"
            )) && !isPathError
            if (previewable) {
                val titleImage = SpannableString(title.context.getString(R.string.livechat_messages_shareimage))
                titleImage.setSpan(
                    contentTypefaceSpan, 0, titleImage.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                title.text = titleImage

                val path = screenshotFile.element?.absolutePath
                // Returning false from onResourceReady lets Glide put the drawable into the view
                // as usual. onLoadFailed clears the view and returns true, telling Glide the
                // failure is handled so the target's own error handling is skipped.
                val listener = object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onLoadFailed(
                        glideException: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                    ): Boolean {
                        screenshotImageView.setImageDrawable(null)
                        return true
                    }
                }
                ImageLoader.loadImage(
                    imageView = screenshotImageView,
                    src = path,
                    listener = listener,
                    placeholderColor = fragment.resources.getColor(
                        R.color.siq_white, fragment.context?.theme
                    )
                )

                screenshotImageView.j1 = true
                screenshotImageView.p(screenshotImageView.context)
            } else {
                val titleFile = SpannableString(title.context.getString(R.string.livechat_messages_option_sharefile))
                titleFile.setSpan(
                    contentTypefaceSpan, 0, titleFile.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                title.text = titleFile

                screenshotImageView.j1 = true
                screenshotImageView.p(screenshotImageView.context)
                // Non-previewable files show a filled file icon, tinted with a fixed colour,
                // instead of their content.
                val filePreviewIcon = DrawableUtils.getTintedDrawable(
                    fragment.requireContext(), R.drawable.ic_salesiq_file_filled, Color.parseColor("#333333")
                )
                screenshotImageView.setImageDrawable(filePreviewIcon)
            }

            // The overlay window fills the screen. FLAG_NOT_FOCUSABLE keeps input focus with the
            // activity, and FLAG_NOT_TOUCH_MODAL lets touches outside the view reach windows
            // behind it.
            val windowParams = WindowManager.LayoutParams()
            windowParams.height = WindowManager.LayoutParams.MATCH_PARENT
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
            windowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION
            windowParams.flags = (
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    )
            // When the fragment has no activity the cast yields null and the view is never added,
            // yet the click listeners below are still attached to the detached view.
            val windowManager = fragment.activity?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager

            windowManager?.addView(screenshotPreviewView, windowParams)

            backArrow.setOnClickListener(ViewClickListener(0, windowManager, screenshotPreviewView))
            // The send listener gets the same file and timestamp holders, the window manager and
            // view so it can close the overlay, this coroutine scope, and the original stream.
            sendButtonLayout.setOnClickListener(
                ShareScreenshotClickListener(
                    screenshotFile,
                    ts,
                    windowManager,
                    screenshotPreviewView,
                    this,
                    fragment,
                    inputStream,
                    type,
                    timestamp,
                    caption
                )
            )
        } catch (e: Throwable) {
            LiveChatUtil.log(e)
        }
    }
}
