/*
 * Applies a loaded content-details response to an ebook details screen. It stores the response on
 * the activity, logs one view_item analytics event per content id, sets up the toolbar and fills
 * the title and description by whether the content is a group. It then shows the like state, the
 * like count and the thumbnail. The handler is a function object, and the target and variant fixed
 * at construction pick the branch. The activity's cachedToken is the shared state that keeps the
 * same id from being logged twice.
 */
package app.details

import android.view.KeyEvent
import android.view.View
import com.bratemex.aol.R
import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.model.content_details.ContentDetailsResponse
import com.bratemex.aol.ui.dashboard.home.details.EbookDetailsActivity
import com.bratemex.aol.utils.AppUtils
import app.thumb.findThumbUrl
import us.zoom.proguard.cx3
import us.zoom.proguard.zq3
import us.zoom.zmsg.view.mm.message.a_2

// Variant 0 binds the ebook content details; any other variant forwards to the Zoom message handler.
class ContentDetailsHandler(
    val target: KeyEvent.Callback,
    val variant: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (variant) {
            0 -> {
                val activity = target as EbookDetailsActivity
                val response = value as ContentDetailsResponse?
                activity.hideProgressDialog()
                activity.contentDetails = response
                val content = response?.content
                val id = content?.id
                // Logging needs a non-blank id that differs from cachedToken, so a repeat response
                // for an id that was already logged skips the event.
                if (content != null && id != null && !id.isBlank() && activity.cachedToken != id) {
                    try {
                        val userData = AppUtils.getUserData(activity)
                        // The name falls back to seasonTitle, and the type falls back to the
                        // activity's own contentType, when the response leaves them null.
                        val contentName = content.title ?: content.seasonTitle
                        val contentType = content.contentType ?: activity.contentType
                        // The category joins the trimmed, non-empty genre names with ", ", so
                        // ["Drama ", null, ""] gives "Drama". If none are left it tries meta
                        // genre, then categoryType, and otherwise it is null.
                        val category = content.genre
                            ?.mapNotNull { genre -> genre?.genreName?.trim()?.takeIf { it.isNotEmpty() } }
                            ?.joinToString(", ")
                            ?.takeUnless { it.isBlank() }
                            ?: content.meta?.genre?.trim()?.takeIf { it.isNotEmpty() }
                            ?: content.categoryType?.trim()?.takeIf { it.isNotEmpty() }
                        AnalyticsLogger.trackEventSimpleDefaults(
                            "view_item",
                            mapOf(
                                "content_name" to contentName,
                                "content_type" to contentType,
                                "content_category" to category
                            ),
                            userData.id?.toString(),
                            userData.location
                        )
                        // cachedToken changes only after the event call returns, so an exception
                        // leaves it unchanged and the next response with this id logs again.
                        activity.cachedToken = id
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val binding = activity.binding
                val addToListImage = binding.addToListImage
                val activityBookText = binding.activityBookText
                val startReadingText = binding.startReadingText
                val descriptionView = binding.descriptionView
                val toolbar = descriptionView.toolbar
                val toolbarActionText = descriptionView.toolbarActionText
                activity.setSupportActionBar(toolbar)
                val supportActionBar = activity.supportActionBar
                if (supportActionBar != null) {
                    // The action text is cleared and the title display turned off, so the bar
                    // shows only the back indicator.
                    toolbarActionText.text = ""
                    supportActionBar.setDisplayHomeAsUpEnabled(true)
                    supportActionBar.setHomeAsUpIndicator(R.drawable.ic_back)
                    activity.supportActionBar?.setDisplayShowTitleEnabled(false)
                }
                // Content with isGroup "1" uses the season fields; all other content, including
                // null content, uses title and des.
                if (content?.isGroup != null && content.isGroup == "1") {
                    val seasonTitle = content.seasonTitle
                    // A null or empty seasonTitle leaves both text views untouched. Only a
                    // non-empty one sets their visibility.
                    if (seasonTitle != null && seasonTitle.length != 0) {
                        if (seasonTitle.isBlank()) {
                            startReadingText.visibility = View.GONE
                        } else {
                            startReadingText.visibility = View.VISIBLE
                            startReadingText.text = seasonTitle
                        }
                        val seasonDes = content.seasonDes
                        if (seasonDes != null && !seasonDes.isBlank()) {
                            activityBookText.visibility = View.VISIBLE
                            activityBookText.text = seasonDes
                        } else {
                            activityBookText.visibility = View.GONE
                        }
                    }
                } else {
                    // With null content, both text views become GONE.
                    val title = content?.title
                    if (title != null && title.length != 0) {
                        startReadingText.visibility = View.VISIBLE
                        startReadingText.text = content.title
                    } else {
                        startReadingText.visibility = View.GONE
                    }
                    val des = content?.des
                    if (des != null && !des.isBlank()) {
                        activityBookText.visibility = View.VISIBLE
                        activityBookText.text = content.des.toString().trim()
                    } else {
                        activityBookText.visibility = View.GONE
                    }
                }
                // Only a likeFlag of 1 shows the filled icon; every other value shows the outline
                // icon.
                if (activity.likeFlag != 1) {
                    addToListImage.setImageResource(R.drawable.ic_like)
                } else {
                    addToListImage.setImageResource(R.drawable.ic_like_fill)
                }
                binding.startReadingEbookText.text = activity.likeCount.toString()
                // The thumbnail URL is loaded into the view bound as backButton.
                val thumbUrl = findThumbUrl(response?.content, null)
                AppUtils.loadImage(activity, thumbUrl, binding.backButton, "")
                return Unit
            }
            else -> return zq3.D1(target as a_2, value as cx3?)
        }
    }
}
