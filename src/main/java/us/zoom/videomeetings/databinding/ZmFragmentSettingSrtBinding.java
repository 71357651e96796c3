/*
 * Holds typed references to the views of the zm_fragment_setting_srt layout, so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind. bind finds eleven required
 * child views by ID and fails on the first one that is absent. It then passes them, with the
 * LinearLayout root, to the private constructor. Every field is final and set once, so an instance
 * always reflects the view tree it was built from.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;


import com.belrozo.videobox.view.RoundedPrismLinearLayout;

import us.zoom.prism.banner.ZMPrismBannerView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmFragmentSettingSrtBinding implements ViewBinding {

    public final ZMPrismBannerView bannerVideoExists;

    public final ZMPrismBannerView bannerVoiceExists;

    public final ZMPrismButton btnCreateImage;

    public final ZMPrismButton btnCreateVoice;

    public final ZMPrismButton btnDeleteImage;

    public final ZMPrismButton btnDeleteVoice;

    public final RoundedPrismLinearLayout catSrt;

    public final ZMPrismLinearLayout optionSrtVideo;

    public final ZMPrismLinearLayout optionSrtVoice;

    /**
     * Kept private and exposed only through getRoot. It is the view passed to bind itself, not a
     * child found by ID.
     */
    private final LinearLayout rootView;

    public final ScrollView svContent;

    public final ZMPrismDefaultTopBar topBar;

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere. It is the same as calling the three-argument overload with null and
     * false.
     */
    public static ZmFragmentSettingSrtBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmFragmentSettingSrtBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passes false for attachToRoot even when attachToParent is true. The parent's layout
        // params are still applied to the root, but attaching is left to the addView call below,
        // so the root is added at most once. With attachToParent true, viewGroup must be non-null
        // or addView throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.zm_fragment_setting_srt, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up each required view in a fixed order and reassigns id before every lookup. When a
     * view is missing, id therefore names the one that failed rather than the first or last in the
     * list.
     */
    public static ZmFragmentSettingSrtBinding bind(View view) {
        int id = R.id.banner_video_exists;
        ZMPrismBannerView zMPrismBannerView = (ZMPrismBannerView) ViewBindings.findChildViewById(view, id);
        // Each null check nests the next lookup, so the constructor is reached only when all
        // eleven views are non-null. Any null falls through to the throw at the end.
        if (zMPrismBannerView != null) {
            id = R.id.bannerVoiceExists;
            ZMPrismBannerView zMPrismBannerView2 = (ZMPrismBannerView) ViewBindings.findChildViewById(view, id);
            if (zMPrismBannerView2 != null) {
                id = R.id.btnCreateImage;
                ZMPrismButton zMPrismButton = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                if (zMPrismButton != null) {
                    id = R.id.btnCreateVoice;
                    ZMPrismButton zMPrismButton2 = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                    if (zMPrismButton2 != null) {
                        id = R.id.btnDeleteImage;
                        ZMPrismButton zMPrismButton3 = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                        if (zMPrismButton3 != null) {
                            id = R.id.btnDeleteVoice;
                            ZMPrismButton zMPrismButton4 = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                            if (zMPrismButton4 != null) {
                                id = R.id.catSrt;
                                RoundedPrismLinearLayout roundedPrismLinearLayout = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                                if (roundedPrismLinearLayout != null) {
                                    id = R.id.optionSrtVideo;
                                    ZMPrismLinearLayout zMPrismLinearLayout = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (zMPrismLinearLayout != null) {
                                        id = R.id.optionSrtVoice;
                                        ZMPrismLinearLayout zMPrismLinearLayout2 = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (zMPrismLinearLayout2 != null) {
                                            id = R.id.sv_content;
                                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, id);
                                            if (scrollView != null) {
                                                id = R.id.topBar;
                                                ZMPrismDefaultTopBar zMPrismDefaultTopBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(view, id);
                                                if (zMPrismDefaultTopBar != null) {
                                                    // Casts the given view itself to LinearLayout to
                                                    // serve as the root. A root of another class throws
                                                    // ClassCastException here, even though every child
                                                    // lookup succeeded.
                                                    return new ZmFragmentSettingSrtBinding((LinearLayout) view, zMPrismBannerView, zMPrismBannerView2, zMPrismButton, zMPrismButton2, zMPrismButton3, zMPrismButton4, roundedPrismLinearLayout, zMPrismLinearLayout, zMPrismLinearLayout2, scrollView, zMPrismDefaultTopBar);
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
        // Reached only when a lookup returned null, and id still holds that lookup's ID. For
        // example, if banner_video_exists is found but bannerVoiceExists is not, id is
        // R.id.bannerVoiceExists. The message then ends with the full resource name of that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Narrows the interface's View return type to LinearLayout, matching the type the root was
     * cast to in bind.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so instances come only from bind, which has already checked that every child
     * argument is non-null.
     */
    private ZmFragmentSettingSrtBinding(LinearLayout linearLayout, ZMPrismBannerView zMPrismBannerView, ZMPrismBannerView zMPrismBannerView2, ZMPrismButton zMPrismButton, ZMPrismButton zMPrismButton2, ZMPrismButton zMPrismButton3, ZMPrismButton zMPrismButton4, RoundedPrismLinearLayout roundedPrismLinearLayout, ZMPrismLinearLayout zMPrismLinearLayout, ZMPrismLinearLayout zMPrismLinearLayout2, ScrollView scrollView, ZMPrismDefaultTopBar zMPrismDefaultTopBar) {
        this.rootView = linearLayout;
        this.bannerVideoExists = zMPrismBannerView;
        this.bannerVoiceExists = zMPrismBannerView2;
        this.btnCreateImage = zMPrismButton;
        this.btnCreateVoice = zMPrismButton2;
        this.btnDeleteImage = zMPrismButton3;
        this.btnDeleteVoice = zMPrismButton4;
        this.catSrt = roundedPrismLinearLayout;
        this.optionSrtVideo = zMPrismLinearLayout;
        this.optionSrtVoice = zMPrismLinearLayout2;
        this.svContent = scrollView;
        this.topBar = zMPrismDefaultTopBar;
    }
}
