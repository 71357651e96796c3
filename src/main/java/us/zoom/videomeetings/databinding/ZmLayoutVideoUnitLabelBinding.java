/*
 * Inflates or wraps a label layout whose root is a LinearLayout and exposes eleven of its child
 * views as public final fields. Both inflate overloads end in bind, which looks up every child by
 * id in a fixed order before it calls the private constructor, so a returned binding never holds a
 * null field. The first lookup that fails stops the sequence and becomes a NullPointerException
 * naming that resource. An instance holds nothing beyond the view references captured when it is
 * built.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;


import com.airbnb.lottie.LottieAnimationView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmLayoutVideoUnitLabelBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which returns it with the narrowed LinearLayout
     * type so callers need no cast.
     */
    private final LinearLayout rootView;
    
    public final LottieAnimationView animAudioConnectStatus;
    
    public final ImageView deepfakeImg;
    
    public final ImageView imgAudio;
    
    public final ImageView imgAudioConnectStatus;
    
    public final ImageView imgNetwork;
    
    public final ImageView imgPin;
    
    public final ImageView imgSpotlight;
    
    public final LinearLayout smartNameTagCountStatus;
    
    public final ZMCommonTextView sntCountText;
    
    public final ZMCommonTextView txtAudioConnectStatus;
    
    public final ZMCommonTextView txtName;

    public static ZmLayoutVideoUnitLabelBinding inflate(
        LayoutInflater inflater
    ) {
        // Passes a null parent and false, so the view comes back detached and without layout
        // params from any parent.
        return inflate(inflater, null, false);
    }

    public static ZmLayoutVideoUnitLabelBinding inflate(
        LayoutInflater inflater, 
        ViewGroup parent, 
        boolean attachToParent
    ) {
        // The inflater is always told not to attach, so it returns the layout's own root instead
        // of the parent, and bind needs that root; a non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.zm_layout_video_unit_label, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so every instance comes from bind after all eleven lookups have succeeded.
     */
    private ZmLayoutVideoUnitLabelBinding(
        LinearLayout rootView, 
        LottieAnimationView animAudioConnectStatus, 
        ImageView deepfakeImg, 
        ImageView imgAudio, 
        ImageView imgAudioConnectStatus, 
        ImageView imgNetwork, 
        ImageView imgPin, 
        ImageView imgSpotlight, 
        LinearLayout smartNameTagCountStatus, 
        ZMCommonTextView sntCountText, 
        ZMCommonTextView txtAudioConnectStatus, 
        ZMCommonTextView txtName
    ) {
        this.rootView = rootView;
        this.animAudioConnectStatus = animAudioConnectStatus;
        this.deepfakeImg = deepfakeImg;
        this.imgAudio = imgAudio;
        this.imgAudioConnectStatus = imgAudioConnectStatus;
        this.imgNetwork = imgNetwork;
        this.imgPin = imgPin;
        this.imgSpotlight = imgSpotlight;
        this.smartNameTagCountStatus = smartNameTagCountStatus;
        this.sntCountText = sntCountText;
        this.txtAudioConnectStatus = txtAudioConnectStatus;
        this.txtName = txtName;
    }

    /**
     * Works on a view inflated elsewhere as well as one from inflate; the root is cast to
     * LinearLayout, so a root of another type fails with ClassCastException, but only after all
     * children were found.
     */
    public static ZmLayoutVideoUnitLabelBinding bind(View rootView) {
        // The id of the first missing child view is reported in the exception below.
        int id;
        // Each null check breaks out of this block with id still set to the lookup that failed;
        // for example, if imgPin and txtName are both missing, the break at imgPin leaves id at
        // R.id.imgPin, so only imgPin is reported.
        missingId: {
            id = R.id.animAudioConnectStatus;
            // findChildViewById searches below rootView, not rootView itself; a match of the wrong
            // type fails the cast with ClassCastException instead of being reported as missing.
            LottieAnimationView animAudioConnectStatus = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if(animAudioConnectStatus == null) {
                break missingId;
            }

            id = R.id.deepfakeImg;
            ImageView deepfakeImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if(deepfakeImg == null) {
                break missingId;
            }

            id = R.id.imgAudio;
            ImageView imgAudio = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if(imgAudio == null) {
                break missingId;
            }

            id = R.id.imgAudioConnectStatus;
            ImageView imgAudioConnectStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if(imgAudioConnectStatus == null) {
                break missingId;
            }

            id = R.id.imgNetwork;
            ImageView imgNetwork = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if(imgNetwork == null) {
                break missingId;
            }

            id = R.id.imgPin;
            ImageView imgPin = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if(imgPin == null) {
                break missingId;
            }

            id = R.id.imgSpotlight;
            ImageView imgSpotlight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if(imgSpotlight == null) {
                break missingId;
            }

            id = R.id.smartNameTagCountStatus;
            LinearLayout smartNameTagCountStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if(smartNameTagCountStatus == null) {
                break missingId;
            }

            // The resource id here is snt_count_text while the field is sntCountText, so renaming
            // it in the layout must be matched here.
            id = R.id.snt_count_text;
            ZMCommonTextView sntCountText = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if(sntCountText == null) {
                break missingId;
            }

            id = R.id.txtAudioConnectStatus;
            ZMCommonTextView txtAudioConnectStatus = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if(txtAudioConnectStatus == null) {
                break missingId;
            }

            id = R.id.txtName;
            ZMCommonTextView txtName = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if(txtName == null) {
                break missingId;
            }

            return new ZmLayoutVideoUnitLabelBinding((LinearLayout) rootView, animAudioConnectStatus, deepfakeImg, imgAudio, imgAudioConnectStatus, imgNetwork, imgPin, imgSpotlight, smartNameTagCountStatus, sntCountText, txtAudioConnectStatus, txtName);
        }
        // getResourceName gives the full package:type/entry name, so the message is readable
        // rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
