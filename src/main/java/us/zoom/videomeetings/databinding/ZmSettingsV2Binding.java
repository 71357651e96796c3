package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;


import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

/**
 * Every field is set once in the constructor and never reassigned, so the references stay tied to
 * the one tree they came from; each inflate or bind call makes a new, separate object.
 */
public final class ZmSettingsV2Binding implements ViewBinding {
    /**
     * Most rows are ZMPrismLinearLayout views and generalLayout is the one ZMPrismFrameLayout;
     * bind casts each found view to exactly these types, so changing a view's type in the layout
     * needs the matching field type here.
     */
    public final ZMPrismLinearLayout aboutLayout;
    public final ZMPrismLinearLayout accessibilityLayout;
    public final ZMPrismLinearLayout activationCodeLayout;
    public final ZMPrismLinearLayout audioLayout;
    public final ZMPrismLinearLayout btnSignout;
    public final ZMPrismLinearLayout btnSwitchAccount;
    public final ZMPrismFrameLayout generalLayout;
    public final ZMPrismLinearLayout meetingsLayout;
    public final ZMPrismLinearLayout nfcSignIpLayout;
    public final ZMPrismLinearLayout notificationsLayout;
    public final ScrollView panelOptions;
    public final ZMPrismDefaultTopBar panelTitleBar;
    public final ZMPrismLinearLayout phoneLayout;
    public final ZMPrismLinearLayout rnPreviewLayout;
    public final ZMPrismLinearLayout scanLayout;
    /**
     * Plain LinearLayout found by the id settingsLatout, so the field and the layout id must be
     * renamed together.
     */
    public final LinearLayout settingsLatout;
    public final ZMPrismLinearLayout signInLayout;
    public final ZMPrismLinearLayout teamChatLayout;
    public final ZMCommonTextView txtCopyright;
    public final ZMPrismLinearLayout videoEffectsLayout;
    /**
     * The top-level view of the inflated layout, held privately and exposed only through getRoot;
     * bind assumes it is a LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor stores them without further checks.
     */
    private ZmSettingsV2Binding(LinearLayout rootView, ZMPrismLinearLayout aboutLayout, ZMPrismLinearLayout accessibilityLayout, ZMPrismLinearLayout activationCodeLayout, ZMPrismLinearLayout audioLayout, ZMPrismLinearLayout btnSignout, ZMPrismLinearLayout btnSwitchAccount, ZMPrismFrameLayout generalLayout, ZMPrismLinearLayout meetingsLayout, ZMPrismLinearLayout nfcSignIpLayout, ZMPrismLinearLayout notificationsLayout, ScrollView panelOptions, ZMPrismDefaultTopBar panelTitleBar, ZMPrismLinearLayout phoneLayout, ZMPrismLinearLayout rnPreviewLayout, ZMPrismLinearLayout scanLayout, LinearLayout settingsLatout, ZMPrismLinearLayout signInLayout, ZMPrismLinearLayout teamChatLayout, ZMCommonTextView txtCopyright, ZMPrismLinearLayout videoEffectsLayout) {
        this.rootView = rootView;
        this.aboutLayout = aboutLayout;
        this.accessibilityLayout = accessibilityLayout;
        this.activationCodeLayout = activationCodeLayout;
        this.audioLayout = audioLayout;
        this.btnSignout = btnSignout;
        this.btnSwitchAccount = btnSwitchAccount;
        this.generalLayout = generalLayout;
        this.meetingsLayout = meetingsLayout;
        this.nfcSignIpLayout = nfcSignIpLayout;
        this.notificationsLayout = notificationsLayout;
        this.panelOptions = panelOptions;
        this.panelTitleBar = panelTitleBar;
        this.phoneLayout = phoneLayout;
        this.rnPreviewLayout = rnPreviewLayout;
        this.scanLayout = scanLayout;
        this.settingsLatout = settingsLatout;
        this.signInLayout = signInLayout;
        this.teamChatLayout = teamChatLayout;
        this.txtCopyright = txtCopyright;
        this.videoEffectsLayout = videoEffectsLayout;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout so callers can use the root without
     * casting; it is the same view that was passed to bind.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes get no container to resolve
     * against and the root is attached nowhere; the caller must add getRoot() to a hierarchy
     * itself.
     */
    public static ZmSettingsV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent must be false whenever parent is null, because the attach step calls
     * parent.addView directly.
     */
    public static ZmSettingsV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater returns the layout root itself rather than the
        // parent; a non-null parent is still used to build the root's layout parameters.
        View inflate = inflater.inflate(R.layout.zm_settings_v2, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        // Binding runs after any attach, so if a required view is missing the root has already
        // been added to parent when the exception is thrown.
        return bind(inflate);
    }

    public static ZmSettingsV2Binding bind(View rootView) {
        // id always holds the most recent id looked up; when a lookup returns null, control falls
        // out of every nested if to the throw, which then names that id. For example, if
        // aboutLayout and accessibilityLayout are found but activationCodeLayout is not, id still
        // equals R.id.activationCodeLayout when the message is built.
        int id = R.id.aboutLayout;
        // findChildViewById searches below rootView for this id; if the found view has another
        // type, the cast throws ClassCastException rather than the NullPointerException at the
        // end.
        ZMPrismLinearLayout aboutLayout = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (aboutLayout != null) {
            id = R.id.accessibilityLayout;
            ZMPrismLinearLayout accessibilityLayout = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (accessibilityLayout != null) {
                id = R.id.activationCodeLayout;
                ZMPrismLinearLayout activationCodeLayout = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (activationCodeLayout != null) {
                    id = R.id.audioLayout;
                    ZMPrismLinearLayout audioLayout = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (audioLayout != null) {
                        id = R.id.btnSignout;
                        ZMPrismLinearLayout btnSignout = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (btnSignout != null) {
                            id = R.id.btnSwitchAccount;
                            ZMPrismLinearLayout btnSwitchAccount = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (btnSwitchAccount != null) {
                                id = R.id.generalLayout;
                                ZMPrismFrameLayout generalLayout = (ZMPrismFrameLayout) ViewBindings.findChildViewById(rootView, id);
                                if (generalLayout != null) {
                                    id = R.id.meetingsLayout;
                                    ZMPrismLinearLayout meetingsLayout = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (meetingsLayout != null) {
                                        id = R.id.nfcSignIpLayout;
                                        ZMPrismLinearLayout nfcSignIpLayout = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (nfcSignIpLayout != null) {
                                            id = R.id.notificationsLayout;
                                            ZMPrismLinearLayout notificationsLayout = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (notificationsLayout != null) {
                                                id = R.id.panelOptions;
                                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                                                if (scrollView != null) {
                                                    id = R.id.panelTitleBar;
                                                    ZMPrismDefaultTopBar titleBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
                                                    if (titleBar != null) {
                                                        id = R.id.phoneLayout;
                                                        ZMPrismLinearLayout phoneLayout = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (phoneLayout != null) {
                                                            id = R.id.rnPreviewLayout;
                                                            ZMPrismLinearLayout rnPreviewLayout = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (rnPreviewLayout != null) {
                                                                id = R.id.scanLayout;
                                                                ZMPrismLinearLayout scanLayout = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (scanLayout != null) {
                                                                    id = R.id.settingsLatout;
                                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (linearLayout != null) {
                                                                        id = R.id.signInLayout;
                                                                        ZMPrismLinearLayout signInLayout = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (signInLayout != null) {
                                                                            id = R.id.teamChatLayout;
                                                                            ZMPrismLinearLayout teamChatLayout = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (teamChatLayout != null) {
                                                                                id = R.id.txtCopyright;
                                                                                ZMCommonTextView copyrightView = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (copyrightView != null) {
                                                                                    id = R.id.videoEffectsLayout;
                                                                                    ZMPrismLinearLayout videoEffectsLayout = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (videoEffectsLayout != null) {
                                                                                        // Reached only when all twenty lookups succeeded;
                                                                                        // argument order must match the constructor's
                                                                                        // parameter order, since many neighbours share the
                                                                                        // ZMPrismLinearLayout type and a swap would still
                                                                                        // compile.
                                                                                        return new ZmSettingsV2Binding((LinearLayout) rootView, aboutLayout, accessibilityLayout, activationCodeLayout, audioLayout, btnSignout, btnSwitchAccount, generalLayout, meetingsLayout, nfcSignIpLayout, notificationsLayout, scrollView, titleBar, phoneLayout, rnPreviewLayout, scanLayout, linearLayout, signInLayout, teamChatLayout, copyrightView, videoEffectsLayout);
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
                }
            }
        }
        // Reached only when some lookup returned null; the message joins a fixed prefix with the
        // full resource name of the missing id, taken from rootView's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
