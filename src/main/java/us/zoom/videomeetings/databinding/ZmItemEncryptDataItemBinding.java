/*
 * Binds a list row that has a check box, an icon, a title, a subtitle, a more-info image and a
 * divider under a ConstraintLayout root. Callers either inflate a new row or bind an existing
 * view, and both paths end in bind. bind resolves all six children before it constructs the
 * binding, so a returned instance never has a null field. A missing child aborts with a
 * NullPointerException naming that child's id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmItemEncryptDataItemBinding implements ViewBinding {
    public final CheckBox checkBox;
    public final View divider;
    public final ImageView itemIcon;
    public final TextView itemSubTitle;
    public final TextView itemTitle;
    public final ImageView ivMoreInfo;
    private final ConstraintLayout rootView;

    public static ZmItemEncryptDataItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The row is inflated without attaching so that the inflater hands back the row and not the
     * parent. addView then attaches it when asked, and that call fails on a null viewGroup.
     */
    public static ZmItemEncryptDataItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.zm_item_encrypt_data_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmItemEncryptDataItemBinding(ConstraintLayout rootView, CheckBox checkBox, View divider, ImageView itemIcon, TextView itemSubTitle, TextView itemTitle, ImageView ivMoreInfo) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.divider = divider;
        this.itemIcon = itemIcon;
        this.itemSubTitle = itemSubTitle;
        this.itemTitle = itemTitle;
        this.ivMoreInfo = ivMoreInfo;
    }

    /**
     * Six lookups are nested in the order checkBox, divider, itemIcon, itemSubTitle, itemTitle,
     * ivMoreInfo. Each failure falls through to the single throw. Because id always holds the id
     * of the latest lookup, the message names the first child not found: a row missing both
     * itemIcon and ivMoreInfo reports itemIcon.
     */
    public static ZmItemEncryptDataItemBinding bind(View view) {
        int id = R.id.checkBox;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, id);
        if (checkBox != null) {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(view, id);
            if (divider != null) {
                id = R.id.itemIcon;
                ImageView itemIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                if (itemIcon != null) {
                    id = R.id.itemSubTitle;
                    TextView itemSubTitle = (TextView) ViewBindings.findChildViewById(view, id);
                    if (itemSubTitle != null) {
                        id = R.id.itemTitle;
                        TextView itemTitle = (TextView) ViewBindings.findChildViewById(view, id);
                        if (itemTitle != null) {
                            id = R.id.ivMoreInfo;
                            ImageView ivMoreInfo = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (ivMoreInfo != null) {
                                return new ZmItemEncryptDataItemBinding((ConstraintLayout) view, checkBox, divider, itemIcon, itemSubTitle, itemTitle, ivMoreInfo);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
