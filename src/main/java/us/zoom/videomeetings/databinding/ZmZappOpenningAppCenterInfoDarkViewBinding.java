/*
 * Binds an app icon and a text view that sit inside a caller-supplied parent, and that parent also
 * serves as the binding's root. inflate adds the layout's views directly into the parent and then
 * runs bind on the parent itself, so both children must be found among the parent's children. bind
 * looks up the icon first and then the text.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;


import us.zoom.uicommon.widget.view.ZMSquareImageView;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class ZmZappOpenningAppCenterInfoDarkViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ZMSquareImageView zmZappOpenningAppIcon;
    @NonNull
    public final ZMTextView zmZappOpenningAppText;

    private ZmZappOpenningAppCenterInfoDarkViewBinding(@NonNull View view, @NonNull ZMSquareImageView zMSquareImageView, @NonNull ZMTextView zMTextView) {
        this.rootView = view;
        this.zmZappOpenningAppIcon = zMSquareImageView;
        this.zmZappOpenningAppText = zMTextView;
    }

    @NonNull
    public static ZmZappOpenningAppCenterInfoDarkViewBinding bind(@NonNull View view) {
        // id tracks the lookup in progress. If the icon is missing, the text is never searched and
        // the exception names the icon's id.
        int id = R.id.zm_zapp_openning_app_icon;
        ZMSquareImageView zMSquareImageView = (ZMSquareImageView) ViewBindings.findChildViewById(view, id);
        if (zMSquareImageView != null) {
            id = R.id.zm_zapp_openning_app_text;
            ZMTextView zMTextView = (ZMTextView) ViewBindings.findChildViewById(view, id);
            if (zMTextView != null) {
                return new ZmZappOpenningAppCenterInfoDarkViewBinding(view, zMSquareImageView, zMTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ZmZappOpenningAppCenterInfoDarkViewBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // @NonNull is not enforced at run time, so a null parent is rejected here by an explicit
        // NullPointerException whose message is "parent".
        if (viewGroup != null) {
            // The two-argument inflate attaches the new views to viewGroup. That is why bind
            // receives viewGroup rather than the inflate result, which makes the returned
            // binding's root the caller's own parent.
            layoutInflater.inflate(R.layout.zm_zapp_openning_app_center_info_dark_view, viewGroup);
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
