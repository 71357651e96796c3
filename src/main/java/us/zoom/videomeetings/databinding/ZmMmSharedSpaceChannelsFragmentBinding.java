/*
 * Holds typed references to the views of a layout rooted in a ConstraintLayout: back and close
 * buttons, a FrameLayout, a title bar, a title text, a RecyclerView and an empty-state text. Both
 * inflate methods load the layout and pass its root to bind. bind looks up the seven ids in order
 * and builds the object only when all of them exist, otherwise throwing a NullPointerException
 * that names the first missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmMmSharedSpaceChannelsFragmentBinding implements ViewBinding {
    public final ImageButton btnBack;
    public final Button btnClose;
    public final TextView emptySharedSpacesChannelsView;
    public final FrameLayout leftButton;
    public final ZMIOSStyleTitlebarLayout panelTitleBar;
    public final RecyclerView sharedSpacesChannelsRecyclerview;
    /**
     * Private and reached only through getRoot; bind casts the given view to ConstraintLayout
     * before it is stored here.
     */
    private final ConstraintLayout rootView;
    public final ZMDynTextSizeTextView txtTitle;

    private ZmMmSharedSpaceChannelsFragmentBinding(ConstraintLayout rootView,
            ImageButton btnBack, Button btnClose,
            TextView emptySharedSpacesChannelsView, FrameLayout leftButton,
            ZMIOSStyleTitlebarLayout panelTitleBar, RecyclerView sharedSpacesChannelsRecyclerview,
            ZMDynTextSizeTextView txtTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.emptySharedSpacesChannelsView = emptySharedSpacesChannelsView;
        this.leftButton = leftButton;
        this.panelTitleBar = panelTitleBar;
        this.sharedSpacesChannelsRecyclerview = sharedSpacesChannelsRecyclerview;
        this.txtTitle = txtTitle;
    }

    public static ZmMmSharedSpaceChannelsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmMmSharedSpaceChannelsFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching is always refused here and done by hand below, so bind receives the layout
        // root rather than the parent; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.zm_mm_shared_space_channels_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZmMmSharedSpaceChannelsFragmentBinding bind(View rootView) {
        int i = R.id.btnBack;
        ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, i);
        if (btnBack != null) {
            i = R.id.btnClose;
            Button btnClose = (Button) ViewBindings.findChildViewById(rootView, i);
            if (btnClose != null) {
                // Two ids in this method use underscores while their fields use camel case, so
                // renaming one in the layout means changing this lookup, not just the field.
                i = R.id.empty_shared_spaces_channels_view;
                TextView emptySharedSpacesChannelsView = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (emptySharedSpacesChannelsView != null) {
                    i = R.id.leftButton;
                    FrameLayout leftButton = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                    if (leftButton != null) {
                        i = R.id.panelTitleBar;
                        ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, i);
                        if (panelTitleBar != null) {
                            i = R.id.shared_spaces_channels_recyclerview;
                            RecyclerView sharedSpacesChannelsRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                            if (sharedSpacesChannelsRecyclerview != null) {
                                i = R.id.txtTitle;
                                ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, i);
                                if (txtTitle != null) {
                                    // Reached only when all seven lookups are non-null; this cast
                                    // throws ClassCastException if the root is not a
                                    // ConstraintLayout.
                                    return new ZmMmSharedSpaceChannelsFragmentBinding(
                                            (ConstraintLayout) rootView, btnBack, btnClose,
                                            emptySharedSpacesChannelsView, leftButton, panelTitleBar,
                                            sharedSpacesChannelsRecyclerview, txtTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the very first lookup fails, i is still R.id.btnBack, and the message
        // ends with that id's name in the form package:id/btnBack.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
