/*
 * Binds the PBX phone tab layout to 26 typed child views plus the root. inflate inflates the
 * layout without attaching, adds it to a parent if asked, and calls bind. bind looks up every
 * child in a fixed sequence and passes them all to the private constructor, which only assigns
 * fields. Every child is required: the first one not found stops binding with a
 * NullPointerException that names its ID. Five of the children are ViewStubs, so those fields hold
 * the stubs themselves, not the views the stubs later inflate.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.google.android.material.floatingactionbutton.FloatingActionButton;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.chip.tab.ZMPrismChipTabLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.uicommon.widget.view.ZMViewPager;
import us.zoom.videomeetings.R;
import us.zoom.zphone.zpbx.ui.PhonePBXTopBarViewInNavView;
import us.zoom.zphone.zpbx.ui.phonetab.PhoneTabBannerView;

public final class ZmFragmentPhonePbxTabNewNagBinding implements ViewBinding {
    /**
     * Found under R.id.bannerContainer and cast straight to PhoneTabBannerView, so the layout must
     * declare that exact view type under this ID or bind throws ClassCastException.
     */
    public final PhoneTabBannerView bannerContainer;
    /**
     * The field name is the camelCase form of the ID btn_back_to_call; tabBarLayout,
     * topBarInNavView and the three viewStub fields map the same way from their snake_case IDs.
     */
    public final Button btnBackToCall;
    public final ZMPrismButton btnVoicemailTopicPopupClose;
    public final ZMPrismButton btnVoicemailTopicPopupGoSetting;
    public final ZMPrismLinearLayout contentContainer;
    /**
     * Holds the ViewStub as found at bind time. A ViewStub removes itself from the hierarchy when
     * it inflates, so this reference then points at the detached stub, not at the inflated
     * content; the same holds for the other four stub fields.
     */
    public final ViewStub coverviewStub;
    public final FloatingActionButton fabUnknownLoc;
    public final ZMCommonTextView icVoicemailTopicPopupAC;
    public final ImageView imgRingOutIcon;
    public final ConstraintLayout optionCallForwardTurnOnState;
    public final ConstraintLayout optionRingOutTurnOnState;
    public final CardView panelVoicemailTopicPopup;
    public final ZMViewPager pbxViewPager;
    /**
     * The view given to bind, cast to ZMPrismLinearLayout. It is separate from contentContainer,
     * which has the same type but is a child found by ID.
     */
    private final ZMPrismLinearLayout rootView;
    public final ZMPrismChipTabLayout tabBarLayout;
    public final PhonePBXTopBarViewInNavView topBarInNavView;
    public final ZMTextView tvVoicemailTopicPopupContent;
    public final TextView txtBannerInfo;
    public final TextView txtCallForwardTurnOff;
    /**
     * Typed as Chronometer even though the name starts with txt; the field type follows the view
     * declared in the layout.
     */
    public final Chronometer txtRingOutTimer;
    public final TextView txtRingOutTurnOff;
    public final TextView txtRingOutTurnOnInfo;
    /**
     * A ZMAlertView, not a TextView, even though the name starts with txt; bind's cast is to this
     * type.
     */
    public final ZMAlertView txtSipUnavailable;
    public final ViewStub viewStubIndiaKycAlert;
    public final ViewStub viewStubPanelTopBannerView;
    public final ViewStub viewStubSwitchCallLayout;
    public final ViewStub voicemailCoverViewStub;

    /**
     * Uses no parent and does not attach; the caller must place the returned root into a
     * hierarchy.
     */
    public static ZmFragmentPhonePbxTabNewNagBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmFragmentPhonePbxTabNewNagBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passes false here and calls addView below, so a non-null parent only supplies layout
        // params during inflation, and attachToParent alone decides whether the view is attached.
        // With attachToParent true and viewGroup null, addView throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.zm_fragment_phone_pbx_tab_new_nag, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs in both the attached and the detached case, right after inflation, before any
        // stub in the new tree has had a chance to inflate itself.
        return bind(inflate);
    }

    @Override
    public ZMPrismLinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Performs twenty-six lookups, each nested inside the previous null check, so one missing view
     * skips every later search. id is reassigned before each lookup, so when the chain breaks it
     * holds the failing ID. For example, if every view through panelVoicemailTopicPopup resolves
     * but pbxViewPager does not, id equals R.id.pbxViewPager and the exception reports it.
     */
    public static ZmFragmentPhonePbxTabNewNagBinding bind(View view) {
        int id = R.id.bannerContainer;
        // findChildViewById searches the children of view and their descendants, not view itself.
        // If view is not a ViewGroup, it returns null, so bind throws on R.id.bannerContainer.
        PhoneTabBannerView phoneTabBannerView = (PhoneTabBannerView) ViewBindings.findChildViewById(view, id);
        if (phoneTabBannerView != null) {
            id = R.id.btn_back_to_call;
            Button button = (Button) ViewBindings.findChildViewById(view, id);
            if (button != null) {
                id = R.id.btnVoicemailTopicPopupClose;
                ZMPrismButton zMPrismButton = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                if (zMPrismButton != null) {
                    id = R.id.btnVoicemailTopicPopupGoSetting;
                    ZMPrismButton zMPrismButton2 = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                    if (zMPrismButton2 != null) {
                        id = R.id.contentContainer;
                        // Must resolve to a view other than the root, even though both are
                        // ZMPrismLinearLayout; because the search starts below the root, only a
                        // descendant can match.
                        ZMPrismLinearLayout zMPrismLinearLayout = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                        if (zMPrismLinearLayout != null) {
                            id = R.id.coverviewStub;
                            // Found as a ViewStub, so the stub must still be in the tree; that
                            // holds when bind is reached through inflate, which calls it straight
                            // after inflation.
                            ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(view, id);
                            if (viewStub != null) {
                                id = R.id.fabUnknownLoc;
                                FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, id);
                                if (floatingActionButton != null) {
                                    id = R.id.icVoicemailTopicPopupAC;
                                    ZMCommonTextView zMCommonTextView = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                                    if (zMCommonTextView != null) {
                                        id = R.id.imgRingOutIcon;
                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (imageView != null) {
                                            id = R.id.optionCallForwardTurnOnState;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                            if (constraintLayout != null) {
                                                id = R.id.optionRingOutTurnOnState;
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                if (constraintLayout2 != null) {
                                                    id = R.id.panelVoicemailTopicPopup;
                                                    CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
                                                    if (cardView != null) {
                                                        id = R.id.pbxViewPager;
                                                        ZMViewPager zMViewPager = (ZMViewPager) ViewBindings.findChildViewById(view, id);
                                                        if (zMViewPager != null) {
                                                            id = R.id.tab_bar_layout;
                                                            ZMPrismChipTabLayout zMPrismChipTabLayout = (ZMPrismChipTabLayout) ViewBindings.findChildViewById(view, id);
                                                            if (zMPrismChipTabLayout != null) {
                                                                id = R.id.top_bar_in_nav_view;
                                                                PhonePBXTopBarViewInNavView phonePBXTopBarViewInNavView = (PhonePBXTopBarViewInNavView) ViewBindings.findChildViewById(view, id);
                                                                if (phonePBXTopBarViewInNavView != null) {
                                                                    id = R.id.tvVoicemailTopicPopupContent;
                                                                    ZMTextView zMTextView = (ZMTextView) ViewBindings.findChildViewById(view, id);
                                                                    if (zMTextView != null) {
                                                                        id = R.id.txtBannerInfo;
                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (textView != null) {
                                                                            id = R.id.txtCallForwardTurnOff;
                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (textView2 != null) {
                                                                                id = R.id.txtRingOutTimer;
                                                                                // Cast to Chronometer: if the layout put a plain
                                                                                // TextView under this ID, the cast throws
                                                                                // ClassCastException, not the NullPointerException
                                                                                // used for absent views.
                                                                                Chronometer chronometer = (Chronometer) ViewBindings.findChildViewById(view, id);
                                                                                if (chronometer != null) {
                                                                                    id = R.id.txtRingOutTurnOff;
                                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (textView3 != null) {
                                                                                        id = R.id.txtRingOutTurnOnInfo;
                                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (textView4 != null) {
                                                                                            id = R.id.txtSipUnavailable;
                                                                                            ZMAlertView zMAlertView = (ZMAlertView) ViewBindings.findChildViewById(view, id);
                                                                                            if (zMAlertView != null) {
                                                                                                id = R.id.view_stub_india_kyc_alert;
                                                                                                ViewStub viewStub2 = (ViewStub) ViewBindings.findChildViewById(view, id);
                                                                                                if (viewStub2 != null) {
                                                                                                    id = R.id.view_stub_panel_top_banner_view;
                                                                                                    ViewStub viewStub3 = (ViewStub) ViewBindings.findChildViewById(view, id);
                                                                                                    if (viewStub3 != null) {
                                                                                                        id = R.id.view_stub_switch_call_layout;
                                                                                                        ViewStub viewStub4 = (ViewStub) ViewBindings.findChildViewById(view, id);
                                                                                                        if (viewStub4 != null) {
                                                                                                            id = R.id.voicemailCoverViewStub;
                                                                                                            ViewStub viewStub5 = (ViewStub) ViewBindings.findChildViewById(view, id);
                                                                                                            if (viewStub5 != null) {
                                                                                                                // The argument order must match the constructor's
                                                                                                                // parameter order exactly. Several arguments share a
                                                                                                                // type (five ViewStubs, four TextViews, two
                                                                                                                // ConstraintLayouts, two ZMPrismButtons, two
                                                                                                                // ZMPrismLinearLayouts), so swapping two of them
                                                                                                                // would still compile and bind fields to the wrong
                                                                                                                // views.
                                                                                                                return new ZmFragmentPhonePbxTabNewNagBinding((ZMPrismLinearLayout) view, phoneTabBannerView, button, zMPrismButton, zMPrismButton2, zMPrismLinearLayout, viewStub, floatingActionButton, zMCommonTextView, imageView, constraintLayout, constraintLayout2, cardView, zMViewPager, zMPrismChipTabLayout, phonePBXTopBarViewInNavView, zMTextView, textView, textView2, chronometer, textView3, textView4, zMAlertView, viewStub2, viewStub3, viewStub4, viewStub5);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName converts the stored id to
        // its package:type/entry name for the message, and throws Resources.NotFoundException
        // itself if the view's resources do not know that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Only assigns fields and performs no checks. Because it is private and called only from bind,
     * which passes only views that were found, every field is non-null once an instance exists.
     */
    private ZmFragmentPhonePbxTabNewNagBinding(ZMPrismLinearLayout zMPrismLinearLayout, PhoneTabBannerView phoneTabBannerView, Button button, ZMPrismButton zMPrismButton, ZMPrismButton zMPrismButton2, ZMPrismLinearLayout zMPrismLinearLayout2, ViewStub viewStub, FloatingActionButton floatingActionButton, ZMCommonTextView zMCommonTextView, ImageView imageView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, CardView cardView, ZMViewPager zMViewPager, ZMPrismChipTabLayout zMPrismChipTabLayout, PhonePBXTopBarViewInNavView phonePBXTopBarViewInNavView, ZMTextView zMTextView, TextView textView, TextView textView2, Chronometer chronometer, TextView textView3, TextView textView4, ZMAlertView zMAlertView, ViewStub viewStub2, ViewStub viewStub3, ViewStub viewStub4, ViewStub viewStub5) {
        // Parameters are positional; each assignment pairs a parameter with the field for the ID
        // looked up at the same position in bind, so adding a view means changing bind, this
        // signature and these assignments together.
        this.rootView = zMPrismLinearLayout;
        this.bannerContainer = phoneTabBannerView;
        this.btnBackToCall = button;
        this.btnVoicemailTopicPopupClose = zMPrismButton;
        this.btnVoicemailTopicPopupGoSetting = zMPrismButton2;
        this.contentContainer = zMPrismLinearLayout2;
        this.coverviewStub = viewStub;
        this.fabUnknownLoc = floatingActionButton;
        this.icVoicemailTopicPopupAC = zMCommonTextView;
        this.imgRingOutIcon = imageView;
        this.optionCallForwardTurnOnState = constraintLayout;
        this.optionRingOutTurnOnState = constraintLayout2;
        this.panelVoicemailTopicPopup = cardView;
        this.pbxViewPager = zMViewPager;
        this.tabBarLayout = zMPrismChipTabLayout;
        this.topBarInNavView = phonePBXTopBarViewInNavView;
        this.tvVoicemailTopicPopupContent = zMTextView;
        this.txtBannerInfo = textView;
        this.txtCallForwardTurnOff = textView2;
        this.txtRingOutTimer = chronometer;
        this.txtRingOutTurnOff = textView3;
        this.txtRingOutTurnOnInfo = textView4;
        this.txtSipUnavailable = zMAlertView;
        this.viewStubIndiaKycAlert = viewStub2;
        this.viewStubPanelTopBannerView = viewStub3;
        this.viewStubSwitchCallLayout = viewStub4;
        this.voicemailCoverViewStub = viewStub5;
    }
}
