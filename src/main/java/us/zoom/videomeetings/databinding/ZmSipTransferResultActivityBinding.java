/*
 * Binds R.layout.zm_sip_transfer_result_activity, whose root is a RelativeLayout. inflate()
 * inflates it unattached and optionally adds it to a parent. bind() then requires four children,
 * ivResult, progress, tvResult and tv_timer, in that order before it constructs the instance.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmSipTransferResultActivityBinding implements ViewBinding {

    public final ImageView ivResult;

    public final ProgressBar progress;

    private final RelativeLayout rootView;

    public final TextView tvResult;

    /**
     * Looked up under R.id.tv_timer, so the field name and its id differ.
     */
    public final TextView tvTimer;

    public static ZmSipTransferResultActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmSipTransferResultActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false and adding to parent is done by hand, so parent must be non-null
        // when attachToParent is true.
        View view = inflater.inflate(R.layout.zm_sip_transfer_result_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private ZmSipTransferResultActivityBinding(RelativeLayout rootView, ImageView ivResult, ProgressBar progress, TextView tvResult, TextView tvTimer) {
        this.rootView = rootView;
        this.ivResult = ivResult;
        this.progress = progress;
        this.tvResult = tvResult;
        this.tvTimer = tvTimer;
    }

    public static ZmSipTransferResultActivityBinding bind(View rootView) {
        int id = R.id.ivResult;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.progress;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.tvResult;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    id = R.id.tv_timer;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView2 != null) {
                        // The RelativeLayout cast happens only after all four lookups pass; any
                        // other root type throws ClassCastException.
                        return new ZmSipTransferResultActivityBinding((RelativeLayout) rootView, imageView, progressBar, textView, textView2);
                    }
                }
            }
        }
        // id is whichever lookup failed first. For example, with ivResult and progress present but
        // tvResult missing, it holds R.id.tvResult and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
