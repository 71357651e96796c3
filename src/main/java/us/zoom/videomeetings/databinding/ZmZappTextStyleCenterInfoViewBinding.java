/*
 * Binds a single text view placed directly into a parent view group, using that parent as the
 * root. inflate first adds the layout's content to the parent and then calls bind on the parent.
 * bind either finds the text by id or throws a NullPointerException that names it.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;


import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class ZmZappTextStyleCenterInfoViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ZMTextView zmZappSingleText;

    private ZmZappTextStyleCenterInfoViewBinding(@NonNull View view, @NonNull ZMTextView zMTextView) {
        this.rootView = view;
        this.zmZappSingleText = zMTextView;
    }

    @NonNull
    public static ZmZappTextStyleCenterInfoViewBinding bind(@NonNull View view) {
        // Since this is the only required child, it is the only id that can appear in the
        // exception message.
        int id = R.id.zm_zapp_single_text;
        ZMTextView zMTextView = (ZMTextView) ViewBindings.findChildViewById(view, id);
        if (zMTextView != null) {
            return new ZmZappTextStyleCenterInfoViewBinding(view, zMTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ZmZappTextStyleCenterInfoViewBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // This explicit check gives a null parent the message "parent" instead of failing deeper
        // inside the inflater.
        if (viewGroup != null) {
            // The two-argument inflate attaches to viewGroup, so the returned binding's root is
            // the caller's parent and not a newly created view.
            layoutInflater.inflate(R.layout.zm_zapp_text_style_center_info_view, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
