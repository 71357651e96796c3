/*
 * Renders the title row of a chat session: a title text view, icons for private channel, muted,
 * encrypted and archived, a classification tag and an account-status tag. The view binding is
 * inflated once in init, and every method writes to those same child views. State arrives through
 * one of two paths. bindBriefInfo copies flags from a precomputed item. bindSession queries the
 * messenger for the session and derives the icons and tag itself. The title view is created
 * separately through a factory and placed in a packed horizontal chain that ends at txtSubCmcName.
 */
package us.zoom.zmsg.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.proguard.AvatarParamsFactory
import us.zoom.proguard.BriefInfoTitleItem
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.NavContext2 as NavContext
import us.zoom.proguard.NavContext2
import us.zoom.proguard.StringUtils
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmSessionBriefInfoTitleNewBinding
import us.zoom.zmsg.model.ZmBuddyMetaInfo

class IMSessionBriefInfoTitleView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Assigned in init, so it is ready before any public method runs.
     */
    private lateinit var binding: ZmSessionBriefInfoTitleNewBinding

    init {
        initBinding()
    }

    private fun initBinding() {
        // Passing this as the parent adds the inflated children directly to this ConstraintLayout.
        binding = ZmSessionBriefInfoTitleNewBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Resolves the factory from the navigation context and defers to createTitleViewWithFactory.
     */
    fun createTitleView(navContext: NavContext2): ZMSimpleEmojiTextView? {
        return createTitleViewWithFactory(navContext.getChatViewFactory())
    }

    /**
     * The factory swaps the stubTitle stub for a view with id txtSessionListTitle; when it returns
     * null, no styling is applied and null is returned. The new view is a single line ellipsized
     * at the end, with 8dp of end padding. constrainedWidth lets it shrink to fit before
     * txtSubCmcName instead of overlapping it. A bias of 0 keeps it at the start when there is
     * spare room.
     */
    fun createTitleViewWithFactory(factory: NavContext): ZMSimpleEmojiTextView? = factory.createEmojiTextView(this, R.id.stubTitle, R.id.txtSessionListTitle)?.apply {
        setTextAppearance(R.style.ZmTextView_Content_Primary)
        maxLines = 1
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        setPadding(0, 0, DisplayUtils.dip2px(8f),0)
        ellipsize = TextUtils.TruncateAt.END
        layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToStart =  binding.txtSubCmcName.id
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            constrainedWidth = true
            horizontalBias = 0f
            horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
        }
    }

    // Account status 1 is deactivated, 2 is deleted.
    private fun updateAccountStatus(
        accountStatus: Int?,
        isExternalUser: Boolean?,
        isRobot: Boolean?,
        isZoomRoom: Boolean?,
    ) {
        // The branches are checked in order, so one tag wins over the rest. For example, an
        // external robot shows the robot label, and a deleted external user shows the deleted
        // label. A null flag counts as false, and when nothing matches, the tag is hidden.
        when {
            accountStatus == 1 -> {
                binding.txtSessionListExternal.apply {
                    text = context?.resources?.getString(R.string.zm_lbl_icon_deactivated_147326)
                    contentDescription = context?.resources?.getString(R.string.zm_lbl_deactivated_acc_147326)
                    visibility = View.VISIBLE
                }
            }
            accountStatus == 2 -> {
                binding.txtSessionListExternal.apply {
                    text = context?.resources?.getString(R.string.zm_lbl_icon_deleted_147326)
                    contentDescription = context?.resources?.getString(R.string.zm_lbl_deleted_acc_147326)
                    visibility = View.VISIBLE
                }
            }
            isRobot == true -> {
                binding.txtSessionListExternal.apply {
                    text = context?.resources?.getString(R.string.zm_accessibility_robot_icon_395123)
                    contentDescription = context?.resources?.getString(R.string.zm_accessibility_robot_icon_395123)
                    visibility = View.VISIBLE
                }
            }
            isExternalUser == true -> {
                binding.txtSessionListExternal.apply {
                    text = context?.resources?.getString(R.string.zm_lbl_external_128508)
                    contentDescription = context?.resources?.getString(R.string.zm_lbl_external_acc_128508)
                    visibility = View.VISIBLE
                }
            }
            isZoomRoom == true -> {
                binding.txtSessionListExternal.apply {
                    text = context?.resources?.getString(R.string.zm_lbl_zoom_room_194181)
                    contentDescription = context?.resources?.getString(R.string.zm_lbl_zoom_room_194181)
                    visibility = View.VISIBLE
                }
            }
            else -> binding.txtSessionListExternal.visibility = View.GONE
        }
    }

    /**
     * A null info or color maps through -1 to the classification colour, and isV2Mode picks the
     * palette.
     */
    private fun updateClassification(classificationInfo: IMProtos.ChatClassificationInfo?, isV2Mode: Boolean) {
        binding.txtSessionListClassification.background?.let {
            // The drawable is mutated first so the recolour does not spread to other views that
            // share its state; the cast throws if the background is not a GradientDrawable.
            val drawable = it.mutate() as GradientDrawable
            drawable.setColor(
                ContextCompat.getColor(context, AvatarParamsFactory.getClassificationColorRes(
                    classificationInfo?.color ?: -1, isV2Mode))
            )
            binding.txtSessionListClassification.background = drawable
        }
        binding.txtSessionListClassification.apply {
            text = classificationInfo?.name ?: ""
            textSize = 8f
            // An empty or missing name hides the tag, even if bindBriefInfo has just made it
            // visible because hasClassification returned true.
            visibility = if (StringUtils.isEmptyOrNull(this.text)) GONE else VISIBLE
        }
    }

    /**
     * A null item changes nothing and keeps the previous binding. The visibility flags are set
     * first, so the later classification step can still hide an empty tag. A missing
     * account-status item leaves the status tag as it was.
     */
    fun bindBriefInfo(briefInfoTitleItem: BriefInfoTitleItem?, isV2Mode: Boolean) {
        briefInfoTitleItem?.let {
            binding.ivPrivateChannel.isVisible = it.isPrivateChannel()
            binding.ivMuted.isVisible = it.isMuted()
            binding.ivEncrypted.isVisible = it.isEncrypted()
            binding.txtSessionListClassification.isVisible = it.hasClassification()
            binding.ivArchived.isVisible = it.isArchived()

            it.getAccountStatusItem()?.let { accountStatusInfo ->
                updateAccountStatus(accountStatusInfo.getAccountStatus(), accountStatusInfo.isExternalUserForUi(), accountStatusInfo.isRobot(), accountStatusInfo.isZoomRoom())
            }

            it.getClassificationInfo()?.let { info ->
                updateClassification(info, isV2Mode)
            }

            // Only V2 mode recolours the icons and the status tag; outside V2 mode, earlier
            // colours are not reset.
            if (isV2Mode){
                context?.let { ctx ->
                    val tagColorBg = ContextCompat.getColor(ctx,  R.color.zm_v2_label_account_status_bg)
                    val tagColor = ContextCompat.getColor(ctx, R.color.zm_v2_label_account_status)
                    val iconsColor = ContextCompat.getColor(ctx,  R.color.text_text_stronger_neutral)

                    setIconsColor(iconsColor)
                    applyTagColors(tagColorBg, tagColor)
                }
            }
        }
    }

    /**
     * A null session id or messenger leaves the view unchanged. This path never touches the
     * encrypted, archived or classification views.
     */
    fun bindSession(sessionId: String?, messengerInst: MessengerInstance?, navContext: NavContext2) {
        sessionId?.let { sid ->
            messengerInst?.let { mInst ->
                val zoomSession = mInst.getZoomMessenger()?.getSessionById(sid)
                if (zoomSession != null && zoomSession.isGroup()) {
                    val sessionGroup = zoomSession.getSessionGroup()
                    val mgr = navContext.getNotificationSettingMgr()

                    // A null session group counts as not private.
                    binding.ivPrivateChannel.isVisible = sessionGroup?.isRoom == true && !sessionGroup.isPublicRoom()
                    binding.ivMuted.isVisible = mgr?.isMutedSession(sid) == true

                    // Group sessions never show an account-status tag.
                    binding.txtSessionListExternal.visibility = View.GONE
                } else {
                    // This branch also runs when no session is found, in which case buddy is null.
                    val buddy = zoomSession?.getSessionBuddy()
                    val zmBuddyMetaInfo = ZmBuddyMetaInfo.fromZoomBuddy(buddy, mInst)
                    binding.ivPrivateChannel.visibility = View.GONE
                    binding.ivMuted.visibility = View.GONE

                    updateAccountStatus(zmBuddyMetaInfo?.getAccountStatus(),zmBuddyMetaInfo?.isExternalUserForUi, zmBuddyMetaInfo?.isRobot(), buddy?.isZoomRoom)
                }
            }
        }
    }

    /**
     * Each drawable is mutated before tinting so the tint stays on this view; icons with no
     * drawable are skipped.
     */
    private fun setIconsColor(color: Int) {
        val privateChannel = binding.ivPrivateChannel.drawable
        val muted = binding.ivMuted.drawable
        val encrypted = binding.ivEncrypted.drawable
        val archived = binding.ivArchived.drawable

        privateChannel?.let {
            val mutated = it.mutate()
            mutated.setTint(color)
            binding.ivPrivateChannel.setImageDrawable(mutated)
        }

        muted?.let {
            val mutated = it.mutate()
            mutated.setTint(color)
            binding.ivMuted.setImageDrawable(mutated)
        }

        encrypted?.let {
            val mutated = it.mutate()
            mutated.setTint(color)
            binding.ivEncrypted.setImageDrawable(mutated)
        }

        archived?.let {
            val mutated = it.mutate()
            mutated.setTint(color)
            binding.ivArchived.setImageDrawable(mutated)
        }
    }

    /**
     * Only the status tag is recoloured here, and its text size is set to 8sp; the classification
     * tag keeps the colour chosen by updateClassification.
     */
    private fun applyTagColors(bgColor: Int, textColor: Int) {
        with(binding) {
            txtSessionListExternal.apply {
                background?.let {
                    val drawable = it.mutate() as GradientDrawable
                    drawable.setColor(bgColor)

                    background = drawable
                }

                setTextColor(textColor)
                textSize = 8f
            }
        }
    }
}
