/*
 * Binds the zm_fragment_setting_in_meeting_audio layout to typed fields; its LinearLayout root
 * holds a category container, three check images and three option rows. inflate builds the tree
 * and hands its root to bind. bind resolves the seven children in order and creates the object
 * only if none is absent; otherwise it throws, naming the first absent id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import com.belrozo.videobox.view.RoundedPrismLinearLayout;

import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.videomeetings.R;

public final class ZmFragmentSettingInMeetingAudioBinding implements ViewBinding {

    public final RoundedPrismLinearLayout catAudioProfile;

    public final ZMPrismImageView chkAutoNoise;

    public final ZMPrismImageView chkOriginalSound;

    public final ZMPrismImageView chkPersonalIsolation;

    public final ZMPrismLinearLayout optionNoiseRemoval;

    public final ZMPrismLinearLayout optionOriginalSound;

    public final ZMPrismLinearLayout optionPersonalIsolation;

    private final LinearLayout rootView;

    /**
     * Detached inflation: no parent is passed, so attachToParent is false and the caller has to
     * add the root to a hierarchy.
     */
    public static ZmFragmentSettingInMeetingAudioBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Three ZMPrismImageView and three ZMPrismLinearLayout parameters sit side by side, so a slip
     * in argument order in bind compiles silently and binds the wrong views.
     */
    private ZmFragmentSettingInMeetingAudioBinding(LinearLayout rootView, RoundedPrismLinearLayout catAudioProfile, ZMPrismImageView chkAutoNoise, ZMPrismImageView chkOriginalSound, ZMPrismImageView chkPersonalIsolation, ZMPrismLinearLayout optionNoiseRemoval, ZMPrismLinearLayout optionOriginalSound, ZMPrismLinearLayout optionPersonalIsolation) {
        this.rootView = rootView;
        this.catAudioProfile = catAudioProfile;
        this.chkAutoNoise = chkAutoNoise;
        this.chkOriginalSound = chkOriginalSound;
        this.chkPersonalIsolation = chkPersonalIsolation;
        this.optionNoiseRemoval = optionNoiseRemoval;
        this.optionOriginalSound = optionOriginalSound;
        this.optionPersonalIsolation = optionPersonalIsolation;
    }

    public static ZmFragmentSettingInMeetingAudioBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false makes inflate return the new root rather than viewGroup, and that
        // root is what bind must receive; the parent only serves to build layout parameters.
        View viewInflate = layoutInflater.inflate(R.layout.zm_fragment_setting_in_meeting_audio, viewGroup, false);
        // viewGroup must not be null here, or addView throws a NullPointerException.
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    public static ZmFragmentSettingInMeetingAudioBinding bind(View view) {
        // Each assignment to id comes before its lookup. When chkPersonalIsolation is the first
        // child not found, the nested checks stop there and id still equals
        // R.id.chkPersonalIsolation for the message.
        int id = R.id.catAudioProfile;
        RoundedPrismLinearLayout catAudioProfile = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(view, id);
        if (catAudioProfile != null) {
            id = R.id.chkAutoNoise;
            ZMPrismImageView chkAutoNoise = (ZMPrismImageView) ViewBindings.findChildViewById(view, id);
            if (chkAutoNoise != null) {
                id = R.id.chkOriginalSound;
                ZMPrismImageView chkOriginalSound = (ZMPrismImageView) ViewBindings.findChildViewById(view, id);
                if (chkOriginalSound != null) {
                    id = R.id.chkPersonalIsolation;
                    ZMPrismImageView chkPersonalIsolation = (ZMPrismImageView) ViewBindings.findChildViewById(view, id);
                    if (chkPersonalIsolation != null) {
                        id = R.id.optionNoiseRemoval;
                        ZMPrismLinearLayout optionNoiseRemoval = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                        if (optionNoiseRemoval != null) {
                            id = R.id.optionOriginalSound;
                            ZMPrismLinearLayout optionOriginalSound = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                            if (optionOriginalSound != null) {
                                id = R.id.optionPersonalIsolation;
                                ZMPrismLinearLayout optionPersonalIsolation = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                                if (optionPersonalIsolation != null) {
                                    // The cast assumes view is a LinearLayout; any other root type
                                    // throws ClassCastException even after all seven lookups
                                    // succeed.
                                    return new ZmFragmentSettingInMeetingAudioBinding((LinearLayout) view, catAudioProfile, chkAutoNoise, chkOriginalSound, chkPersonalIsolation, optionNoiseRemoval, optionOriginalSound, optionPersonalIsolation);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first absent child is reported; children later in the order are never looked
        // up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
