/*
 * Binds the zm_customize_compose_shortcuts layout: a LinearLayout root whose required children
 * include two image buttons, a title bar layout, title and description texts and a RecyclerView.
 * inflate creates the tree, and bind looks up eight required children by ID in order, casting each
 * to its declared class. If any child is missing, a NullPointerException names it, so a returned
 * binding has all eight fields non-null. getRoot returns the root typed as LinearLayout.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class ZmCustomizeComposeShortcutsBinding implements ViewBinding {
    public final ImageButton btnBack;
    public final FrameLayout leftButton;
    public final ImageButton moreOptionsBtn;
    public final ZMIOSStyleTitlebarLayout panelTitleBar;
    public final LinearLayout rightLinear;
    private final LinearLayout rootView;
    public final RecyclerView shortcutsRV;
    public final ZMTextView txtDescription;
    public final ZMDynTextSizeTextView txtTitle;

    /**
     * No parent: the root is not attached and gets no layout params from a container.
     */
    public static ZmCustomizeComposeShortcutsBinding inflate(LayoutInflater layoutInflater) {
        return ZmCustomizeComposeShortcutsBinding.inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup feeds layout params to the inflater. Attaching is left to the explicit addView,
     * which requires viewGroup to be non-null when attachToParent is true.
     */
    public static ZmCustomizeComposeShortcutsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.zm_customize_compose_shortcuts, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ZmCustomizeComposeShortcutsBinding.bind(view);
    }

    /**
     * Each lookup goes through ViewBindings.findChildViewById over the descendants of view. A null
     * result skips the remaining lookups and falls through to the throw.
     */
    public static ZmCustomizeComposeShortcutsBinding bind(View view) {
        int id = R.id.btnBack;
        ImageButton btnBack = (ImageButton)ViewBindings.findChildViewById(view, id);
        if (btnBack != null) {
            id = R.id.leftButton;
            FrameLayout leftButton = (FrameLayout)ViewBindings.findChildViewById(view, id);
            if (leftButton != null) {
                id = R.id.moreOptionsBtn;
                ImageButton moreOptionsBtn = (ImageButton)ViewBindings.findChildViewById(view, id);
                if (moreOptionsBtn != null) {
                    id = R.id.panelTitleBar;
                    // Cast to ZMIOSStyleTitlebarLayout. If the view with this ID is of another
                    // class, the cast throws ClassCastException before the null check runs.
                    ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout)ViewBindings.findChildViewById(view, id);
                    if (panelTitleBar != null) {
                        id = R.id.rightLinear;
                        LinearLayout rightLinear = (LinearLayout)ViewBindings.findChildViewById(view, id);
                        if (rightLinear != null) {
                            id = R.id.shortcutsRV;
                            // The RecyclerView is only located here. This class sets no adapter or
                            // layout manager on it.
                            RecyclerView shortcutsRV = (RecyclerView)ViewBindings.findChildViewById(view, id);
                            if (shortcutsRV != null) {
                                id = R.id.txtDescription;
                                ZMTextView txtDescription = (ZMTextView)ViewBindings.findChildViewById(view, id);
                                if (txtDescription != null) {
                                    id = R.id.txtTitle;
                                    ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView)ViewBindings.findChildViewById(view, id);
                                    if (txtTitle != null) {
                                        // Reached when all eight lookups succeed. The root is cast
                                        // to LinearLayout to match the field and getRoot.
                                        return new ZmCustomizeComposeShortcutsBinding((LinearLayout)view, btnBack, leftButton, moreOptionsBtn, panelTitleBar, rightLinear, shortcutsRV, txtDescription, txtTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if btnBack is found but leftButton is not, id is R.id.leftButton and the
        // message is the prefix plus that ID's package:type/entry resource name.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        throw nullPointerException;
    }

    /**
     * Private and called from bind alone, so each stored reference was null-checked first.
     */
    private ZmCustomizeComposeShortcutsBinding(LinearLayout rootView, ImageButton btnBack, FrameLayout leftButton, ImageButton moreOptionsBtn, ZMIOSStyleTitlebarLayout panelTitleBar, LinearLayout rightLinear, RecyclerView shortcutsRV, ZMTextView txtDescription, ZMDynTextSizeTextView txtTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.leftButton = leftButton;
        this.moreOptionsBtn = moreOptionsBtn;
        this.panelTitleBar = panelTitleBar;
        this.rightLinear = rightLinear;
        this.shortcutsRV = shortcutsRV;
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
    }

    /**
     * Narrows the ViewBinding root type to LinearLayout, returning the same view bind received.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
