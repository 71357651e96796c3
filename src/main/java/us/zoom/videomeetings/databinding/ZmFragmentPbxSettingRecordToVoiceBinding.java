/*
 * Holds typed references to the views of the record-to-voice settings layout, so callers look each
 * view up once rather than by ID every time. Both inflate overloads end in bind. bind checks that
 * every required child exists and only then calls the private constructor, so each public field of
 * a built instance is non-null. A missing child stops construction with a NullPointerException
 * naming that child's resource. The instance keeps no state beyond these final references and the
 * root returned by getRoot.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.uicommon.widget.view.ZMSettingsLayout;
import us.zoom.videomeetings.R;

public final class ZmFragmentPbxSettingRecordToVoiceBinding implements ViewBinding {

    public final ZMSettingsCategory catRecordItem;

    public final ZMSettingsCategory catTextToPlay;

    public final TextView messageToPlayTitle;

    public final LinearLayout optionLanguageChooseItem;

    public final LinearLayout optionRecordItem;

    public final ZMPrismButton recordActionBtn;

    public final ZMPrismButton recordStatusBtn;

    public final ZMPrismTextView txtDisconnectGreetingTag;

    public final ZMPrismTextView txtFileLanguageContent;

    public final ZMPrismTextView txtRecordTimeContent;

    /**
     * Kept private and exposed through getRoot, which returns it typed as ZMSettingsLayout instead
     * of a plain View.
     */
    private final ZMSettingsLayout rootView;

    /**
     * Passes a null parent and false, so the inflated root gets no layout params from a parent and
     * stays detached until the caller adds it somewhere.
     */
    public static ZmFragmentPbxSettingRecordToVoiceBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmFragmentPbxSettingRecordToVoiceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true. With true, LayoutInflater
        // would return the parent instead of the inflated root, and bind would then search the
        // wrong view.
        View root = layoutInflater.inflate(R.layout.zm_fragment_pbx_setting_record_to_voice, viewGroup, false);
        if (attachToParent) {
            // Needs a non-null viewGroup whenever attachToParent is true; a null parent here
            // throws a NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * The return type narrows ViewBinding's View to ZMSettingsLayout, so callers can use that
     * class's API without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ZMSettingsLayout getRoot() {
        return this.rootView;
    }

    public static ZmFragmentPbxSettingRecordToVoiceBinding bind(View view) {
        // The checks are nested so the first miss falls straight through to the throw. id is
        // reassigned before each lookup, so it always holds the ID that failed. For example, if
        // catRecordItem and catTextToPlay are found but messageToPlayTitle is not, the message
        // names messageToPlayTitle's resource and the later seven lookups never run.
        int id = R.id.catRecordItem;
        // Each cast assumes the layout declares that exact view type. A view with the right ID but
        // another class fails with ClassCastException, not the NullPointerException below.
        ZMSettingsCategory catRecordItem = (ZMSettingsCategory) ViewBindings.findChildViewById(view, id);
        if (catRecordItem != null) {
            id = R.id.catTextToPlay;
            ZMSettingsCategory catTextToPlay = (ZMSettingsCategory) ViewBindings.findChildViewById(view, id);
            if (catTextToPlay != null) {
                id = R.id.messageToPlayTitle;
                TextView messageToPlayTitle = (TextView) ViewBindings.findChildViewById(view, id);
                if (messageToPlayTitle != null) {
                    id = R.id.optionLanguageChooseItem;
                    LinearLayout optionLanguageChooseItem = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (optionLanguageChooseItem != null) {
                        id = R.id.optionRecordItem;
                        LinearLayout optionRecordItem = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (optionRecordItem != null) {
                            id = R.id.recordActionBtn;
                            ZMPrismButton recordActionBtn = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                            if (recordActionBtn != null) {
                                id = R.id.recordStatusBtn;
                                ZMPrismButton recordStatusBtn = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                                if (recordStatusBtn != null) {
                                    id = R.id.txtDisconnectGreetingTag;
                                    ZMPrismTextView txtDisconnectGreetingTag = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                    if (txtDisconnectGreetingTag != null) {
                                        id = R.id.txtFileLanguageContent;
                                        ZMPrismTextView txtFileLanguageContent = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                        if (txtFileLanguageContent != null) {
                                            id = R.id.txtRecordTimeContent;
                                            ZMPrismTextView txtRecordTimeContent = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                            if (txtRecordTimeContent != null) {
                                                // The root is cast to ZMSettingsLayout only after
                                                // all ten children are found, so a root of another
                                                // type surfaces here as a ClassCastException.
                                                return new ZmFragmentPbxSettingRecordToVoiceBinding((ZMSettingsLayout) view, catRecordItem, catTextToPlay, messageToPlayTitle, optionLanguageChooseItem, optionRecordItem, recordActionBtn, recordStatusBtn, txtDisconnectGreetingTag, txtFileLanguageContent, txtRecordTimeContent);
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
        // Reached only when a lookup returned null; getResourceName turns the int ID into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Private, so bind is the only way to build an instance, which keeps every field non-null.
     * Several parameters share a type, such as the two buttons and the three ZMPrismTextViews.
     * Swapping two of them in the call from bind would still compile but would bind the wrong
     * views.
     */
    private ZmFragmentPbxSettingRecordToVoiceBinding(ZMSettingsLayout rootView, ZMSettingsCategory catRecordItem, ZMSettingsCategory catTextToPlay, TextView messageToPlayTitle, LinearLayout optionLanguageChooseItem, LinearLayout optionRecordItem, ZMPrismButton recordActionBtn, ZMPrismButton recordStatusBtn, ZMPrismTextView txtDisconnectGreetingTag, ZMPrismTextView txtFileLanguageContent, ZMPrismTextView txtRecordTimeContent) {
        this.rootView = rootView;
        this.catRecordItem = catRecordItem;
        this.catTextToPlay = catTextToPlay;
        this.messageToPlayTitle = messageToPlayTitle;
        this.optionLanguageChooseItem = optionLanguageChooseItem;
        this.optionRecordItem = optionRecordItem;
        this.recordActionBtn = recordActionBtn;
        this.recordStatusBtn = recordStatusBtn;
        this.txtDisconnectGreetingTag = txtDisconnectGreetingTag;
        this.txtFileLanguageContent = txtFileLanguageContent;
        this.txtRecordTimeContent = txtRecordTimeContent;
    }
}
