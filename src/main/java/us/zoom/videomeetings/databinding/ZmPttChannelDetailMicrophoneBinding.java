/*
 * Wraps one inflated layout so its child views can be reached through typed fields instead of
 * repeated id lookups. inflate builds the view tree from the layout resource and hands the root to
 * bind. bind finds the five required children by id, casts each to its expected type, and passes
 * them with the root to the private constructor. A missing child stops binding with a
 * NullPointerException, so any instance that exists has every field set.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmPttChannelDetailMicrophoneBinding implements ViewBinding {
    public final View bkg1;
    public final View bkg2;
    private final ConstraintLayout rootView;
    public final AppCompatImageView micButton;
    public final FrameLayout micButtonLayout;
    public final TextView micTxt;

    /**
     * Passes no parent and does not attach, so the root is inflated without layout params from a
     * container.
     */
    public static ZmPttChannelDetailMicrophoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, so the root is added here only after inflation; parent must be
     * non-null when attachToParent is true, or addView throws.
     */
    public static ZmPttChannelDetailMicrophoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_ptt_channel_detail_microphone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ZmPttChannelDetailMicrophoneBinding(ConstraintLayout rootView, View bkg1, View bkg2, AppCompatImageView micButton, FrameLayout micButtonLayout, TextView micTxt) {
        this.rootView = rootView;
        this.bkg1 = bkg1;
        this.bkg2 = bkg2;
        this.micButton = micButton;
        this.micButtonLayout = micButtonLayout;
        this.micTxt = micTxt;
    }

    public static ZmPttChannelDetailMicrophoneBinding bind(View rootView) {
        // viewId is updated before every lookup so that it names the one that failed; if micButton
        // is absent, bkg1 and bkg2 were already found and the message gives the micButton id.
        int viewId = R.id.bkg1;
        View bkg1 = ViewBindings.findChildViewById(rootView, viewId);
        if (bkg1 != null) {
            viewId = R.id.bkg2;
            View bkg2 = ViewBindings.findChildViewById(rootView, viewId);
            if (bkg2 != null) {
                viewId = R.id.micButton;
                AppCompatImageView micButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
                if (micButton != null) {
                    viewId = R.id.micButtonLayout;
                    FrameLayout micButtonLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
                    if (micButtonLayout != null) {
                        viewId = R.id.micTxt;
                        TextView micTxt = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                        if (micTxt != null) {
                            return new ZmPttChannelDetailMicrophoneBinding((ConstraintLayout) rootView, bkg1, bkg2, micButton, micButtonLayout, micTxt);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
