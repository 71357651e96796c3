/*
 * Binds an icon and a text view placed directly into a parent view group that the caller owns,
 * using that parent as the root. The one inflate entry point adds the layout's content to the
 * parent and then binds against the parent. Lookups run in a fixed order, icon then text, and the
 * binding keeps only the resulting references.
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

public final class ZmZappOpenningAppCenterInfoViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ZMSquareImageView zmZappOpenningAppIcon;
    @NonNull
    public final ZMTextView zmZappOpenningAppText;

    private ZmZappOpenningAppCenterInfoViewBinding(@NonNull View view, @NonNull ZMSquareImageView zMSquareImageView, @NonNull ZMTextView zMTextView) {
        this.rootView = view;
        this.zmZappOpenningAppIcon = zMSquareImageView;
        this.zmZappOpenningAppText = zMTextView;
    }

    @NonNull
    public static ZmZappOpenningAppCenterInfoViewBinding bind(@NonNull View view) {
        // Because the lookups are nested, a missing icon stops the search at once, and id still
        // holds the icon's id when the exception is built.
        int id = R.id.zm_zapp_openning_app_icon;
        ZMSquareImageView zMSquareImageView = (ZMSquareImageView) ViewBindings.findChildViewById(view, id);
        if (zMSquareImageView != null) {
            id = R.id.zm_zapp_openning_app_text;
            ZMTextView zMTextView = (ZMTextView) ViewBindings.findChildViewById(view, id);
            if (zMTextView != null) {
                return new ZmZappOpenningAppCenterInfoViewBinding(view, zMSquareImageView, zMTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ZmZappOpenningAppCenterInfoViewBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A null parent is caught here explicitly with the message "parent", since the annotation
        // alone does not stop a null at run time.
        if (viewGroup != null) {
            // With a non-null root, this inflate call attaches the content to viewGroup. bind then
            // searches viewGroup's children, so any children the parent already had are searched
            // too.
            layoutInflater.inflate(R.layout.zm_zapp_openning_app_center_info_view, viewGroup);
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
