/*
 * Builds and shows the chat consent dialog when the span is tapped, and draws the span in the
 * themed link colour without an underline. onClick reads the policy URL and fragment strings, adds
 * a second clickable span for the policy link only when the URL is non-empty, and passes the
 * spanned text to the alert dialog factory.
 */
package com.zoho.livechat.android.modules.conversations.ui.fragments;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.utils.LiveChatUtil;

import dialogs.AlertDialogFactory;
import app.livechat.tasks.ThemeUtils;
/** Span that opens the chat consent dialog, adding a "learn more" link when a consent policy URL is set. */
public final class ConsentPolicySpan extends android.text.style.ClickableSpan {
    /**
     * The fragment supplies the context for both colour lookup and dialog display.
     */
    public final DorvenoFormFragment fragment;

    public ConsentPolicySpan(DorvenoFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void updateDrawState(android.text.TextPaint ds) {
        super.updateDrawState(ds);
        // The context is read on each draw, so the colour follows the fragment's current theme.
        android.content.Context context = fragment.getContext();
        ds.setColor(ThemeUtils.resolveColor(R.attr.siq_chat_message_linkcolor, context));
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(android.view.View widget) {
        // getString and the dialog need an attached context, so a tap on a detached fragment does
        // nothing.
        if (fragment.getContext() == null) {
            return;
        }
        String policyUrl = LiveChatUtil.getChatConsentPolicyUrl();
        String content = fragment.getString(R.string.livechat_gdpr_chatconsent_in_form_field);
        // A SpannableStringBuilder keeps the consent text editable so the link suffix and its span
        // can be appended.
        android.text.SpannableStringBuilder builder = new android.text.SpannableStringBuilder(content);
        if (policyUrl != null && !(android.text.TextUtils.isEmpty(policyUrl))) {
            String suffix = fragment.getString(R.string.livechat_gdpr_learnmore);
            builder.append(" ");
            builder.append(suffix);
            android.text.style.ClickableSpan learnMoreSpan = new android.text.style.ClickableSpan() {
                @Override
                public void onClick(android.view.View widget) {
                    LiveChatUtil.openUrl(policyUrl);
                }

                @Override
                public final void updateDrawState(android.text.TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ThemeUtils.resolveColor(R.attr.siq_chat_message_linkcolor, fragment.getContext()));
                    ds.setUnderlineText(false);
                }
            };
            // The span starts after the joining space. For a 40-character consent text and a
            // 10-character suffix, the builder is 51 long and the span covers 41 to 51, only the
            // suffix.
            builder.setSpan(learnMoreSpan, content.length() + 1, builder.length(), android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The builder is passed as the message, so the link span stays on the dialog's text.
        AlertDialogFactory.showAlertDialog(fragment.getContext(), fragment.getString(R.string.livechat_gdpr_chatconsent_title),
                builder, fragment.getString(R.string.livechat_gdpr_chatconsent_okay),
                null, null, null, null, null, null, null, true, true);
    }
}
