/*
 * Builds a holder of typed references to the views in the switch-account layout. Its root is a
 * LinearLayout holding a top bar, a RecyclerView, buttons and several LinearLayout panels. Both
 * inflate overloads build the hierarchy from R.layout.zm_sign_in_switch_account_layout and pass it
 * to bind. bind looks up each required child by id in a fixed order and throws on the first one it
 * cannot find. bind can also be called directly on a view that was inflated elsewhere. A finished
 * binding only stores the references and does no further work.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmSignInSwitchAccountLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZMPrismDefaultTopBar panelTitleBar;

    @NonNull
    public final Button zmSigninHistoryAddAccount;

    @NonNull
    public final LinearLayout zmSigninHistoryBottomLayout;

    @NonNull
    public final LinearLayout zmSigninHistoryBottomLayout2;

    /**
     * This is not a looked-up child: bind assigns the root view itself here, so this field and
     * getRoot() return the same LinearLayout.
     */
    @NonNull
    public final LinearLayout zmSigninHistoryItemContainer;

    @NonNull
    public final RecyclerView zmSigninHistoryRecyclerview;

    @NonNull
    public final LinearLayout zmSigninHistorySelectAccountLayout;

    @NonNull
    public final Button zmSigninHistorySelectAll;

    @NonNull
    public final Button zmSwitchAccountSignout;

    /**
     * The constructor is private, so instances come only from bind, and only after every required
     * view has been found. Each field is final and is set exactly once here.
     */
    private ZmSignInSwitchAccountLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ZMPrismDefaultTopBar panelTitleBar, @NonNull Button zmSigninHistoryAddAccount,
            @NonNull LinearLayout zmSigninHistoryBottomLayout,
            @NonNull LinearLayout zmSigninHistoryBottomLayout2,
            @NonNull LinearLayout zmSigninHistoryItemContainer,
            @NonNull RecyclerView zmSigninHistoryRecyclerview,
            @NonNull LinearLayout zmSigninHistorySelectAccountLayout,
            @NonNull Button zmSigninHistorySelectAll, @NonNull Button zmSwitchAccountSignout) {
        this.rootView = rootView;
        this.panelTitleBar = panelTitleBar;
        this.zmSigninHistoryAddAccount = zmSigninHistoryAddAccount;
        this.zmSigninHistoryBottomLayout = zmSigninHistoryBottomLayout;
        this.zmSigninHistoryBottomLayout2 = zmSigninHistoryBottomLayout2;
        this.zmSigninHistoryItemContainer = zmSigninHistoryItemContainer;
        this.zmSigninHistoryRecyclerview = zmSigninHistoryRecyclerview;
        this.zmSigninHistorySelectAccountLayout = zmSigninHistorySelectAccountLayout;
        this.zmSigninHistorySelectAll = zmSigninHistorySelectAll;
        this.zmSwitchAccountSignout = zmSwitchAccountSignout;
    }

    @NonNull
    public static ZmSignInSwitchAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's XML layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmSignInSwitchAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout params can be resolved, but attaching is
        // always false here. Attaching is done by hand below, and only when asked. If
        // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
        View view = inflater.inflate(R.layout.zm_sign_in_switch_account_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after addView, so if a lookup fails the exception is thrown with the view
        // already attached to the parent.
        return bind(view);
    }

    @NonNull
    public static ZmSignInSwitchAccountLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each step stores its id before the lookup, so a break carries that value out of the
        // block. For example, if the top bar and the add-account button are found but
        // R.id.zm_signin_history_bottom_layout is absent, the third check breaks with id still
        // equal to that value, and the remaining lookups never run.
        missingId: {
            id = R.id.panelTitleBar;
            // findChildViewById searches below rootView. If a view with this id exists but has
            // another class, the cast throws ClassCastException instead of taking the missing-view
            // path.
            ZMPrismDefaultTopBar panelTitleBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.id.zm_signin_history_add_account;
            Button zmSigninHistoryAddAccount = (Button) ViewBindings.findChildViewById(rootView, id);
            if (zmSigninHistoryAddAccount == null) {
                break missingId;
            }

            id = R.id.zm_signin_history_bottom_layout;
            LinearLayout zmSigninHistoryBottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (zmSigninHistoryBottomLayout == null) {
                break missingId;
            }

            id = R.id.zm_signin_history_bottom_layout2;
            LinearLayout zmSigninHistoryBottomLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (zmSigninHistoryBottomLayout2 == null) {
                break missingId;
            }

            // The root is cast here without any lookup or null check. A root that is not a
            // LinearLayout fails at this point with ClassCastException, before the RecyclerView
            // and the later views are searched.
            LinearLayout zmSigninHistoryItemContainer = (LinearLayout) rootView;

            id = R.id.zm_signin_history_recyclerview;
            RecyclerView zmSigninHistoryRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (zmSigninHistoryRecyclerview == null) {
                break missingId;
            }

            id = R.id.zm_signin_history_select_account_layout;
            LinearLayout zmSigninHistorySelectAccountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (zmSigninHistorySelectAccountLayout == null) {
                break missingId;
            }

            id = R.id.zm_signin_history_select_all;
            Button zmSigninHistorySelectAll = (Button) ViewBindings.findChildViewById(rootView, id);
            if (zmSigninHistorySelectAll == null) {
                break missingId;
            }

            id = R.id.zm_switch_account_signout;
            Button zmSwitchAccountSignout = (Button) ViewBindings.findChildViewById(rootView, id);
            if (zmSwitchAccountSignout == null) {
                break missingId;
            }

            // The root is cast again as the value for getRoot; both casts refer to one object.
            return new ZmSignInSwitchAccountLayoutBinding((LinearLayout) rootView, panelTitleBar,
                    zmSigninHistoryAddAccount, zmSigninHistoryBottomLayout,
                    zmSigninHistoryBottomLayout2, zmSigninHistoryItemContainer,
                    zmSigninHistoryRecyclerview, zmSigninHistorySelectAccountLayout,
                    zmSigninHistorySelectAll, zmSwitchAccountSignout);
        }
        // This line is reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name for the message, and throws Resources.NotFoundException if these
        // resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Both inflate overloads end in bind, so they can surface this exception as well.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout received by the constructor, typed more narrowly than the View
        // that the ViewBinding interface declares.
        return rootView;
    }
}
