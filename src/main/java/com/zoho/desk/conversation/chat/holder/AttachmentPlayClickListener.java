/*
 * Handles a tap on a video attachment's play button. If the button carries no tag and no local
 * copy exists, it only shows the loader and hides the button. Otherwise it toggles the video
 * between paused and playing, swaps the icon to match, and hides the loader.
 */
package com.zoho.desk.conversation.chat.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.zoho.desk.conversation.R;
import com.zoho.desk.conversation.chat.util.ZDAttachmentUtil;
import com.zoho.desk.conversation.pojo.Chat;

import java.io.File;

public final class AttachmentPlayClickListener implements View.OnClickListener {
    public final Chat chat;
    public final VideoAttachmentViewHolder holder;

    public AttachmentPlayClickListener(VideoAttachmentViewHolder videoAttachmentViewHolder, Chat chat) {
        this.holder = videoAttachmentViewHolder;
        this.chat = chat;
    }

    @Override
    public void onClick(View view) {
        VideoAttachmentViewHolder videoAttachmentViewHolder = this.holder;
        String absolutePath = videoAttachmentViewHolder.itemView.getContext().getFilesDir().getAbsolutePath();
        String appId = this.chat.getAppId();
        // Local copy lives at <filesDir>/<appId>/<messageId>_<attachment name>
        File file = new File(absolutePath + "/" + appId + "/" + this.holder.getMessageModel().getMessage().getChat().getMessageId() + "_" + ZDAttachmentUtil.Companion.getAttachment(this.holder.getMessageModel().getMessage()).getName());
        ImageView imageView = this.holder.downloadButton;
        // Both conditions must hold to take the loading path; a tag on the button alone is enough
        // to go on to playback, even when the file is missing.
        if (imageView.getTag() == null && !file.exists()) {
            View view2 = this.holder.loader;
            view2.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            return;
        }
        VideoView videoView = this.holder.videoView;
        if (videoView != null) {
            // The icon set on each branch shows the opposite action: pausing shows zd_play_1, and
            // starting shows zd_play_2.
            if (videoView.isPlaying()) {
                imageView.setImageResource(R.drawable.zd_play_1);
                videoView.pause();
            } else {
                imageView.setImageResource(R.drawable.zd_play_2);
                videoView.start();
            }
        }
        View view3 = this.holder.loader;
        // INVISIBLE keeps the loader's layout space, unlike the GONE used for the button above.
        view3.setVisibility(View.INVISIBLE);
    }
}
