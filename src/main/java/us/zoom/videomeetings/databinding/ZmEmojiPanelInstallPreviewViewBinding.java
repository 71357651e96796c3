/*
 * Binds the install-preview view of the emoji panel, a LinearLayout whose only looked-up child is
 * the btnStartUse TextView. The inflate overloads create the layout detached, add it to the parent
 * when asked, and then call bind. bind resolves btnStartUse and returns the binding, with
 * panelNoInstall being the root LinearLayout itself.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmEmojiPanelInstallPreviewViewBinding implements ViewBinding {
    @NonNull
    public final TextView btnStartUse;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView.
     */
    @NonNull
    public final LinearLayout panelNoInstall;

    @NonNull
    public static ZmEmojiPanelInstallPreviewViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmEmojiPanelInstallPreviewViewBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // With attachToRoot false, inflate returns the new root itself; addView needs a non-null
        // viewGroup when z is true.
        View inflate = layoutInflater.inflate(R.layout.zm_emoji_panel_install_preview_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmEmojiPanelInstallPreviewViewBinding(@NonNull LinearLayout linearLayout,
            @NonNull TextView textView, @NonNull LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.btnStartUse = textView;
        this.panelNoInstall = linearLayout2;
    }

    @NonNull
    public static ZmEmojiPanelInstallPreviewViewBinding bind(@NonNull View view) {
        int i = R.id.btnStartUse;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            // The root is cast to LinearLayout twice, once for rootView and once for
            // panelNoInstall. A root of any other type throws ClassCastException.
            return new ZmEmojiPanelInstallPreviewViewBinding((LinearLayout) view, textView, (LinearLayout) view);
        }
        // btnStartUse is the only child that can be missing here, so the message always names that
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
