/*
 * Wraps the root LinearLayout of the zm_mm_select_session_list layout and holds direct references
 * to its nine required child views, so callers read fields instead of repeating ID lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind is the only place that resolves
 * the children and creates an instance, and callers that already hold a matching view tree can
 * call it directly. bind throws at the first missing child, so every field of an instance it
 * returns is non-null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;


import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.chats.session.MMSelectSessionAndBuddyListView;
import us.zoom.zimmsg.chats.session.MMShareInputView;
import us.zoom.zimmsg.view.IMMMConnectAlertView;

public final class ZmMmSelectSessionListBinding implements ViewBinding {
    public final ImageButton btnNewChat;
    public final Button btnNewGroup;
    public final MMSelectSessionAndBuddyListView chatsListView;
    public final FrameLayout listContainer;
    public final IMMMConnectAlertView panelConnectionAlert;
    public final ZMSearchBar panelSearch;
    public final ZMIOSStyleTitlebarLayout panelTitleBar;
    public final MMShareInputView shareInputView;
    /**
     * Private and read through getRoot. bind casts the root to LinearLayout, so a layout whose top
     * view is some other type fails with ClassCastException before the constructor runs.
     */
    private final LinearLayout rootView;
    public final ZMDynTextSizeTextView txtTitle;

    /**
     * Passes a null parent, so the root gets no parent-derived layout params and the caller must
     * add it to a container itself.
     */
    public static ZmMmSelectSessionListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and attaching is done afterwards with addView, so
     * a given parent still supplies layout params during inflation. If attachToParent is true,
     * parent must be non-null or addView throws NullPointerException.
     */
    public static ZmMmSelectSessionListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_mm_select_session_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs even after the root has been attached, so a missing child throws while the
        // root is already inside the parent.
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     */
    private ZmMmSelectSessionListBinding(LinearLayout rootView, ImageButton btnNewChat, Button btnNewGroup, MMSelectSessionAndBuddyListView chatsListView, FrameLayout listContainer, IMMMConnectAlertView panelConnectionAlert, ZMSearchBar panelSearch, ZMIOSStyleTitlebarLayout panelTitleBar, MMShareInputView shareInputView, ZMDynTextSizeTextView txtTitle) {
        this.rootView = rootView;
        this.btnNewChat = btnNewChat;
        this.btnNewGroup = btnNewGroup;
        this.chatsListView = chatsListView;
        this.listContainer = listContainer;
        this.panelConnectionAlert = panelConnectionAlert;
        this.panelSearch = panelSearch;
        this.panelTitleBar = panelTitleBar;
        this.shareInputView = shareInputView;
        this.txtTitle = txtTitle;
    }

    /**
     * Looks up each child by ID under rootView in a fixed order: btnNewChat, btnNewGroup,
     * chatsListView, listContainer, panelConnectionAlert, panelSearch, panelTitleBar,
     * shareInputView, txtTitle. The first lookup that returns null ends the chain, and that view's
     * ID is reported. A view found under the right ID but of another class fails its cast with
     * ClassCastException instead.
     */
    public static ZmMmSelectSessionListBinding bind(View rootView) {
        int id;
        int btnNewChatId = R.id.btnNewChat;
        ImageButton btnNewChat = (ImageButton) ViewBindings.findChildViewById(rootView, btnNewChatId);
        if (btnNewChat != null) {
            int btnNewGroupId = R.id.btnNewGroup;
            Button btnNewGroup = (Button) ViewBindings.findChildViewById(rootView, btnNewGroupId);
            if (btnNewGroup != null) {
                // From here on, currentId is overwritten before each lookup, so at any failure it
                // holds the ID of the view that was just missing.
                int currentId = R.id.chatsListView;
                MMSelectSessionAndBuddyListView chatsListView = (MMSelectSessionAndBuddyListView) ViewBindings.findChildViewById(rootView, currentId);
                if (chatsListView != null) {
                    currentId = R.id.listContainer;
                    FrameLayout listContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, currentId);
                    if (listContainer != null) {
                        currentId = R.id.panelConnectionAlert;
                        IMMMConnectAlertView panelConnectionAlert = (IMMMConnectAlertView) ViewBindings.findChildViewById(rootView, currentId);
                        if (panelConnectionAlert != null) {
                            currentId = R.id.panelSearch;
                            ZMSearchBar panelSearch = (ZMSearchBar) ViewBindings.findChildViewById(rootView, currentId);
                            if (panelSearch != null) {
                                currentId = R.id.panelTitleBar;
                                ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, currentId);
                                if (panelTitleBar != null) {
                                    currentId = R.id.shareInputView;
                                    MMShareInputView shareInputView = (MMShareInputView) ViewBindings.findChildViewById(rootView, currentId);
                                    if (shareInputView != null) {
                                        currentId = R.id.txtTitle;
                                        ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, currentId);
                                        if (txtTitle != null) {
                                            return new ZmMmSelectSessionListBinding((LinearLayout) rootView, btnNewChat, btnNewGroup, chatsListView, listContainer, panelConnectionAlert, panelSearch, panelTitleBar, shareInputView, txtTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached from a failure in any of the last seven lookups. Example: chatsListView
                // and listContainer exist but panelConnectionAlert does not. currentId was just
                // set to R.id.panelConnectionAlert, so that ID is reported and the later four
                // lookups never run.
                id = currentId;
            } else {
                id = btnNewGroupId;
            }
        } else {
            id = btnNewChatId;
        }
        // getResourceName returns the full package:type/entry form, so the message names the
        // missing view instead of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception replaces a null return, so callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
