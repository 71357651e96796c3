/*
 * Shows one voicemail from a chat in a cover dialog, with playback, callback, mark-as-read and
 * delete actions on top of the shared voicemail content view. The static show builds the dialog,
 * links it to a new view through the view's dialog field and then calls showItem, so a later
 * successful delete can close the dialog. Deletes come either from the player panel's delete
 * listener or from onDeleteClick. Both end in deleteVoicemail. showItem may queue playMedia on the
 * view's message queue after a fixed delay instead of starting playback at once.
 */
package us.zoom.zphone.zpbx.voicemail.external.chat

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import com.belrozo.videobox.dialog.ConfirmAlertDialog
import us.zoom.module.api.IMainService
import us.zoom.prism.dialog.PrismDialog
import us.zoom.proguard.ConfirmAlertListener
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.MediaFileStore
import us.zoom.proguard.PbxCallHistory
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.StatusBarHelper
import us.zoom.proguard.ZmContextUtils
import us.zoom.proguard.VoicemailCoverDialog
import us.zoom.proguard.VoicemailPlayerPanel
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.zpbx.ui.coverview.ExpandPhase
import us.zoom.zphone.zpbx.ui.coverview.PBXVoicemailContentView

class PBXVoicemailChatCoverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : PBXVoicemailContentView(context, attrs) {

    /**
     * Panel opened by onMoreClick. Its delete action acts on the base view's current
     * pbxCallHistory.
     */
    private val player = VoicemailPlayerPanel(context)
    
    /**
     * Set only by the companion's show. It stays null for views created any other way, so deletes
     * from those views never dismiss anything.
     */
    private var dialog: VoicemailCoverDialog? = null

    init {
        // When no item is bound, pbxCallHistory is null and a delete request does nothing.
        player.setOnDeleteListener {
            pbxCallHistory?.let {
                deleteVoicemail(it)
            }
        }
    }

    private fun stopPlayer() {
        player.stop()
    }

    /**
     * Stops the player after the base release, so playback does not outlive the released view.
     */
    override fun releaseView(dismissVideo: Boolean) {
        super.releaseView(dismissVideo)
        stopPlayer()
    }

    override fun onCallbackClick(item: PbxCallHistory) {
        // The call is placed only when the context resolves to a ZMActivity. Otherwise the click
        // is ignored.
        val activity = ZmContextUtils.getActivity(context)
        (activity as? ZMActivity)?.let {
            CmmSIPCallManager.getInstance().callPeer(item.number, item.displayName)
        }
    }

    override fun showItem(item: PbxCallHistory, autoPlay: Boolean) {
        // The autoPlay argument only reaches the base class. The branches below go by the item's
        // own flags.
        super.showItem(item, autoPlay)
        mediaHelper?.let {
            // Resuming is considered only when nothing is playing and media is ready, either
            // already prepared or with its file on disk.
            if (!it.isPlaying() && (it.isPrepared() || item.mediaFile?.isFileExist == true)) {
                if (item.episodeIndex != 0) {
                    it.setEpisodeIndex(item.episodeIndex)
                }

                // Returns after scheduling, so the auto-play branch below cannot post a second
                // playMedia for the same item.
                if (item.resumePlayback) {
                    it.setAutoPlay(true)
                    postDelayed({
                        playMedia()
                    }, DELAY_MILLIS)
                    return
                }
            }
            // Auto-play is skipped entirely while the main service reports my-notes in progress.
            if (item.isPlayable && item.isAutoPlay) {
                val mainService = ServiceLocator3.getInstance().getService(IMainService::class.java)
                if (mainService?.isMyNotesInProgress() == true) {
                    return
                }

                // Playback starts DELAY_MILLIS (300 ms) later rather than immediately.
                postDelayed(
                    {
                        playMedia()
                    }, DELAY_MILLIS
                )
            }
        }
    }

    fun showToast(msg: String?) {
        if (msg.isNullOrEmpty()) return

        PrismDialog(context).setMessage(R.string.zm_sip_voicemail_PII_failed_566183)
            .setPositiveButton(R.string.zm_lbl_confirm, null).show()
    }

    private fun deleteVoicemail(item: PbxCallHistory) {
        // A null or empty id is logged and nothing is deleted.
        if (item.id.isNullOrEmpty()) {
            Logger4.e(TAG, "[deleteVoicemail] voicemail id is null.")
            return
        }
        val result = MediaFileStore.getInstance().deleteVoicemail(item.id)
        Logger4.e(TAG, "[deleteVoicemail] result: %s", result)
        // The dialog closes only when the store reports success. A failed delete leaves it open.
        if (result) {
            dialog?.dismiss()
        }
    }

    override fun onDeleteClick(item: PbxCallHistory) {
        // When confirmation is skipped, deletion runs at once. Otherwise it runs only from the
        // dialog's positive button.
        if (PbxFeatureUtils.shouldSkipDeleteConfirm()) {
            deleteVoicemail(item)
            return
        }
        
        val context = context ?: return
        val title = context.getString(R.string.zm_pbx_trash_title_delete_voice_mail_232709)
        val message = context.getString(R.string.zm_sip_msg_delete_voicemail_169819)
        val positiveButtonText = context.getString(R.string.zm_btn_delete)
        val negativeButtonText = context.getString(R.string.zm_btn_cancel)

        ConfirmAlertDialog.show(
            context,
            title,
            message,
            positiveButtonText,
            negativeButtonText,
            object : ConfirmAlertListener {
                override fun onPositiveClick() {
                    deleteVoicemail(item)
                }
            }
        )
    }

    override fun markAsRead(item: PbxCallHistory) {
        // Items without an id are logged and skipped, as in deleteVoicemail.
        if (item.id.isNullOrEmpty()) {
            Logger4.e(TAG, "[markVoiceMailAsRead] voicemail id is null.")
            return
        }
        MediaFileStore.getInstance().markVoiceMailAsRead(item.id, false)
    }

    /**
     * No-op: this view leaves the height unchanged for every expand phase.
     */
    override fun setDynamicHeight(phase: ExpandPhase) {}

    override fun onMoreClick(item: PbxCallHistory) {
        player.show(item)
    }

    override fun onTranslationToggled(item: PbxCallHistory, showTranslation: Boolean) {
    }

    companion object {

        private const val TAG = "PBXVoicemailChatCoverView"
        /**
         * Delay before each queued playMedia call in showItem.
         */
        private const val DELAY_MILLIS = 300L
        private const val SPACING_DP = 8

        @JvmStatic
        fun show(
            context: Context?,
            item: PbxCallHistory?,
            dismissListener: DialogInterface.OnDismissListener,
        ) {
            // Returns silently without a dialog if either the context or the item is missing.
            if (context == null || item == null) return
            VoicemailCoverDialog(context).apply {
                val view = PBXVoicemailChatCoverView(context)
                // Offset below the status bar and title bar
                val bottomMargin =
                    context.resources.getDimensionPixelSize(R.dimen.zm_pt_titlebar_height) +
                            StatusBarHelper.statusBarHeight(context) + DisplayUtils.dpToPx(SPACING_DP.toFloat())
                setOffset(bottomMargin)
                // Linked before showItem runs, so a delete triggered from the start can dismiss
                // this dialog.
                view.dialog = this
                setExpandable(true)
                setDraggable(false)
                setContentView(view)
                setOnDismissListener(dismissListener)

                // Treats a file still downloading as a request to auto-play, even when the item's
                // isAutoPlay flag is false.
                val autoPlay = item.isAutoPlay || item.mediaFile?.isFileDownloading == true
                view.showItem(item, autoPlay)
            }.show()
        }
    }
}
