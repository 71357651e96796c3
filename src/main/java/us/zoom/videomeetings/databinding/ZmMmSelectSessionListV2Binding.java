/*
 * Wraps the root LinearLayout of the zm_mm_select_session_list_v2 layout and resolves its nine
 * required children once into public fields. Its share input is an MMShareInputView2 bound from
 * the ID shareInputView2, so a tree that only has an MMShareInputView under shareInputView fails
 * to bind. Both inflate overloads funnel into bind, the only way to build an instance. bind throws
 * at the first missing child, so every field is non-null.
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
import us.zoom.zimmsg.chats.session.MMShareInputView2;
import us.zoom.zimmsg.view.IMMMConnectAlertView;

public final class ZmMmSelectSessionListV2Binding implements ViewBinding {
    public final ImageButton btnNewChat;
    public final Button btnNewGroup;
    public final MMSelectSessionAndBuddyListView chatsListView;
    public final FrameLayout listContainer;
    public final IMMMConnectAlertView panelConnectionAlert;
    public final ZMSearchBar panelSearch;
    public final ZMIOSStyleTitlebarLayout panelTitleBar;
    public final MMShareInputView2 shareInputView2;
    /**
     * Private and exposed through getRoot. bind casts the root to LinearLayout, so a different
     * root type fails with ClassCastException.
     */
    private final LinearLayout rootView;
    public final ZMDynTextSizeTextView txtTitle;

    /**
     * Uses no parent, so the returned root has no parent layout params and is not attached
     * anywhere.
     */
    public static ZmMmSelectSessionListV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; addView does, after inflation, so the parent can still supply
     * layout params. attachToParent true needs a non-null parent, or addView throws
     * NullPointerException.
     */
    public static ZmMmSelectSessionListV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_mm_select_session_list_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a failed lookup leaves the root already added to the
        // parent.
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so only bind creates instances, and only after checking all nine children for null.
     */
    private ZmMmSelectSessionListV2Binding(LinearLayout rootView, ImageButton btnNewChat, Button btnNewGroup, MMSelectSessionAndBuddyListView chatsListView, FrameLayout listContainer, IMMMConnectAlertView panelConnectionAlert, ZMSearchBar panelSearch, ZMIOSStyleTitlebarLayout panelTitleBar, MMShareInputView2 shareInputView2, ZMDynTextSizeTextView txtTitle) {
        this.rootView = rootView;
        this.btnNewChat = btnNewChat;
        this.btnNewGroup = btnNewGroup;
        this.chatsListView = chatsListView;
        this.listContainer = listContainer;
        this.panelConnectionAlert = panelConnectionAlert;
        this.panelSearch = panelSearch;
        this.panelTitleBar = panelTitleBar;
        this.shareInputView2 = shareInputView2;
        this.txtTitle = txtTitle;
    }

    /**
     * Resolves btnNewChat, btnNewGroup, chatsListView, listContainer, panelConnectionAlert,
     * panelSearch, panelTitleBar, shareInputView2 and txtTitle in that order among rootView's
     * descendants. The first missing one stops the chain and is reported. A child of the wrong
     * class throws ClassCastException at its cast rather than the missing-view error.
     */
    public static ZmMmSelectSessionListV2Binding bind(View rootView) {
        int id;
        int btnNewChatId = R.id.btnNewChat;
        ImageButton btnNewChat = (ImageButton) ViewBindings.findChildViewById(rootView, btnNewChatId);
        if (btnNewChat != null) {
            int btnNewGroupId = R.id.btnNewGroup;
            Button btnNewGroup = (Button) ViewBindings.findChildViewById(rootView, btnNewGroupId);
            if (btnNewGroup != null) {
                // currentId is reassigned before each remaining lookup, so whenever a lookup fails
                // it names the view that was not found.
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
                                    // A tree built from the layout without the V2 share input
                                    // fails here, with shareInputView2 named in the error.
                                    currentId = R.id.shareInputView2;
                                    MMShareInputView2 shareInputView2 = (MMShareInputView2) ViewBindings.findChildViewById(rootView, currentId);
                                    if (shareInputView2 != null) {
                                        currentId = R.id.txtTitle;
                                        ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, currentId);
                                        if (txtTitle != null) {
                                            return new ZmMmSelectSessionListV2Binding((LinearLayout) rootView, btnNewChat, btnNewGroup, chatsListView, listContainer, panelConnectionAlert, panelSearch, panelTitleBar, shareInputView2, txtTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Shared exit for failures from chatsListView through txtTitle. Example: every
                // view exists except txtTitle. currentId is R.id.txtTitle, and that name ends up
                // in the message.
                id = currentId;
            } else {
                id = btnNewGroupId;
            }
        } else {
            id = btnNewChatId;
        }
        // getResourceName turns the integer ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing guarantees callers never hold an instance with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
