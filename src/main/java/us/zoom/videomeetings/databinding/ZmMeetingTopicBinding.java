/*
 * Wraps the meeting-topic screen layout, whose root is a LinearLayout. inflate builds the view
 * tree from its layout resource and passes it to bind. bind looks up the two buttons, the topic
 * text field, the clear icon and the title view by ID and keeps them in final fields for callers.
 * bind checks the views one at a time and stops at the first one it cannot find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.videomeetings.R;

public final class ZmMeetingTopicBinding implements ViewBinding {
    public final Button btnBack;
    public final Button btnSave;
    public final EditText edtMeetingTopic;
    public final ImageView imgClear;
    private final LinearLayout rootView;
    public final ZMDynTextSizeTextView txtTitle;

    public static ZmMeetingTopicBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the root's layout attributes get no
        // parent to turn them into layout params.
        return inflate(layoutInflater, null, false);
    }

    public static ZmMeetingTopicBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout params here and attaching is done by hand below, so
        // viewGroup must be non-null when z is true.
        View inflate = layoutInflater.inflate(R.layout.zm_meeting_topic, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmMeetingTopicBinding(LinearLayout linearLayout, Button button, Button button2, EditText editText, ImageView imageView, ZMDynTextSizeTextView zMDynTextSizeTextView) {
        this.rootView = linearLayout;
        this.btnBack = button;
        this.btnSave = button2;
        this.edtMeetingTopic = editText;
        this.imgClear = imageView;
        this.txtTitle = zMDynTextSizeTextView;
    }

    public static ZmMeetingTopicBinding bind(View view) {
        // i is reassigned before every lookup, so at the throw it holds the ID of the first view
        // that came back null; for example, if btnBack is found but btnSave is not, the message
        // names btnSave.
        int i = R.id.btnBack;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.btnSave;
            Button button2 = (Button) ViewBindings.findChildViewById(view, i);
            if (button2 != null) {
                i = R.id.edtMeetingTopic;
                EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
                if (editText != null) {
                    i = R.id.imgClear;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = R.id.txtTitle;
                        ZMDynTextSizeTextView zMDynTextSizeTextView = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(view, i);
                        if (zMDynTextSizeTextView != null) {
                            // The root is cast only after all five children are found, so a root
                            // that is not a LinearLayout fails here with ClassCastException.
                            return new ZmMeetingTopicBinding((LinearLayout) view, button, button2, editText, imageView, zMDynTextSizeTextView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
