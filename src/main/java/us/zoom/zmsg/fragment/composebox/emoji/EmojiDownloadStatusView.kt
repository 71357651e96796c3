/*
 * Frame layout that walks the user through installing the emoji pack, showing one status child
 * view at a time, which setStatus inflates and swaps in. The buttons call the emoji helper on the
 * messenger instance to start, cancel or retry, and switch the status. The download listener is
 * registered only while the view is attached. It maps helper events back to statuses, or calls
 * Callback.onInstalled when the helper reports the pack installed. With no messenger instance set,
 * the buttons still change status but no helper call happens.
 */
package us.zoom.zmsg.fragment.composebox.emoji

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.belrozo.videobox.emoji.QueryParamAppender
import us.zoom.prism.layout.ZMPrismFrameLayout
import us.zoom.proguard.EmojiDownloadListener
import us.zoom.proguard.MessengerInstance
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmEmojiPanelInstallDownloadingViewBinding
import us.zoom.videomeetings.databinding.ZmEmojiPanelInstallFailedViewBinding
import us.zoom.videomeetings.databinding.ZmEmojiPanelInstallPreviewViewBinding
import us.zoom.videomeetings.databinding.ZmEmojiPanelInstallViewBinding
import us.zoom.videomeetings.databinding.ZmEmojiPanelInstallingViewBinding

class EmojiDownloadStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ZMPrismFrameLayout(context, attrs, defStyleAttr) {

    private val inflater = LayoutInflater.from(context)
    private var messengerInst: MessengerInstance? = null
    private var callback: Callback? = null

    /**
     * Holds the child view for the current status. It is null only until init makes the first
     * setStatus call.
     */
    private var binding: ViewBinding? = null
    private var status = Status.PREVIEW

    fun setStatus(status: Status) {
        // Skips re-inflation when the status has not changed. The binding check lets init's first
        // PREVIEW call through, even though status already starts as PREVIEW.
        if (this.status == status && binding != null) return
        val newBinding = when (status) {
            Status.PREVIEW -> ZmEmojiPanelInstallPreviewViewBinding.inflate(inflater).apply {
                btnStartUse.setOnClickListener { startDownload() }
            }
            Status.DOWNLOADING -> ZmEmojiPanelInstallDownloadingViewBinding.inflate(inflater)
                .apply {
                    // The downloading view starts at 0 percent until the first progress event.
                    txtProcess.text =
                        context.resources.getString(R.string.zm_lbl_download_emoji_process_23626, 0)
                    progressBar.progress = 0
                    btnCancel.setOnClickListener { cancelDownload() }
                }
            Status.INSTALLING -> ZmEmojiPanelInstallingViewBinding.inflate(inflater)
            Status.FAILED -> ZmEmojiPanelInstallFailedViewBinding.inflate(inflater).apply {
                btnRetry.setOnClickListener { retryDownload() }
            }
        }
        // The old status child is removed before the new one is added, so the base layout from
        // init stays attached with a single status view.
        binding?.let { removeView(it.root) }
        addView(newBinding.root)
        binding = newBinding
        this.status = status
    }

    init {
        // Attaches the base layout directly to this view. Status children are added after it.
        ZmEmojiPanelInstallViewBinding.inflate(inflater, this)
        setStatus(Status.PREVIEW)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with the removal in onDetachedFromWindow, so helper events reach this view only
        // while it is attached.
        QueryParamAppender.addListener(downloadListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        QueryParamAppender.removeListener(downloadListener)
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    fun setMessengerInst(zmMessengerInst: MessengerInstance?) {
        this.messengerInst = zmMessengerInst
    }

    private fun checkInstallState() {
        val installStatus = messengerInst?.getEmojiHelper()?.installStatus()
        // Installed wins over every other state: the host is told and the current child stays.
        // Otherwise, including with no messenger instance, the view resets to preview.
        if (installStatus != null && installStatus.isInstalled()) {
            callback?.onInstalled()
            return
        }

        setStatus(Status.PREVIEW)
    }

    private fun startDownload() {
        messengerInst?.getEmojiHelper()?.startDownload()
        setStatus(Status.DOWNLOADING)
    }

    private fun cancelDownload() {
        messengerInst?.getEmojiHelper()?.cancelDownload()
        // After a cancel, a pack that is already installed is still reported as installed, not
        // shown as preview.
        checkInstallState()
    }

    private fun retryDownload() {
        messengerInst?.getEmojiHelper()?.startDownload()
        setStatus(Status.DOWNLOADING)
    }

    /**
     * Initialized after the init block, but first used in onAttachedToWindow, which can only run
     * after construction.
     */
    private val downloadListener = object : EmojiDownloadListener {
        override fun onDownloadStateChanged() {
            checkInstallState()
        }

        override fun onDownloadFailed() {
            // A failure event is treated as success if the helper reports the pack installed.
            val installStatus = messengerInst?.getEmojiHelper()?.installStatus()
            if (installStatus != null && installStatus.isInstalled()) {
                callback?.onInstalled()
                return
            }

            setStatus(Status.FAILED)
        }

        override fun onDownloadProgress() {
            val installStatus = messengerInst?.getEmojiHelper()?.installStatus()
            if (installStatus != null && installStatus.isInstalled()) {
                callback?.onInstalled()
                return
            }

            messengerInst?.getEmojiHelper()?.let { installHelper ->
                val process = installHelper.downloadProgress
                // Progress is ignored unless the downloading view is showing, for example after a
                // cancel has moved the view to preview.
                val binding = binding as? ZmEmojiPanelInstallDownloadingViewBinding ?: return
                // A value of -1 sends the view back to preview. Any other value, such as 42, sets
                // both the label and the bar to 42.
                if (process != -1) {
                    binding.txtProcess.text = context.resources.getString(R.string.zm_lbl_download_emoji_process_23626, process)
                    binding.progressBar.progress = process
                } else {
                    setStatus(Status.PREVIEW)
                }
            }
        }
    }

    /**
     * INSTALLING inflates a view with no click handlers.
     */
    enum class Status {
        PREVIEW, DOWNLOADING, INSTALLING, FAILED
    }

    /**
     * Called when the helper reports the pack installed. It can fire again on later listener
     * events, because the view does not change status when it is called.
     */
    interface Callback {
        fun onInstalled()
    }
}
