/*
 * Updates an audio message row while its audio plays. Each progress callback moves the seek bar,
 * refreshes the time label and switches the icon between play and pause, but only while the
 * hosting activity is live and the row is still bound.
 */
package app.chat.ui;

import android.widget.ImageView;
import android.widget.TextView;

import app.livechat.tasks.ProgressRegistry;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.ui.activities.ChatActivity;
import com.zoho.livechat.android.utils.LiveChatUtil;

public final class AudioProgressListener implements ProgressRegistry.ProgressListener {
    public final AudioMessageViewHolder holder;
    public final Message message;

    public AudioProgressListener(AudioMessageViewHolder holder, Message message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public final void onProgress(int seconds, boolean isComplete) {
        ImageView iv = this.holder.playPauseIcon;
        TextView tv = this.holder.durationText;
        ChatActivity activity = (ChatActivity) this.holder.itemView.getContext();
        // getBindingAdapterPosition() returns -1 once the row is no longer bound, so late
        // callbacks leave recycled views untouched. The cast expects the row to sit in a
        // ChatActivity.
        if (activity != null && LiveChatUtil.isActivityLive(activity) && this.holder.getBindingAdapterPosition() != -1) {
            this.holder.seekBar.setProgress(seconds);
            // A value of -1 still reaches the seek bar above, but here it shows the play time
            // stored in the message extras instead of a formatted count.
            if (seconds != -1) {
                tv.setText(AudioMessageViewHolder.formatDuration("" + seconds));
            } else {
                tv.setText(this.message.getExtras().getPlayTime());
            }
            // isComplete shows the play icon, and any other update shows pause; both icons depend
            // on message side and comment flag.
            if (isComplete) {
                iv.setImageDrawable(this.holder.getPlayIcon(this.holder.isOperatorMessage(), this.message.getHasComment()));
            } else {
                iv.setImageDrawable(this.holder.getPauseIcon(this.holder.isOperatorMessage(), this.message.getHasComment()));
            }
        }
    }
}
