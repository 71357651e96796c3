/*
 * Binds the zm_phone_contact_item layout: a RelativeLayout root with a ZMCheckedTextView and three
 * text views for a contact's name, number and one more label. The inflate overloads build the row
 * and delegate to bind. bind resolves each child by id and constructs the binding only when all
 * four are found. Otherwise it throws NullPointerException naming the missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;

public final class ZmPhoneContactItemBinding implements ViewBinding {

    @NonNull
    public final ZMCheckedTextView checked;

    /**
     * Private; callers reach the root through getRoot, which returns it as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView txtContactName;

    @NonNull
    public final TextView txtContactNumber;

    @NonNull
    public final TextView txtInZoom;

    @NonNull
    public static ZmPhoneContactItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent and leaves the row unattached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * The three TextView parameters are positional: the first becomes txtContactName, the second
     * txtContactNumber, the third txtInZoom. Swapping arguments in bind would silently mix the
     * fields up.
     */
    private ZmPhoneContactItemBinding(@NonNull RelativeLayout relativeLayout, @NonNull ZMCheckedTextView checkedTextView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = relativeLayout;
        this.checked = checkedTextView;
        this.txtContactName = textView;
        this.txtContactNumber = textView2;
        this.txtInZoom = textView3;
    }

    @NonNull
    public static ZmPhoneContactItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent resolves layout params only. Attaching happens through addView, which needs a
        // non-null parent when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.zm_phone_contact_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ZmPhoneContactItemBinding bind(@NonNull View view) {
        // Lookups run in the order checked, txtContactName, txtContactNumber, txtInZoom. id tracks
        // the current one so a failure reports the first absent child.
        int id = R.id.checked;
        ZMCheckedTextView checkedTextView = (ZMCheckedTextView) ViewBindings.findChildViewById(view, id);
        if (checkedTextView != null) {
            id = R.id.txtContactName;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.txtContactNumber;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = R.id.txtInZoom;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView3 != null) {
                        // The cast to RelativeLayout happens only after all four children are
                        // found.
                        return new ZmPhoneContactItemBinding((RelativeLayout) view, checkedTextView, textView, textView2, textView3);
                    }
                }
            }
        }
        // Reached on the first null lookup, with that id's resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
