/*
 * Binds a tip layout whose root is a CardView, holding an icon and a message text, into typed
 * final fields. Both inflate overloads produce the view and pass it to bind. bind resolves the
 * icon and then the message by id before it creates the instance. The root is available through
 * getRoot and the two children through public fields set once in the private constructor.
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
import androidx.cardview.widget.CardView;


import us.zoom.videomeetings.R;

public final class ZmZeCompanionModeTipBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    @NonNull
    public final AppCompatImageView zmZeCompanionModeIcon;
    @NonNull
    public final TextView zmZeCompanionModeMessage;

    @NonNull
    public static ZmZeCompanionModeTipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // This inflates without a parent and leaves the view detached, so the caller attaches
        // getRoot() itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmZeCompanionModeTipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false, and attaching happens below only on request. A true
        // attachToParent requires a non-null viewGroup, or addView throws.
        View view = layoutInflater.inflate(R.layout.zm_ze_companion_mode_tip, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    private ZmZeCompanionModeTipBinding(@NonNull CardView cardView, @NonNull AppCompatImageView appCompatImageView, @NonNull TextView textView) {
        this.rootView = cardView;
        this.zmZeCompanionModeIcon = appCompatImageView;
        this.zmZeCompanionModeMessage = textView;
    }

    @NonNull
    public static ZmZeCompanionModeTipBinding bind(@NonNull View view) {
        // The lookups are nested, so a missing icon stops the search at once and the exception
        // names the icon's id. If the icon is found but the message is missing, it names the
        // message's id instead.
        int id = R.id.zm_ze_companion_mode_icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView != null) {
            id = R.id.zm_ze_companion_mode_message;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The root is cast to CardView only after both lookups succeed, so a wrong root
                // type surfaces as a ClassCastException here and not as a missing-view error.
                return new ZmZeCompanionModeTipBinding((CardView) view, appCompatImageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
