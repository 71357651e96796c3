/*
 * Binds the zm_select_phone_number_item layout, a LinearLayout holding a name and a number text
 * view. inflate builds the view and passes it to bind, which finds both children and throws naming
 * whichever is missing first.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmSelectPhoneNumberItemBinding implements ViewBinding {
    public final ZMCommonTextView txtName;
    public final ZMCommonTextView txtNumber;
    private final LinearLayout rootView;

    public static ZmSelectPhoneNumberItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * z true adds the view to viewGroup after inflation, which requires a non-null viewGroup; z
     * false returns it detached.
     */
    public static ZmSelectPhoneNumberItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zm_select_phone_number_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmSelectPhoneNumberItemBinding(LinearLayout rootView, ZMCommonTextView txtName, ZMCommonTextView txtNumber) {
        this.rootView = rootView;
        this.txtName = txtName;
        this.txtNumber = txtNumber;
    }

    /**
     * txtName is checked before txtNumber, so when both are missing the message names txtName; i
     * moves to txtNumber only after txtName is found.
     */
    public static ZmSelectPhoneNumberItemBinding bind(View view) {
        int i = R.id.txtName;
        ZMCommonTextView nameTextView = (ZMCommonTextView) ViewBindings.findChildViewById(view, i);
        if (nameTextView != null) {
            i = R.id.txtNumber;
            ZMCommonTextView numberTextView = (ZMCommonTextView) ViewBindings.findChildViewById(view, i);
            if (numberTextView != null) {
                // The view must be a LinearLayout or this cast throws ClassCastException.
                return new ZmSelectPhoneNumberItemBinding((LinearLayout) view, nameTextView, numberTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
