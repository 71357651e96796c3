/*
 * Binds the message add-on layout, which is inflated straight into a parent supplied by the
 * caller. inflate attaches the layout's content to that parent, and bind then locates eighteen
 * views among the parent's descendants. These range from the action bar layout and three action
 * text views through the avatar, barrier, panels and text views to two view stubs, the starred
 * icon and the title layout. The view found as extInfoPanel is handed to
 * AreaMessageViewFooterExtInfoBinding.bind, so the binding holds a nested binding rather than that
 * view. Every lookup is required and they run in a fixed order, so the first missing view ends the
 * walk with an exception naming its ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;

public final class ZmMessageAddonBinding implements ViewBinding {
    public final LinearLayout addonActionBarLinear;
    public final TextView addonActionBtn1;
    public final TextView addonActionBtn2;
    public final TextView addonActionBtnMore;
    public final ZMPrismAvatarView avatarView;
    public final Barrier barrierBottom;
    /**
     * Holds a nested binding, not a view; the panel's own widgets are reached through that
     * object's fields.
     */
    public final AreaMessageViewFooterExtInfoBinding extInfoPanel;
    public final ImageView imgIcon;
    public final LinearLayout panelAddon;
    public final LinearLayout panelMessageBody;
    public final LinearLayout panelTitle;
    /**
     * Set to the parent passed to inflate or to the view passed to bind, and typed only as View
     * because bind does not cast it.
     */
    private final View rootView;
    /**
     * Final and set to the stub found at bind time, so it keeps pointing at the ViewStub object
     * even after the caller inflates it.
     */
    public final ViewStub subScreenName;
    public final TextView txtBody;
    public final TextView txtFooter;
    public final TextView txtSummary;
    public final ViewStub vsHeader;
    public final ImageView zmMmStarred;
    public final LinearLayout zmMsgAddonTitleLinear;

    public static ZmMessageAddonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The parent is mandatory because it receives the inflated content and is itself the view
        // that gets bound.
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        // A non-null root makes the two-argument inflate attach the content to viewGroup; the
        // parent, not the returned view, is bound.
        layoutInflater.inflate(R.layout.zm_message_addon, viewGroup);
        return bind(viewGroup);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Takes the root first, then each found view in the same order bind looks them up.
     */
    private ZmMessageAddonBinding(View view, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, ZMPrismAvatarView zMPrismAvatarView, Barrier barrier, AreaMessageViewFooterExtInfoBinding areaMessageViewFooterExtInfoBinding, ImageView imageView, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, ViewStub viewStub, TextView textView4, TextView textView5, TextView textView6, ViewStub viewStub2, ImageView imageView2, LinearLayout linearLayout5) {
        this.rootView = view;
        this.addonActionBarLinear = linearLayout;
        this.addonActionBtn1 = textView;
        this.addonActionBtn2 = textView2;
        this.addonActionBtnMore = textView3;
        this.avatarView = zMPrismAvatarView;
        this.barrierBottom = barrier;
        this.extInfoPanel = areaMessageViewFooterExtInfoBinding;
        this.imgIcon = imageView;
        this.panelAddon = linearLayout2;
        this.panelMessageBody = linearLayout3;
        this.panelTitle = linearLayout4;
        this.subScreenName = viewStub;
        this.txtBody = textView4;
        this.txtFooter = textView5;
        this.txtSummary = textView6;
        this.vsHeader = viewStub2;
        this.zmMmStarred = imageView2;
        this.zmMsgAddonTitleLinear = linearLayout5;
    }

    public static ZmMessageAddonBinding bind(View view) {
        int i = R.id.addon_action_bar_linear;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.addon_action_btn1;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.addon_action_btn2;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.addon_action_btn_more;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        i = R.id.avatarView;
                        ZMPrismAvatarView zMPrismAvatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(view, i);
                        if (zMPrismAvatarView != null) {
                            i = R.id.barrierBottom;
                            Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, i);
                            View extInfoView;
                            // Two checks share one condition. If barrier is null, the second
                            // lookup never runs and i still holds barrierBottom, so the message
                            // names barrierBottom. If barrier is found, i becomes extInfoPanel
                            // before that lookup, so a missing panel is named instead.
                            if (barrier != null && (extInfoView = ViewBindings.findChildViewById(view, (i = R.id.extInfoPanel))) != null) {
                                // The walk moves on to imgIcon only after the nested bind returns
                                // with the wrapped extInfoPanel view.
                                AreaMessageViewFooterExtInfoBinding bind = AreaMessageViewFooterExtInfoBinding.bind(extInfoView);
                                i = R.id.imgIcon;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageView != null) {
                                    i = R.id.panelAddon;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (linearLayout2 != null) {
                                        i = R.id.panelMessageBody;
                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                        if (linearLayout3 != null) {
                                            i = R.id.panelTitle;
                                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                            if (linearLayout4 != null) {
                                                i = R.id.subScreenName;
                                                // The cast to ViewStub means bind expects the stub
                                                // itself at this ID, not a view it inflates;
                                                // vsHeader below follows the same rule.
                                                ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(view, i);
                                                if (viewStub != null) {
                                                    i = R.id.txtBody;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView4 != null) {
                                                        i = R.id.txtFooter;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView5 != null) {
                                                            i = R.id.txtSummary;
                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (textView6 != null) {
                                                                i = R.id.vsHeader;
                                                                ViewStub viewStub2 = (ViewStub) ViewBindings.findChildViewById(view, i);
                                                                if (viewStub2 != null) {
                                                                    i = R.id.zm_mm_starred;
                                                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                    if (imageView2 != null) {
                                                                        i = R.id.zm_msg_addon_title_linear;
                                                                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                        if (linearLayout5 != null) {
                                                                            // The arguments follow lookup order and match the
                                                                            // constructor's parameter order. Several share a
                                                                            // type, such as six TextViews and five
                                                                            // LinearLayouts, so swapping two would still compile
                                                                            // but would bind the wrong view to a field.
                                                                            return new ZmMessageAddonBinding(view, linearLayout, textView, textView2, textView3, zMPrismAvatarView, barrier, bind, imageView, linearLayout2, linearLayout3, linearLayout4, viewStub, textView4, textView5, textView6, viewStub2, imageView2, linearLayout5);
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
        // Reached from any failed check, with i naming the view that failed; for example, if every
        // view through txtFooter is found but txtSummary is not, the message names txtSummary.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
