/*
 * Text field for composing SMS that keeps groups of spans together and can refuse pasting.
 * setSpanGroup lays several spans over one range plus a SpanHolder marker that records the group.
 * Once addSpanRemovalWatcher is installed, any edit that overlaps a marker's range removes the
 * whole group. deleteSpanBeforeCursor removes a group near the character before the caret. Paste
 * menu actions are refused with a dialog when the SMS settings restrict pasting.
 */
package us.zoom.zphone.zpbx.ui.sms;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import us.zoom.prism.dialog.PrismDialog;
import us.zoom.proguard.SipSmsSettings;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMCommandEditText;

public class SmsCommandEditText extends IMCommandEditText {

    @Nullable
    private TextWatcher textWatcher;

    public SmsCommandEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SmsCommandEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmsCommandEditText(Context context) {
        super(context);
    }

    /**
     * Marker span covering the same range as its group; its array is the only link from that range
     * back to the group's other spans. The constructor is private, so only setSpanGroup creates
     * holders.
     */
    public static class SpanHolder {
        private final Object[] spans;

        private SpanHolder(Object[] spans) {
            this.spans = spans;
        }

        public static Object[] spansOf(SpanHolder holder) {
            return holder.getSpans();
        }

        private Object[] getSpans() {
            return spans;
        }
    }

    /**
     * Creates a span from a list of objects inside a spannable.
     *
     * <p>If a span is removed from text, other spans in the list are removed too,
     * and the SpanHolder will be removed too.</p>
     *
     * @param spannable Spannable that the span group operates
     * @param start     start
     * @param end       end
     * @param spans     Object[] includes all span
     */
    public static void setSpanGroup(@Nullable Spannable spannable, int start, int end, Object... spans) {
        // Out-of-range or empty ranges are ignored, for example start 2 with end 2, or an end past
        // the text length. Each non-null span and then the holder are set with
        // SPAN_EXCLUSIVE_EXCLUSIVE, so typing at either edge does not extend them. The holder is
        // added even when spans is null.
        if (spannable == null || start < 0 || end <= start || end > spannable.length()) {
            return;
        }

        if (spans != null) {
            for (Object span : spans) {
                if (span != null) {
                    spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        spannable.setSpan(new SpanHolder(spans), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void addSpanRemovalWatcher() {
        // Installs at most one watcher per view; later calls return at once.
        if (textWatcher != null) {
            return;
        }
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Edits flagged as internal by the base class skip the span cleanup.
                if (isInternalTextChange()) {
                    return;
                }
                Editable editable = getText();
                if (editable == null) {
                    return;
                }
                // The replaced range is [start, start + count), and a holder is removed when this
                // range overlaps it. For a holder over 3..7, deleting the character at 6 (start 6,
                // count 1, end 7) overlaps. Inserting at 3 (start 3, count 0, end 3) does not,
                // since 3 > 3 fails.
                int end = start + count;
                SpanHolder[] spanHolders = editable.getSpans(0, editable.length(), SpanHolder.class);
                if (spanHolders == null || spanHolders.length == 0) {
                    return;
                }

                // Holders are collected first and removed in a second pass, so the scan sees every
                // span position from before any removal.
                ArrayList<SpanHolder> spanToRemove = new ArrayList<>();

                for (SpanHolder holder : spanHolders) {
                    int spanStart = editable.getSpanStart(holder);
                    int spanEnd = editable.getSpanEnd(holder);
                    if (spanStart < 0 || spanEnd < 0) {
                        continue;
                    }
                    // Check the changing interval intersects with the span.
                    if (start < spanEnd && end > spanStart) {
                        spanToRemove.add(holder);
                    }
                }

                // Remove spans.
                for (SpanHolder holder : spanToRemove) {
                    Object[] spans = SpanHolder.spansOf(holder);
                    if (spans != null) {
                        for (Object span : spans) {
                            if (span != null) {
                                editable.removeSpan(span);
                            }
                        }
                    }
                    // The holder is removed last, after its group's spans.
                    editable.removeSpan(holder);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // do nothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                // do nothing
            }
        };
        addTextChangedListener(textWatcher);
    }

    /**
     * Returns true only when the caret has no selection, sits past position 0, and a holder
     * touching the character before it is removed with its group. Only spans are removed; the text
     * itself is not changed.
     */
    public boolean deleteSpanBeforeCursor() {
        Editable editable = getText();
        if (editable == null) {
            return false;
        }
        int cursor = getSelectionStart();
        if (cursor != getSelectionEnd()) {
            return false;
        }
        if (cursor <= 0) {
            return false;
        }
        // Find the span that crosses the cursor.
        // Using the object of SpanHolder.class to find matching spans.
        SpanHolder[] spanHolders = editable.getSpans(cursor - 1, cursor, SpanHolder.class);
        if (spanHolders == null || spanHolders.length == 0) {
            return false;
        }
        // A holder qualifies when it ends exactly at the caret or starts at or before the
        // character before it. For example, a holder over 3..7 with the caret at 7 matches on the
        // first test. Only the first qualifying holder is removed.
        for (SpanHolder holder : spanHolders) {
            int spanStart = editable.getSpanStart(holder);
            int cursorPos = editable.getSpanEnd(holder);

            // Check whether the span crosses the cursor.
            if (cursor == cursorPos || cursor - 1 >= spanStart) {
                Object[] spans = SpanHolder.spansOf(holder);
                if (spans != null) {
                    for (Object span : spans) {
                        if (span != null) {
                            editable.removeSpan(span);
                        }
                    }
                }
                // Remove holder also
                editable.removeSpan(holder);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // When pasting is restricted, a dialog explains why and false is returned without calling
        // the superclass, so nothing is pasted. Other menu items pass through.
        if ((id == android.R.id.paste || id == android.R.id.pasteAsPlainText)
                && SipSmsSettings.isSmsPasteRestricted()) {
            Context context = getContext();
            if (context != null) {
                PrismDialog dialog = new PrismDialog(context);
                dialog.setTitle(context.getString(R.string.zm_sip_restrictions_not_allow_sms_paste_dialog_title_935656))
                        .setMessage(context.getString(R.string.zm_sip_restrictions_not_allow_sms_paste_dialog_content_935656))
                        .setPositiveButton(context.getString(R.string.zm_btn_ok), null);
                dialog.show();
            }
            return false;
        }
        return super.onTextContextMenuItem(id);
    }
}
