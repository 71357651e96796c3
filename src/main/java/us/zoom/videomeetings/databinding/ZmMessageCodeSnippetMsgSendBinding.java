/*
 * Holds typed references to the children of the sent code-snippet message layout, so callers do
 * not repeat id lookups. bind searches the given root for each required child by resource id in a
 * fixed order. It stops at the first child that is absent and throws, naming that id's resource
 * name; only when every child is found does it call the private constructor, which just stores
 * them. inflate adds the layout's views straight into a required parent and then binds that
 * parent, so getRoot returns the caller's parent rather than a new view. The footer panel is
 * wrapped in its own nested binding, so a failure inside that nested bind also surfaces through
 * this bind.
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


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.AdaptWidthLinearLayout;
import us.zoom.zmsg.view.MaxWidthRelativeLayout;
import us.zoom.zmsg.view.mm.message.messageHeader.CommMsgMetaInfoView;

/**
 * Instances come only from bind or inflate because the constructor is private. Every public field
 * is final and non-null once built, since bind null-checks each lookup before constructing.
 */
public final class ZmMessageCodeSnippetMsgSendBinding implements ViewBinding {
    public final ZMPrismAvatarView codeSnippetAvatar;

    public final LinearLayout codeSnippetHolderFailed;

    public final LinearLayout codeSnippetHolderProgress;

    public final LinearLayout codeSnippetItemFive;

    public final TextView codeSnippetItemFiveTxt;

    public final LinearLayout codeSnippetItemFour;

    public final TextView codeSnippetItemFourTxt;

    public final TextView codeSnippetItemMore;

    public final LinearLayout codeSnippetItemOne;

    public final TextView codeSnippetItemOneTxt;

    public final LinearLayout codeSnippetItemThree;

    public final TextView codeSnippetItemThreeTxt;

    public final LinearLayout codeSnippetItemTwo;

    public final TextView codeSnippetItemTwoTxt;

    public final LinearLayout codeSnippetList;

    public final AdaptWidthLinearLayout codeSnippetPanel;

    public final TextView codeSnippetTitle;

    public final LinearLayout codeSnippetTitleLinear;

    public final TextView codeSnippetTitleType;

    /**
     * This is a nested binding, not a view: its root is the child found under R.id.extInfoPanel,
     * and its own fields reach that footer's children.
     */
    public final AreaMessageViewFooterExtInfoBinding extInfoPanel;

    public final MaxWidthRelativeLayout fileCardContainer;

    public final ImageView imgStatus;

    public final LinearLayout panelMessageBody;

    /**
     * Holds the stub as found at bind time. Once a ViewStub is inflated it removes itself from its
     * parent, so this field then no longer points at a child in the hierarchy.
     */
    public final ViewStub stubFileDisplay;

    public final CommMsgMetaInfoView subMsgMetaView;

    public final ImageView zmMmStarred;

    /**
     * Stores the views without any further checks. The argument order must match the call in bind:
     * many parameters share the type LinearLayout or TextView, so swapping two of them would still
     * compile and silently mix up fields.
     */
    private ZmMessageCodeSnippetMsgSendBinding(View rootView,
            ZMPrismAvatarView codeSnippetAvatar,
            LinearLayout codeSnippetHolderFailed,
            LinearLayout codeSnippetHolderProgress,
            LinearLayout codeSnippetItemFive,
            TextView codeSnippetItemFiveTxt,
            LinearLayout codeSnippetItemFour,
            TextView codeSnippetItemFourTxt,
            TextView codeSnippetItemMore, LinearLayout codeSnippetItemOne,
            TextView codeSnippetItemOneTxt,
            LinearLayout codeSnippetItemThree,
            TextView codeSnippetItemThreeTxt,
            LinearLayout codeSnippetItemTwo, TextView codeSnippetItemTwoTxt,
            LinearLayout codeSnippetList,
            AdaptWidthLinearLayout codeSnippetPanel,
            TextView codeSnippetTitle, LinearLayout codeSnippetTitleLinear,
            TextView codeSnippetTitleType,
            AreaMessageViewFooterExtInfoBinding extInfoPanel,
            MaxWidthRelativeLayout fileCardContainer, ImageView imgStatus,
            LinearLayout panelMessageBody, ViewStub stubFileDisplay,
            CommMsgMetaInfoView subMsgMetaView, ImageView zmMmStarred) {
        this.rootView = rootView;
        this.codeSnippetAvatar = codeSnippetAvatar;
        this.codeSnippetHolderFailed = codeSnippetHolderFailed;
        this.codeSnippetHolderProgress = codeSnippetHolderProgress;
        this.codeSnippetItemFive = codeSnippetItemFive;
        this.codeSnippetItemFiveTxt = codeSnippetItemFiveTxt;
        this.codeSnippetItemFour = codeSnippetItemFour;
        this.codeSnippetItemFourTxt = codeSnippetItemFourTxt;
        this.codeSnippetItemMore = codeSnippetItemMore;
        this.codeSnippetItemOne = codeSnippetItemOne;
        this.codeSnippetItemOneTxt = codeSnippetItemOneTxt;
        this.codeSnippetItemThree = codeSnippetItemThree;
        this.codeSnippetItemThreeTxt = codeSnippetItemThreeTxt;
        this.codeSnippetItemTwo = codeSnippetItemTwo;
        this.codeSnippetItemTwoTxt = codeSnippetItemTwoTxt;
        this.codeSnippetList = codeSnippetList;
        this.codeSnippetPanel = codeSnippetPanel;
        this.codeSnippetTitle = codeSnippetTitle;
        this.codeSnippetTitleLinear = codeSnippetTitleLinear;
        this.codeSnippetTitleType = codeSnippetTitleType;
        this.extInfoPanel = extInfoPanel;
        this.fileCardContainer = fileCardContainer;
        this.imgStatus = imgStatus;
        this.panelMessageBody = panelMessageBody;
        this.stubFileDisplay = stubFileDisplay;
        this.subMsgMetaView = subMsgMetaView;
        this.zmMmStarred = zmMmStarred;
    }

    @Override
    public View getRoot() {
        // Returns the view passed to bind; after inflate this is the caller's parent, not a view
        // this class created.
        return rootView;
    }

    /**
     * Typed only as View because, after inflate, the root is whatever ViewGroup the caller
     * supplied.
     */
    private final View rootView;

    /**
     * A child whose id matches but whose class differs fails with ClassCastException at its cast,
     * not with the missing-view message.
     */
    public static ZmMessageCodeSnippetMsgSendBinding bind(View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets any failed lookup jump past the constructor call to the error
        // report below, with id still holding the id that failed.
        missingId:
        {
            // id is set before each lookup so that a break reports the right one. For example, if
            // code_snippet_title is absent, the first sixteen lookups succeed and the message
            // names code_snippet_title.
            id = R.id.code_snippet_avatar;
            // findChildViewById looks among the descendants of rootView and returns null when no
            // view with this id exists there.
            ZMPrismAvatarView codeSnippetAvatar = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
            if (codeSnippetAvatar == null) {
                break missingId;
            }

            id = R.id.code_snippet_holder_failed;
            LinearLayout codeSnippetHolderFailed = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (codeSnippetHolderFailed == null) {
                break missingId;
            }

            id = R.id.code_snippet_holder_progress;
            LinearLayout codeSnippetHolderProgress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (codeSnippetHolderProgress == null) {
                break missingId;
            }

            id = R.id.code_snippet_item_five;
            LinearLayout codeSnippetItemFive = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (codeSnippetItemFive == null) {
                break missingId;
            }

            id = R.id.code_snippet_item_five_txt;
            TextView codeSnippetItemFiveTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (codeSnippetItemFiveTxt == null) {
                break missingId;
            }

            id = R.id.code_snippet_item_four;
            LinearLayout codeSnippetItemFour = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (codeSnippetItemFour == null) {
                break missingId;
            }

            id = R.id.code_snippet_item_four_txt;
            TextView codeSnippetItemFourTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (codeSnippetItemFourTxt == null) {
                break missingId;
            }

            id = R.id.code_snippet_item_more;
            TextView codeSnippetItemMore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (codeSnippetItemMore == null) {
                break missingId;
            }

            id = R.id.code_snippet_item_one;
            LinearLayout codeSnippetItemOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (codeSnippetItemOne == null) {
                break missingId;
            }

            id = R.id.code_snippet_item_one_txt;
            TextView codeSnippetItemOneTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (codeSnippetItemOneTxt == null) {
                break missingId;
            }

            id = R.id.code_snippet_item_three;
            LinearLayout codeSnippetItemThree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (codeSnippetItemThree == null) {
                break missingId;
            }

            id = R.id.code_snippet_item_three_txt;
            TextView codeSnippetItemThreeTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (codeSnippetItemThreeTxt == null) {
                break missingId;
            }

            id = R.id.code_snippet_item_two;
            LinearLayout codeSnippetItemTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (codeSnippetItemTwo == null) {
                break missingId;
            }

            id = R.id.code_snippet_item_two_txt;
            TextView codeSnippetItemTwoTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (codeSnippetItemTwoTxt == null) {
                break missingId;
            }

            id = R.id.code_snippet_list;
            LinearLayout codeSnippetList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (codeSnippetList == null) {
                break missingId;
            }

            id = R.id.code_snippet_panel;
            AdaptWidthLinearLayout codeSnippetPanel = (AdaptWidthLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (codeSnippetPanel == null) {
                break missingId;
            }

            id = R.id.code_snippet_title;
            TextView codeSnippetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (codeSnippetTitle == null) {
                break missingId;
            }

            id = R.id.code_snippet_title_linear;
            LinearLayout codeSnippetTitleLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (codeSnippetTitleLinear == null) {
                break missingId;
            }

            id = R.id.code_snippet_title_type;
            TextView codeSnippetTitleType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (codeSnippetTitleType == null) {
                break missingId;
            }

            id = R.id.extInfoPanel;
            // Found as a plain View because only the nested binding built from it is kept. It
            // still needs this null check before the nested bind is attempted.
            View extInfoPanel = ViewBindings.findChildViewById(rootView, id);
            if (extInfoPanel == null) {
                break missingId;
            }
            // The nested bind checks the footer's own children and throws by itself if any are
            // missing. In that case the error names an id from the footer layout rather than from
            // this one.
            AreaMessageViewFooterExtInfoBinding binding_extInfoPanel = AreaMessageViewFooterExtInfoBinding.bind(extInfoPanel);

            id = R.id.fileCardContainer;
            MaxWidthRelativeLayout fileCardContainer = (MaxWidthRelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (fileCardContainer == null) {
                break missingId;
            }

            id = R.id.imgStatus;
            ImageView imgStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgStatus == null) {
                break missingId;
            }

            id = R.id.panelMessageBody;
            LinearLayout panelMessageBody = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelMessageBody == null) {
                break missingId;
            }

            id = R.id.stub_file_display;
            ViewStub stubFileDisplay = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (stubFileDisplay == null) {
                break missingId;
            }

            id = R.id.subMsgMetaView;
            CommMsgMetaInfoView subMsgMetaView = (CommMsgMetaInfoView) ViewBindings.findChildViewById(rootView, id);
            if (subMsgMetaView == null) {
                break missingId;
            }

            id = R.id.zm_mm_starred;
            ImageView zmMmStarred = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (zmMmStarred == null) {
                break missingId;
            }

            // Reached only when all twenty-six lookups succeeded; the arguments follow the
            // constructor's parameter order.
            return new ZmMessageCodeSnippetMsgSendBinding(rootView, codeSnippetAvatar,
                    codeSnippetHolderFailed, codeSnippetHolderProgress, codeSnippetItemFive,
                    codeSnippetItemFiveTxt, codeSnippetItemFour, codeSnippetItemFourTxt,
                    codeSnippetItemMore, codeSnippetItemOne, codeSnippetItemOneTxt,
                    codeSnippetItemThree, codeSnippetItemThreeTxt, codeSnippetItemTwo,
                    codeSnippetItemTwoTxt, codeSnippetList, codeSnippetPanel, codeSnippetTitle,
                    codeSnippetTitleLinear, codeSnippetTitleType, binding_extInfoPanel,
                    fileCardContainer, imgStatus, panelMessageBody, stubFileDisplay, subMsgMetaView,
                    zmMmStarred);
        }
        // Runs only after a break. getResourceName turns the numeric id into its full resource
        // name and throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Takes no attachToParent flag: the layout is always added to parent, so parent must be
     * non-null and is checked before inflating.
     */
    public static ZmMessageCodeSnippetMsgSendBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this two-argument inflate attaches the new views to parent and
        // returns parent. That is why bind runs on parent itself, and any existing child of parent
        // with a matching id is searched along with the new views.
        inflater.inflate(R.layout.zm_message_code_snippet_msg_send, parent);
        return bind(parent);
    }
}
