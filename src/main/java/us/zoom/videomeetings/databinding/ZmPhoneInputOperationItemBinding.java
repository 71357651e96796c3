/*
 * Binds the zm_phone_input_operation_item layout: a ConstraintLayout root with an
 * AppCompatImageView and a text view. The inflate overloads create the view and hand it to bind.
 * bind requires both children and throws NullPointerException naming whichever is missing first.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmPhoneInputOperationItemBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView imageOpt;

    /**
     * Private; getRoot returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView txtOptDesc;

    @NonNull
    public static ZmPhoneInputOperationItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmPhoneInputOperationItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.imageOpt = appCompatImageView;
        this.txtOptDesc = textView;
    }

    @NonNull
    public static ZmPhoneInputOperationItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Layout params are resolved against the parent, but the view is attached only by addView
        // below. A null parent with attachToParent true throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.zm_phone_input_operation_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ZmPhoneInputOperationItemBinding bind(@NonNull View view) {
        // imageOpt is looked up first and txtOptDesc second. If imageOpt is missing, txtOptDesc is
        // never searched and the message names imageOpt.
        int id = R.id.imageOpt;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView != null) {
            id = R.id.txtOptDesc;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The root is cast only after both children are found, so a wrong root type
                // surfaces as ClassCastException here rather than earlier.
                return new ZmPhoneInputOperationItemBinding((ConstraintLayout) view, appCompatImageView, textView);
            }
        }
        // Reached when a lookup returned null. id holds that lookup's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
