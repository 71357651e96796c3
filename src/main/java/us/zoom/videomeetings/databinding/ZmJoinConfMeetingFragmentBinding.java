package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ba.a_2;
import ba.b_2;

import com.belrozo.videobox.view.ConfNumberAutoCompleteTextView;
import com.belrozo.videobox.view.VanityUrlAutoCompleteTextView;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

/**
 * Binding for the zm_join_conf_meeting_fragment layout. All seventeen child views are required,
 * including both the conference-number and vanity-URL inputs, their panels and their dropdown
 * buttons. A layout variant that leaves any of them out makes bind throw.
 */
public final class ZmJoinConfMeetingFragmentBinding implements a_2 {

    public final ImageButton btnConfNumberDropdown;

    public final ImageButton btnConfVanityUrlDropdown;

    public final ZMCommonTextView btnGotoMeetingId;

    public final ZMCommonTextView btnGotoVanityUrl;

    public final Button btnJoin;

    public final ZMCheckedTextView chkNoAudio;

    public final ZMCheckedTextView chkNoVideo;

    public final ConfNumberAutoCompleteTextView edtConfNumber;

    public final VanityUrlAutoCompleteTextView edtConfVanityUrl;

    public final EditText edtScreenName;

    private final FrameLayout rootView;

    public final LinearLayout optionNoAudio;

    public final LinearLayout optionNoVideo;

    public final ZMSettingsCategory panelActions;

    public final RelativeLayout panelConfNumber;

    public final LinearLayout panelConfVanityUrl;

    public final LinearLayout panelScreenName;

    public final ZMCommonTextView txtMsgTermsAndPrivacy;

    public static ZmJoinConfMeetingFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so the bound root is the layout's own FrameLayout. The parent only
     * supplies layout params unless attachToParent is true, and then it must be non-null.
     */
    public static ZmJoinConfMeetingFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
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
     * The constructor is private, so instances only come from bind, which has already checked that
     * every argument is non-null.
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
     * Checks run in the same order as the constructor parameters. That order decides which missing
     * view gets reported. A new view needs one more nested check and a constructor parameter.
     */
    public static ZmJoinConfMeetingFragmentBinding bind(View rootView) {
        int id = R.ViewIds.btnConfNumberDropdown;
        ImageButton btnConfNumberDropdown = (ImageButton) b_2.a(id, rootView);
        if (btnConfNumberDropdown != null) {
            id = R.ViewIds.btnConfVanityUrlDropdown;
            ImageButton btnConfVanityUrlDropdown = (ImageButton) b_2.a(id, rootView);
            if (btnConfVanityUrlDropdown != null) {
                id = R.ViewIds.btnGotoMeetingId;
                ZMCommonTextView btnGotoMeetingId = (ZMCommonTextView) b_2.a(id, rootView);
                if (btnGotoMeetingId != null) {
                    id = R.ViewIds.btnGotoVanityUrl;
                    ZMCommonTextView btnGotoVanityUrl = (ZMCommonTextView) b_2.a(id, rootView);
                    if (btnGotoVanityUrl != null) {
                        id = R.ViewIds.btnJoin;
                        Button btnJoin = (Button) b_2.a(id, rootView);
                        if (btnJoin != null) {
                            id = R.ViewIds.chkNoAudio;
                            ZMCheckedTextView chkNoAudio = (ZMCheckedTextView) b_2.a(id, rootView);
                            if (chkNoAudio != null) {
                                id = R.ViewIds.chkNoVideo;
                                ZMCheckedTextView chkNoVideo = (ZMCheckedTextView) b_2.a(id, rootView);
                                if (chkNoVideo != null) {
                                    id = R.ViewIds.edtConfNumber;
                                    // Casts to the custom text view classes throw
                                    // ClassCastException if the layout declares another view type
                                    // under that id. The null checks do not cover this.
                                    ConfNumberAutoCompleteTextView edtConfNumber = (ConfNumberAutoCompleteTextView) b_2.a(id, rootView);
                                    if (edtConfNumber != null) {
                                        id = R.ViewIds.edtConfVanityUrl;
                                        VanityUrlAutoCompleteTextView edtConfVanityUrl = (VanityUrlAutoCompleteTextView) b_2.a(id, rootView);
                                        if (edtConfVanityUrl != null) {
                                            id = R.ViewIds.edtScreenName;
                                            EditText edtScreenName = (EditText) b_2.a(id, rootView);
                                            if (edtScreenName != null) {
                                                id = R.ViewIds.optionNoAudio;
                                                LinearLayout optionNoAudio = (LinearLayout) b_2.a(id, rootView);
                                                if (optionNoAudio != null) {
                                                    id = R.ViewIds.optionNoVideo;
                                                    LinearLayout optionNoVideo = (LinearLayout) b_2.a(id, rootView);
                                                    if (optionNoVideo != null) {
                                                        id = R.ViewIds.panelActions;
                                                        ZMSettingsCategory panelActions = (ZMSettingsCategory) b_2.a(id, rootView);
                                                        if (panelActions != null) {
                                                            id = R.ViewIds.panelConfNumber;
                                                            RelativeLayout panelConfNumber = (RelativeLayout) b_2.a(id, rootView);
                                                            if (panelConfNumber != null) {
                                                                id = R.ViewIds.panelConfVanityUrl;
                                                                LinearLayout panelConfVanityUrl = (LinearLayout) b_2.a(id, rootView);
                                                                if (panelConfVanityUrl != null) {
                                                                    id = R.ViewIds.panelScreenName;
                                                                    LinearLayout panelScreenName = (LinearLayout) b_2.a(id, rootView);
                                                                    if (panelScreenName != null) {
                                                                        id = R.ViewIds.txtMsgTermsAndPrivacy;
                                                                        ZMCommonTextView txtMsgTermsAndPrivacy = (ZMCommonTextView) b_2.a(id, rootView);
                                                                        if (txtMsgTermsAndPrivacy != null) {
                                                                            // The root cast runs only after all seventeen
                                                                            // children were found. A root that is not a
                                                                            // FrameLayout throws ClassCastException here.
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
        // Example: if edtScreenName is absent, id equals R.ViewIds.edtScreenName, the nine views
        // before it were found, and optionNoAudio onward are never looked up.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
