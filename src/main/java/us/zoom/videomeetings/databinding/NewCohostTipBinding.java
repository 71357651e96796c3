/*
 * Binds a tip layout whose FrameLayout root holds a linear tip view with a title, a description, a
 * badge text and a button. bind resolves five child views by id in a fixed order and stops at the
 * first one missing, throwing an exception that names it. The root fills two fields: the private
 * rootView returned by getRoot, and the public tipContainer. Both therefore refer to the same
 * FrameLayout. Both inflate overloads inflate the layout detached, add it to the parent only on
 * request, then call bind.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.videomeetings.R;

public final class NewCohostTipBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ZMPrismButton btnGotIt;

    @NonNull
    public final FrameLayout tipContainer;

    @NonNull
    public final LinearLayout tipView;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvNewBadge;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public static NewCohostTipBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static NewCohostTipBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing attachToParent true with a null parent fails at addView, since the parent is
        // used directly.
        View root = inflater.inflate(R.layout.new_cohost_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private NewCohostTipBinding(
            @NonNull FrameLayout rootView,
            @NonNull ZMPrismButton btnGotIt,
            @NonNull FrameLayout tipContainer,
            @NonNull LinearLayout tipView,
            @NonNull TextView tvDesc,
            @NonNull TextView tvNewBadge,
            @NonNull TextView tvTitle
    ) {

        this.rootView = rootView;
        this.btnGotIt = btnGotIt;
        this.tipContainer = tipContainer;
        this.tipView = tipView;
        this.tvDesc = tvDesc;
        this.tvNewBadge = tvNewBadge;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static NewCohostTipBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            // Looked up first, so when several ids are absent, btn_got_it is the one reported.
            id = R.id.btn_got_it;
            ZMPrismButton btnGotIt = 
                    (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
            if (btnGotIt == null) {
                break missingId;
            }

            // The root view itself is the tip container.
            FrameLayout tipContainer = (FrameLayout) rootView;

            // The container needs no lookup, so id keeps R.id.btn_got_it until this assignment.
            // Any later failure names tip_view or an id after it.
            id = R.id.tip_view;
            LinearLayout tipView = 
                    (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tipView == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = 
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_new_badge;
            TextView tvNewBadge = 
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNewBadge == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = 
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is passed twice, as the root and as tipContainer, so changes made through
            // tipContainer act on the root that getRoot returns. A root that is not a FrameLayout
            // throws ClassCastException, both earlier at the tipContainer cast and here.
            return new NewCohostTipBinding((FrameLayout) rootView, btnGotIt,
                    tipContainer, tipView, tvDesc, tvNewBadge, tvTitle);
        }
        // id holds whichever of the five lookups failed, converted to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
