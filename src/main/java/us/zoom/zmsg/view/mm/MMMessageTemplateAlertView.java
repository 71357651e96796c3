/*
 * Renders an alert banner for a message template. All four constructors call initViews, which
 * inflates the layout and caches the child views. bindData styles the banner, then builds its
 * text. The text is either plain, or assembled from segments that each carry a link span, and
 * markdown spans are applied after it. bindData also sets up the close button and hides the whole
 * view if the alert is already closed. A close click reports the alert to the template handler,
 * posts a TemplateAlertCloseEvent on the default EventBus and hides the view.
 */
package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import util.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import us.zoom.proguard.MessageItem;
import us.zoom.proguard.MessageTemplateContext;
import us.zoom.proguard.MessengerInstance;
import us.zoom.proguard.SpanUpdateCallback;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.TemplateAlertCloseEvent;
import us.zoom.proguard.TemplateAlertData;
import us.zoom.proguard.TemplateHandler;
import us.zoom.proguard.TemplateSourceInfo;
import us.zoom.proguard.TemplateTextSegment;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.markdown.MarkdownSpanHelper;
import us.zoom.zmsg.markdown.RoundedSpanBgTextView;
import us.zoom.zmsg.view.mm.template.AbsZoomMessageTemplateHandler;

public class MMMessageTemplateAlertView extends FrameLayout {

    private LinearLayout layoutContainer;

    private ImageView typeImageView;

    private RoundedSpanBgTextView textView;

    private ImageButton closeButton;

    public MMMessageTemplateAlertView(Context context) {
        super(context);
        initViews(context);
    }

    /**
     * The layout is inflated into this view, so findViewById searches its children. A field stays
     * null if the layout lacks that id, which is why bindData null-checks every view.
     */
    private void initViews(Context context) {
        View.inflate(context, R.layout.zm_mm_message_template_alert_view, this);

        layoutContainer = findViewById(R.id.layout);
        typeImageView = findViewById(R.id.type_image_view);
        textView = findViewById(R.id.text_view);
        closeButton = findViewById(R.id.close_button);
    }

    public MMMessageTemplateAlertView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public MMMessageTemplateAlertView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public MMMessageTemplateAlertView(Context context, AttributeSet attrs, int defStyleAttr,
                                      int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    /**
     * messageItem, plistItem, data and page are dereferenced without checks, so none may be null.
     * The handler is read here and captured by the close listener, so a later change on page does
     * not reach an already bound button.
     */
    public void bindData(MessageItem messageItem, TemplateSourceInfo plistItem, TemplateAlertData data,
                         MessageTemplateContext page) {
        MessengerInstance messengerInstance = messageItem.messengerInst;
        AbsZoomMessageTemplateHandler handler = page.getTemplateHandler();
        // Only the info style swaps the background and icon; other styles keep whatever the views
        // already show.
        if (data.isInfoStyle()) {
            if (layoutContainer != null) {
                layoutContainer.setBackground(
                        ContextCompat.getDrawable(getContext(), R.drawable.zm_template_alert_info_bg));
            }
            if (typeImageView != null) {
                typeImageView.setImageResource(R.drawable.zm_ic_information_blue_fill);
            }
        }
        if (textView != null) {
            // A null or empty segment list falls back to the plain alert text. Otherwise the text
            // is rebuilt from scratch into a fresh builder.
            if (CollectionUtils.isEmpty(data.getTextSegments())) {
                textView.setText(data.getText());
            } else {
                // The accessibility support exposes the clickable spans to assistive services. The
                // movement method makes the spans respond to taps, with the press highlight turned
                // off.
                ViewCompat.enableAccessibleClickableSpanSupport(textView);
                textView.setMovementMethod(new RoundedSpanBgTextView.SpanMovementMethod().setHighlightEnabled(false));
                SpannableStringBuilder spannable = new SpannableStringBuilder();
                for (int i = 0; i < data.getTextSegments().size(); i++) {
                    // the following segment is passed so each one can join with its neighbour
                    TemplateTextSegment nextLinkFormat =
                            i + 1 >= data.getTextSegments().size()
                                    ? null : (TemplateTextSegment) data.getTextSegments().get(i + 1);
                    // The span is created before appendTo, which receives it. When plistItem.id is
                    // null or empty, the message's thread id and server message id are passed;
                    // otherwise plistItem.id is passed in both positions.
                    ClickableSpan span = page.createLinkSpan(messageItem,
                            (TemplateTextSegment) data.getTextSegments().get(i));
                    ((TemplateTextSegment) data.getTextSegments()
                            .get(i))
                            .appendTo(messageItem.sessionId,
                                    StringUtils.isEmptyOrNull(plistItem.id)
                                            ? messageItem.threadId : plistItem.id,
                                    StringUtils.isEmptyOrNull(plistItem.id)
                                            ? messageItem.serverMessageId : plistItem.id,
                                    getContext(), spannable, textView,
                                    nextLinkFormat, new SpanUpdateCallback() {
                                        @Override
                                        public void onUpdate() {
                                            // Redraws the text view when a segment reports that
                                            // its span changed after being appended.
                                            textView.invalidate();
                                        }
                                    }, span, messengerInstance);
                }
                if (getContext() != null) {
                    // The link announcement is used only when at least one ClickableSpan landed in
                    // the built text. With no spans, the content description is left as it was.
                    ClickableSpan[] clickSpans = spannable.getSpans(0, spannable.length(), ClickableSpan.class);
                    if (clickSpans != null && clickSpans.length > 0) {
                        textView.setContentDescription(getContext().getString(R.string.zm_accessibility_link_99842, spannable.toString()));
                    }
                }
                textView.setText(spannable);
            }
            // Runs after setText in both branches, so markdown styling applies to the final text,
            // plain or segmented.
            MarkdownSpanHelper.applySpans(
                    textView,
                messengerInstance);
        }
        if (closeButton != null) {
            closeButton.setVisibility(data.isClosable() ? View.VISIBLE : View.GONE);
            // The listener is attached even when the button is hidden because the alert is not
            // closable.
            closeButton.setOnClickListener(v -> handleCloseClick(handler, data, messageItem, v));
        }
        // An alert already marked closed stays hidden on every rebind.
        setVisibility(data.isClosed() ? View.GONE : View.VISIBLE);
    }


    /**
     * Nothing happens without a handler: no event is posted and the view stays visible. Otherwise
     * the handler is notified first, then the session and message ids are broadcast, and then the
     * view is hidden.
     */
    private void handleCloseClick(TemplateHandler handler,
                                  TemplateAlertData templateLayout,
                                  MessageItem messageItem,
                                  View sourceView) {
        if (handler != null) {
            handler.onAlertClose(templateLayout.getEventId(),
                    templateLayout.getText(),
                    null,
                    templateLayout.getActionValue());
            EventBus.getDefault().post(new TemplateAlertCloseEvent(messageItem.sessionId, messageItem.messageId));
            setVisibility(View.GONE);
        }
    }
}
