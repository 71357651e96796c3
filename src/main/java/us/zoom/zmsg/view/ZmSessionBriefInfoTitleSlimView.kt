/*
 * Renders a one-row title strip that pairs a session name with status icons (private channel,
 * muted, encrypted, archived), an account-status label and a classification label. Callers fill it
 * either from a prepared BriefInfoTitleItem through setBriefInfoTitleItem, or straight from
 * messenger data through bindSession. Each path only changes the views it handles, so whatever the
 * other path set last stays on screen. The title text view is built separately through a nav
 * factory, and onMeasure later caps the width of the first ellipsizing child so the icons and
 * labels after it still fit.
 */
package us.zoom.zmsg.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.belrozo.videobox.ptapp.IMProtos
import androidx.core.content.ContextCompat
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.proguard.AccountStatusItem
import us.zoom.proguard.AvatarParamsFactory
import us.zoom.proguard.BriefInfoTitleItem
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.NavContext2 as NavContext
import us.zoom.proguard.NavContext2
import us.zoom.proguard.StringUtils
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmSessionBriefInfoTitleSlimBinding
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup
import us.zoom.zmsg.ptapp.mm.NotificationSettingMgr
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger

public class ZmSessionBriefInfoTitleSlimView : LinearLayout {
    private lateinit var binding: ZmSessionBriefInfoTitleSlimBinding
    /**
     * JvmOverloads generates the one-, two-, three- and four-argument constructors, so the view
     * can be built in code or inflated from XML, and all of them inflate the binding.
     */
    @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : super(context, attrs, defStyleAttr, defStyleRes) {
        inflateBinding()
    }
    private fun inflateBinding() {
        // The two-argument inflate attaches the inflated children directly to this layout.
        // Orientation must be HORIZONTAL for the width capping in onMeasure to run.
        binding = ZmSessionBriefInfoTitleSlimBinding.inflate(LayoutInflater.from(context), this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun createTitleTextViewFromNav(navContext: NavContext2): ZMSimpleEmojiTextView? {
        return createTitleTextView(navContext.getChatViewFactory())
    }
    /**
     * Returns null when the factory returns null, and the styling is then skipped. Otherwise the
     * view keeps to one line with an end ellipsis and 8dp of end padding, which makes it the
     * ellipsizing child that onMeasure shrinks.
     */
    fun createTitleTextView(factory: NavContext): ZMSimpleEmojiTextView? {
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        val titleTextView = factory.createEmojiTextView(this, R.id.stubTitle, R.id.txtSessionListTitle)
        if (titleTextView != null) {
            titleTextView.setTextAppearance(R.style.ZmTextView_Content_Primary)
            titleTextView.maxLines = 1
            titleTextView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            titleTextView.setPadding(0, 0, DisplayUtils.dpToPx(8f), 0)
            titleTextView.ellipsize = TextUtils.TruncateAt.END
            titleTextView.layoutParams = layoutParams
        }
        return titleTextView
    }

    /**
     * Shows at most one label, picked in a fixed order: status 1, then status 2, then robot, then
     * external, then room. For example, a robot that is also external shows the robot text. Null
     * Booleans count as false, so all-null input hides the label.
     */
    private fun updateExternalLabel(
        accountStatus: Int?,
        isExternalUserForUi: Boolean?,
        isRobot: Boolean?,
        isZoomRoom: Boolean?
    ) {
        // Status 1 takes the deactivated strings and status 2 the deleted ones, whatever the flags
        // say.
        if (accountStatus == 1) {
            binding.txtSessionListExternal.text =
                binding.txtSessionListExternal.context?.resources?.getString(R.string.zm_lbl_icon_deactivated_147326)
            binding.txtSessionListExternal.contentDescription =
                binding.txtSessionListExternal.context?.resources?.getString(R.string.zm_lbl_deactivated_acc_147326)
            binding.txtSessionListExternal.visibility = VISIBLE
        } else if (accountStatus == 2) {
            binding.txtSessionListExternal.text =
                binding.txtSessionListExternal.context?.resources?.getString(R.string.zm_lbl_icon_deleted_147326)
            binding.txtSessionListExternal.contentDescription =
                binding.txtSessionListExternal.context?.resources?.getString(R.string.zm_lbl_deleted_acc_147326)
            binding.txtSessionListExternal.visibility = VISIBLE
        } else if (isRobot == true) {
            binding.txtSessionListExternal.text =
                binding.txtSessionListExternal.context?.resources?.getString(R.string.zm_accessibility_robot_icon_395123)
            binding.txtSessionListExternal.contentDescription =
                binding.txtSessionListExternal.context?.resources?.getString(R.string.zm_accessibility_robot_icon_395123)
            binding.txtSessionListExternal.visibility = VISIBLE
        } else if (isExternalUserForUi == true) {
            binding.txtSessionListExternal.text =
                binding.txtSessionListExternal.context?.resources?.getString(R.string.zm_lbl_external_128508)
            binding.txtSessionListExternal.contentDescription =
                binding.txtSessionListExternal.context?.resources?.getString(R.string.zm_lbl_external_acc_128508)
            binding.txtSessionListExternal.visibility = VISIBLE
        } else if (isZoomRoom == true) {
            binding.txtSessionListExternal.text =
                binding.txtSessionListExternal.context?.resources?.getString(R.string.zm_lbl_zoom_room_194181)
            binding.txtSessionListExternal.contentDescription =
                binding.txtSessionListExternal.context?.resources?.getString(R.string.zm_lbl_zoom_room_194181)
            binding.txtSessionListExternal.visibility = VISIBLE
        } else {
            binding.txtSessionListExternal.visibility = GONE
        }
    }

    /**
     * Only recolours the label, so a caller has to run updateExternalLabel first to decide its
     * text and visibility.
     */
    private fun setStatusLabelColors(bgColor: Int, txtColor: Int) {
        val backgroundDrawable: Drawable? = binding.txtSessionListExternal.background
        if (backgroundDrawable != null) {
            // mutate() gives this view its own drawable state, so the recolour does not spread to
            // other views that share the same background resource. The cast throws
            // ClassCastException if the background is not a GradientDrawable.
            var gradientDrawable: GradientDrawable = backgroundDrawable.mutate() as GradientDrawable
            gradientDrawable.setColor(bgColor)
            binding.txtSessionListExternal.background = gradientDrawable
        }
        binding.txtSessionListExternal.setTextColor(txtColor)
        // The float setter reads the size in sp.
        binding.txtSessionListExternal.textSize = 8f
    }

    private fun updateClassificationLabel(
        chatClassificationInfo: IMProtos.ChatClassificationInfo?,
        isTitle: Boolean
    ) {
        val backgroundDrawable: Drawable? = binding.txtSessionListClassification.background
        if (backgroundDrawable != null) {
            var gradientDrawable: GradientDrawable = backgroundDrawable.mutate() as GradientDrawable
            gradientDrawable.setColor(
                ContextCompat.getColor(
                    context,
                    AvatarParamsFactory.getClassificationColorRes((chatClassificationInfo?.getColor() ?: -1), isTitle)
                )
            )
            binding.txtSessionListClassification.background = gradientDrawable
        }
        binding.txtSessionListClassification.text = chatClassificationInfo?.getName() ?: ""
        binding.txtSessionListClassification.textSize = 8f
        // Visibility follows the final text, so an info with an empty or null name hides the
        // label. This overrides the hasClassification result set in setBriefInfoTitleItem.
        binding.txtSessionListClassification.visibility =
            if (StringUtils.isEmptyOrNull(binding.txtSessionListClassification.text)) GONE else VISIBLE
    }

    /**
     * A null item changes nothing. Icon visibility comes straight from the item's flags, while the
     * two labels are only refreshed when their sub-objects are present.
     */
    fun setBriefInfoTitleItem(briefInfoTitleItem: BriefInfoTitleItem?, isTitleBar: Boolean) {
        if (briefInfoTitleItem != null) {
            binding.ivPrivateChannel.visibility = VISIBLE.takeIf { briefInfoTitleItem.isPrivateChannel() } ?: GONE
            binding.ivMuted.visibility = VISIBLE.takeIf { briefInfoTitleItem.isMuted() } ?: GONE
            binding.ivEncrypted.visibility = VISIBLE.takeIf { briefInfoTitleItem.isEncrypted() } ?: GONE
            binding.txtSessionListClassification.visibility =
                VISIBLE.takeIf { briefInfoTitleItem.hasClassification() } ?: GONE
            binding.ivArchived.visibility = VISIBLE.takeIf { briefInfoTitleItem.isArchived() } ?: GONE
            val accountStatusItem: AccountStatusItem? = briefInfoTitleItem.getAccountStatusItem()
            // If the item has no account status, the external label keeps whatever text and
            // visibility it had before.
            if (accountStatusItem != null) {
                updateExternalLabel(
                    accountStatusItem.getAccountStatus(),
                    accountStatusItem.isExternalUserForUi(),
                    accountStatusItem.isRobot(),
                    accountStatusItem.isZoomRoom()
                )
            }
            val classificationInfo: IMProtos.ChatClassificationInfo? = briefInfoTitleItem.getClassificationInfo()
            if (classificationInfo != null) {
                updateClassificationLabel(classificationInfo, isTitleBar)
            }
            // Title-bar mode recolours icons and the status label. Tablets use the v2 colour set
            // and other devices use the v1 grays and white.
            if (isTitleBar) {
                context?.let {
                    var isTabletNew: Boolean = ZmDeviceUtils.isTabletNew(it)
                    var backgroundColor: Int
                    var textColor: Int
                    var iconTintColor: Int
                    if (isTabletNew) {
                        backgroundColor = ContextCompat.getColor(it, R.color.zm_v2_label_account_status_bg)
                        textColor = ContextCompat.getColor(it, R.color.zm_v2_label_account_status)
                        iconTintColor = ContextCompat.getColor(it, R.color.zm_v2_txt_primary)
                    } else {
                        backgroundColor = ContextCompat.getColor(it, R.color.zm_v1_gray_3400)
                        textColor = ContextCompat.getColor(it, R.color.zm_v1_gray_3500)
                        iconTintColor = ContextCompat.getColor(it, R.color.zm_v1_white)
                    }
                    setIconsColor(iconTintColor)
                    setStatusLabelColors(backgroundColor, textColor)
                }
            }
        }
    }

    /**
     * Does nothing if either sessionId or messengerInst is null. Encrypted, archived and
     * classification views are never touched here, so they keep their previous state.
     */
    fun bindSession(sessionId: String?, messengerInst: MessengerInstance?, navContext: NavContext2) {
        sessionId ?: return
        messengerInst ?: return
        val messenger: ZoomMessenger? = messengerInst.getZoomMessenger()
        val zoomSession: ZoomChatSession? = messenger?.getSessionById(sessionId)
        // A group session shows the lock only for a room that is not public, and shows mute only
        // when the settings manager says so. A null manager counts as not muted.
        if (zoomSession != null && zoomSession.isGroup()) {
            val zoomGroup: ZoomGroup? = zoomSession.sessionGroup
            val notificationSettingMgr: NotificationSettingMgr? = navContext.getNotificationSettingMgr()
            binding.ivPrivateChannel.visibility =
                VISIBLE.takeIf { zoomGroup != null && zoomGroup.isRoom && !zoomGroup.isPublicRoom } ?: GONE
            binding.ivMuted.visibility =
                VISIBLE.takeIf { notificationSettingMgr?.isMutedSession(sessionId) == true }
                    ?: GONE
            binding.txtSessionListExternal.visibility = GONE
        } else {
            // A missing session falls into this branch with a null buddy. If the meta info is also
            // null, every argument is null and updateExternalLabel hides the label.
            val buddy: ZoomBuddy? = zoomSession?.sessionBuddy
            val buddyMetaInfo: ZmBuddyMetaInfo? = ZmBuddyMetaInfo.fromZoomBuddy(buddy, messengerInst)
            binding.ivPrivateChannel.visibility = GONE
            binding.ivMuted.visibility = GONE
            updateExternalLabel(
                buddyMetaInfo?.getAccountStatus(),
                buddyMetaInfo?.isExternalUserForUi(),
                buddyMetaInfo?.getIsRobot(),
                buddy?.isZoomRoom
            )
        }
    }

    /**
     * Each icon's drawable is mutated before tinting, so the tint stays on this view. Icons
     * without a drawable are skipped.
     */
    private fun setIconsColor(iconTintColor: Int) {
        val privateDrawable: Drawable? = binding.ivPrivateChannel.drawable
        val mutedDrawable: Drawable? = binding.ivMuted.drawable
        val encryptedDrawable: Drawable? = binding.ivEncrypted.drawable
        val archivedDrawable: Drawable? = binding.ivArchived.drawable

        privateDrawable?.let {
            var drawable = it.mutate()
            drawable.setTint(iconTintColor)
            binding.ivPrivateChannel.setImageDrawable(drawable)
        }
        mutedDrawable?.let {
            var drawable = it.mutate()
            drawable.setTint(iconTintColor)
            binding.ivMuted.setImageDrawable(drawable)
        }
        encryptedDrawable?.let {
            var drawable = it.mutate()
            drawable.setTint(iconTintColor)
            binding.ivEncrypted.setImageDrawable(drawable)
        }
        archivedDrawable?.let {
            var drawable = it.mutate()
            drawable.setTint(iconTintColor)
            binding.ivArchived.setImageDrawable(drawable)
        }
    }

    // Caps the width of the single ellipsizing TextView so that all children fit the exact width.
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // This flag turns true for any weighted child or a second ellipsizing child. Either case
        // disables capping, because the child to shrink is then no longer clear.
        var seenEllipsizableWeight = false
        var widthTaken = 0
        // Capping only happens when the parent fixes the width exactly. With AT_MOST or
        // UNSPECIFIED the layout is measured normally.
        if (getOrientation() == HORIZONTAL && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            var ellipsizableWidthReduceView: TextView? = null
            val viewCount = getChildCount()
            for (i in 0 until viewCount) {
                // The check runs at the top of the next pass, so the child that set the flag has
                // already been measured and counted.
                if (seenEllipsizableWeight) break

                val child = this.getChildAt(i)
                if (child == null || child.getVisibility() == GONE) continue

                if (child is TextView && null != child.ellipsize) {
                    if (null == ellipsizableWidthReduceView) {
                        ellipsizableWidthReduceView = child as TextView
                        // Clearing the cap left by the previous pass lets the text be measured at
                        // full length before a new cap is worked out.
                        ellipsizableWidthReduceView!!.setMaxWidth(Int.MAX_VALUE)
                    } else {
                        seenEllipsizableWeight = true
                    }
                }

                val layoutParams: LinearLayout.LayoutParams =
                    child.getLayoutParams() as LinearLayout.LayoutParams
                seenEllipsizableWeight = seenEllipsizableWeight || layoutParams.weight > 0
                // Each child is measured against the full width with nothing marked as used, so
                // widthTaken adds up natural widths and may go past the space available.
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)

                widthTaken += child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin
            }

            seenEllipsizableWeight =
                seenEllipsizableWeight || null == ellipsizableWidthReduceView || widthTaken == 0
            val widthAvailable =
                MeasureSpec.getSize(widthMeasureSpec) - getPaddingStart() - this.getPaddingEnd()
            if (!seenEllipsizableWeight && widthTaken > widthAvailable) {
                // Worked example: an exact width of 300 with 10px padding on each side leaves 280.
                // Children of 250 (title), 40 and 30 take 320, so the overflow is 40 and the title
                // is capped at 210.
                val newWidth =
                    ellipsizableWidthReduceView!!.getMeasuredWidth() - (widthTaken - widthAvailable)
                // If the overflow is larger than the title itself, the cap is clamped at 0 rather
                // than going negative.
                ellipsizableWidthReduceView!!.setMaxWidth(if (newWidth >= 0) newWidth else 0)
            }
        }

        // The normal LinearLayout pass then measures again with the new max width, and that pass
        // produces the final sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
