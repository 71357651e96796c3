/*
 * Binds an error tip layout that is inflated directly into a parent supplied by the caller.
 * inflate adds the layout's content to that parent, and bind then finds the refresh button, tip
 * image and error text among the parent's descendants. The parent itself becomes the root returned
 * by getRoot.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;


import us.zoom.videomeetings.R;

public final class ZmMeetingwbErrorTipLayoutBinding implements ViewBinding {
    public final Button btnRefresh;
    public final AppCompatImageView ivTip;
    private final View rootView;
    public final TextView tvErrorTip;

    public static ZmMeetingwbErrorTipLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A parent is mandatory because the layout is attached to it and the parent is what gets
        // bound; null fails at once with the message parent.
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to a non-null root, so the content lands inside
        // viewGroup; the returned view is not used, and viewGroup is bound instead.
        layoutInflater.inflate(R.layout.zm_meetingwb_error_tip_layout, viewGroup);
        return bind(viewGroup);
    }

    private ZmMeetingwbErrorTipLayoutBinding(View view, Button button, AppCompatImageView appCompatImageView, TextView textView) {
        this.rootView = view;
        this.btnRefresh = button;
        this.ivTip = appCompatImageView;
        this.tvErrorTip = textView;
    }

    public static ZmMeetingwbErrorTipLayoutBinding bind(View view) {
        int i = R.id.btnRefresh;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.ivTip;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
            if (appCompatImageView != null) {
                i = R.id.tvErrorTip;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    // rootView is the view passed in with no cast, so any View type is accepted as
                    // the root.
                    return new ZmMeetingwbErrorTipLayoutBinding(view, button, appCompatImageView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
