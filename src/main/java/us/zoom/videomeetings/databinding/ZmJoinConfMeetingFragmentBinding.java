/*
 * Binds a form layout with number and vanity-URL entry panels and their dropdown buttons, a
 * screen-name field, no-audio and no-video options backed by checked text views, a join button and
 * a terms line. inflate builds the tree and passes it to bind. bind must find all seventeen named
 * children, checked one by one in field order, before it calls the private constructor. The
 * resulting object only holds references: it keeps no state beyond those final fields and never
 * reads or changes the views' contents.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;


import com.belrozo.videobox.view.ConfNumberAutoCompleteTextView;
import com.belrozo.videobox.view.VanityUrlAutoCompleteTextView;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class ZmJoinConfMeetingFragmentBinding implements ViewBinding {

    /**
     * The dropdown buttons and entry fields come in two pairs, one for conference numbers and one
     * for vanity URLs. The binding holds both pairs at once and sets no visibility itself.
     */
    public final ImageButton btnConfNumberDropdown;

    public final ImageButton btnConfVanityUrlDropdown;

    public final ZMCommonTextView btnGotoMeetingId;

    public final ZMCommonTextView btnGotoVanityUrl;

    public final Button btnJoin;

    /**
     * These fields hold only references; their checked state belongs to the view and is neither
     * read nor stored by this class.
     */
    public final ZMCheckedTextView chkNoAudio;

    public final ZMCheckedTextView chkNoVideo;

    /**
     * bind casts to this exact custom class, so the layout must declare it, or a subclass, under
     * this ID, or bind throws ClassCastException.
     */
    public final ConfNumberAutoCompleteTextView edtConfNumber;

    public final VanityUrlAutoCompleteTextView edtConfVanityUrl;

    public final EditText edtScreenName;

    /**
     * The layout's root is a FrameLayout, and getRoot returns it with that concrete type.
     */
    private final FrameLayout rootView;

    public final LinearLayout optionNoAudio;

    public final LinearLayout optionNoVideo;

    /**
     * Typed as ZMSettingsCategory, the class that serves as the root in
     * ZmItemVoicemailTopicBinding; here it is an inner child that bind must find.
     */
    public final ZMSettingsCategory panelActions;

    public final RelativeLayout panelConfNumber;

    public final LinearLayout panelConfVanityUrl;

    public final LinearLayout panelScreenName;

    public final ZMCommonTextView txtMsgTermsAndPrivacy;

    public static ZmJoinConfMeetingFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmJoinConfMeetingFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand, so attachToParent true with a null parent causes
        // a NullPointerException at addView.
        View root = inflater.inflate(R.layout.zm_join_conf_meeting_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Parameters follow bind's lookup order, with rootView first. The constructor does no checking
     * because bind has already ensured every argument is non-null.
     */
    private ZmJoinConfMeetingFragmentBinding(FrameLayout rootView, ImageButton btnConfNumberDropdown, ImageButton btnConfVanityUrlDropdown, ZMCommonTextView btnGotoMeetingId, ZMCommonTextView btnGotoVanityUrl, Button btnJoin, ZMCheckedTextView chkNoAudio, ZMCheckedTextView chkNoVideo, ConfNumberAutoCompleteTextView edtConfNumber, VanityUrlAutoCompleteTextView edtConfVanityUrl, EditText edtScreenName, LinearLayout optionNoAudio, LinearLayout optionNoVideo, ZMSettingsCategory panelActions, RelativeLayout panelConfNumber, LinearLayout panelConfVanityUrl, LinearLayout panelScreenName, ZMCommonTextView txtMsgTermsAndPrivacy) {
        this.rootView = rootView;
        this.btnConfNumberDropdown = btnConfNumberDropdown;
        this.btnConfVanityUrlDropdown = btnConfVanityUrlDropdown;
        this.btnGotoMeetingId = btnGotoMeetingId;
        this.btnGotoVanityUrl = btnGotoVanityUrl;
        this.btnJoin = btnJoin;
        this.chkNoAudio = chkNoAudio;
        this.chkNoVideo = chkNoVideo;
        this.edtConfNumber = edtConfNumber;
        this.edtConfVanityUrl = edtConfVanityUrl;
        this.edtScreenName = edtScreenName;
        this.optionNoAudio = optionNoAudio;
        this.optionNoVideo = optionNoVideo;
        this.panelActions = panelActions;
        this.panelConfNumber = panelConfNumber;
        this.panelConfVanityUrl = panelConfVanityUrl;
        this.panelScreenName = panelScreenName;
        this.txtMsgTermsAndPrivacy = txtMsgTermsAndPrivacy;
    }

    /**
     * Every lookup reuses the single id variable and overwrites it just before the search, so
     * whichever search returns null leaves its own ID for the error path. With seventeen levels of
     * nesting, the success return sits only in the innermost block.
     */
    public static ZmJoinConfMeetingFragmentBinding bind(View rootView) {
        int id = R.id.btnConfNumberDropdown;
        ImageButton btnConfNumberDropdown = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (btnConfNumberDropdown != null) {
            id = R.id.btnConfVanityUrlDropdown;
            ImageButton btnConfVanityUrlDropdown = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnConfVanityUrlDropdown != null) {
                id = R.id.btnGotoMeetingId;
                ZMCommonTextView btnGotoMeetingId = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
                if (btnGotoMeetingId != null) {
                    id = R.id.btnGotoVanityUrl;
                    ZMCommonTextView btnGotoVanityUrl = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
                    if (btnGotoVanityUrl != null) {
                        id = R.id.btnJoin;
                        Button btnJoin = (Button) ViewBindings.findChildViewById(rootView, id);
                        if (btnJoin != null) {
                            id = R.id.chkNoAudio;
                            ZMCheckedTextView chkNoAudio = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
                            if (chkNoAudio != null) {
                                id = R.id.chkNoVideo;
                                ZMCheckedTextView chkNoVideo = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
                                if (chkNoVideo != null) {
                                    id = R.id.edtConfNumber;
                                    // Casting a null result is legal in Java, so the null check
                                    // after the cast still decides between going on and the error
                                    // path.
                                    ConfNumberAutoCompleteTextView edtConfNumber = (ConfNumberAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (edtConfNumber != null) {
                                        id = R.id.edtConfVanityUrl;
                                        VanityUrlAutoCompleteTextView edtConfVanityUrl = (VanityUrlAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (edtConfVanityUrl != null) {
                                            id = R.id.edtScreenName;
                                            EditText edtScreenName = (EditText) ViewBindings.findChildViewById(rootView, id);
                                            if (edtScreenName != null) {
                                                id = R.id.optionNoAudio;
                                                LinearLayout optionNoAudio = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (optionNoAudio != null) {
                                                    id = R.id.optionNoVideo;
                                                    LinearLayout optionNoVideo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (optionNoVideo != null) {
                                                        id = R.id.panelActions;
                                                        // panelActions sits in the middle of the chain. If
                                                        // it is not found, the twelve views before it were
                                                        // found and the error names panelActions.
                                                        ZMSettingsCategory panelActions = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
                                                        if (panelActions != null) {
                                                            id = R.id.panelConfNumber;
                                                            RelativeLayout panelConfNumber = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (panelConfNumber != null) {
                                                                id = R.id.panelConfVanityUrl;
                                                                LinearLayout panelConfVanityUrl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (panelConfVanityUrl != null) {
                                                                    id = R.id.panelScreenName;
                                                                    LinearLayout panelScreenName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (panelScreenName != null) {
                                                                        id = R.id.txtMsgTermsAndPrivacy;
                                                                        ZMCommonTextView txtMsgTermsAndPrivacy = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (txtMsgTermsAndPrivacy != null) {
                                                                            // Reached only when all seventeen children exist.
                                                                            // The root is cast to FrameLayout, which throws
                                                                            // ClassCastException if the layout's top view is
                                                                            // another type.
                                                                            return new ZmJoinConfMeetingFragmentBinding((FrameLayout) rootView, btnConfNumberDropdown, btnConfVanityUrlDropdown, btnGotoMeetingId, btnGotoVanityUrl, btnJoin, chkNoAudio, chkNoVideo, edtConfNumber, edtConfVanityUrl, edtScreenName, optionNoAudio, optionNoVideo, panelActions, panelConfNumber, panelConfVanityUrl, panelScreenName, txtMsgTermsAndPrivacy);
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
            }
        }
        // Example: if edtScreenName is absent, id equals R.id.edtScreenName, the nine views
        // before it were found, and optionNoAudio onward are never looked up.
        String resourceName = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the resource name appended. For example, a missing
        // btnJoin yields the message prefix followed by the btnJoin resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
