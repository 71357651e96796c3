/*
 * Binds the children of the zm_sip_income_avatar layout to typed final fields. Either inflate
 * overload builds the view tree and passes its root to bind. bind finds the three required
 * children by id and throws a NullPointerException naming the first one that is absent; otherwise
 * it hands the root and children to the private constructor. Once built, the object holds fixed
 * references and does no further lookups.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmSipIncomeAvatarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View bg1;

    @NonNull
    public final View bg2;

    @NonNull
    public final ImageView content;

    @NonNull
    public static ZmSipIncomeAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmSipIncomeAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes the returned view the layout's own root, which
        // bind then casts to RelativeLayout. Passing parent still lets its layout params be built.
        // When attachToParent is true, parent must be non-null, or the addView call throws.
        View root = inflater.inflate(R.layout.zm_sip_income_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    private ZmSipIncomeAvatarBinding(@NonNull RelativeLayout rootView, @NonNull View bg1,
            @NonNull View bg2, @NonNull ImageView content) {
        this.rootView = rootView;
        this.bg1 = bg1;
        this.bg2 = bg2;
        this.content = content;
    }

    @NonNull
    public static ZmSipIncomeAvatarBinding bind(@NonNull View view) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            id = R.id.bg1;
            View bg1 = ViewBindings.findChildViewById(view, id);
            if (bg1 == null) {
                break missingId;
            }

            id = R.id.bg2;
            View bg2 = ViewBindings.findChildViewById(view, id);
            if (bg2 == null) {
                break missingId;
            }

            id = R.id.content;
            ImageView content = (ImageView) ViewBindings.findChildViewById(view, id);
            if (content == null) {
                break missingId;
            }

            return new ZmSipIncomeAvatarBinding((RelativeLayout) view, bg1, bg2, content);
        }
        // getResourceName turns the int id into its full resource name for the message. For
        // example, if bg1 is found and bg2 is absent, id still holds R.id.bg2 at the break, so the
        // message names bg2.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
