package us.zoom.videomeetings.databinding;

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

import ba.a_2;
import ba.b_2;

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

/**
 * Binding for the PBX phone tab layout. All 26 child views are required, including the five
 * ViewStubs that may never be inflated. A layout variant that lacks any one of them makes bind
 * throw rather than leave the field null.
 */
public final class ZmFragmentPhonePbxTabNewNagBinding implements a_2 {
    public final PhoneTabBannerView bannerContainer;
    public final Button btnBackToCall;
    public final ZMPrismButton btnVoicemailTopicPopupClose;
    public final ZMPrismButton btnVoicemailTopicPopupGoSetting;
    public final ZMPrismLinearLayout contentContainer;
    /**
     * Fields typed ViewStub keep pointing at the stub itself. ViewStub.inflate() returns the new
     * view and detaches the stub, so a second inflate() through the same field throws
     * IllegalStateException.
     */
    public final ViewStub coverviewStub;
    public final FloatingActionButton fabUnknownLoc;
    public final ZMCommonTextView icVoicemailTopicPopupAC;
    public final ImageView imgRingOutIcon;
    public final ConstraintLayout optionCallForwardTurnOnState;
    public final ConstraintLayout optionRingOutTurnOnState;
    public final CardView panelVoicemailTopicPopup;
    public final ZMViewPager pbxViewPager;
    private final ZMPrismLinearLayout rootView;
    public final ZMPrismChipTabLayout tabBarLayout;
    public final PhonePBXTopBarViewInNavView topBarInNavView;
    public final ZMTextView tvVoicemailTopicPopupContent;
    public final TextView txtBannerInfo;
    public final TextView txtCallForwardTurnOff;
    /**
     * Despite the txt prefix this is a Chronometer. While it is running, text set on it directly
     * is replaced on every tick.
     */
    public final Chronometer txtRingOutTimer;
    public final TextView txtRingOutTurnOff;
    public final TextView txtRingOutTurnOnInfo;
    public final ZMAlertView txtSipUnavailable;
    public final ViewStub viewStubIndiaKycAlert;
    public final ViewStub viewStubPanelTopBannerView;
    public final ViewStub viewStubSwitchCallLayout;
    public final ViewStub voicemailCoverViewStub;

    public static ZmFragmentPhonePbxTabNewNagBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The one-argument inflate passes a null parent, so the root gets no parent-derived layout
     * params. attachToParent true needs a non-null viewGroup.
     */
    public static ZmFragmentPhonePbxTabNewNagBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_fragment_phone_pbx_tab_new_nag, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the view that was passed to bind, typed as ZMPrismLinearLayout so callers need no
     * cast.
     */
    @Override
    public ZMPrismLinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run in field order, and id is updated before each one, so the NullPointerException
     * names the first absent view. Several ids are snake_case while their fields are camelCase:
     * btn_back_to_call, tab_bar_layout, top_bar_in_nav_view and the three view_stub_ ids. Renaming
     * a field therefore does not rename the layout id, and the reverse also holds.
     */
    public static ZmFragmentPhonePbxTabNewNagBinding bind(View view) {
        int id = R.ViewIds.bannerContainer;
        PhoneTabBannerView phoneTabBannerView = (PhoneTabBannerView) b_2.a(id, view);
        if (phoneTabBannerView != null) {
            id = R.ViewIds.btn_back_to_call;
            Button button = (Button) b_2.a(id, view);
            if (button != null) {
                id = R.ViewIds.btnVoicemailTopicPopupClose;
                ZMPrismButton zMPrismButton = (ZMPrismButton) b_2.a(id, view);
                if (zMPrismButton != null) {
                    id = R.ViewIds.btnVoicemailTopicPopupGoSetting;
                    ZMPrismButton zMPrismButton2 = (ZMPrismButton) b_2.a(id, view);
                    if (zMPrismButton2 != null) {
                        id = R.ViewIds.contentContainer;
                        ZMPrismLinearLayout zMPrismLinearLayout = (ZMPrismLinearLayout) b_2.a(id, view);
                        if (zMPrismLinearLayout != null) {
                            id = R.ViewIds.coverviewStub;
                            ViewStub viewStub = (ViewStub) b_2.a(id, view);
                            if (viewStub != null) {
                                id = R.ViewIds.fabUnknownLoc;
                                FloatingActionButton floatingActionButton = (FloatingActionButton) b_2.a(id, view);
                                if (floatingActionButton != null) {
                                    id = R.ViewIds.icVoicemailTopicPopupAC;
                                    ZMCommonTextView zMCommonTextView = (ZMCommonTextView) b_2.a(id, view);
                                    if (zMCommonTextView != null) {
                                        id = R.ViewIds.imgRingOutIcon;
                                        ImageView imageView = (ImageView) b_2.a(id, view);
                                        if (imageView != null) {
                                            id = R.ViewIds.optionCallForwardTurnOnState;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) b_2.a(id, view);
                                            if (constraintLayout != null) {
                                                id = R.ViewIds.optionRingOutTurnOnState;
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) b_2.a(id, view);
                                                if (constraintLayout2 != null) {
                                                    id = R.ViewIds.panelVoicemailTopicPopup;
                                                    CardView cardView = (CardView) b_2.a(id, view);
                                                    if (cardView != null) {
                                                        id = R.ViewIds.pbxViewPager;
                                                        ZMViewPager zMViewPager = (ZMViewPager) b_2.a(id, view);
                                                        if (zMViewPager != null) {
                                                            id = R.ViewIds.tab_bar_layout;
                                                            ZMPrismChipTabLayout zMPrismChipTabLayout = (ZMPrismChipTabLayout) b_2.a(id, view);
                                                            if (zMPrismChipTabLayout != null) {
                                                                id = R.ViewIds.top_bar_in_nav_view;
                                                                PhonePBXTopBarViewInNavView phonePBXTopBarViewInNavView = (PhonePBXTopBarViewInNavView) b_2.a(id, view);
                                                                if (phonePBXTopBarViewInNavView != null) {
                                                                    id = R.ViewIds.tvVoicemailTopicPopupContent;
                                                                    ZMTextView zMTextView = (ZMTextView) b_2.a(id, view);
                                                                    if (zMTextView != null) {
                                                                        id = R.ViewIds.txtBannerInfo;
                                                                        TextView textView = (TextView) b_2.a(id, view);
                                                                        if (textView != null) {
                                                                            id = R.ViewIds.txtCallForwardTurnOff;
                                                                            TextView textView2 = (TextView) b_2.a(id, view);
                                                                            if (textView2 != null) {
                                                                                id = R.ViewIds.txtRingOutTimer;
                                                                                Chronometer chronometer = (Chronometer) b_2.a(id, view);
                                                                                if (chronometer != null) {
                                                                                    id = R.ViewIds.txtRingOutTurnOff;
                                                                                    TextView textView3 = (TextView) b_2.a(id, view);
                                                                                    if (textView3 != null) {
                                                                                        id = R.ViewIds.txtRingOutTurnOnInfo;
                                                                                        TextView textView4 = (TextView) b_2.a(id, view);
                                                                                        if (textView4 != null) {
                                                                                            id = R.ViewIds.txtSipUnavailable;
                                                                                            ZMAlertView zMAlertView = (ZMAlertView) b_2.a(id, view);
                                                                                            if (zMAlertView != null) {
                                                                                                id = R.ViewIds.view_stub_india_kyc_alert;
                                                                                                ViewStub viewStub2 = (ViewStub) b_2.a(id, view);
                                                                                                if (viewStub2 != null) {
                                                                                                    id = R.ViewIds.view_stub_panel_top_banner_view;
                                                                                                    ViewStub viewStub3 = (ViewStub) b_2.a(id, view);
                                                                                                    if (viewStub3 != null) {
                                                                                                        id = R.ViewIds.view_stub_switch_call_layout;
                                                                                                        ViewStub viewStub4 = (ViewStub) b_2.a(id, view);
                                                                                                        if (viewStub4 != null) {
                                                                                                            id = R.ViewIds.voicemailCoverViewStub;
                                                                                                            ViewStub viewStub5 = (ViewStub) b_2.a(id, view);
                                                                                                            if (viewStub5 != null) {
                                                                                                                // Argument order must match the constructor exactly.
                                                                                                                // Neighbours of the same type can be transposed
                                                                                                                // without a compile error, which silently swaps the
                                                                                                                // views their fields control. These include the two
                                                                                                                // ZMPrismButtons, the four plain TextViews and
                                                                                                                // viewStub through viewStub5.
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
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The first ZMPrismLinearLayout is the root and the second is contentContainer. They share a
     * type, so only their position here keeps getRoot and contentContainer apart.
     */
    private ZmFragmentPhonePbxTabNewNagBinding(ZMPrismLinearLayout zMPrismLinearLayout, PhoneTabBannerView phoneTabBannerView, Button button, ZMPrismButton zMPrismButton, ZMPrismButton zMPrismButton2, ZMPrismLinearLayout zMPrismLinearLayout2, ViewStub viewStub, FloatingActionButton floatingActionButton, ZMCommonTextView zMCommonTextView, ImageView imageView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, CardView cardView, ZMViewPager zMViewPager, ZMPrismChipTabLayout zMPrismChipTabLayout, PhonePBXTopBarViewInNavView phonePBXTopBarViewInNavView, ZMTextView zMTextView, TextView textView, TextView textView2, Chronometer chronometer, TextView textView3, TextView textView4, ZMAlertView zMAlertView, ViewStub viewStub2, ViewStub viewStub3, ViewStub viewStub4, ViewStub viewStub5) {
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
