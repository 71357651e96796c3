/*
 * Binds the incoming-call layout to a holder that exposes its panels, texts, avatar, minimize
 * button and preview surface, plus a nested holder for the bottom bar. The root ConstraintLayout
 * is exposed twice, by getRoot and as newConfStateCallConnecting, and both refer to one object.
 * inflate builds the tree and calls bind. bind looks up fourteen child views and hands the bottom
 * bar subtree to ZmNewCallinUiBottomBarBinding.bind. It then either returns a complete holder or
 * throws, naming the first missing ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.belrozo.videobox.view.ZmCallInPreview;

import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmNewCallinBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is a ConstraintLayout because bind casts the root it receives to
     * that type.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageView btnMinimize;

    public final ZMPrismAvatarView hostAvatarView;

    public final LinearLayout inviteInfoPanel;

    public final LinearLayout joinUserAvatarPanel;

    /**
     * Not looked up by ID: it is the root view itself, so hiding it or changing its children
     * affects the whole layout.
     */
    public final ConstraintLayout newConfStateCallConnecting;

    public final ConstraintLayout normalPanel;

    public final LinearLayout panelBottom;

    /**
     * A nested holder rather than a view, built by that class's bind from the view found under the
     * panelBottomBar ID.
     */
    public final ZmNewCallinUiBottomBarBinding panelBottomBar;

    /**
     * Typed as ZmCallInPreview, so the view under panelSurfaceHolder must be that class or the
     * cast in bind throws.
     */
    public final ZmCallInPreview panelSurfaceHolder;

    public final LinearLayout topbar;

    /**
     * txSendMessage and unlockMsg are cast to plain TextView while the three txt fields are cast
     * to ZMCommonTextView, and each cast must match the class used in the layout.
     */
    public final TextView txSendMessage;

    public final ZMCommonTextView txtCallerName;

    public final ZMCommonTextView txtJoined;

    public final ZMCommonTextView txtMsgCalling;

    /**
     * Filled from the unlock_msg ID, the only ID here whose spelling differs from its field.
     */
    public final TextView unlockMsg;

    public static ZmNewCallinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent; the inflater never attaches the view, and
     * addView is called here so that bind gets the layout root.
     */
    public static ZmNewCallinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_new_callin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmNewCallinBinding(ConstraintLayout rootView, AppCompatImageView btnMinimize, ZMPrismAvatarView hostAvatarView, LinearLayout inviteInfoPanel, LinearLayout joinUserAvatarPanel, ConstraintLayout newConfStateCallConnecting, ConstraintLayout normalPanel, LinearLayout panelBottom, ZmNewCallinUiBottomBarBinding panelBottomBar, ZmCallInPreview panelSurfaceHolder, LinearLayout topbar, TextView txSendMessage, ZMCommonTextView txtCallerName, ZMCommonTextView txtJoined, ZMCommonTextView txtMsgCalling, TextView unlockMsg) {
        this.rootView = rootView;
        this.btnMinimize = btnMinimize;
        this.hostAvatarView = hostAvatarView;
        this.inviteInfoPanel = inviteInfoPanel;
        this.joinUserAvatarPanel = joinUserAvatarPanel;
        this.newConfStateCallConnecting = newConfStateCallConnecting;
        this.normalPanel = normalPanel;
        this.panelBottom = panelBottom;
        this.panelBottomBar = panelBottomBar;
        this.panelSurfaceHolder = panelSurfaceHolder;
        this.topbar = topbar;
        this.txSendMessage = txSendMessage;
        this.txtCallerName = txtCallerName;
        this.txtJoined = txtJoined;
        this.txtMsgCalling = txtMsgCalling;
        this.unlockMsg = unlockMsg;
    }

    /**
     * Looks up the children in field order; each branch goes on only past a non-null result and
     * otherwise stores that level's ID in i for the exception. The root is cast to
     * ConstraintLayout midway, after joinUserAvatarPanel is found, so a root of another type
     * throws ClassCastException only when the first four views exist.
     */
    public static ZmNewCallinBinding bind(View rootView) {
        int i = R.id.btnMinimize;
        AppCompatImageView btnMinimize = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
        if (btnMinimize != null) {
            int i2 = R.id.hostAvatarView;
            ZMPrismAvatarView hostAvatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, i2);
            if (hostAvatarView != null) {
                int i3 = R.id.inviteInfoPanel;
                LinearLayout inviteInfoPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, i3);
                if (inviteInfoPanel != null) {
                    int i4 = R.id.joinUserAvatarPanel;
                    LinearLayout joinUserAvatarPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, i4);
                    if (joinUserAvatarPanel != null) {
                        // the root layout itself serves as the connecting-state container
                        ConstraintLayout newConfStateCallConnecting = (ConstraintLayout) rootView;
                        int i5 = R.id.normalPanel;
                        ConstraintLayout normalPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i5);
                        if (normalPanel != null) {
                            int i6 = R.id.panelBottom;
                            LinearLayout panelBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, i6);
                            if (panelBottom != null) {
                                int i7 = R.id.panelBottomBar;
                                // Fetched as a plain View because it is handed to the nested
                                // holder's bind rather than stored directly.
                                View panelBottomBar = ViewBindings.findChildViewById(rootView, i7);
                                if (panelBottomBar != null) {
                                    // Runs before the remaining lookups, so anything the nested
                                    // bind throws propagates ahead of the check for
                                    // panelSurfaceHolder or any later view.
                                    ZmNewCallinUiBottomBarBinding binding = ZmNewCallinUiBottomBarBinding.bind(panelBottomBar);
                                    int i8 = R.id.panelSurfaceHolder;
                                    ZmCallInPreview panelSurfaceHolder = (ZmCallInPreview) ViewBindings.findChildViewById(rootView, i8);
                                    if (panelSurfaceHolder != null) {
                                        int i9 = R.id.topbar;
                                        LinearLayout topbar = (LinearLayout) ViewBindings.findChildViewById(rootView, i9);
                                        if (topbar != null) {
                                            int i10 = R.id.txSendMessage;
                                            TextView txSendMessage = (TextView) ViewBindings.findChildViewById(rootView, i10);
                                            if (txSendMessage != null) {
                                                int i11 = R.id.txtCallerName;
                                                ZMCommonTextView txtCallerName = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, i11);
                                                if (txtCallerName != null) {
                                                    int i12 = R.id.txtJoined;
                                                    ZMCommonTextView txtJoined = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, i12);
                                                    if (txtJoined != null) {
                                                        int i13 = R.id.txtMsgCalling;
                                                        ZMCommonTextView txtMsgCalling = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, i13);
                                                        if (txtMsgCalling != null) {
                                                            int i14 = R.id.unlock_msg;
                                                            // Looked up last, so its absence is reported only
                                                            // when every earlier view, including the bottom bar,
                                                            // was found.
                                                            TextView unlockMsg = (TextView) ViewBindings.findChildViewById(rootView, i14);
                                                            if (unlockMsg != null) {
                                                                // The same root reference fills both the first and
                                                                // the sixth constructor argument.
                                                                return new ZmNewCallinBinding(newConfStateCallConnecting, btnMinimize, hostAvatarView, inviteInfoPanel, joinUserAvatarPanel, newConfStateCallConnecting, normalPanel, panelBottom, binding, panelSurfaceHolder, topbar, txSendMessage, txtCallerName, txtJoined, txtMsgCalling, unlockMsg);
                                                            }
                                                            i = i14;
                                                        } else {
                                                            i = i13;
                                                        }
                                                    } else {
                                                        i = i12;
                                                    }
                                                } else {
                                                    i = i11;
                                                }
                                            } else {
                                                i = i10;
                                            }
                                        } else {
                                            i = i9;
                                        }
                                    } else {
                                        i = i8;
                                    }
                                } else {
                                    // A missing panelBottomBar is reported here, before the nested
                                    // bind is ever called.
                                    i = i7;
                                }
                            } else {
                                i = i6;
                            }
                        } else {
                            i = i5;
                        }
                    } else {
                        i = i4;
                    }
                } else {
                    i = i3;
                }
            } else {
                i = i2;
            }
        }
        // The message gives the full resource name of the first missing ID; when the root has none
        // of the fourteen views it names btnMinimize, because i was never reassigned.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
