package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import ba.a_2;
import ba.b_2;

import us.zoom.videomeetings.R;

/**
 * The layout is inflated straight into a given parent. rootView is that parent, not a view of the
 * layout, which is why it is typed as a plain View.
 */
public final class ZmEmojiPanelInstallViewBinding implements a_2 {
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout panelEmojiOne;

    private ZmEmojiPanelInstallViewBinding(@NonNull View view, @NonNull LinearLayout linearLayout) {
        this.rootView = view;
        this.panelEmojiOne = linearLayout;
    }

    @NonNull
    public static ZmEmojiPanelInstallViewBinding bind(@NonNull View view) {
        int i = R.ViewIds.panelEmojiOne;
        LinearLayout linearLayout = (LinearLayout) b_2.a(i, view);
        if (linearLayout != null) {
            return new ZmEmojiPanelInstallViewBinding(view, linearLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ZmEmojiPanelInstallViewBinding inflate(@NonNull LayoutInflater layoutInflater,
            @NonNull ViewGroup viewGroup) {
        // The parent is checked despite @NonNull. A null parent throws a NullPointerException with
        // the message "parent".
        if (viewGroup != null) {
            // This two-argument inflate attaches to viewGroup, so panelEmojiOne is then looked up
            // under the parent.
            layoutInflater.inflate(R.layout.zm_emoji_panel_install_view, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override // ba.a_2
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
