/*
 * Gives typed access to the six required children of the layout
 * R.layout.zm_mm_set_group_information. inflate builds the tree, attaches it to the parent only
 * when asked, and delegates to bind. bind looks up each child by id in order and either returns a
 * fully populated binding or throws a NullPointerException naming the first id it could not find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;


import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.emoji.ZmIMEmojiEditText;

public final class ZmMmSetGroupInformationBinding implements ViewBinding {
    public final Button btnDone;
    /**
     * The only field typed as ZmIMEmojiEditText, so bind casts the view under R.id.edtTopic to
     * that class, and a different class there fails with ClassCastException.
     */
    public final ZmIMEmojiEditText edtTopic;
    public final LinearLayout edtTopicContainer;
    public final ZMPrismDefaultTopBar topBar;
    public final ZMPrismTextView txtTopicDisplay;
    public final ZMPrismTextView txtTopicError;
    private final LinearLayout rootView;

    /**
     * Parameter order must match the call in bind. The two ZMPrismTextView arguments are display
     * then error, and swapping them would still compile.
     */
    private ZmMmSetGroupInformationBinding(LinearLayout linearLayout, Button button, ZmIMEmojiEditText zmIMEmojiEditText, LinearLayout linearLayout2, ZMPrismDefaultTopBar zMPrismDefaultTopBar, ZMPrismTextView zMPrismTextView, ZMPrismTextView zMPrismTextView2) {
        this.rootView = linearLayout;
        this.btnDone = button;
        this.edtTopic = zmIMEmojiEditText;
        this.edtTopicContainer = linearLayout2;
        this.topBar = zMPrismDefaultTopBar;
        this.txtTopicDisplay = zMPrismTextView;
        this.txtTopicError = zMPrismTextView2;
    }

    public static ZmMmSetGroupInformationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup must be non-null when z is true. Inflation uses attachToRoot false, so the
     * returned view is the layout root, and addView does the attaching.
     */
    public static ZmMmSetGroupInformationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zm_mm_set_group_information, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * i is reassigned before each lookup, so after the first null the error path reports that
     * lookup's id; view itself must be a LinearLayout for the final cast.
     */
    public static ZmMmSetGroupInformationBinding bind(View view) {
        int i = R.id.btnDone;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.edtTopic;
            ZmIMEmojiEditText zmIMEmojiEditText = (ZmIMEmojiEditText) ViewBindings.findChildViewById(view, i);
            if (zmIMEmojiEditText != null) {
                i = R.id.edtTopicContainer;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = R.id.topBar;
                    ZMPrismDefaultTopBar zMPrismDefaultTopBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(view, i);
                    if (zMPrismDefaultTopBar != null) {
                        i = R.id.txtTopicDisplay;
                        ZMPrismTextView zMPrismTextView = (ZMPrismTextView) ViewBindings.findChildViewById(view, i);
                        if (zMPrismTextView != null) {
                            i = R.id.txtTopicError;
                            ZMPrismTextView zMPrismTextView2 = (ZMPrismTextView) ViewBindings.findChildViewById(view, i);
                            if (zMPrismTextView2 != null) {
                                return new ZmMmSetGroupInformationBinding((LinearLayout) view, button, zmIMEmojiEditText, linearLayout, zMPrismDefaultTopBar, zMPrismTextView, zMPrismTextView2);
                            }
                        }
                    }
                }
            }
        }
        // For example, if btnDone and edtTopic resolve but edtTopicContainer does not, the
        // exception message ends with the resource name of R.id.edtTopicContainer.
        String resourceName = view.getResources().getResourceName(i);
        StringBuilder stringBuilder = new StringBuilder("Missing required view with ID: ");
        stringBuilder.append(resourceName);
        throw new NullPointerException(stringBuilder.toString());
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
