/*
 * Wraps the stream header layout, whose views carry thought-process names: two image views, a
 * content text, a title text, a stop text and an inner container inside the root LinearLayout.
 * bind looks up six children by ID in sequence, casting the root partway through, and returns a
 * binding only when all of them exist. Otherwise it throws, naming the first missing ID.
 * streamHeaderOuterContainer is not a child but the root itself.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class AreaMessageViewHeaderStreamBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView imgThoughtProcessChevron;

    public final ImageView imgThoughtProcessIcon;

    public final TextView linThoughtProcessContent;

    public final LinearLayout streamHeaderInnerContainer;

    /**
     * Same instance as rootView; it has no lookup of its own in bind.
     */
    public final LinearLayout streamHeaderOuterContainer;

    public final TextView txtThoughtProcessStop;

    public final TextView txtThoughtProcessTitle;

    public static AreaMessageViewHeaderStreamBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AreaMessageViewHeaderStreamBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is inflated detached: the parent contributes layout parameters only, and
        // addView attaches the view when z is true, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.area_message_view_header_stream, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private AreaMessageViewHeaderStreamBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, TextView textView, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.imgThoughtProcessChevron = imageView;
        this.imgThoughtProcessIcon = imageView2;
        this.linThoughtProcessContent = textView;
        this.streamHeaderInnerContainer = linearLayout2;
        this.streamHeaderOuterContainer = linearLayout3;
        this.txtThoughtProcessStop = textView2;
        this.txtThoughtProcessTitle = textView3;
    }

    public static AreaMessageViewHeaderStreamBinding bind(View view) {
        // i is updated before every lookup. For instance, if the chevron, icon and content views
        // are found but streamHeaderInnerContainer is not, the message reports
        // R.id.streamHeaderInnerContainer.
        int i = R.id.imgThoughtProcessChevron;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.imgThoughtProcessIcon;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.linThoughtProcessContent;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.streamHeaderInnerContainer;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout != null) {
                        // The root is cast here, after the inner container check and before the
                        // stop and title lookups. A root that is not a LinearLayout therefore
                        // throws ClassCastException even if those later views are missing.
                        LinearLayout linearLayout2 = (LinearLayout) view;
                        i = R.id.txtThoughtProcessStop;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.txtThoughtProcessTitle;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView3 != null) {
                                // The cast root fills two slots, rootView and
                                // streamHeaderOuterContainer, while the inner container that was
                                // found goes to streamHeaderInnerContainer.
                                return new AreaMessageViewHeaderStreamBinding(linearLayout2, imageView, imageView2, textView, linearLayout, linearLayout2, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
