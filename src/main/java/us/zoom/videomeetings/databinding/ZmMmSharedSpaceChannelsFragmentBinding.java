package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ba.b_2;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * Holds the views of R.layout.zm_mm_shared_space_channels_fragment, whose root must be a
 * ConstraintLayout. Only bind builds it, after checking all seven child views for null.
 */
public final class ZmMmSharedSpaceChannelsFragmentBinding implements ViewBinding {
    public final ImageButton btnBack;
    public final Button btnClose;
    public final TextView emptySharedSpacesChannelsView;
    public final FrameLayout leftButton;
    public final ZMIOSStyleTitlebarLayout panelTitleBar;
    public final RecyclerView sharedSpacesChannelsRecyclerview;
    private final ConstraintLayout rootView;
    public final ZMDynTextSizeTextView txtTitle;

    /**
     * Private so that every instance has passed the null checks in bind.
     */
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

    /**
     * A null parent with attachToParent true fails at addView. Attach is false inside inflate so
     * that the returned view is this layout's root.
     */
    public static ZmMmSharedSpaceChannelsFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_mm_shared_space_channels_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All seven IDs are required, checked in order, and the first null stops the chain. i keeps
     * the ID that failed, for the message.
     */
    public static ZmMmSharedSpaceChannelsFragmentBinding bind(View rootView) {
        int i = R.ViewIds.btnBack;
        ImageButton btnBack = (ImageButton) b_2.a(i, rootView);
        if (btnBack != null) {
            i = R.ViewIds.btnClose;
            Button btnClose = (Button) b_2.a(i, rootView);
            if (btnClose != null) {
                i = R.ViewIds.empty_shared_spaces_channels_view;
                TextView emptySharedSpacesChannelsView = (TextView) b_2
                        .a(i, rootView);
                if (emptySharedSpacesChannelsView != null) {
                    i = R.ViewIds.leftButton;
                    FrameLayout leftButton = (FrameLayout) b_2.a(i, rootView);
                    if (leftButton != null) {
                        i = R.ViewIds.panelTitleBar;
                        ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) b_2.a(i,
                                rootView);
                        if (panelTitleBar != null) {
                            i = R.ViewIds.shared_spaces_channels_recyclerview;
                            RecyclerView sharedSpacesChannelsRecyclerview = (RecyclerView) b_2
                                    .a(i, rootView);
                            if (sharedSpacesChannelsRecyclerview != null) {
                                i = R.ViewIds.txtTitle;
                                ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) b_2.a(i, rootView);
                                if (txtTitle != null) {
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
        // Reached only when a lookup returned null. The resource name of i identifies the missing
        // view.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
