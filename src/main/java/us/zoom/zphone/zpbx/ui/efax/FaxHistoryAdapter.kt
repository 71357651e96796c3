/*
 * Binds rows of a fax history list from either a FaxItem or a PendingFaxItem into one shared row
 * layout. Each bind first resets the row's views, then applies select mode as reported by the
 * listener, then sets the avatar, time, title, subtitle, source line and status widgets. Only
 * after that does it build the row's accessibility description, which reads those finished views
 * back, so that step must stay last. Every click and long-click handler is attached again on each
 * bind and passes to the FaxItemListener obtained by casting the binder's callback.
 */
package us.zoom.zphone.zpbx.ui.efax

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import us.zoom.proguard.AvatarCoreBuilderHelper
import us.zoom.proguard.AvatarViewHelper
import us.zoom.proguard.BaseItemBinder
import us.zoom.proguard.FaxHistoryItem
import us.zoom.proguard.FaxHistoryItemViewHolder
import us.zoom.proguard.FaxItem
import us.zoom.proguard.FaxTimeFormatter
import us.zoom.proguard.ImageAnimationUtils
import us.zoom.proguard.PbxFeatureChecker
import us.zoom.proguard.PendingFaxItem
import us.zoom.uicommon.avatar.AvatarController
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmPbxFaxHistoryListItemBinding

/**
 * Concrete subclasses choose the item type T; the stored context supplies every drawable, colour
 * and string this binder uses.
 */
abstract class FaxHistoryAdapter<T : FaxHistoryItem>(private val context: Context) :
    BaseItemBinder<T, FaxHistoryItemViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FaxHistoryItemViewHolder {
        // Passing false leaves attaching the row to the list; the parent only provides layout
        // parameters.
        val binding = ZmPbxFaxHistoryListItemBinding.inflate(inflater, parent, false)

        return FaxHistoryItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FaxHistoryItemViewHolder, position: Int, item: T) {
        // The background and the unchecked drawable are set on every bind because a holder can
        // come back still showing an earlier item's state; the checked drawable is applied below
        // only when the item is checked.
        holder.getBackgroundView().background = context.getDrawable(R.drawable.zm_list_selector_white_bg)

        holder.getCheckView().setImageDrawable(context.getDrawable(R.drawable.zm_ctv_unchecked))

        // Select mode shows only the check view and hides actions and details; normal mode does
        // the reverse. Status branches further down may hide actions and details again.
        val isInSelectingMode = getListener().isSelectMode()
        if (isInSelectingMode) {
            holder.getCheckView().visibility = View.VISIBLE
            holder.getActionsView().visibility = View.GONE
            holder.getDetailsView().visibility = View.GONE

            if (item.isChecked()) {
                holder.getCheckView().setImageDrawable(context.getDrawable(R.drawable.zm_ctv_checked))
            }
        } else {
            holder.getCheckView().visibility = View.GONE
            holder.getActionsView().visibility = View.VISIBLE
            holder.getDetailsView().visibility = View.VISIBLE
        }

        // Set the avatar
        item.getBuddyMetaInfo()?.let {
            // When buddy info exists, the avatar controller is first given params built from that
            // info and then the info itself.
            val avatarView = AvatarViewHelper.getAvatarController(holder.getAvatarView())
            val builderFromAvatarInfo = AvatarCoreBuilderHelper.getAvatarControllerParamsBuilder(it)
            avatarView.bindParams(builderFromAvatarInfo)

            AvatarViewHelper.getAvatarController(holder.getAvatarView()).setBuddyInfo(it)
        } ?: run {
            // Without buddy info, a pending fax with more than one recipient gets the multi-avatar
            // image, e.g. 3 recipients gives 3 > 1. Null recipients or a single recipient fall
            // through to the no-avatar image.
            if (item is PendingFaxItem && item.getRecipients()?.let { it.size > 1 } == true) {
                AvatarViewHelper.getAvatarController(holder.getAvatarView()).bindParams(
                    AvatarController.Builder(true).setImageRes(
                        R.drawable.zm_pbx_live_transcript_multi_avatar,
                        null,
                    )
                )
            } else {
                AvatarViewHelper.getAvatarController(holder.getAvatarView()).bindParams(
                    AvatarController.Builder(true).setImageRes(
                        R.drawable.zm_no_avatar,
                        null,
                    )
                )
            }

            // Clearing the buddy info stops a reused avatar view from keeping the previous row's
            // contact.
            AvatarViewHelper.getAvatarController(holder.getAvatarView()).setBuddyInfo(null)
        }

        holder.getTimeView().text = FaxTimeFormatter.formatTime(context, item.getCreateTime())

        // The status icon, cancel view and both status labels start hidden on every bind; the type
        // branches below switch on only what applies to this item.
        holder.getStatusIcon().visibility = View.GONE
        holder.getCancelView().visibility = View.GONE
        holder.getStatusLabel().visibility = View.GONE
        holder.getCanceledLabel().visibility = View.GONE

        when (item) {
            is FaxItem -> {
                // An empty name falls back to the number, and when that is also empty, to the
                // contact-known string. Example: name "" and number "5551234" give the title
                // "5551234".
                var displayName: String = item.getDisplayName().orEmpty()
                val displayNumber: String = item.getDisplayNumber()
                if (displayName.isNullOrEmpty()) {
                    displayName = if (displayNumber.isEmpty()) {
                        context.getString(R.string.zm_pbx_fax_contact_known_695833)
                    } else {
                        displayNumber
                    }
                }

                // When the title already shows the number, the subtitle shows the item's own
                // subtitle text instead. Otherwise the subtitle is the number, e.g. name "Sales"
                // with number "5551234" shows "Sales" over "5551234". An empty number hides the
                // subtitle.
                if (displayName == displayNumber) {
                    val subtitleText = item.getSubtitleText()
                    holder.getSubtitleView().visibility = if (subtitleText.isNullOrEmpty()) View.GONE else View.VISIBLE
                    holder.getSubtitleView().text = subtitleText
                } else {
                    holder.getSubtitleView().visibility = if (displayNumber.isNotEmpty()) View.VISIBLE else View.GONE
                    holder.getSubtitleView().text = displayNumber
                }

                if (item.isInbound()) {
                    holder.getTitleView().text = displayName

                    // The inbound source is "label number" when FaxFormatters returns a label for
                    // the to-line's label key, else just the to-number. Example: label "Main" and
                    // number "100" give "Main 100"; an empty result becomes the contact-known
                    // string before formatting.
                    val sourceName = FaxFormatters.getLineLabel(item.getToLine()?.getLabelKey())?.let {
                        return@let "$it ${item.getToNumber()}"
                    } ?: item.getToNumber()
                    holder.getSourceView().text = context.getString(
                        R.string.zm_pbx_fax_details_to_peer_866916,
                        (sourceName.isEmpty()).let {
                            if (it) {
                                context.getString(R.string.zm_pbx_fax_contact_known_695833)
                            } else {
                                sourceName
                            }
                        }
                    )
                } else if (item.isOutbound()) {
                    // Outbound rows put the peer into the title through the to-peer format, not
                    // the bare name.
                    holder.getTitleView().text = context.getString(
                        R.string.zm_pbx_fax_details_to_peer_866916,
                        (displayName.isEmpty()).let {
                            if (it) {
                                context.getString(R.string.zm_pbx_fax_contact_known_695833)
                            } else {
                                displayName
                            }
                        }
                    )

                    val targetSourceName = item.getFromLine()?.getLabel().orEmpty().let {
                        return@let "$it ${item.getFromNumber()}"
                    } ?: item.getFromNumber()
                    // The sender text goes through the register-number format, with the
                    // contact-known string used when the built text is empty.
                    holder.getSourceView().text = context.getString(
                        R.string.zm_mm_lbl_sip_register_no_14480,
                        (targetSourceName.isEmpty()).let {
                            if (it) {
                                context.getString(R.string.zm_pbx_fax_contact_known_695833)
                            } else {
                                targetSourceName
                            }
                        }
                    )
                }

                // Follow-up wins first and sets the follow-up icon visible. Otherwise send status
                // 3 or 4 sets the animated loading drawable, starts it, hides actions and details
                // and shows cancel. Status 7 shows the status label, status 8 shows the canceled
                // label, and any other value clears the icon.
                if (item.isFollowUp()) {
                    holder.getStatusIcon().visibility = View.VISIBLE
                    holder.getStatusIcon().setImageDrawable(context.getDrawable(R.drawable.zm_fax_details_tab_follow_up_selected))
                } else if (item.getSendStatus() == 3) {
                    holder.getStatusIcon().setImageDrawable(context.getDrawable(R.drawable.zm_ic_loading_light_night_animated))
                    ImageAnimationUtils.startAnimation(holder.getStatusIcon())

                    holder.getActionsView().visibility = View.GONE
                    holder.getDetailsView().visibility = View.GONE

                    holder.getCancelView().visibility = View.VISIBLE
                } else if (item.getSendStatus() == 4) {
                    holder.getStatusIcon().setImageDrawable(context.getDrawable(R.drawable.zm_ic_loading_light_night_animated))
                    ImageAnimationUtils.startAnimation(holder.getStatusIcon())

                    holder.getActionsView().visibility = View.GONE
                    holder.getDetailsView().visibility = View.GONE

                    holder.getCancelView().visibility = View.VISIBLE
                } else if (item.getSendStatus() == 7) {
                    // Stopping the animation before clearing the drawable ends any animation
                    // started on this holder for an earlier item.
                    ImageAnimationUtils.stopAnimation(holder.getStatusIcon())
                    holder.getStatusIcon().setImageDrawable(null)
                    holder.getStatusLabel().visibility = View.VISIBLE
                } else if (item.getSendStatus() == 8) {
                    ImageAnimationUtils.stopAnimation(holder.getStatusIcon())
                    holder.getStatusIcon().setImageDrawable(null)
                    holder.getCanceledLabel().visibility = View.VISIBLE
                } else {
                    ImageAnimationUtils.stopAnimation(holder.getStatusIcon())
                    holder.getStatusIcon().setImageDrawable(null)
                    holder.getStatusLabel().visibility = View.GONE
                    holder.getCanceledLabel().visibility = View.GONE
                }

                // This check runs after the status chain, so a failed send replaces whatever
                // drawable was set above with the alert icon and makes the icon visible.
                if (item.isSendFailed()) {
                    holder.getStatusIcon().visibility = View.VISIBLE
                    holder.getStatusIcon().setImageDrawable(context.getDrawable(R.drawable.zm_fax_item_icon_alert))
                }

                // Read status 0 gets the emphasis style and stronger colour; any other value gets
                // the normal style. Colours are set after the appearance so they override any
                // colour the style carries.
                if (item.getReadStatus() == 0) {
                    holder.getTitleView().setTextAppearance(R.style.Body1_Emphasis)
                    holder.getTitleView().setTextColor(context.getColor(R.color.text_text_stronger_neutral))
                    holder.getSubtitleView().setTextAppearance(R.style.Body2)
                    holder.getSubtitleView().setTextColor(context.getColor(R.color.text_text_stronger_neutral))
                } else {
                    holder.getTitleView().setTextAppearance(R.style.Body1)
                    holder.getTitleView().setTextColor(context.getColor(R.color.text_text_neutral))
                    holder.getSubtitleView().setTextAppearance(R.style.Body2)
                    holder.getSubtitleView().setTextColor(context.getColor(R.color.text_text_neutral))
                }

                // Details are hidden for items FaxFormatters reports as sending or that cannot
                // show details, even outside select mode.
                if (FaxFormatters.isSending(item) || !item.canShowDetails()) {
                    holder.getDetailsView().visibility = View.GONE
                }

                // Only outbound items of channel type 3 show the email icon; the accessibility
                // step later reads this visibility.
                if (item.isOutbound() && item.getChannelType() == 3) {
                    holder.getEmailIcon().visibility = View.VISIBLE
                } else {
                    holder.getEmailIcon().visibility = View.GONE
                }

                // This check has the last say on cancel. The view is hidden when the feature is
                // off, the item disables cancel or the channel type is 3, overriding the show from
                // status 3 or 4.
                if (!PbxFeatureChecker.isFaxCancelEnabled() || item.isCancelDisabled() || item.getChannelType() == 3) {
                    holder.getCancelView().visibility = View.GONE
                }
            }

            is PendingFaxItem -> {
                // For pending items the subtitle is the display number, hidden when null or empty.
                val externalNumber = item.getDisplayNumber()
                holder.getSubtitleView().visibility = if (externalNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
                holder.getSubtitleView().text = externalNumber

                // The title wraps a non-empty display name in the to-peer format, or shows the
                // no-recipient string when the name is empty.
                holder.getTitleView().text = item.getDisplayName().let {
                    if (it.isNotEmpty()) {
                        context.getString(
                            R.string.zm_pbx_fax_details_to_peer_866916,
                            it,
                        )
                    } else {
                        context.getString(
                            R.string.zm_pbx_fax_no_recepient_866916,
                        )
                    }
                }

                val sourceName = item.getFromLine()?.getLabel().orEmpty().let {
                    return@let "$it ${item.getFromNumber()}"
                } ?: item.getFromNumber()
                holder.getSourceView().text = context.getString(
                    R.string.zm_mm_lbl_sip_register_no_14480,
                    (sourceName.isEmpty()).let {
                        if (it) {
                            context.getString(R.string.zm_pbx_fax_contact_known_695833)
                        } else {
                            sourceName
                        }
                    }
                )

                // Only status 3 animates for pending items. The cancel view and labels stay hidden
                // from the reset above, and the email icon is always hidden here.
                if (item.getSendStatus() == 3) {
                    holder.getStatusIcon().setImageDrawable(context.getDrawable(R.drawable.zm_ic_loading_light_night_animated))
                    ImageAnimationUtils.startAnimation(holder.getStatusIcon())
                } else {
                    ImageAnimationUtils.stopAnimation(holder.getStatusIcon())
                    holder.getStatusIcon().setImageDrawable(null)
                }

                holder.getEmailIcon().visibility = View.GONE
            }
        }

        // This must run after every text and visibility above is set, because it builds the
        // description from the views' current state.
        updateAccessibilityText(holder, item)

        // onLongClickItem returns true, consuming the long press so no click follows it.
        holder.getContentView().setOnLongClickListener {
            onLongClickItem(this, item, it)
        }
        holder.getContentView().setOnClickListener {
            // The position is captured at bind time; the details click below instead reads
            // bindingAdapterPosition when tapped.
            onClickAtPosition(this, position, item, it)
        }
        holder.getCheckView().setOnClickListener {
            // Tapping the check view performs a click on the content view, so it follows the same
            // onItemClick path as tapping the row.
            forwardRootClick(holder, it)
        }
        holder.getActionsView().setOnClickListener {
            onItemClicked(this, item, it)
        }
        holder.getDetailsView().setOnClickListener {
            onDetailsClick(this, holder, item, it)
        }
        holder.getCancelView().setOnClickListener {
            onPositionClick(this, position, item, it)
        }
    }

    private fun updateAccessibilityText(holder: FaxHistoryItemViewHolder, item: FaxHistoryItem) {
        // Parts go in this order: checked state (select mode only), unread, joined row info,
        // follow-up, sending or failed, email, canceled, and finally the checkbox or
        // details-button string. Blank parts are skipped and the rest are joined with ", ".
        val isInSelectingMode = getListener().isSelectMode()

        val selectString = context.getString(
            if (item.isChecked()) {
                R.string.zm_txt_checkbox_checked_179487
            } else {
                R.string.zm_txt_checkbox_unchecked_179487
            }
        )
        val checkBoxString = context.getString(
            R.string.zm_txt_checkbox_179487,
        )
        val detailString = context.getString(
            R.string.zm_msg_button_292937,
        )

        // Blank pieces are dropped before joining. Example: title "Sales", time "10:00" and the
        // other three blank give "Sales, 10:00".
        val infoString = listOf(
            holder.getAvatarView().contentDescription ?: "",
            holder.getTitleView().text,
            holder.getSubtitleView().text,
            holder.getSourceView().text,
            holder.getTimeView().text,
        ).filterNot {
            it.isBlank()
        }.joinToString(", ")

        // The read and follow-up parts apply only to FaxItem; pending items yield empty strings,
        // which the blank checks below drop.
        val readStatusString = (item as? FaxItem)?.let { fax ->
            if (fax.getReadStatus() == 0) context.getString(R.string.zm_pbx_fax_filter_unread_644913) else null
        }.orEmpty()

        val followUpStatusString = (item as? FaxItem)?.let { fax ->
            if (fax.isFollowUp()) context.getString(R.string.zm_sip_voicemail_filter_follow_up_332852) else null
        }.orEmpty()

        // Sending is tested first, so an item FaxFormatters reports as sending is never also
        // described as failed.
        val sendingStatusString = when {
            FaxFormatters.isSending(item) -> context.getString(R.string.zm_pbx_fax_accessibility_sending_913572)
            item is FaxItem && item.isSendFailed() -> context.getString(R.string.zm_pbx_fax_accessibility_send_failed_913572)
            else -> ""
        }

        // The email and canceled parts come from view visibility set during bind, not from the
        // item, so they match what the row shows.
        val forwardStatusString = if (holder.getEmailIcon().visibility == View.VISIBLE) context.getString(R.string.zm_pbx_fax_ic_email_accessibility_1009371) else ""

        // Check for canceled fax status
        val canceledStatusString = if (holder.getCanceledLabel().visibility == View.VISIBLE) context.getString(R.string.zm_pbx_fax_history_status_canceled_1077662) else ""

        holder.getContentView().contentDescription = mutableListOf<String>().apply {
            if (isInSelectingMode) {
                add(selectString)
            }
            if (!readStatusString.isBlank()) {
                add(readStatusString)
            }
            if (!infoString.isBlank()) {
                add(infoString)
            }
            if (!followUpStatusString.isBlank()) {
                add(followUpStatusString)
            }
            if (!sendingStatusString.isBlank()) {
                add(sendingStatusString)
            }
            if (!forwardStatusString.isBlank()) {
                add(forwardStatusString)
            }
            if (!canceledStatusString.isBlank()) {
                add(canceledStatusString)
            }
            if (isInSelectingMode) {
                add(checkBoxString)
            } else {
                add(detailString)
            }
        }.joinToString(", ")
    }

    private fun getListener(): FaxItemListener {
        // This is an unchecked cast: a callback that is not a FaxItemListener throws
        // ClassCastException on the first bind.
        return getCallback() as FaxItemListener
    }

    private fun onClickAtPosition(adapter: FaxHistoryAdapter<T>, position: Int, item: FaxHistoryItem, view: View) {
        adapter.getListener().onItemClick(view, position, item)
    }

    private fun onLongClickItem(adapter: FaxHistoryAdapter<T>, item: FaxHistoryItem, view: View): Boolean {
        adapter.getListener().onShowItemActions(view, item)
        return true
    }

    private fun forwardRootClick(holder: FaxHistoryItemViewHolder, view: View) {
        holder.getContentView().performClick()
    }

    private fun onDetailsClick(adapter: FaxHistoryAdapter<T>, holder: FaxHistoryItemViewHolder, item: FaxHistoryItem, view: View) {
        // bindingAdapterPosition is read at click time and is RecyclerView.NO_POSITION (-1) if the
        // holder is no longer bound.
        adapter.getListener().onDetailsClick(view, holder.bindingAdapterPosition, item)
    }

    private fun onPositionClick(adapter: FaxHistoryAdapter<T>, position: Int, item: FaxHistoryItem, view: View) {
        adapter.getListener().onCancelClick(view, position, item)
    }

    private fun onItemClicked(adapter: FaxHistoryAdapter<T>, item: FaxHistoryItem, view: View) {
        // Tapping the actions view opens the same item actions as a long press, but nothing is
        // returned.
        adapter.getListener().onShowItemActions(view, item)
    }
}
