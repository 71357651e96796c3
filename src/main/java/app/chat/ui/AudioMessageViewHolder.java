/*
 * Renders one audio attachment message in the chat list and keeps its controls in step with
 * upload, download and playback state. bind picks colours from theme attributes by sender side
 * (operator or visitor) and by whether the message has a comment. It then chooses one of three
 * layouts: uploading or failed when the message is neither sent nor read, download or retry when
 * the local file is missing or shorter than the attachment size, and playable otherwise. Playback
 * position is shared through ProgressRegistry and PlaybackState, both keyed by the attachment URL
 * string, so a rebound holder restores the position saved by an earlier one. updateMessage later
 * reapplies only the failed or uploading layout.
 */
package app.chat.ui;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zoho.livechat.android.R;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.utils.LiveChatUtil;

import java.io.File;

import okhttp3.HttpUrl;

import app.livechat.tasks.AudioPlaybackThread;
import app.livechat.tasks.PendingDownloads;
import app.livechat.tasks.PlaybackState;
import app.livechat.tasks.ProgressRegistry;
import app.livechat.tasks.ThemeUtils;
import listeners.ChatActionListener2;
import uiutils.CardBackgroundUtil;
import utils.FileSizeFormatter;

public final class AudioMessageViewHolder extends MessageViewHolder {
    public static final int DEFAULT_VALUE = 0;

    public AppCompatImageView statusIcon;

    public MobilistenTextView headerTextView;
    public MobilistenTextView timeTextView;
    public LinearLayout contentLayout;
    public ImageView playPauseIcon;
    public SeekBar seekBar;
    public TextView durationText;
    public RelativeLayout playLayout;
    public RelativeLayout cancelLayout;
    public RelativeLayout actionLayout;
    public ImageView actionIcon;
    public CircularProgressIndicator progressIndicator;
    public ConstraintLayout commentLayout;
    /**
     * Kept from the last bind so that updateMessage can check whether the bound message had a
     * comment.
     */
    public Message currentMessage;
    public SalesIQChat currentChat;

    public AudioMessageViewHolder(final View itemView, final ChatActionListener2 listener) {
        super(itemView, listener);
    }

    @Override
    public final MobilistenTextView getHeaderTextView() {
        return headerTextView;
    }

    @Override
    public final MobilistenTextView getTimeTextView() {
        return timeTextView;
    }

    /**
     * Calls the base bind first, then stores the chat and message. Everything else is skipped when
     * the message has no attachment, so the views keep whatever the previous bind left in them.
     */
    @Override
    public final void bind(SalesIQChat chat, Message message) {
        super.bind(chat, message);
        currentMessage = message;
        currentChat = chat;
        if (message.getAttachment() != null) {
            if (isOperatorMessage()) {
                getStatusView().setVisibility(View.GONE);
            } else {
                getStatusView().setVisibility(View.VISIBLE);
                updateStatusLayout(message);
            }
            // Progress is cleared up front so a recycled holder never shows the previous message's
            // position; the playable branch restores a saved value further down.
            seekBar.setProgress(0);
            HttpUrl.Builder attachmentUrlBuilder = getAttachmentUrlBuilder(chat, message.getAttachment());
            // This URL string is the key for the playback-state, progress and listener lookups
            // below.
            String fileKey = attachmentUrlBuilder != null ? attachmentUrlBuilder.toString() : "";
            String formattedTime = message.getFormattedClientTime();
            // Messages with a comment use the _with_comment theme attributes and padding on all
            // four sides. Messages without one get zero bottom padding and have their time text
            // set in the other branch.
            if (message.getHasComment()) {
                commentLayout.setVisibility(View.GONE);
                contentLayout.setPadding(getDefaultPadding(), getDefaultPadding(), getDefaultPadding(), getDefaultPadding());
                bindCommentLayout(message);
                if (isOperatorMessage()) {
                    progressIndicator.setIndicatorColor(ThemeUtils.resolveColor(R.attr.siq_chat_audio_action_icon_color_operator_with_comment, getContext()));
                    actionIcon.setColorFilter(ThemeUtils.resolveColor(R.attr.siq_chat_audio_action_icon_color_operator_with_comment, getContext()));
                    seekBar.getProgressDrawable().setColorFilter(ThemeUtils.resolveColor(R.attr.siq_chat_audio_seekbar_color_operator_with_comment, getContext()), PorterDuff.Mode.SRC_IN);
                    actionLayout.setBackground(ThemeUtils.createBackground(ThemeUtils.resolveColor(R.attr.siq_chat_audio_action_icon_background_color_operator_with_comment, getContext())));
                    getMessageTextView().setTextColor(ThemeUtils.resolveColor(android.R.attr.textColorPrimary, getContext()));
                    durationText.setTextColor(ThemeUtils.resolveColor(R.attr.siq_chat_audio_timer_text_color_operator_with_comment, getContext()));
                    seekBar.getThumb().setTint(ThemeUtils.resolveColor(R.attr.siq_chat_audio_seekbar_thumb_color_operator_with_comment, getContext()));

                } else {
                    progressIndicator.setIndicatorColor(ThemeUtils.resolveColor(R.attr.siq_chat_audio_action_icon_color_visitor_with_comment, getContext()));
                    actionIcon.setColorFilter(ThemeUtils.resolveColor(R.attr.siq_chat_audio_action_icon_color_visitor_with_comment, getContext()));
                    seekBar.getProgressDrawable().setColorFilter(ThemeUtils.resolveColor(R.attr.siq_chat_audio_seekbar_color_visitor_with_comment, getContext()), PorterDuff.Mode.SRC_IN);
                    actionLayout.setBackground(ThemeUtils.createBackground(ThemeUtils.resolveColor(R.attr.siq_chat_audio_action_icon_background_color_visitor_with_comment, getContext())));
                    getMessageTextView().setTextColor(ThemeUtils.resolveColor(R.attr.siq_chat_message_textcolor_visitor, getContext()));
                    durationText.setTextColor(ThemeUtils.resolveColor(R.attr.siq_chat_audio_timer_text_color_visitor_with_comment, getContext()));
                    seekBar.getThumb().setTint(ThemeUtils.resolveColor(R.attr.siq_chat_audio_seekbar_thumb_color_visitor_with_comment, getContext()));
                }
                if (isOperatorMessage()) {
                    getStatusView().setVisibility(View.GONE);
                } else {
                    getStatusView().setVisibility(View.VISIBLE);
                    updateStatusLayout(message);
                }
                CardBackgroundUtil.applyCardStyle(contentLayout, null, getDefaultPadding(), ThemeUtils.resolveColor(R.attr.siq_backgroundcolor, getContext()));
            } else {
                // In the plain layout the content has no background of its own and the reply and
                // status views are hidden through CardBackgroundUtil, leaving only statusIcon to
                // show delivery for visitor messages.
                contentLayout.setBackground(null);
                commentLayout.setVisibility(View.VISIBLE);
                CardBackgroundUtil.hide(getReplyView());
                CardBackgroundUtil.hide(getStatusView());
                contentLayout.setPadding(getDefaultPadding(), getDefaultPadding(), getDefaultPadding(), 0);
                timeTextView.setText(formattedTime);
                if (isOperatorMessage()) {
                    progressIndicator.setIndicatorColor(ThemeUtils.resolveColor(R.attr.siq_chat_audio_actioniconcolor_operator, getContext()));
                    actionIcon.setColorFilter(ThemeUtils.resolveColor(R.attr.siq_chat_audio_actioniconcolor_operator, getContext()));
                    seekBar.getProgressDrawable().setColorFilter(ThemeUtils.resolveColor(R.attr.siq_chat_audio_seekbarcolor_operator, getContext()), PorterDuff.Mode.SRC_IN);
                    actionLayout.setBackground(ThemeUtils.createBackground(ThemeUtils.resolveColor(R.attr.siq_chat_audio_actionicon_backgroundcolor_operator, getContext())));
                    timeTextView.setTextColor(ThemeUtils.resolveColor(R.attr.siq_chat_message_time_textcolor_operator, getContext()));
                    durationText.setTextColor(ThemeUtils.resolveColor(R.attr.siq_chat_audio_timertextcolor_operator, getContext()));
                    seekBar.getThumb().setTint(ThemeUtils.resolveColor(R.attr.siq_chat_audio_seekbar_thumbcolor_operator, getContext()));

                } else {
                    progressIndicator.setIndicatorColor(ThemeUtils.resolveColor(R.attr.siq_chat_audio_actioniconcolor_visitor, getContext()));
                    actionIcon.setColorFilter(ThemeUtils.resolveColor(R.attr.siq_chat_audio_actioniconcolor_visitor, getContext()));
                    seekBar.getProgressDrawable().setColorFilter(ThemeUtils.resolveColor(R.attr.siq_chat_audio_seekbarcolor_visitor, getContext()), PorterDuff.Mode.SRC_IN);
                    actionLayout.setBackground(ThemeUtils.createBackground(ThemeUtils.resolveColor(R.attr.siq_chat_audio_actionicon_backgroundcolor_visitor, getContext())));
                    timeTextView.setTextColor(ThemeUtils.resolveColor(R.attr.siq_chat_message_time_textcolor_visitor, getContext()));
                    durationText.setTextColor(ThemeUtils.resolveColor(R.attr.siq_chat_audio_timertextcolor_visitor, getContext()));
                    seekBar.getThumb().setTint(ThemeUtils.resolveColor(R.attr.siq_chat_audio_seekbar_thumbcolor_visitor, getContext()));
                }
                if (isOperatorMessage()) {
                    statusIcon.setVisibility(View.GONE);
                } else {
                    statusIcon.setVisibility(View.VISIBLE);
                    updateStatusLayout(message);
                }
            }

            // Only sent or read messages can have a downloadable file; any other status falls
            // through to the uploading or failed layout at the end.
            if (message.getStatus() == Message.Status.Sent || Boolean.TRUE.equals(message.isRead())) {
                File file = null;
                if (message.getExtras() != null && message.getExtras().getLocalFileLarge() != null) {
                    file = new File(message.getExtras().getLocalFileLarge());
                }
                // The file counts as incomplete when its recorded data size is below the
                // attachment size. For example, 40000 bytes stored of a 120000 byte attachment
                // keeps the download layout and shows the attachment size in place of a duration.
                if (file == null || !file.exists() || message.getAttachment() == null || message.getExtras().getDataSize() < message.getAttachment().getSize()) {
                    durationText.setText(FileSizeFormatter.format(message.getAttachment().getSize()));
                    setSeekBarTouchEnabled(false);
                    // While a download for this message id is in progress, the cancel layout shows
                    // an indeterminate spinner and the action area takes no clicks. The cancel
                    // icon colour depends on side and comment.
                    if (PendingDownloads.getInstance().activeDownloads.contains(message.getId())) {
                        cancelLayout.setVisibility(View.VISIBLE);
                        playLayout.setVisibility(View.GONE);
                        if (isOperatorMessage()) {
                            actionIcon.setImageDrawable(LiveChatUtil.changeDrawableColor(getContext(), R.drawable.salesiq_vector_cancel_light, ThemeUtils.resolveColor(R.attr.siq_chat_audio_actioniconcolor_operator, getContext())));
                        } else if (message.getHasComment()) {
                            actionIcon.setImageDrawable(LiveChatUtil.changeDrawableColor(getContext(), R.drawable.salesiq_vector_cancel_light, ThemeUtils.resolveColor(androidx.appcompat.R.attr.colorAccent, getContext())));
                        } else {
                            actionIcon.setImageDrawable(LiveChatUtil.changeDrawableColor(getContext(), R.drawable.salesiq_vector_cancel_light, ThemeUtils.resolveColor(R.attr.siq_chat_audio_actioniconcolor_visitor, getContext())));
                        }
                        progressIndicator.setVisibility(View.VISIBLE);
                        if (!progressIndicator.isIndeterminate()) {
                            progressIndicator.setIndeterminate(true);
                        }
                        actionLayout.setOnClickListener(null);
                    } else {
                        // With no active download, the play layout shows the default icon and a
                        // tap on the action area goes to RetryUploadClickListener.
                        cancelLayout.setVisibility(View.GONE);
                        playLayout.setVisibility(View.VISIBLE);
                        playPauseIcon.setImageDrawable(getDefaultIcon(isOperatorMessage(), message.getHasComment()));
                        actionLayout.setOnClickListener(new RetryUploadClickListener(this, message, attachmentUrlBuilder, chat));
                    }
                } else {
                    final File actionFile = file;
                    cancelLayout.setVisibility(View.GONE);
                    playLayout.setVisibility(View.VISIBLE);
                    // Seeking is allowed only on this branch, where the whole file is on disk.
                    setSeekBarTouchEnabled(true);
                    // The icon follows whether PlaybackState reports this attachment key as
                    // playing, so scrolling back to a message that is playing shows the pause
                    // icon.
                    if (PlaybackState.isPlayingPkid(fileKey)) {
                        final boolean hasComment = message.getHasComment();
                        playPauseIcon.setImageDrawable(getPauseIcon(isOperatorMessage(), hasComment));
                    } else {
                        final boolean hasComment = message.getHasComment();
                        playPauseIcon.setImageDrawable(getPlayIcon(isOperatorMessage(), hasComment));
                    }

                    // The seek bar range comes from the stored duration string and uses the unit
                    // that formatDuration reads, milliseconds. Integer.parseInt throws
                    // NumberFormatException if the string from LiveChatUtil.getString is not a
                    // whole number.
                    seekBar.setMax(Integer.parseInt(LiveChatUtil.getString(message.getExtras().getDuration())));
                    // A stored progress above -1 restores both the bar and the timer; for example,
                    // 75000 shows 1:15. Any other value shows the extras' play time text instead.
                    int value = ProgressRegistry.getProgress(fileKey);
                    seekBar.setProgress(0);
                    if (value > -1) {
                        seekBar.setProgress(value);
                        durationText.setText(formatDuration(value + ""));
                    } else {
                        durationText.setText(message.getExtras().getPlayTime());
                    }
                    final String finalFileKey = fileKey;
                    AudioProgressListener audioProgressListener = new AudioProgressListener(this, message);
                    // Registers this holder's progress listener under the attachment key so that
                    // playback updates reach the bar now on screen.
                    ProgressRegistry.listeners.put(finalFileKey, audioProgressListener);
                    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                            // Only user drags are handled. Programmatic setProgress calls also
                            // fire this callback, and they must not write back to the registry or
                            // restart playback.
                            if (fromUser) {
                                ProgressRegistry.setProgress(i, finalFileKey);
                                if (i > -1) {
                                    durationText.setText(formatDuration(i + ""));
                                } else {
                                    durationText.setText(message.getExtras().getPlayTime());
                                }
                                // Seek the running playback to the position the user picked
                                if (PlaybackState.isPlayingPkid(finalFileKey)) {
                                    // Starts a new playback thread from position i. When the file
                                    // is not playing, only the stored progress changes, and that
                                    // value is used the next time the bar is bound.
                                    new AudioPlaybackThread(Uri.fromFile(actionFile), finalFileKey, message.getId(), i).start();
                                }
                            }
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {

                        }
                    });
                    cancelLayout.setOnClickListener(null);
                    // The tap handler captures the key and local file resolved in this bind.
                    actionLayout.setOnClickListener(new FileDownloadClickListener(this, finalFileKey, message, actionFile));
                }
            } else {
                // For a message that is neither sent nor read, seeking and the action tap are
                // disabled. A failed status shows the resend layout, and any other status is
                // treated as still uploading.
                durationText.setText(message.getExtras().getPlayTime());
                setSeekBarTouchEnabled(false);
                actionLayout.setOnClickListener(null);
                if (Message.Status.isFailed(message.getStatus())) {
                    showFailedState();
                } else {
                    showUploadingState();
                }
            }
        }
    }

    // Formats a duration given in milliseconds as m:ss
    public static String formatDuration(String durationInMillis) {
        // Whole seconds are kept and the remainder is dropped, and seconds under 10 get a leading
        // zero: "65999" gives 1:05 and "600000" gives 10:00. A null input returns null, and a
        // non-numeric one makes Long.valueOf throw NumberFormatException.
        if (durationInMillis != null) {
            Long intValue = Long.valueOf(durationInMillis);
            long seconds = intValue / 1000;
            long minutes = seconds / 60;
            seconds = seconds % 60;
            String duration = minutes + "";
            if (seconds < 10) {
                duration += ":0" + seconds;
            } else {
                duration += ":" + seconds;
            }
            return duration;
        }
        return null;
    }

    /**
     * The tint comes from one of four theme attributes chosen by sender side and comment; for
     * example, an operator message without a comment uses siq_chat_audio_actioniconcolor_operator.
     */
    public final Drawable getPauseIcon(boolean isOperator, boolean hasComment) {
        @ColorInt final int durationTextColor = ThemeUtils.resolveColor(isOperator
                ? hasComment ? R.attr.siq_chat_audio_action_icon_color_operator_with_comment : R.attr.siq_chat_audio_actioniconcolor_operator
                : hasComment ? R.attr.siq_chat_audio_action_icon_color_visitor_with_comment : R.attr.siq_chat_audio_actioniconcolor_visitor,
                getContext());

        return LiveChatUtil.changeDrawableColor(getContext(), R.drawable.ic_pause, durationTextColor);
    }

    /**
     * Uses the same attribute choice as getPauseIcon, applied to the play drawable, so the two
     * icons share a colour when they are swapped.
     */
    public final Drawable getPlayIcon(boolean isOperator, boolean hasComment) {
        @ColorInt final int durationTextColor = ThemeUtils.resolveColor(isOperator
                ? hasComment ? R.attr.siq_chat_audio_action_icon_color_operator_with_comment : R.attr.siq_chat_audio_actioniconcolor_operator
                : hasComment ? R.attr.siq_chat_audio_action_icon_color_visitor_with_comment : R.attr.siq_chat_audio_actioniconcolor_visitor,
                getContext());

        return LiveChatUtil.changeDrawableColor(getContext(), R.drawable.ic_play, durationTextColor);
    }


    /**
     * Shows the cancel icon over an indeterminate spinner, tinted by sender side only. It does not
     * touch click listeners, so the caller decides whether the action area responds.
     */
    public final void showUploadingState() {
        cancelLayout.setVisibility(View.VISIBLE);
        playLayout.setVisibility(View.GONE);
        progressIndicator.setVisibility(View.VISIBLE);
        if (isOperatorMessage()) {
            actionIcon.setImageDrawable(LiveChatUtil.changeDrawableColor(getContext(), R.drawable.salesiq_vector_cancel_light, ThemeUtils.resolveColor(R.attr.siq_chat_audio_actioniconcolor_operator, getContext())));
        } else {
            actionIcon.setImageDrawable(LiveChatUtil.changeDrawableColor(getContext(), R.drawable.salesiq_vector_cancel_light, ThemeUtils.resolveColor(R.attr.siq_chat_audio_actioniconcolor_visitor, getContext())));
        }
        if (!progressIndicator.isIndeterminate()) {
            progressIndicator.setIndeterminate(true);
        }
    }

    /**
     * Hides both status views and the spinner and puts the resend icon in the cancel slot. Unlike
     * showUploadingState, this icon gets no theme tint.
     */
    public final void showFailedState() {
        statusIcon.setVisibility(View.GONE);
        getStatusView().setVisibility(View.GONE);
        cancelLayout.setVisibility(View.VISIBLE);
        playLayout.setVisibility(View.GONE);
        progressIndicator.setVisibility(View.GONE);
        actionIcon.setImageResource(R.drawable.salesiq_ic_resend);
    }

    /**
     * true installs a TouchStateListener tied to this holder, and false installs a
     * ConsumeTouchListener. A new listener object is created on every call.
     */
    public final void setSeekBarTouchEnabled(boolean b) {
        if (b) {
            seekBar.setOnTouchListener(new TouchStateListener(AudioMessageViewHolder.this));
        } else {
            seekBar.setOnTouchListener(new ConsumeTouchListener());
        }
    }

    @Override
    public final void updateMessage(Message message, boolean changeContent, ImageView imageView) {
        // Nothing happens unless canUpdate() is true. statusIcon is passed on only when
        // currentMessage.getComment() is null. Failed and uploading statuses then override the audio
        // layout; other statuses keep whatever the base class set.
        if (canUpdate()) {
            super.updateMessage(message, changeContent, currentMessage.getComment() == null ? statusIcon : null);
            if (Message.Status.isFailed(message.getStatus())) {
                showFailedState();
            } else if (message.getStatus() == Message.Status.Uploading) {
                showUploadingState();
            }
        }
    }

}
