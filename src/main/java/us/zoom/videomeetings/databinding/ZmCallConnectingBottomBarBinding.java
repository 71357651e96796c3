/*
 * Binds the call-connecting bottom bar: a LinearLayout root holding end-call and speaker buttons,
 * an inner panelBottomBar layout and a speaker divider image. bind looks up the children in field
 * order and casts the root once the two buttons are found. It builds the binding only when all
 * four children exist; otherwise it throws a NullPointerException naming the missing id.
 * ZmCallConnectingBinding calls bind on the view it finds under its own panelBottomBar id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;


import us.zoom.videomeetings.R;

public final class ZmCallConnectingBottomBarBinding implements ViewBinding {
    public final Button btnEndCall;
    public final Button btnSpeaker;
    /**
     * Same object as rootView, because bind passes the root for both.
     */
    public final LinearLayout linearLayout;
    public final LinearLayout panelBottomBar;
    private final LinearLayout rootView;
    public final ImageView speakerDivider;

    public static ZmCallConnectingBottomBarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmCallConnectingBottomBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates without attaching, so the returned view is the bar itself; the manual addView
        // below handles attaching.
        View inflate = layoutInflater.inflate(R.layout.zm_call_connecting_bottom_bar, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmCallConnectingBottomBarBinding(LinearLayout linearLayout, Button button, Button button2, LinearLayout linearLayout2, LinearLayout linearLayout3, ImageView imageView) {
        this.rootView = linearLayout;
        this.btnEndCall = button;
        this.btnSpeaker = button2;
        this.linearLayout = linearLayout2;
        this.panelBottomBar = linearLayout3;
        this.speakerDivider = imageView;
    }

    public static ZmCallConnectingBottomBarBinding bind(View view) {
        int i = R.id.btnEndCall;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btnEndCall);
        if (button != null) {
            i = R.id.btnSpeaker;
            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.btnSpeaker);
            if (button2 != null) {
                // The cast sits here, in field order after the buttons; a root that is not a
                // LinearLayout throws ClassCastException before the last two lookups.
                LinearLayout linearLayout = (LinearLayout) view;
                i = R.id.panelBottomBar;
                // When called from ZmCallConnectingBinding, the root itself has id panelBottomBar;
                // because the search skips the root, this lookup needs a second, inner view with
                // that id.
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.panelBottomBar);
                if (linearLayout2 != null) {
                    i = R.id.speakerDivider;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.speakerDivider);
                    if (imageView != null) {
                        return new ZmCallConnectingBottomBarBinding(linearLayout, button, button2, linearLayout, linearLayout2, imageView);
                    }
                }
            }
        }
        // For example, if speakerDivider is missing, i holds R.id.speakerDivider and the message
        // ends with its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
