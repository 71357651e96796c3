/*
 * Binds a list layout with exit, filter, more and new-conversation buttons, a toolbar container, a
 * list container, a filter marker image, a swipe-refresh wrapper, a recycler list, a
 * selected-count text, a warning banner and an included empty-state view. Both inflate overloads
 * end in bind, which resolves the children in a fixed order and stores them in final fields.
 * getRoot returns the linear layout root. The empty-state include is not kept as a raw view; bind
 * wraps it in its own binding object, and callers reach it through emptyViewChatmail.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import us.zoom.prism.banner.ZMPrismBannerView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmFragmentPbxChatmailBinding implements ViewBinding {
    private final ZMPrismLinearLayout rootView;
    public final ZMPrismButton btnExitModeChatmail;
    public final ZMPrismButton btnFilterChatmail;
    public final ZMPrismButton btnMoreChatmail;
    public final ZMPrismButton btnNewConversationChatmail;
    public final ZMPrismConstraintLayout chatmailLayoutToolbar;
    public final ZMPrismFrameLayout chatmailListContainer;
    /**
     * Holds a nested binding object, not a View; bind builds it from the view found under the id
     * emptyViewChatmail.
     */
    public final ZmPhoneTabListEmptyViewBinding emptyViewChatmail;
    public final ZMPrismImageView ivFilterNotifierChatmail;
    public final ZMPrismRecyclerView recyclerViewChatmail;
    /**
     * SwipeRefreshLayout comes from androidx and is found by id like any other child here.
     */
    public final SwipeRefreshLayout swipeRefreshChatmail;
    public final ZMPrismTextView tvSelectedCountChatmail;
    public final ZMPrismBannerView warningNoticeBanner;

    public static ZmFragmentPbxChatmailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmFragmentPbxChatmailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false, so the inflated root is attached only by the addView
        // below, and only on request.
        View inflate = layoutInflater.inflate(R.layout.zm_fragment_pbx_chatmail, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, or addView throws.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ZMPrismLinearLayout getRoot() {
        return this.rootView;
    }

    private ZmFragmentPbxChatmailBinding(ZMPrismLinearLayout rootView, ZMPrismButton btnExitModeChatmail, ZMPrismButton btnFilterChatmail, ZMPrismButton btnMoreChatmail, ZMPrismButton btnNewConversationChatmail, ZMPrismConstraintLayout chatmailLayoutToolbar, ZMPrismFrameLayout chatmailListContainer, ZmPhoneTabListEmptyViewBinding emptyViewChatmail, ZMPrismImageView ivFilterNotifierChatmail, ZMPrismRecyclerView recyclerViewChatmail, SwipeRefreshLayout swipeRefreshChatmail, ZMPrismTextView tvSelectedCountChatmail, ZMPrismBannerView warningNoticeBanner) {
        this.rootView = rootView;
        this.btnExitModeChatmail = btnExitModeChatmail;
        this.btnFilterChatmail = btnFilterChatmail;
        this.btnMoreChatmail = btnMoreChatmail;
        this.btnNewConversationChatmail = btnNewConversationChatmail;
        this.chatmailLayoutToolbar = chatmailLayoutToolbar;
        this.chatmailListContainer = chatmailListContainer;
        this.emptyViewChatmail = emptyViewChatmail;
        this.ivFilterNotifierChatmail = ivFilterNotifierChatmail;
        this.recyclerViewChatmail = recyclerViewChatmail;
        this.swipeRefreshChatmail = swipeRefreshChatmail;
        this.tvSelectedCountChatmail = tvSelectedCountChatmail;
        this.warningNoticeBanner = warningNoticeBanner;
    }

    /**
     * Lookups follow the field order; because of the nesting, a missing early view such as
     * btnMoreChatmail means no later view is searched at all.
     */
    public static ZmFragmentPbxChatmailBinding bind(View view) {
        // id holds the last looked-up view id so a missing view can be reported
        int id = R.id.btnExitModeChatmail;
        ZMPrismButton btnExitModeChatmail = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
        if (btnExitModeChatmail != null) {
            id = R.id.btnFilterChatmail;
            ZMPrismButton btnFilterChatmail = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
            if (btnFilterChatmail != null) {
                id = R.id.btnMoreChatmail;
                ZMPrismButton btnMoreChatmail = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                if (btnMoreChatmail != null) {
                    id = R.id.btnNewConversationChatmail;
                    ZMPrismButton btnNewConversationChatmail = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                    if (btnNewConversationChatmail != null) {
                        id = R.id.chatmailLayoutToolbar;
                        ZMPrismConstraintLayout chatmailLayoutToolbar = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (chatmailLayoutToolbar != null) {
                            id = R.id.chatmailListContainer;
                            ZMPrismFrameLayout chatmailListContainer = (ZMPrismFrameLayout) ViewBindings.findChildViewById(view, id);
                            // Declared outside the if so the value assigned within the condition
                            // can be passed to the nested binding's bind.
                            View emptyView;
                            // As with btnSubmit elsewhere, && short-circuits. id becomes
                            // emptyViewChatmail only after chatmailListContainer was found, so a
                            // null container is reported under chatmailListContainer rather than
                            // under the empty view.
                            if (chatmailListContainer != null && (emptyView = ViewBindings.findChildViewById(view, (id = R.id.emptyViewChatmail))) != null) {
                                // The included view is turned into its nested binding before
                                // ivFilterNotifierChatmail is searched, and this object, not the
                                // raw view, is what reaches the constructor.
                                ZmPhoneTabListEmptyViewBinding bind = ZmPhoneTabListEmptyViewBinding.bind(emptyView);
                                id = R.id.ivFilterNotifierChatmail;
                                ZMPrismImageView ivFilterNotifierChatmail = (ZMPrismImageView) ViewBindings.findChildViewById(view, id);
                                if (ivFilterNotifierChatmail != null) {
                                    id = R.id.recyclerViewChatmail;
                                    ZMPrismRecyclerView recyclerViewChatmail = (ZMPrismRecyclerView) ViewBindings.findChildViewById(view, id);
                                    if (recyclerViewChatmail != null) {
                                        id = R.id.swipeRefreshChatmail;
                                        SwipeRefreshLayout swipeRefreshChatmail = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                                        if (swipeRefreshChatmail != null) {
                                            id = R.id.tvSelectedCountChatmail;
                                            ZMPrismTextView tvSelectedCountChatmail = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                            if (tvSelectedCountChatmail != null) {
                                                // Last lookup. Reaching it means all ten earlier
                                                // views, including the nested empty-state binding,
                                                // were resolved.
                                                id = R.id.warningNoticeBanner;
                                                ZMPrismBannerView warningNoticeBanner = (ZMPrismBannerView) ViewBindings.findChildViewById(view, id);
                                                if (warningNoticeBanner != null) {
                                                    // The root view is cast to the linear layout type,
                                                    // so a root of another type fails with a cast error
                                                    // after every child was found.
                                                    return new ZmFragmentPbxChatmailBinding((ZMPrismLinearLayout) view, btnExitModeChatmail, btnFilterChatmail, btnMoreChatmail, btnNewConversationChatmail, chatmailLayoutToolbar, chatmailListContainer, bind, ivFilterNotifierChatmail, recyclerViewChatmail, swipeRefreshChatmail, tvSelectedCountChatmail, warningNoticeBanner);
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
        // For example, if recyclerViewChatmail is present but swipeRefreshChatmail is absent, id
        // holds swipeRefreshChatmail and its full resource name is placed in the
        // NullPointerException message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
