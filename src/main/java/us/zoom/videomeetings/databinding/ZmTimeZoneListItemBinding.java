/*
 * Binds the zm_time_zone_list_item row: a selection image, a city text and a GMT text inside a
 * LinearLayout root. Either inflate creates the row and forwards it to bind, or bind is used on a
 * row already inflated. bind resolves the three children in the order imgSelect, txtCity, txtGMT
 * and throws NullPointerException naming the first one it cannot find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;


import us.zoom.videomeetings.R;

public final class ZmTimeZoneListItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatImageView imgSelect;

    public final TextView txtCity;

    public final TextView txtGMT;

    private ZmTimeZoneListItemBinding(LinearLayout rootView,
            AppCompatImageView imgSelect, TextView txtCity, TextView txtGMT) {
        this.rootView = rootView;
        this.imgSelect = imgSelect;
        this.txtCity = txtCity;
        this.txtGMT = txtGMT;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ZmTimeZoneListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmTimeZoneListItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches through the inflater, so the returned root is this row; addView
        // then attaches it if asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.zm_time_zone_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZmTimeZoneListItemBinding bind(View rootView) {
        int id;
        id = R.id.imgSelect;
        AppCompatImageView imgSelect = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgSelect != null) {
            id = R.id.txtCity;
            TextView txtCity = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCity != null) {
                id = R.id.txtGMT;
                TextView txtGMT = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (txtGMT != null) {
                    // Only reached with all three children present; the root must be a
                    // LinearLayout or the cast throws.
                    return new ZmTimeZoneListItemBinding((LinearLayout) rootView, imgSelect, txtCity,
                            txtGMT);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
