/*
 * Binds a tip layout whose root is a CardView, containing a linear container and a name text view,
 * into typed final fields. Both inflate overloads end in bind, which finds the container and then
 * the text by id before creating the instance. If either view is missing, bind throws a
 * NullPointerException that names the absent id. The root is exposed through getRoot and the two
 * children through public fields.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;


import us.zoom.videomeetings.R;

public final class ZmZappSidecarCtaTipBinding implements ViewBinding {
    @NonNull
    public final LinearLayout llZmSidecarLatestCta;
    @NonNull
    private final CardView rootView;
    @NonNull
    public final TextView tvZmSidecarLatestCtaName;

    @NonNull
    public static ZmZappSidecarCtaTipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // This form inflates with no parent and leaves the view detached, so the caller must add
        // getRoot() to a container itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmZappSidecarCtaTipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches the view. When attachToParent is true, the view is added
        // here instead, and viewGroup must then be non-null.
        View view = layoutInflater.inflate(R.layout.zm_zapp_sidecar_cta_tip, viewGroup, false);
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

    private ZmZappSidecarCtaTipBinding(@NonNull CardView cardView, @NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = cardView;
        this.llZmSidecarLatestCta = linearLayout;
        this.tvZmSidecarLatestCtaName = textView;
    }

    @NonNull
    public static ZmZappSidecarCtaTipBinding bind(@NonNull View view) {
        // id always matches the lookup in progress. If the container is found but the name text is
        // not, the exception names the text's id.
        int id = R.id.ll_zm_sidecar_latest_cta;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.tv_zm_sidecar_latest_cta_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The CardView cast happens only after both children are found, so a root of the
                // wrong type fails here rather than at the start.
                return new ZmZappSidecarCtaTipBinding((CardView) view, linearLayout, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
