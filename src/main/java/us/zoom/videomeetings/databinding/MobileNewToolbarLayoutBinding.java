/*
 * Binds the mobile_new_toolbar_layout layout, a LinearLayout root with one required ComposeView.
 * The inflate overloads inflate the resource and call bind, which finds the ComposeView or throws
 * naming its ID, then builds the binding.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;


import us.zoom.videomeetings.R;

public final class MobileNewToolbarLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ComposeView composeToolbarView;

    private MobileNewToolbarLayoutBinding(@NonNull LinearLayout rootView,
                                          @NonNull ComposeView composeToolbarView) {
        this.rootView = rootView;
        this.composeToolbarView = composeToolbarView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MobileNewToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MobileNewToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so layout params come from parent; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.mobile_new_toolbar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MobileNewToolbarLayoutBinding bind(@NonNull View rootView) {
        // With a single child there is no labeled block; a failed lookup throws at once.
        int id = R.id.composeToolbarView;
        ComposeView composeToolbarView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
        if (composeToolbarView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast after the lookup, so a non-LinearLayout root throws ClassCastException
        // only once the ComposeView was found.
        return new MobileNewToolbarLayoutBinding((LinearLayout) rootView, composeToolbarView);
    }
}
