/*
 * Binds a single text view found inside a caller-supplied parent, and that parent becomes the
 * binding's root. inflate places the layout's content into the parent and then binds against the
 * parent. bind throws a NullPointerException naming the text's id if the text is absent.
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

public final class ZmZappTextStyleCenterInfoDarkViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ZMTextView zmZappSingleText;

    private ZmZappTextStyleCenterInfoDarkViewBinding(@NonNull View view, @NonNull ZMTextView zMTextView) {
        this.rootView = view;
        this.zmZappSingleText = zMTextView;
    }

    @NonNull
    public static ZmZappTextStyleCenterInfoDarkViewBinding bind(@NonNull View view) {
        // Only one lookup is made, so any failure names this id.
        int id = R.id.zm_zapp_single_text;
        ZMTextView zMTextView = (ZMTextView) ViewBindings.findChildViewById(view, id);
        if (zMTextView != null) {
            return new ZmZappTextStyleCenterInfoDarkViewBinding(view, zMTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ZmZappTextStyleCenterInfoDarkViewBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A null parent is rejected explicitly, because @NonNull is only an annotation and does
        // not guard at run time.
        if (viewGroup != null) {
            // Inflating with a non-null root attaches the content to viewGroup. That is why
            // viewGroup, and not the inflate result, is passed to bind.
            layoutInflater.inflate(R.layout.zm_zapp_text_style_center_info_dark_view, viewGroup);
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
