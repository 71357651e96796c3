/*
 * Binds the zm_fragment_setting_pai_record layout to typed fields; its LinearLayout root holds a
 * recording button, a category container, a progress bar, a top bar and a message text. inflate
 * hands the inflated root to bind, which resolves the five children in order and constructs the
 * object only when all were found.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;


import com.belrozo.videobox.view.RoundedPrismLinearLayout;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmFragmentSettingPaiRecordBinding implements ViewBinding {

    public final ZMPrismButton btnRecording;

    public final RoundedPrismLinearLayout catAudioProfile;

    /**
     * A plain platform ProgressBar rather than a prism view, so the layout must declare
     * ProgressBar or a subclass for the cast in bind to succeed.
     */
    public final ProgressBar progressBar;

    private final LinearLayout rootView;

    public final ZMPrismDefaultTopBar topBar;

    public final ZMPrismTextView txtRecordMessage;

    public static ZmFragmentSettingPaiRecordBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmFragmentSettingPaiRecordBinding(LinearLayout rootView, ZMPrismButton btnRecording, RoundedPrismLinearLayout catAudioProfile, ProgressBar progressBar, ZMPrismDefaultTopBar topBar, ZMPrismTextView txtRecordMessage) {
        this.rootView = rootView;
        this.btnRecording = btnRecording;
        this.catAudioProfile = catAudioProfile;
        this.progressBar = progressBar;
        this.topBar = topBar;
        this.txtRecordMessage = txtRecordMessage;
    }

    public static ZmFragmentSettingPaiRecordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only for layout parameters; with attachToRoot false the call
        // returns the new root, which bind needs.
        View viewInflate = layoutInflater.inflate(R.layout.zm_fragment_setting_pai_record, viewGroup, false);
        // If attachToParent is true and viewGroup is null, addView throws.
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    public static ZmFragmentSettingPaiRecordBinding bind(View view) {
        // id tracks the lookup in progress. For example, if progressBar is absent, btnRecording
        // and catAudioProfile have already been found, id equals R.id.progressBar, and that name
        // appears in the exception.
        int id = R.id.btnRecording;
        ZMPrismButton btnRecording = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
        if (btnRecording != null) {
            id = R.id.catAudioProfile;
            RoundedPrismLinearLayout catAudioProfile = (RoundedPrismLinearLayout) ViewBindings.findChildViewById(view, id);
            if (catAudioProfile != null) {
                id = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                if (progressBar != null) {
                    id = R.id.topBar;
                    ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(view, id);
                    if (topBar != null) {
                        id = R.id.txtRecordMessage;
                        ZMPrismTextView txtRecordMessage = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                        if (txtRecordMessage != null) {
                            // Requires view to be a LinearLayout; otherwise the cast throws
                            // ClassCastException.
                            return new ZmFragmentSettingPaiRecordBinding((LinearLayout) view, btnRecording, catAudioProfile, progressBar, topBar, txtRecordMessage);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
