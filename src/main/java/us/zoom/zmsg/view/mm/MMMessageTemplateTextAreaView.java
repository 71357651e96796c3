/*
 * Shows a message template's text-area field as a label above an edit text, configured from a
 * TemplateTextAreaItem. bindData sets the label's visibility, the line mode, the length cap, the
 * hint and the current value. A click on the field takes a save state from the template handler
 * and asks the page's navigator to open a text-area editor with the field's data. A custom
 * accessibility delegate makes the field announce the label together with its content, or together
 * with its hint when the content is empty.
 */
package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import us.zoom.proguard.MessageItem;
import us.zoom.proguard.MessageTemplateContext;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.TemplateTextAreaItem;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMTextAreaEditText;
import us.zoom.zmsg.view.mm.template.AbsZoomMessageTemplateHandler;

public class MMMessageTemplateTextAreaView extends ConstraintLayout {

    private static final String TAG = "MMMessageTemplateTextAreaView";

    private ZMTextView textView;

    private ZMTextAreaEditText editText;

    public MMMessageTemplateTextAreaView(Context context) {
        super(context);
        initViews();
    }

    /**
     * With a null context nothing is inflated and both view fields stay null, which bindData
     * tolerates by checking each one.
     */
    private void initViews() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        View.inflate(context, R.layout.zm_mm_message_template_text_view, this);
        textView = findViewById(R.id.text_view);
        editText = findViewById(R.id.edit_text);
    }

    public MMMessageTemplateTextAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MMMessageTemplateTextAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public MMMessageTemplateTextAreaView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    public void bindData(TemplateTextAreaItem textData, MessageItem messageItem,
            MessageTemplateContext page) {
        // Final because the accessibility delegate captures it.
        final String titleStr = textData.getLabel();
        if (textView != null) {
            if (StringUtils.isEmptyOrNull(titleStr)) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText(titleStr);
            }
        }
        if (editText != null) {
            editText.setSingleLine(!textData.isMultiLine());
            // setFilters replaces any earlier filters, so a rebind leaves only the current item's
            // length cap.
            editText.setFilters(
                    new InputFilter[]{new InputFilter.LengthFilter(textData.getMaxLength())});
            // Called after setSingleLine so that this explicit count is the final line setting: 3
            // lines when multi-line, 1 otherwise.
            editText.setLines(textData.isMultiLine() ? 3 : 1);
            editText.setHint(textData.getPlaceholder());
            editText.setText(textData.getValue());
            editText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The handler is fetched at click time. Without a handler or a save state, the
                    // click opens nothing.
                    AbsZoomMessageTemplateHandler handler = page.getTemplateHandler();
                    final AbsZoomMessageTemplateHandler.SaveState saveState =
                            handler != null ? handler.saveState() : null;
                    if (saveState == null) {
                        return;
                    }
                    // The session id, message id, value and event id go through safeString; the
                    // action id, label, placeholder and input settings are passed unchanged.
                    TemplateEditTextAreaData editTextAreaData =
                            new TemplateEditTextAreaData(
                                    StringUtils.safeString(messageItem.sessionId),
                                    StringUtils.safeString(messageItem.messageId),
                                    StringUtils.safeString(textData.getValue()),
                                    StringUtils.safeString(textData.getEventId()),
                                    textData.getActionId(),
                                    textData.getLabel(),
                                    textData.getPlaceholder(),
                                    textData.isMultiLine(),
                                    textData.getInputType(),
                                    textData.getMaxLength());
                    page.getTemplateNavigator().showTextAreaEditor(editTextAreaData, saveState);
                }
            });
            // Node text becomes the label, a newline, then the content, or the hint when the
            // content is empty. For example, label "Notes", empty content and hint "Type here"
            // yield "Notes\nType here". Hint text is cleared since the node text already carries
            // the hint in that case.
            editText.setAccessibilityDelegate(new AccessibilityDelegate() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host,
                        AccessibilityNodeInfo info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    EditText editText = (EditText) host;
                    String contentStr = editText.getText().toString();
                    CharSequence hint = editText.getHint();
                    String labelStr = StringUtils.safeString(titleStr);
                    info.setText(StringUtils.isEmptyOrNull(contentStr)
                            ? labelStr + "\n" + hint : labelStr + "\n" + contentStr);
                    info.setHintText("");
                }
            });
        }
    }
}
