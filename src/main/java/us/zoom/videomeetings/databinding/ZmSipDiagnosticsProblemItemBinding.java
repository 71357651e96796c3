/*
 * Inflates the zm_sip_diagnostics_problem_item layout and keeps typed references to its root
 * LinearLayout, an ImageView and a TextView. Both inflate overloads call bind, which finds the two
 * children by id and returns an instance only if both exist.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmSipDiagnosticsProblemItemBinding implements ViewBinding {
    @NonNull
    public final ImageView imgSelectIssue;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvSelectIssue;

    @NonNull
    public static ZmSipDiagnosticsProblemItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmSipDiagnosticsProblemItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that the row's own root is returned for bind; a parent, when
        // given, supplies the LayoutParams type.
        View view = layoutInflater.inflate(R.layout.zm_sip_diagnostics_problem_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmSipDiagnosticsProblemItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSelectIssue, @NonNull TextView tvSelectIssue) {
        this.rootView = rootView;
        this.imgSelectIssue = imgSelectIssue;
        this.tvSelectIssue = tvSelectIssue;
    }

    @NonNull
    public static ZmSipDiagnosticsProblemItemBinding bind(@NonNull View view) {
        // imgSelect_Issue is looked up first, so if both children are missing the message names
        // imgSelect_Issue.
        int id = R.id.imgSelect_Issue;
        ImageView imgSelectIssue = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imgSelectIssue != null) {
            id = R.id.tvSelect_Issue;
            TextView tvSelectIssue = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvSelectIssue != null) {
                return new ZmSipDiagnosticsProblemItemBinding((LinearLayout) view, imgSelectIssue, tvSelectIssue);
            }
        }
        // The message holds the resource name of imgSelect_Issue or tvSelect_Issue, whichever
        // lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
