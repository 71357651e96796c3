/*
 * Renders a chat entry for uploading one attachment: a picked image or video gets a preview with a
 * progress ring, audio gets a media player panel, any other file gets a name-and-size panel, and
 * an action button sits beside them. Upload state is read from the JSON in the chat layout value:
 * a path, a progress and, once the upload is done, an attachmentId. Callers assign chatModel
 * before bindMessage, because a non-clickable message calls cancelUpload, which dereferences it to
 * build the stop request. The previewLoaded flag ties loadPreview to cancelUpload: only a cancel
 * lets a new image load into the preview.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.gson.Gson
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.ZDAttachmentUtil
import com.zoho.desk.conversation.chat.util.ZDSkipUtil
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.util.ZDColorUtil
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.desk.filechooser.ZDFileChooserUtil
import com.zoho.desk.filechooser.ZDMediaPlayer
import com.zoho.gc.gc_base.ZDThemeUtil

import java.io.File

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class UploadAttachmentHolder(
    view: View, val actionListener: ZDChatActionsInterface
) : BaseViewHolder(view) {

    companion object {
        /**
         * Progress assumed when the layout value is empty, which means nothing has been picked
         * yet.
         */
        const val DEFAULT_VALUE = 0

        // Reads the upload path and progress stored as JSON in the layout value
        fun parsePathAndProgress(chatLayout: ChatLayout): Pair<String, Int> {
            val map = (if (chatLayout.value.isNotEmpty()) Gson().fromJson(
                chatLayout.value,
                HashMap::class.java
            ) as HashMap<String, Any>
            else mapOf("progress" to DEFAULT_VALUE, "path" to "")).let { map ->
                Pair(
                    map["path"].toString(), map["progress"].toString().toDouble().toInt()
                )
            }
            return map
        }
    }

    val previewImage: ImageView = itemView.findViewById(R.id.preview_image)
    val closeButton: ImageView = itemView.findViewById(R.id.close)
    val audioCloseButton: ImageView = itemView.findViewById(R.id.audio_close)
    val fileCloseButton: ImageView = itemView.findViewById(R.id.file_close)
    val playIcon: ImageView = itemView.findViewById(R.id.play_icon)
    val actionButton: MaterialButton = itemView.findViewById(R.id.action_button)
    val infoText = itemView.findViewById<TextView>(R.id.info)
    val labelText = itemView.findViewById<TextView>(R.id.label)
    val fileNameText = itemView.findViewById<TextView>(R.id.file_name)
    val fileSizeText = itemView.findViewById<TextView>(R.id.file_size)
    val previewLayout = itemView.findViewById<ConstraintLayout>(R.id.preview_layout)

    val audioPanel = itemView.findViewById<ConstraintLayout>(R.id.audio_panel)
    val filePanel = itemView.findViewById<ConstraintLayout>(R.id.file_panel)
    val uploadLayout = itemView.findViewById<ConstraintLayout>(R.id.upload_layout)

    /**
     * Plays the picked audio; cancelUpload stops it.
     */
    private val mediaPlayer: ZDMediaPlayer = itemView.findViewById(R.id.media_player)


    private val attachmentProgress: CircularProgressIndicator = itemView.findViewById(R.id.attachmentProgress)

    /**
     * Nullable because the inflated layout may not contain this view; every use goes through a
     * safe call.
     */
    val inputErrorMessage: TextView? = itemView.findViewById<TextView?>(R.id.input_error_message)?.apply {
        setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.ERROR_COLOR))
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.zd_ic_error, 0, 0, 0)
        ZDUIUtil.setTextViewDrawableColor(this, ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.ERROR_COLOR))
    }

    /**
     * True once Glide has been started for the preview; cancelUpload clears it.
     */
    var previewLoaded = false
    var chatLayout: ChatLayout? = null
    /**
     * Must be set before bindMessage or cancelUpload, which use its session and message ids.
     */
    var chatModel: NewChatModel? = null


    /**
     * Applies theme colours once per holder, so bindMessage only has to change visibility and
     * content.
     */
    init {
        val fileLayoutBg = itemView.findViewById<ConstraintLayout>(R.id.file_layout_bg)
        val fileView = itemView.findViewById<ConstraintLayout>(R.id.file_view)
        val timer = itemView.findViewById<Chronometer>(R.id.timer)
        actionButton.apply {
            cornerRadius = 100
            setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
            setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ON_PRIMARY))
        }
        ZDColorUtil.createBG(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND),uploadLayout,8f)
        ZDColorUtil.createBG(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND),previewImage,8f)
        ZDColorUtil.createBG(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND),audioPanel,8f)
        ZDColorUtil.createBG(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND),filePanel,8f)
        ZDColorUtil.createBG(ZDThemeUtil.getColorWithAlpha(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND,0.15f),fileLayoutBg,9f)
        infoText.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY))
        attachmentProgress.apply {
            setIndicatorColor(Color.WHITE)
            setTrackColor(Color.parseColor("#1FFFFFFF"))
        }
        labelText.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        fileNameText.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        fileSizeText.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY))
    }

    /**
     * Shows the chat's message as an error only for the two validation statuses. A skipped message
     * also gets a click listener on the error text. Otherwise the error is shown only while the
     * message is still clickable. Every other case hides it, and nothing changes while chatModel
     * is null.
     */
    public fun updateErrorMessage() {
        chatModel?.let {
            val chat = it.message.chat
            val hasError = listOf(
                "VALIDATION_ERROR", "LENGTH_VALIDATION_ERROR"
            ).contains(chat.status)
            if (hasError && ZDSkipUtil.isSkipped(it)) {
                LayoutInflater.from(itemView.context)
                inputErrorMessage?.let {
                    with(it) {
                        visibility = View.VISIBLE
                        text = chat.message
                        setOnClickListener(EmptyClickListener())
                        setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.ERROR_COLOR))
                    }
                }
            } else if (listOf(
                    "VALIDATION_ERROR", "LENGTH_VALIDATION_ERROR"
                ).contains(chat.status) && it.isClickable
            ) {
                inputErrorMessage?.let {
                    with(it) {
                        visibility = View.VISIBLE
                        text = chat.message
                        setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.ERROR_COLOR))
                    }
                }
            } else {
                inputErrorMessage?.visibility = View.GONE
            }
        }
    }

    /**
     * Chooses the attachment kind and then sets panel visibility from progress and upload state;
     * the label and the loader use the same order of checks.
     */
    fun bindMessage(messageModel: NewChatModel, layout: Layout, chatLayout: ChatLayout) {
        val progress = parsePathAndProgress(chatLayout).second

        actionButton.apply {
            isClickable = messageModel.isClickable
            isEnabled = messageModel.isClickable
            visibility = if (messageModel.isClickable) View.VISIBLE else View.GONE
        }

        // A message that can no longer be acted on has its views reset and sends a stop-upload
        // request before the panels are set up again below.
        if (!messageModel.isClickable) {
            cancelUpload(layout,chatLayout,
                (ZDUtil.safeParseJson(layout.content)?.optString("accept") ?: ""))
        }

        // An empty value is given a blank attachmentId, so an entry with no file is not treated as
        // uploading.
        val valueMap = if (chatLayout.value.isNotEmpty()) Gson().fromJson(
            chatLayout.value, HashMap::class.java
        ) as HashMap<String, Any>
        else mapOf("attachmentId" to "")

        // The upload counts as in progress until the JSON holds an attachmentId.
        val isUploading = !valueMap.containsKey("attachmentId")

        var filePath = (if (valueMap.containsKey("path")) valueMap["path"].toString() else "")
        var mimeType = ZDAttachmentUtil.getMimeType(filePath) ?: ""

        val allow = ZDUtil.safeParseJson(layout.content)?.optString("accept") ?: ""

        labelText.apply {
            text = when {
                mimeType.startsWith("image") || allow.startsWith("image") -> ZDResourceUtil.renderLabel(
                    ZDResourceUtil.ZDResourceName.UPLOAD_IMAGE)
                mimeType.startsWith("video") || allow.startsWith("video") -> ZDResourceUtil.renderLabel(
                    ZDResourceUtil.ZDResourceName.UPLOAD_VIDEO)
                mimeType.startsWith("audio") || allow.startsWith("audio") -> ZDResourceUtil.renderLabel(
                    ZDResourceUtil.ZDResourceName.UPLOAD_AUDIO)

                else -> ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.UPLOAD_FILE)
            }
        }

        // Local helpers capture filePath, progress and isUploading from this bind.
        fun loadImage() {
            loadPreview(
                filePath, progress, isUploading
            )
        }

        fun loadVideo() {
            loadPreview(
                filePath, progress, isUploading
            )
            // Shown after loadPreview, because cancelUpload may have hidden it earlier in this
            // bind.
            playIcon.visibility = View.VISIBLE
        }

        fun loadAudio() {
            // Progress 0 with no upload running means nothing has been picked, so the upload
            // prompt replaces the panel.
            audioPanel.visibility = if (progress == 0 && !isUploading) View.GONE else View.VISIBLE
            uploadLayout.visibility = if (progress == 0 && !isUploading) View.VISIBLE else View.GONE
            filePanel.visibility = View.GONE
            // The loader follows the upload state, and the path points the player at the local
            // file.
            mediaPlayer.apply {
                downloadLoader(isUploading)
                path = filePath
                setMediaType("audio")
            }
        }

        fun loadFile() {
            val downloadIndicator = itemView.findViewById<ProgressBar>(R.id.file_download_indicator)
            val fileIcon = itemView.findViewById<ImageView>(R.id.file_icon)
            // Same rule as audio: with progress 0 and no upload running, the upload prompt is
            // shown instead of the file panel.
            filePanel.visibility = if (progress == 0 && !isUploading) View.GONE else View.VISIBLE
            uploadLayout.visibility = if (progress == 0 && !isUploading) View.VISIBLE else View.GONE
            audioPanel.visibility = View.GONE
            downloadIndicator.indeterminateDrawable.setTint(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
            // The spinner and the file icon swap places while the upload runs.
            downloadIndicator.visibility = if (isUploading) View.VISIBLE else View.GONE
            fileIcon.visibility = if (isUploading) View.GONE else View.VISIBLE
            val file = File(filePath)
            fileNameText.text = file.name
            // File.length() gives 0 for a path that does not exist, so an empty path shows a zero
            // size.
            fileSizeText.text = com.zoho.desk.conversation.chat.util.ZDUtil.bytesToMb(file.length())
            filePanel.setOnClickListener { ZDFileChooserUtil.openIntentChooser(it.context, file) }
        }
        when {
            mimeType.startsWith("image") || allow.startsWith("image") -> loadImage()
            mimeType.startsWith("video") || allow.startsWith("video") -> loadVideo()
            mimeType.startsWith("audio") || allow.startsWith("audio") -> loadAudio()
            else -> loadFile()
        }
        // Read-only messages lose the close control for their kind. Video keeps its play icon.
        if (!messageModel.isClickable) {
            when {
                mimeType.startsWith("image") || allow.startsWith("image") -> closeButton.visibility =
                    View.GONE
                mimeType.startsWith("video") || allow.startsWith("video") -> {
                    closeButton.visibility = View.GONE
                    playIcon.visibility = View.VISIBLE
                }

                mimeType.startsWith("audio") || allow.startsWith("audio") -> audioCloseButton.visibility =
                    View.GONE

                else -> fileCloseButton.visibility = View.GONE
            }
        }
        // Applied again after the branches so the final state matches isClickable.
        actionButton.apply {
            isClickable = messageModel.isClickable
            isEnabled = messageModel.isClickable
        }
    }

    /**
     * Returns the holder to its empty upload state and asks the listener to stop the upload for
     * this session and message.
     */
    fun cancelUpload(layout: Layout,chatLayout: ChatLayout, allow: String) {
        // Cleared so the next loadPreview loads the newly picked image instead of skipping Glide.
        previewLoaded = false
        uploadLayout.visibility = View.VISIBLE
        previewLayout.visibility = View.GONE
        audioPanel.visibility = View.GONE
        filePanel.visibility = View.GONE
        actionListener.onAction(
            ZDChatAction.StopUpload(
                chatModel!!.message.chat.sessionId, chatModel?.message!!.chat.messageId
            )
        )
        playIcon.visibility = View.GONE
        mediaPlayer.stop()
    }

    /**
     * Shows the image or video frame, and while the upload runs it adds a progress ring and
     * renders the frame in grayscale.
     */
    private fun loadPreview(filePath: String, progress: Int, isUploading: Boolean) {
        previewLayout.visibility = View.VISIBLE
        // Glide is started only once per pick. A later bind with another path keeps the old image
        // until cancelUpload clears previewLoaded.
        if (filePath.isNotEmpty() && !previewLoaded) {
            previewLoaded = true
            Glide.with(previewImage).load(filePath).transform(
                    CenterCrop(), RoundedCorners(18)
                ).into(previewImage)
        }
        // The ring shows for partial progress or a running upload. For example, progress 100 with
        // an attachmentId hides the ring and keeps the preview visible.
        attachmentProgress.visibility =
            if (progress in 1..99 || isUploading) View.VISIBLE else View.GONE
        // This overrides the earlier VISIBLE: progress 0 with no upload running hides the preview
        // so the upload prompt can show.
        previewLayout.visibility = if (progress != 0 || isUploading) View.VISIBLE else View.GONE
        val colorMatrix = ColorMatrix()
        // Saturation 0 turns the frame gray while uploading. reset() restores the identity matrix,
        // which gives full colour.
        if (progress in 1..99 || isUploading) {
            colorMatrix.setSaturation(0f)
        } else {
            colorMatrix.reset()
        }
        previewImage.colorFilter = ColorMatrixColorFilter(colorMatrix)
        attachmentProgress.progress = progress
    }
}
