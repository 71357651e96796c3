/*
 * Exposes a screen's title bar, back button, title text, a right-hand view, a tab layout and a
 * ViewPager2 as typed fields. Both inflate overloads inflate the zm_join_conf layout and return
 * bind's result. bind can also be used on a view tree inflated elsewhere. It looks up the six
 * children in a fixed order and throws on the first one not found, so a returned binding holds
 * non-null references to all six.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;


import com.belrozo.videobox.navigation.ZMTabLayout;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmJoinConfBinding implements ViewBinding {

    public final ImageButton joinConfBtnBack;

    public final ZMDynTextSizeTextView joinConfTitleView;

    private final LinearLayout rootView;

    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    /**
     * Typed as plain View, so the layout may put any widget class under this ID without breaking
     * the binding.
     */
    public final View viewRight;

    public final ZMTabLayout zmJoinConfTablayout;

    public final ViewPager2 zmJoinConfViewpager2;

    public static ZmJoinConfBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmJoinConfBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that parent only contributes layout parameters. addView below then
        // attaches it on request, which requires a non-null parent.
        View root = inflater.inflate(R.layout.zm_join_conf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmJoinConfBinding(LinearLayout rootView, ImageButton joinConfBtnBack, ZMDynTextSizeTextView joinConfTitleView, ZMIOSStyleTitlebarLayout panelTitleBar, View viewRight, ZMTabLayout zmJoinConfTablayout, ViewPager2 zmJoinConfViewpager2) {
        this.rootView = rootView;
        this.joinConfBtnBack = joinConfBtnBack;
        this.joinConfTitleView = joinConfTitleView;
        this.panelTitleBar = panelTitleBar;
        this.viewRight = viewRight;
        this.zmJoinConfTablayout = zmJoinConfTablayout;
        this.zmJoinConfViewpager2 = zmJoinConfViewpager2;
    }

    public static ZmJoinConfBinding bind(View rootView) {
        // Layout IDs use snake_case while fields use camelCase, so each lookup pairs an ID with
        // its field, e.g. R.id.join_conf_btn_back with joinConfBtnBack. id tracks the current
        // lookup for the error message.
        int id = R.id.join_conf_btn_back;
        ImageButton joinConfBtnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (joinConfBtnBack != null) {
            id = R.id.join_conf_title_view;
            ZMDynTextSizeTextView joinConfTitleView = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
            if (joinConfTitleView != null) {
                id = R.id.panelTitleBar;
                ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
                if (panelTitleBar != null) {
                    id = R.id.viewRight;
                    // No cast is applied here, matching the View-typed field, so only absence, not
                    // the view's class, can make this step fail.
                    View viewRight = ViewBindings.findChildViewById(rootView, id);
                    if (viewRight != null) {
                        id = R.id.zm_join_conf_tablayout;
                        ZMTabLayout zmJoinConfTablayout = (ZMTabLayout) ViewBindings.findChildViewById(rootView, id);
                        if (zmJoinConfTablayout != null) {
                            id = R.id.zm_join_conf_viewpager2;
                            ViewPager2 zmJoinConfViewpager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                            if (zmJoinConfViewpager2 != null) {
                                // All six children were found. The root must itself be a
                                // LinearLayout or this cast throws.
                                return new ZmJoinConfBinding((LinearLayout) rootView, joinConfBtnBack, joinConfTitleView, panelTitleBar, viewRight, zmJoinConfTablayout, zmJoinConfViewpager2);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
