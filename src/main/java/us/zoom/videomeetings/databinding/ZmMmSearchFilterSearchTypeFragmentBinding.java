/*
 * Builds a typed holder for the eleven views of the zm_mm_search_filter_search_type_fragment
 * layout. inflate turns the layout into a tree and passes its root to bind. bind looks each id up
 * in turn and calls the private constructor only when all eleven are found; the first absent id
 * ends in a NullPointerException naming it. getRoot then returns the root LinearLayout.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsLayout;
import us.zoom.videomeetings.R;

public final class ZmMmSearchFilterSearchTypeFragmentBinding implements ViewBinding {
    public final ImageButton btnBack;
    public final ImageView imgAllType;
    public final ImageView imgChat;
    public final ImageView imgSMS;
    public final LinearLayout panelAllType;
    public final LinearLayout panelChat;
    public final LinearLayout panelSMS;
    public final ZMIOSStyleTitlebarLayout panelTitleBar;
    public final ZMSettingsLayout panelTurnOnNotification;
    public final ZMDynTextSizeTextView txtTitle;
    /**
     * Declared as plain View, so bind accepts any view type under this id and does no cast for it.
     */
    public final View viewRight;
    private final LinearLayout rootView;

    public static ZmMmSearchFilterSearchTypeFragmentBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form with no parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the returned view is the layout's root. When
     * attachToParent is true, the root is added with addView, which needs a non-null parent, and
     * is then bound.
     */
    public static ZmMmSearchFilterSearchTypeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_mm_search_filter_search_type_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the root LinearLayout that bind received, typed narrower than the interface's View.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so only bind constructs an instance, and every argument is non-null by then.
     */
    private ZmMmSearchFilterSearchTypeFragmentBinding(LinearLayout rootView, ImageButton btnBack, ImageView imgAllType, ImageView imgChat, ImageView imgSMS, LinearLayout panelAllType, LinearLayout panelChat, LinearLayout panelSMS, ZMIOSStyleTitlebarLayout panelTitleBar, ZMSettingsLayout panelTurnOnNotification, ZMDynTextSizeTextView txtTitle, View viewRight) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.imgAllType = imgAllType;
        this.imgChat = imgChat;
        this.imgSMS = imgSMS;
        this.panelAllType = panelAllType;
        this.panelChat = panelChat;
        this.panelSMS = panelSMS;
        this.panelTitleBar = panelTitleBar;
        this.panelTurnOnNotification = panelTurnOnNotification;
        this.txtTitle = txtTitle;
        this.viewRight = viewRight;
    }

    /**
     * Accepts any tree that has these ids below rootView. rootView itself must be a LinearLayout,
     * or the cast in the final call throws ClassCastException after all lookups pass.
     */
    public static ZmMmSearchFilterSearchTypeFragmentBinding bind(View rootView) {
        // id is updated before each lookup, so after a failed lookup it identifies that view. For
        // example, if imgChat is absent, the lookups for imgSMS onward never run and the message
        // names imgChat.
        int id = R.id.btnBack;
        ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (btnBack != null) {
            id = R.id.imgAllType;
            ImageView imgAllType = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgAllType != null) {
                id = R.id.imgChat;
                ImageView imgChat = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imgChat != null) {
                    id = R.id.imgSMS;
                    ImageView imgSMS = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imgSMS != null) {
                        id = R.id.panelAllType;
                        LinearLayout panelAllType = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (panelAllType != null) {
                            id = R.id.panelChat;
                            LinearLayout panelChat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (panelChat != null) {
                                id = R.id.panelSMS;
                                LinearLayout panelSMS = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (panelSMS != null) {
                                    id = R.id.panelTitleBar;
                                    ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (panelTitleBar != null) {
                                        id = R.id.panelTurnOnNotification;
                                        ZMSettingsLayout panelTurnOnNotification = (ZMSettingsLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (panelTurnOnNotification != null) {
                                            id = R.id.txtTitle;
                                            ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (txtTitle != null) {
                                                id = R.id.viewRight;
                                                // No cast here, so only absence, not view type, can
                                                // make this lookup fail.
                                                View viewRight = ViewBindings.findChildViewById(rootView, id);
                                                if (viewRight != null) {
                                                    // Reached only after all eleven lookups succeed.
                                                    return new ZmMmSearchFilterSearchTypeFragmentBinding((LinearLayout) rootView, btnBack, imgAllType, imgChat, imgSMS, panelAllType, panelChat, panelSMS, panelTitleBar, panelTurnOnNotification, txtTitle, viewRight);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands the failing id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers never hold a binding with an absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
