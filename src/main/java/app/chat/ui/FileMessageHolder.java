/*
 * Binds a file-attachment chat message into a recycled row: file name, formatted size, an
 * extension label, and operator- or visitor-specific colours. bind picks one of two layouts,
 * depending on whether the message carries a comment. It then picks the action state: open a
 * downloaded local file, start a download, show a pending download, offer a resend, or show upload
 * progress. updateMessage and showCancelProgress reuse the same icon and progress views later,
 * when the message status changes after binding.
 */
package app.chat.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import listeners.ChatActionListener2;
import app.livechat.tasks.PendingDownloads;
import app.livechat.tasks.ThemeUtils;
import fileactions.FileOpenListener;
import constants.AppConstants;
import uiutils.CardBackgroundUtil;
import utils.FileSizeFormatter;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zoho.livechat.android.R;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.utils.LiveChatUtil;

import java.io.File;

import okhttp3.HttpUrl;

/**
 * Holder for file messages; the action icon, progress indicator and the two action containers
 * together show the current transfer state.
 */
public final class FileMessageHolder extends MessageViewHolder {
    public ConstraintLayout root;
    public TextView fileNameView;
    public TextView fileSizeView;
    public TextView fileTypeView;
    public MobilistenTextView timeView;
    public MobilistenTextView secondaryTimeView;
    public ImageView fileIcon;
    public RelativeLayout downloadContainer;
    public RelativeLayout actionContainer;
    public ImageView actionIcon;
    public CircularProgressIndicator progressIndicator;
    public AppCompatImageView statusIconView;
    public ConstraintLayout messageContainer;

    /**
     * background is the tap target; bind swaps its click listener between opening, downloading and
     * nothing.
     */
    public View background;
    public FileOpenListener fileTypeIconHelper;

    public View separator;
    /**
     * The chat from the most recent bind is kept here, alongside the message held by the base
     * holder.
     */
    public SalesIQChat chat;

    @Override
    public final void bind(final SalesIQChat chat, final Message message) {
        // The base holder is bound first, before the file-specific views are filled and before
        // anything reads the bound message state.
        super.bind(chat, message);
        this.chat = chat;
        Message.Attachment attachment = message.getAttachment();
        this.bindCommonViews(message);

        // When the message has no attachment, nothing beyond the base and common views is bound.
        if (attachment != null) {
            this.fileNameView.setText(attachment.getFileName());
            CharSequence fileSizeText = FileSizeFormatter.format(attachment.getSize());
            this.fileSizeView.setText(fileSizeText);
            Context context = this.fileTypeView.getContext();
            String fileName = attachment.getFileName();
            String extractedExtension = null;
            try {
                // Extension is text after the last dot, unless no dot exists or the dot is first:
                // "report.pdf" gives "pdf", ".bashrc" and "notes" give none, and "archive." gives
                // an empty string.
                if (fileName.lastIndexOf(".") != -1 && fileName.lastIndexOf(".") != 0) {
                    extractedExtension = fileName.substring(fileName.lastIndexOf(".") + 1);
                }
            } catch (Exception e) {
                LiveChatUtil.log(e);
            }
            // Both a null and an empty extension fall back to the localized default extension
            // string.
            String extension = TextUtils.isEmpty(extractedExtension) ? context.getString(R.string.livechat_messages_file_defaultextn) : extractedExtension;

            this.fileTypeView.setText(extension);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) messageContainer.getLayoutParams();
            // Commented file: the file card is hidden and the comment text, footer and status
            // carry the message instead, pushed down by the comment top margin.
            if (message.getHasComment()) {
                messageContainer.setVisibility(View.GONE);
                layoutParams.topMargin = MessageViewHolder.getCommentTopMargin();
                if (isOperatorMessage()) {
                    getMessageTextView().setTextColor(ThemeUtils.resolveColor(android.R.attr.textColorPrimary, getContext()));
                } else {
                    getMessageTextView().setTextColor(ThemeUtils.resolveColor(R.attr.siq_chat_message_textcolor_visitor, getContext()));
                    getStatusView().setVisibility(View.VISIBLE);
                    updateStatusLayout(message);
                }
                statusIconView.setVisibility(View.GONE);
                getFooterView().setVisibility(View.VISIBLE);
                if (isOperatorMessage()) {
                    getStatusView().setVisibility(View.GONE);
                } else {
                    getStatusView().setVisibility(View.VISIBLE);
                    updateStatusLayout(message);
                }
                // Corner radii are applied only when the message is not a reply; a reply gets null
                // radii.
                float[] radii = null;
                if (message.getReplyMessageId() == null) {
                    radii = MessageViewHolder.getCornerRadii();
                }
                CardBackgroundUtil.applyRoundedBackground(background, radii, null, ThemeUtils.resolveColor(R.attr.siq_file_message_background_color, root.getContext()));

            } else {
                // Plain file message: the file card itself is shown with side colours, no top
                // margin, and the status icon inside the card instead of the footer.
                messageContainer.setVisibility(View.VISIBLE);
                if (isOperatorMessage()) {
                    messageContainer.setBackgroundColor(ThemeUtils.resolveColor(R.attr.siq_chat_message_backgroundcolor_operator, messageContainer.getContext()));
                    background.setBackgroundColor(ThemeUtils.resolveColor(R.attr.siq_chat_message_backgroundcolor_operator, background.getContext()));
                } else {
                    messageContainer.setBackgroundColor(ThemeUtils.resolveColor(R.attr.siq_chat_message_backgroundcolor_visitor, messageContainer.getContext()));
                    background.setBackgroundColor(ThemeUtils.resolveColor(R.attr.siq_chat_message_backgroundcolor_visitor, background.getContext()));
                }
                layoutParams.topMargin = 0;
                getStatusView().setVisibility(View.GONE);
                getFooterView().setVisibility(View.GONE);
                if (isOperatorMessage()) {
                    statusIconView.setVisibility(View.GONE);
                } else {
                    statusIconView.setVisibility(View.VISIBLE);
                    // Visitor messages refresh the in-card status icon right away; updateMessage
                    // below is also the path for later status changes.
                    updateMessage(message, false, statusIconView);
                }
            }
            // The layout params were changed in place above; setting them back makes the new top
            // margin take effect.
            messageContainer.setLayoutParams(layoutParams);
            // Every themed view is recoloured on every bind, because a recycled holder may
            // previously have shown a message from the other side.
            if (isOperatorMessage()) {
                this.timeView.setTextColor(ThemeUtils.resolveColor(R.attr.siq_chat_message_time_textcolor_operator, this.fileNameView.getContext()));
                this.actionIcon.setColorFilter(ThemeUtils.resolveColor(R.attr.siq_chat_file_actioniconcolor_operator, this.actionIcon.getContext()));
                this.fileNameView.setTextColor(ThemeUtils.resolveColor(R.attr.siq_chat_filename_textcolor_operator, this.fileNameView.getContext()));
                this.fileSizeView.setTextColor(ThemeUtils.resolveColor(R.attr.siq_chat_filesize_textcolor_operator, this.fileNameView.getContext()));
                this.separator.setBackground(ThemeUtils.createBackground(ThemeUtils.resolveColor(R.attr.siq_chat_file_separatorcolor_operator, this.fileNameView.getContext())));
                this.fileTypeView.setTextColor(ThemeUtils.resolveColor(R.attr.siq_chat_filetype_textcolor_operator, this.fileNameView.getContext()));
                this.downloadContainer.setBackground(ThemeUtils.createBackground(ThemeUtils.resolveColor(R.attr.siq_chat_file_actionicon_backgroundcolor_operator, this.downloadContainer.getContext())));
                this.actionContainer.setBackground(ThemeUtils.createBackground(ThemeUtils.resolveColor(R.attr.siq_chat_file_actionicon_backgroundcolor_operator, this.actionContainer.getContext())));
                progressIndicator.setIndicatorColor(ThemeUtils.resolveColor(R.attr.siq_chat_file_actioniconcolor_operator, progressIndicator.getContext()));
                fileIcon.setImageDrawable(LiveChatUtil.changeDrawableColor(getContext(), R.drawable.ic_salesiq_file_filled, ThemeUtils.resolveColor(R.attr.siq_chat_file_actioniconcolor_operator, fileIcon.getContext())));
            } else {
                this.timeView.setTextColor(ThemeUtils.resolveColor(R.attr.siq_chat_message_time_textcolor_visitor, this.fileNameView.getContext()));
                this.actionIcon.setColorFilter(ThemeUtils.resolveColor(R.attr.siq_chat_file_actioniconcolor_visitor, this.actionIcon.getContext()));
                this.fileNameView.setTextColor(ThemeUtils.resolveColor(R.attr.siq_chat_filename_textcolor_visitor, this.fileNameView.getContext()));
                this.fileSizeView.setTextColor(ThemeUtils.resolveColor(R.attr.siq_chat_filesize_textcolor_visitor, this.fileNameView.getContext()));
                this.separator.setBackground(ThemeUtils.createBackground(ThemeUtils.resolveColor(R.attr.siq_chat_file_separatorcolor_visitor, this.fileNameView.getContext())));
                this.fileTypeView.setTextColor(ThemeUtils.resolveColor(R.attr.siq_chat_filetype_textcolor_visitor, this.fileNameView.getContext()));
                this.downloadContainer.setBackground(ThemeUtils.createBackground(ThemeUtils.resolveColor(R.attr.siq_chat_file_actionicon_backgroundcolor_visitor, this.downloadContainer.getContext())));
                this.actionContainer.setBackground(ThemeUtils.createBackground(ThemeUtils.resolveColor(R.attr.siq_chat_file_actionicon_backgroundcolor_visitor, this.actionContainer.getContext())));
                progressIndicator.setIndicatorColor(ThemeUtils.resolveColor(R.attr.siq_chat_file_actioniconcolor_visitor, getContext()));
                fileIcon.setImageDrawable(LiveChatUtil.changeDrawableColor(getContext(), R.drawable.ic_salesiq_file_filled, ThemeUtils.resolveColor(R.attr.siq_chat_file_actioniconcolor_visitor, getContext())));
            }

            // Only sent messages can be opened or downloaded; any other status shows the resend or
            // upload state below.
            if (message.getStatus() == Message.Status.Sent) {
                File localFile = null;
                if (message.getExtras() != null && message.getExtras().getLocalFileLarge() != null) {
                    localFile = new File(message.getExtras().getLocalFileLarge());
                }
                // The file counts as downloaded only if it exists and its recorded size reaches
                // the attachment size, e.g. 1024 of 2048 bytes is treated as not yet downloaded.
                // getExtras is non-null here because localFile is set only when extras exist.
                if (localFile != null && localFile.exists() && message.getExtras().getDataSize() >= attachment.getSize()) {
                    this.actionContainer.setVisibility(View.GONE);
                    this.downloadContainer.setVisibility(View.VISIBLE);
                    final File finalLocalFile = localFile;
                    // A tap on the card then hands the local file to ChatActionClickListener.
                    this.background.setOnClickListener(new com.zoho.businesschat.ChatActionClickListener(1, this, finalLocalFile));
                } else {
                    // The builder stays null if building the URL fails or returns null; it is
                    // handed to the download listener either way.
                    HttpUrl.Builder filedownloadUrl = null;
                    try {
                        // The download URL is built for the current screen name and visitor, then
                        // carries the remote URL, size and name as query parameters.
                        filedownloadUrl = AppConstants.buildUrl("visitor/v2/%1$s/conversations/%2$s/download", LiveChatUtil.getScreenName(), chat.getVisitorid());
                        if (filedownloadUrl != null) {
                            String curUrl = attachment.getUrl();
                            filedownloadUrl.addQueryParameter("url", curUrl);
                            filedownloadUrl.addQueryParameter("file_size", String.valueOf(attachment.getSize()));
                            filedownloadUrl.addQueryParameter("file_name", String.valueOf(attachment.getFileName()));
                        }
                    } catch (Exception e) {
                        LiveChatUtil.log(e);
                    }
                    this.actionContainer.setVisibility(View.VISIBLE);
                    this.downloadContainer.setVisibility(View.GONE);
                    // Message id already pending: show the cancel state instead of the download arrow
                    if (PendingDownloads.getInstance().activeDownloads.contains(message.getId())) {
                        this.actionIcon.setImageResource(R.drawable.salesiq_vector_cancel_light);
                        this.progressIndicator.setVisibility(View.VISIBLE);
                        if (!progressIndicator.isIndeterminate()) {
                            progressIndicator.setIndeterminate(true);
                        }
                        // While the download is pending, taps do nothing, so a second download for
                        // the same message is not started from this row.
                        this.background.setOnClickListener(null);
                    } else {
                        this.actionIcon.setImageResource(R.drawable.salesiq_download_arrow);
                        this.progressIndicator.setVisibility(View.GONE);
                        // The download listener receives the holder, so it can update these same
                        // views as the download progresses.
                        this.background.setOnClickListener(new AttachmentDownloadListener(this, message, filedownloadUrl, attachment, chat));
                    }
                }
            } else {
                this.actionContainer.setVisibility(View.VISIBLE);
                this.downloadContainer.setVisibility(View.GONE);
                // A failed send shows the resend icon without a spinner; any other unsent status
                // is treated as in progress.
                if (Message.Status.isFailed(message.getStatus())) {
                    this.statusIconView.setVisibility(View.GONE);
                    this.actionIcon.setImageResource(R.drawable.salesiq_ic_resend);
                    this.progressIndicator.setVisibility(View.GONE);
                } else {
                    showCancelProgress();
                }
            }
        }
    }

    @Override
    public final void bindCommentLayout(Message message) {
        View commentContainer = messageContainer;
        super.bindCommentLayout(message);
        if (message.getHasComment()) {
            commentContainer.setVisibility(View.GONE);
        } else {
            commentContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the cancel icon with an indeterminate spinner and hides the open-file container; used
     * for uploads in progress.
     */
    public final void showCancelProgress() {
        this.actionIcon.setImageResource(R.drawable.salesiq_vector_cancel_light);
        CircularProgressIndicator progressBar = this.progressIndicator;
        progressBar.setVisibility(View.VISIBLE);
        this.downloadContainer.setVisibility(View.GONE);
        // The indeterminate mode is set only when the indicator is not already indeterminate.
        if (!progressBar.isIndeterminate()) {
            progressBar.setIndeterminate(true);
        }
    }

    @Override
    public final MobilistenTextView getSecondaryTimeView() {
        return secondaryTimeView;
    }

    @Override
    public final MobilistenTextView getTimeTextView() {
        return timeView;
    }

    @Override
    public final void updateMessage(Message message, boolean isRetried, ImageView imageView) {
        AppCompatImageView imageView2 = statusIconView;
        if (canUpdate()) {
            // The status icon is handed to the base update only when the bound message has no
            // comment; otherwise null is passed.
            super.updateMessage(message, isRetried, this.message.getComment() == null ? imageView2 : null);
            // Failed gives the resend icon and Uploading gives the spinner; any other status
            // leaves the action icon as bind set it.
            if (Message.Status.isFailed(message.getStatus())) {
                imageView2.setVisibility(View.GONE);
                this.actionIcon.setImageResource(R.drawable.salesiq_ic_resend);
                this.progressIndicator.setVisibility(View.GONE);
            } else if (message.getStatus() == Message.Status.Uploading) {
                showCancelProgress();
            }
        }
    }

    public FileMessageHolder(View view, ChatActionListener2 callback) {
        super(view, callback);
    }
}
