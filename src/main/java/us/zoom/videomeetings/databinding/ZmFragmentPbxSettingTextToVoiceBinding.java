package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ba.ViewBinding;
import ba.ViewBindings;

import us.zoom.prism.button.ZMPrismLoadingButton;
import us.zoom.prism.image.ZMPrismImageButton;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.text.textfield.ZMPrismTextField;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

/**
 * Typed handles for zm_fragment_pbx_setting_text_to_voice. bind builds an instance only when all
 * fifteen child views are found, so no public field is ever null.
 */
public final class ZmFragmentPbxSettingTextToVoiceBinding implements ViewBinding {

    public final ZMSettingsCategory catTextToPlay;

    public final ZMPrismLoadingButton iconToPlay;

    public final LinearLayout messagePlayLayout;

    public final TextView messageToPlayTitle;

    public final ZMPrismLinearLayout optionLanguageChooseItem;

    public final ZMPrismLinearLayout optionVoiceChooseItem;

    public final ZMPrismTextView playStatusTips;

    public final ZMPrismTextField textAreaToVoice;

    public final ZMPrismTextView txtDisconnectGreetingContent;

    public final ZMPrismTextView txtDisconnectGreetingTag;

    public final ZMPrismTextView txtVoiceContent;

    public final ZMPrismTextView txtVoiceTag;

    public final ZMPrismImageButton voiceDelete;

    public final ZMPrismImageButton voiceDown;

    public final ZMPrismImageButton voiceUp;

    /**
     * getRoot narrows ViewBinding's return type to LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * No parent is given, so no layout params come from a container and nothing is attached.
     */
    public static ZmFragmentPbxSettingTextToVoiceBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing viewGroup while attaching false lets the inflater build layout params for that
     * parent without adding the view. Attaching is left to addView below, which needs a non-null
     * viewGroup when attachToParent is true.
     */
    public static ZmFragmentPbxSettingTextToVoiceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.zm_fragment_pbx_setting_text_to_voice, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // ba.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The fifteen lookups run in field order, and the first null ends the chain. Because id is
     * updated before each lookup, on fall-through it holds the id of that first missing view. For
     * example, if both voiceDown and voiceUp are absent, the message names voiceDown and voiceUp
     * is never looked up.
     */
    public static ZmFragmentPbxSettingTextToVoiceBinding bind(View view) {
        int id = R.ViewIds.catTextToPlay;
        ZMSettingsCategory catTextToPlay = (ZMSettingsCategory) ViewBindings.a(id, view);
        if (catTextToPlay != null) {
            id = R.ViewIds.iconToPlay;
            ZMPrismLoadingButton iconToPlay = (ZMPrismLoadingButton) ViewBindings.a(id, view);
            if (iconToPlay != null) {
                id = R.ViewIds.messagePlayLayout;
                LinearLayout messagePlayLayout = (LinearLayout) ViewBindings.a(id, view);
                if (messagePlayLayout != null) {
                    id = R.ViewIds.messageToPlayTitle;
                    TextView messageToPlayTitle = (TextView) ViewBindings.a(id, view);
                    if (messageToPlayTitle != null) {
                        id = R.ViewIds.optionLanguageChooseItem;
                        ZMPrismLinearLayout optionLanguageChooseItem = (ZMPrismLinearLayout) ViewBindings.a(id, view);
                        if (optionLanguageChooseItem != null) {
                            id = R.ViewIds.optionVoiceChooseItem;
                            ZMPrismLinearLayout optionVoiceChooseItem = (ZMPrismLinearLayout) ViewBindings.a(id, view);
                            if (optionVoiceChooseItem != null) {
                                id = R.ViewIds.playStatusTips;
                                ZMPrismTextView playStatusTips = (ZMPrismTextView) ViewBindings.a(id, view);
                                if (playStatusTips != null) {
                                    id = R.ViewIds.textAreaToVoice;
                                    ZMPrismTextField textAreaToVoice = (ZMPrismTextField) ViewBindings.a(id, view);
                                    if (textAreaToVoice != null) {
                                        id = R.ViewIds.txtDisconnectGreetingContent;
                                        ZMPrismTextView txtDisconnectGreetingContent = (ZMPrismTextView) ViewBindings.a(id, view);
                                        if (txtDisconnectGreetingContent != null) {
                                            id = R.ViewIds.txtDisconnectGreetingTag;
                                            ZMPrismTextView txtDisconnectGreetingTag = (ZMPrismTextView) ViewBindings.a(id, view);
                                            if (txtDisconnectGreetingTag != null) {
                                                id = R.ViewIds.txtVoiceContent;
                                                ZMPrismTextView txtVoiceContent = (ZMPrismTextView) ViewBindings.a(id, view);
                                                if (txtVoiceContent != null) {
                                                    id = R.ViewIds.txtVoiceTag;
                                                    ZMPrismTextView txtVoiceTag = (ZMPrismTextView) ViewBindings.a(id, view);
                                                    if (txtVoiceTag != null) {
                                                        id = R.ViewIds.voiceDelete;
                                                        ZMPrismImageButton voiceDelete = (ZMPrismImageButton) ViewBindings.a(id, view);
                                                        if (voiceDelete != null) {
                                                            id = R.ViewIds.voiceDown;
                                                            ZMPrismImageButton voiceDown = (ZMPrismImageButton) ViewBindings.a(id, view);
                                                            if (voiceDown != null) {
                                                                id = R.ViewIds.voiceUp;
                                                                ZMPrismImageButton voiceUp = (ZMPrismImageButton) ViewBindings.a(id, view);
                                                                if (voiceUp != null) {
                                                                    // The root cast runs only after every lookup
                                                                    // succeeded, so a wrong root type surfaces here as
                                                                    // ClassCastException rather than as a missing-view
                                                                    // error.
                                                                    return new ZmFragmentPbxSettingTextToVoiceBinding((LinearLayout) view, catTextToPlay, iconToPlay, messagePlayLayout, messageToPlayTitle, optionLanguageChooseItem, optionVoiceChooseItem, playStatusTips, textAreaToVoice, txtDisconnectGreetingContent, txtDisconnectGreetingTag, txtVoiceContent, txtVoiceTag, voiceDelete, voiceDown, voiceUp);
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
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // For an id the resources don't contain, it throws Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Arguments are positional and several share a type: five ZMPrismTextViews, three
     * ZMPrismImageButtons and two ZMPrismLinearLayouts. Swapping two of them still compiles but
     * binds the wrong view to a field.
     */
    private ZmFragmentPbxSettingTextToVoiceBinding(LinearLayout rootView, ZMSettingsCategory catTextToPlay, ZMPrismLoadingButton iconToPlay, LinearLayout messagePlayLayout, TextView messageToPlayTitle, ZMPrismLinearLayout optionLanguageChooseItem, ZMPrismLinearLayout optionVoiceChooseItem, ZMPrismTextView playStatusTips, ZMPrismTextField textAreaToVoice, ZMPrismTextView txtDisconnectGreetingContent, ZMPrismTextView txtDisconnectGreetingTag, ZMPrismTextView txtVoiceContent, ZMPrismTextView txtVoiceTag, ZMPrismImageButton voiceDelete, ZMPrismImageButton voiceDown, ZMPrismImageButton voiceUp) {
        this.rootView = rootView;
        this.catTextToPlay = catTextToPlay;
        this.iconToPlay = iconToPlay;
        this.messagePlayLayout = messagePlayLayout;
        this.messageToPlayTitle = messageToPlayTitle;
        this.optionLanguageChooseItem = optionLanguageChooseItem;
        this.optionVoiceChooseItem = optionVoiceChooseItem;
        this.playStatusTips = playStatusTips;
        this.textAreaToVoice = textAreaToVoice;
        this.txtDisconnectGreetingContent = txtDisconnectGreetingContent;
        this.txtDisconnectGreetingTag = txtDisconnectGreetingTag;
        this.txtVoiceContent = txtVoiceContent;
        this.txtVoiceTag = txtVoiceTag;
        this.voiceDelete = voiceDelete;
        this.voiceDown = voiceDown;
        this.voiceUp = voiceUp;
    }
}
