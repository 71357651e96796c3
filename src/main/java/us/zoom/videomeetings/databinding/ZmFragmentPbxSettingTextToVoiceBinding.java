package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.prism.button.ZMPrismLoadingButton;
import us.zoom.prism.image.ZMPrismImageButton;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.text.textfield.ZMPrismTextField;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

/**
 * Gives typed access to the fifteen child views of the text-to-voice settings layout and to its
 * LinearLayout root. The children include a ZMPrismTextField, a ZMPrismLoadingButton, two
 * ZMPrismLinearLayout rows, several ZMPrismTextViews and three ZMPrismImageButtons. Both inflate
 * overloads funnel into bind. bind resolves the children in a fixed order and builds the instance
 * only when all are present; otherwise it throws a NullPointerException naming the first absent
 * ID. The fields are final and set once by the private constructor, so a built binding never holds
 * a null view and never changes which views it points to.
 */
public final class ZmFragmentPbxSettingTextToVoiceBinding implements ViewBinding {

    public final ZMSettingsCategory catTextToPlay;

    public final ZMPrismLoadingButton iconToPlay;

    public final LinearLayout messagePlayLayout;

    public final TextView messageToPlayTitle;

    /**
     * Both option rows are typed as ZMPrismLinearLayout, while messagePlayLayout is a plain
     * LinearLayout. The casts in bind must match whatever classes the layout declares for these
     * IDs.
     */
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
     * Private and returned by getRoot typed as LinearLayout; it is the view passed to bind.
     */
    private final LinearLayout rootView;

    /**
     * Passes a null parent and false, so the root is left detached and without parent-derived
     * layout params.
     */
    public static ZmFragmentPbxSettingTextToVoiceBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmFragmentPbxSettingTextToVoiceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value the new root rather than
        // viewGroup, which bind relies on to search the right tree.
        View root = layoutInflater.inflate(R.layout.zm_fragment_pbx_setting_text_to_voice, viewGroup, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true but viewGroup is null.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup is gated by the one before it, so the order of these blocks sets which missing
     * view gets reported. If the first twelve succeed but voiceDelete is absent, id was last set
     * to R.id.voiceDelete, the exception names that resource, and voiceDown and voiceUp are never
     * looked up.
     */
    public static ZmFragmentPbxSettingTextToVoiceBinding bind(View view) {
        int id = R.id.catTextToPlay;
        // The cast trusts the layout's declared type; a view with this ID but a different class
        // throws ClassCastException instead of reaching the null check.
        ZMSettingsCategory catTextToPlay = (ZMSettingsCategory) ViewBindings.findChildViewById(view, id);
        if (catTextToPlay != null) {
            id = R.id.iconToPlay;
            ZMPrismLoadingButton iconToPlay = (ZMPrismLoadingButton) ViewBindings.findChildViewById(view, id);
            if (iconToPlay != null) {
                id = R.id.messagePlayLayout;
                LinearLayout messagePlayLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (messagePlayLayout != null) {
                    id = R.id.messageToPlayTitle;
                    TextView messageToPlayTitle = (TextView) ViewBindings.findChildViewById(view, id);
                    if (messageToPlayTitle != null) {
                        id = R.id.optionLanguageChooseItem;
                        ZMPrismLinearLayout optionLanguageChooseItem = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                        if (optionLanguageChooseItem != null) {
                            id = R.id.optionVoiceChooseItem;
                            ZMPrismLinearLayout optionVoiceChooseItem = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                            if (optionVoiceChooseItem != null) {
                                id = R.id.playStatusTips;
                                ZMPrismTextView playStatusTips = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                if (playStatusTips != null) {
                                    id = R.id.textAreaToVoice;
                                    // The view must be a ZMPrismTextField or a subclass of it, or
                                    // this cast fails at runtime.
                                    ZMPrismTextField textAreaToVoice = (ZMPrismTextField) ViewBindings.findChildViewById(view, id);
                                    if (textAreaToVoice != null) {
                                        id = R.id.txtDisconnectGreetingContent;
                                        ZMPrismTextView txtDisconnectGreetingContent = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                        if (txtDisconnectGreetingContent != null) {
                                            id = R.id.txtDisconnectGreetingTag;
                                            ZMPrismTextView txtDisconnectGreetingTag = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                            if (txtDisconnectGreetingTag != null) {
                                                id = R.id.txtVoiceContent;
                                                ZMPrismTextView txtVoiceContent = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                if (txtVoiceContent != null) {
                                                    id = R.id.txtVoiceTag;
                                                    ZMPrismTextView txtVoiceTag = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                    if (txtVoiceTag != null) {
                                                        id = R.id.voiceDelete;
                                                        ZMPrismImageButton voiceDelete = (ZMPrismImageButton) ViewBindings.findChildViewById(view, id);
                                                        if (voiceDelete != null) {
                                                            id = R.id.voiceDown;
                                                            ZMPrismImageButton voiceDown = (ZMPrismImageButton) ViewBindings.findChildViewById(view, id);
                                                            if (voiceDown != null) {
                                                                id = R.id.voiceUp;
                                                                ZMPrismImageButton voiceUp = (ZMPrismImageButton) ViewBindings.findChildViewById(view, id);
                                                                if (voiceUp != null) {
                                                                    // The root is cast to LinearLayout only after all
                                                                    // fifteen children are found, so a root of another
                                                                    // type fails here rather than earlier.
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
        // Reached only when some lookup returned null; getResourceName converts the stored int ID
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Only bind calls this constructor, so a built binding never holds a null view. Six parameters
     * are ZMPrismTextView and three are ZMPrismImageButton. Their order must match the call in
     * bind, since a swap would compile and silently wire the wrong views.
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
