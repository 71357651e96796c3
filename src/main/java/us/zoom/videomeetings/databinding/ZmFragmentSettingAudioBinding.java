/*
 * Binds the zm_fragment_setting_audio layout to one object whose final fields are the resolved
 * views; its LinearLayout root holds a scroll area, a banner, buttons, check images, option rows
 * and a top bar. Callers obtain it through inflate, which creates the view tree and optionally
 * attaches it, or through bind on an existing root. bind resolves thirteen children in a fixed
 * order and builds the object only once every lookup has succeeded, so all public fields are
 * non-null in any returned instance.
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
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmFragmentSettingAudioBinding implements ViewBinding {

    public final ZMPrismBannerView bannerSrtAvailable;

    public final ZMPrismButton btnDeleteAudioIso;

    public final ZMPrismButton btnUpdateAudioIso;

    /**
     * The cast in bind requires the layout to declare this child as RoundedPrismLinearLayout or a
     * subclass; any other class passes the id lookup and then throws ClassCastException.
     */
    public final RoundedPrismLinearLayout catAudioProfile;

    public final ZMPrismImageView chkAudioIso;

    public final ZMPrismImageView chkAutoNoise;

    public final ZMPrismImageView chkOriginalSound;

    public final ZMPrismLinearLayout layoutAudioIso;

    public final ZMPrismLinearLayout optionAudioIso;

    public final ZMPrismLinearLayout optionAutoNoise;

    public final ZMPrismLinearLayout optionOriginalSound;

    private final LinearLayout rootView;

    /**
     * Filled from the id sv_content, not svContent, so renaming that id in the layout means
     * changing the lookup in bind, not this field.
     */
    public final ScrollView svContent;

    public final ZMPrismDefaultTopBar topBar;

    /**
     * Passes no parent, so the root's own layout parameters from the XML are not applied and the
     * result stays detached until the caller adds it somewhere.
     */
    public static ZmFragmentSettingAudioBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Arguments are positional and several share a type (three ZMPrismImageView, four
     * ZMPrismLinearLayout, two ZMPrismButton). Swapping two of them in the call inside bind still
     * compiles but binds fields to the wrong views.
     */
    private ZmFragmentSettingAudioBinding(LinearLayout rootView, ZMPrismBannerView bannerSrtAvailable, ZMPrismButton btnDeleteAudioIso, ZMPrismButton btnUpdateAudioIso, RoundedPrismLinearLayout catAudioProfile, ZMPrismImageView chkAudioIso, ZMPrismImageView chkAutoNoise, ZMPrismImageView chkOriginalSound, ZMPrismLinearLayout layoutAudioIso, ZMPrismLinearLayout optionAudioIso, ZMPrismLinearLayout optionAutoNoise, ZMPrismLinearLayout optionOriginalSound, ScrollView svContent, ZMPrismDefaultTopBar topBar) {
        this.rootView = rootView;
        this.bannerSrtAvailable = bannerSrtAvailable;
        this.btnDeleteAudioIso = btnDeleteAudioIso;
        this.btnUpdateAudioIso = btnUpdateAudioIso;
        this.catAudioProfile = catAudioProfile;
        this.chkAudioIso = chkAudioIso;
        this.chkAutoNoise = chkAutoNoise;
        this.chkOriginalSound = chkOriginalSound;
        this.layoutAudioIso = layoutAudioIso;
        this.optionAudioIso = optionAudioIso;
        this.optionAutoNoise = optionAutoNoise;
        this.optionOriginalSound = optionOriginalSound;
        this.svContent = svContent;
        this.topBar = topBar;
    }

    public static ZmFragmentSettingAudioBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup is used here only for layout parameters. Attaching manually keeps the returned
        // view the layout root, which bind needs as its search root and cast target.
        View viewInflate = layoutInflater.inflate(R.layout.zm_fragment_setting_audio, viewGroup, false);
        // Requires a non-null viewGroup; the one-argument overload passes null with false, so it
        // never reaches addView.
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    public static ZmFragmentSettingAudioBinding bind(View view) {
        // Lookups run in alphabetical order of id name, and id always holds the one being tried.
        // If both chkAutoNoise and topBar are absent, the exception names chkAutoNoise, because
        // the nested checks stop at the first null.
        int id = R.id.bannerSrtAvailable;
        ZMPrismBannerView bannerSrtAvailable = (ZMPrismBannerView) ViewBindings.findChildViewById(view, id);
        if (bannerSrtAvailable != null) {
            id = R.id.btnDeleteAudioIso;
            ZMPrismButton btnDeleteAudioIso = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
            if (btnDeleteAudioIso != null) {
                id = R.id.btnUpdateAudioIso;
                ZMPrismButton btnUpdateAudioIso = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                if (btnUpdateAudioIso != null) {
                    id = R.id.catAudioProfile;
                    RoundedPrismLinearLayout catAudioProfile = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                    if (catAudioProfile != null) {
                        id = R.id.chkAudioIso;
                        ZMPrismImageView chkAudioIso = (ZMPrismImageView) ViewBindings.findChildViewById(view, id);
                        if (chkAudioIso != null) {
                            id = R.id.chkAutoNoise;
                            ZMPrismImageView chkAutoNoise = (ZMPrismImageView) ViewBindings.findChildViewById(view, id);
                            if (chkAutoNoise != null) {
                                id = R.id.chkOriginalSound;
                                ZMPrismImageView chkOriginalSound = (ZMPrismImageView) ViewBindings.findChildViewById(view, id);
                                if (chkOriginalSound != null) {
                                    id = R.id.layoutAudioIso;
                                    ZMPrismLinearLayout layoutAudioIso = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (layoutAudioIso != null) {
                                        id = R.id.optionAudioIso;
                                        ZMPrismLinearLayout optionAudioIso = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (optionAudioIso != null) {
                                            id = R.id.optionAutoNoise;
                                            ZMPrismLinearLayout optionAutoNoise = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                                            if (optionAutoNoise != null) {
                                                id = R.id.optionOriginalSound;
                                                ZMPrismLinearLayout optionOriginalSound = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                                                if (optionOriginalSound != null) {
                                                    id = R.id.sv_content;
                                                    ScrollView svContent = (ScrollView) ViewBindings.findChildViewById(view, id);
                                                    if (svContent != null) {
                                                        id = R.id.topBar;
                                                        ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(view, id);
                                                        if (topBar != null) {
                                                            // The view passed in must be a LinearLayout, or this
                                                            // cast throws ClassCastException after all lookups
                                                            // have already succeeded.
                                                            return new ZmFragmentSettingAudioBinding((LinearLayout) view, bannerSrtAvailable, btnDeleteAudioIso, btnUpdateAudioIso, catAudioProfile, chkAudioIso, chkAutoNoise, chkOriginalSound, layoutAudioIso, optionAudioIso, optionAutoNoise, optionOriginalSound, svContent, topBar);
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
            }
        }
        // getResourceName turns the failing integer id back into its full resource name, so the
        // message shows the id's name rather than a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
