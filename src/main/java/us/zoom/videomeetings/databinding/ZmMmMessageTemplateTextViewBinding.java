/*
 * Binds a text entry layout with a ConstraintLayout root that holds an editable ZMTextAreaEditText
 * and a read-only ZMTextView. The inflate overloads both end in bind. bind requires both children
 * to be present, failing with the missing one's resource name, and otherwise exposes them as
 * public final fields.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMTextAreaEditText;

public final class ZmMmMessageTemplateTextViewBinding implements ViewBinding {
    public final ZMTextAreaEditText editText;
    private final ConstraintLayout rootView;
    public final ZMTextView textView;

    public static ZmMmMessageTemplateTextViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached to keep parent's layout params, then adds the root itself only when
     * attachToParent is true.
     */
    public static ZmMmMessageTemplateTextViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_mm_message_template_text_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmMmMessageTemplateTextViewBinding(ConstraintLayout rootView, ZMTextAreaEditText editText, ZMTextView textView) {
        this.rootView = rootView;
        this.editText = editText;
        this.textView = textView;
    }

    public static ZmMmMessageTemplateTextViewBinding bind(View rootView) {
        // edit_text is looked up first, then text_view. id tracks whichever lookup ran last, so it
        // identifies the absent view.
        int id = R.id.edit_text;
        ZMTextAreaEditText editText = (ZMTextAreaEditText) ViewBindings.findChildViewById(rootView, id);
        if (editText != null) {
            id = R.id.text_view;
            ZMTextView textView = (ZMTextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                // Both children were found. A root of any type other than ConstraintLayout fails
                // this cast.
                return new ZmMmMessageTemplateTextViewBinding((ConstraintLayout) rootView, editText, textView);
            }
        }
        // Converts the missing view's int id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
