/*
 * Gives typed access to the voicemail-transcription layout. It looks up the same two child IDs and
 * types as the translation-language binding but inflates a different layout resource. bind
 * confirms both children exist before calling the private constructor, and a missing one raises a
 * NullPointerException naming its resource.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmFragmentPbxSettingVoicemailTranscriptionBinding implements ViewBinding {

    /**
     * This ID is shared with other layouts, so the lookup finds the right view only because bind
     * searches just the tree under the view it is given.
     */
    public final RadioGroup rgLanguages;

    private final LinearLayout rootView;

    public final ZMPrismDefaultTopBar topBar;

    public static ZmFragmentPbxSettingVoicemailTranscriptionBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with false leaves the root detached and without layout params taken from a
        // parent.
        return inflate(layoutInflater, null, false);
    }

    public static ZmFragmentPbxSettingVoicemailTranscriptionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the new root; attaching is left to the
        // addView below, which needs viewGroup to be non-null.
        View root = layoutInflater.inflate(R.layout.zm_fragment_pbx_setting_voicemail_transcription, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * id tracks the current lookup, so if rgLanguages is found but topBar is not, the message
     * names topBar's resource.
     */
    public static ZmFragmentPbxSettingVoicemailTranscriptionBinding bind(View view) {
        int id = R.id.rgLanguages;
        RadioGroup rgLanguages = (RadioGroup) ViewBindings.findChildViewById(view, id);
        if (rgLanguages != null) {
            id = R.id.topBar;
            ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(view, id);
            if (topBar != null) {
                return new ZmFragmentPbxSettingVoicemailTranscriptionBinding((LinearLayout) view, rgLanguages, topBar);
            }
        }
        // Runs only after a null lookup; the root's Resources map the stored ID to its name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    private ZmFragmentPbxSettingVoicemailTranscriptionBinding(LinearLayout rootView, RadioGroup rgLanguages, ZMPrismDefaultTopBar topBar) {
        this.rootView = rootView;
        this.rgLanguages = rgLanguages;
        this.topBar = topBar;
    }
}
