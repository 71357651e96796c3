/*
 * Binds one phone row, R.layout.zm_contact_phone_row_item, exposing a label selector, the label's
 * text, a remove icon and the editable number under a FrameLayout root. Callers either use
 * inflate, which builds the row and may add it to a parent, or call bind on an existing row view.
 * Both paths end in the same four lookups in bind.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismEditText;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmContactPhoneRowItemBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ZMPrismLinearLayout zmPhoneItemLabelSelector;

    public final ZMPrismTextView zmPhoneItemLabelValue;

    public final ZMPrismImageView zmPhoneItemRemoveIcon;

    public final ZMPrismEditText zmPhoneItemValue;

    public static ZmContactPhoneRowItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmContactPhoneRowItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false and adding the row by hand keeps root as the row itself, which is the view
        // bind casts to FrameLayout.
        View root = layoutInflater.inflate(R.layout.zm_contact_phone_row_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ZmContactPhoneRowItemBinding(FrameLayout rootView, ZMPrismLinearLayout zmPhoneItemLabelSelector, ZMPrismTextView zmPhoneItemLabelValue, ZMPrismImageView zmPhoneItemRemoveIcon, ZMPrismEditText zmPhoneItemValue) {
        this.rootView = rootView;
        this.zmPhoneItemLabelSelector = zmPhoneItemLabelSelector;
        this.zmPhoneItemLabelValue = zmPhoneItemLabelValue;
        this.zmPhoneItemRemoveIcon = zmPhoneItemRemoveIcon;
        this.zmPhoneItemValue = zmPhoneItemValue;
    }

    /**
     * Lookups run in order: selector, label value, remove icon, then value. Each later lookup
     * happens only when every earlier one succeeded.
     */
    public static ZmContactPhoneRowItemBinding bind(View view) {
        int id = R.id.zm_phone_item_label_selector;
        ZMPrismLinearLayout zmPhoneItemLabelSelector = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
        if (zmPhoneItemLabelSelector != null) {
            id = R.id.zm_phone_item_label_value;
            ZMPrismTextView zmPhoneItemLabelValue = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
            if (zmPhoneItemLabelValue != null) {
                id = R.id.zm_phone_item_remove_icon;
                ZMPrismImageView zmPhoneItemRemoveIcon = (ZMPrismImageView) ViewBindings.findChildViewById(view, id);
                if (zmPhoneItemRemoveIcon != null) {
                    id = R.id.zm_phone_item_value;
                    ZMPrismEditText zmPhoneItemValue = (ZMPrismEditText) ViewBindings.findChildViewById(view, id);
                    if (zmPhoneItemValue != null) {
                        return new ZmContactPhoneRowItemBinding((FrameLayout) view, zmPhoneItemLabelSelector, zmPhoneItemLabelValue, zmPhoneItemRemoveIcon, zmPhoneItemValue);
                    }
                }
            }
        }
        // For example, if the selector and label are present but the remove icon is not, id is
        // zm_phone_item_remove_icon here and zm_phone_item_value was never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
