/*
 * Binds a video attachment message. The local path is built from the app files directory, appId,
 * messageId and attachment name. The loader and button are toggled by whether that file exists,
 * and an existing file is wired into the VideoView once per path. bindBody draws the
 * accent-colored bubble and sets up the video only for ATTACHMENT messages, while bindPayloadBody
 * sets up the video directly. Playback completion, preparation and errors go to listener classes
 * that receive this holder.
 */
package com.zoho.desk.conversation.chat.holder

import android.net.Uri
import android.view.View
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.BubbleBackgroundUtil
import com.zoho.desk.conversation.chat.util.ZDAttachmentUtil
import com.zoho.desk.conversation.chat.util.ZDColorUtil.BubbleType
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import java.io.File

internal class VideoAttachmentViewHolder(view: View, actionListener: ZDChatActionsInterface) :
    BaseChatHolder(view, actionListener) {
    @JvmField var position = 0;

    @JvmField val downloadButton: ImageView
    @JvmField val loader: ProgressBar
    @JvmField val length: TextView
    @JvmField val seekBar: SeekBar
    @JvmField val timer: Chronometer
    @JvmField val videoView: VideoView

    init {
        downloadButton = view.findViewById(R.id.download)
        loader = view.findViewById(R.id.file_download_loader)
        seekBar = view.findViewById(R.id.progress)
        timer = view.findViewById(R.id.timer)
        length = view.findViewById(R.id.length)
        videoView = view.findViewById(R.id.video_preview)
    }


    override fun bindPayloadBody() {
        setupVideo(messageModel)
    }

    fun setupVideo(model: NewChatModel) {
        val attachment = ZDAttachmentUtil.getAttachment(model.message);
        val chat = model.message.chat;
        val path =
            "${itemView.context.filesDir.absolutePath}/${chat.appId}/${chat.messageId}_${attachment.name}";
        val file = File(path);
        val exists = file.exists();
        // A missing file shows the loader and removes the button. An existing file makes the
        // loader INVISIBLE, which keeps its space, and shows the button.
        if (!exists) {
            loader.visibility = View.VISIBLE;
            downloadButton.visibility = View.GONE;
        } else {
            loader.visibility = View.INVISIBLE;
            downloadButton.visibility = View.VISIBLE;
        }
        downloadButton.setImageResource(
            if (file.exists()) R.drawable.zd_play_1 else R.drawable.zd_download_attachment
        )
        if (file.exists()) {
            // The tag holds the path loaded last. Rebinding the same file skips setVideoURI and
            // listener setup, while a reused view with a different path reloads.
            if (videoView.tag == null || videoView.tag.toString() != file.absolutePath) {
                videoView.tag = file.absolutePath
                videoView.setVideoURI(Uri.parse(file.absolutePath))
                videoView.setOnCompletionListener(PlaybackCompletionListener(this))
                videoView.setOnPreparedListener(PlaybackPreparedListener(this, videoView))
                videoView.setOnErrorListener(PlaybackErrorListener(this))
            }
        }
    }

    override fun bindBody() {
        val chat = messageModel.message.chat
        downloadButton.imageTintList = ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))

        // Only ATTACHMENT messages get the bubble and the video setup; other types get only the
        // tint, click listener and icon.
        if (chat.type == "ATTACHMENT") {
            val model = messageModel
            val backgroundColor = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)
            val view = container
            val chatData = model.message.chat
            when {
                (model.isTop && model.isBottom) -> BubbleType.FULL
                model.isTop -> BubbleType.TOP
                model.isBottom -> BubbleType.BOTTOM
                else -> BubbleType.MIDDLE
            }.let {
                BubbleBackgroundUtil.animateBubbleCorners(
                    backgroundColor,
                    view,
                    it,
                    chatData.direction
                )
            }
            setupVideo(messageModel)
        }

        // The listener is replaced on every bind, so it refers to the chat currently bound.
        downloadButton.setOnClickListener(AttachmentPlayClickListener(this, chat ))
        downloadButton.setImageResource(R.drawable.zd_play_1);
    }

}
