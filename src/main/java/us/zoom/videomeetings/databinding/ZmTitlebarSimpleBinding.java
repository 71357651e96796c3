/*
 * Binds the zm_titlebar_simple layout, a title bar whose root is a ZMIOSStyleTitlebarLayout with
 * left, center and right panels, a cancel button, an audio-switch image and a title text. inflate
 * creates the tree and calls bind. bind finds each child by id and also exposes the root a second
 * time as panelTitleBar, so getRoot() and panelTitleBar return the same object. Any missing child
 * makes bind throw instead of returning a partial binding.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmTitlebarSimpleBinding implements ViewBinding {
    private final ZMIOSStyleTitlebarLayout rootView;

    public final Button btnCancel;

    public final ImageView ivAudioSwitch;

    /**
     * Same reference as rootView; bind passes the root for both constructor arguments.
     */
    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    public final LinearLayout panelTitleCenter;

    public final FrameLayout panelTitleLeft;

    public final LinearLayout panelTitleRight;

    public final ZMDynTextSizeTextView txtTitle;

    private ZmTitlebarSimpleBinding(ZMIOSStyleTitlebarLayout rootView,
            Button btnCancel, ImageView ivAudioSwitch,
            ZMIOSStyleTitlebarLayout panelTitleBar, LinearLayout panelTitleCenter,
            FrameLayout panelTitleLeft, LinearLayout panelTitleRight,
            ZMDynTextSizeTextView txtTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.ivAudioSwitch = ivAudioSwitch;
        this.panelTitleBar = panelTitleBar;
        this.panelTitleCenter = panelTitleCenter;
        this.panelTitleLeft = panelTitleLeft;
        this.panelTitleRight = panelTitleRight;
        this.txtTitle = txtTitle;
    }

    @Override
    public ZMIOSStyleTitlebarLayout getRoot() {
        return rootView;
    }

    public static ZmTitlebarSimpleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmTitlebarSimpleBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the title bar root rather than parent; addView
        // attaches it afterwards if requested, and then parent must not be null.
        View root = inflater.inflate(R.layout.zm_titlebar_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZmTitlebarSimpleBinding bind(View rootView) {
        // id tracks the most recent lookup; if btnCancel and iv_audio_switch are found but
        // panelTitleCenter is not, id stays at R.id.panelTitleCenter and the message names that
        // view.
        int id;
        id = R.id.btnCancel;
        Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnCancel != null) {
            id = R.id.iv_audio_switch;
            ImageView ivAudioSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAudioSwitch != null) {
                // The root view itself is the title bar
                ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) rootView;
                id = R.id.panelTitleCenter;
                LinearLayout panelTitleCenter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (panelTitleCenter != null) {
                    id = R.id.panelTitleLeft;
                    FrameLayout panelTitleLeft = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (panelTitleLeft != null) {
                        id = R.id.panelTitleRight;
                        LinearLayout panelTitleRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (panelTitleRight != null) {
                            id = R.id.txtTitle;
                            ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
                            if (txtTitle != null) {
                                // The root appears twice in the arguments, as rootView and as
                                // panelTitleBar; its cast is only reached after btnCancel and
                                // ivAudioSwitch are found, and it throws ClassCastException if the
                                // root is another type.
                                return new ZmTitlebarSimpleBinding(panelTitleBar, btnCancel, ivAudioSwitch, panelTitleBar,
                                        panelTitleCenter, panelTitleLeft, panelTitleRight, txtTitle);
                            }
                        }
                    }
                }
            }
        }
        // The root cast is not a lookup, so its id can never be the one reported here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
