/*
 * Holds typed references to the views of the zm_code_snippet_body_view layout, so callers can
 * reach them without repeated id lookups. Both inflate overloads inflate the layout and hand its
 * root to bind. bind can also take a root that was inflated elsewhere. It resolves each required
 * view under that root and builds the binding through the private constructor. Construction is
 * all-or-nothing: either all twenty looked-up views are found and a binding is returned, or an
 * exception names the first id that could not be resolved.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.AdaptWidthLinearLayout;
import us.zoom.zmsg.view.MaxWidthRelativeLayout;

/**
 * Implementing ViewBinding lets generic code get the layout's top view through getRoot() without
 * knowing this class.
 */
public final class ZmCodeSnippetBodyViewBinding implements ViewBinding {
    /**
     * Top view of the bound layout. Here it is the same LinearLayout object as bodyLayout, because
     * bind passes the root for both constructor arguments.
     */
    private final LinearLayout rootView;
    public final LinearLayout bodyLayout;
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
    public final MaxWidthRelativeLayout fileCardContainer;
    /**
     * Holds the ViewStub itself, not the view it will inflate. After ViewStub.inflate() runs, the
     * stub is replaced in the hierarchy, so this reference no longer points at a child that is on
     * screen.
     */
    public final ViewStub stubFileDisplay;

    /**
     * Inflates with no parent and without attaching. Layout parameters declared on the XML root
     * element are therefore not applied; use the three-argument form when they matter.
     */
    public static ZmCodeSnippetBodyViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * Always inflates with attach set to false and then adds the root with parent.addView only if
     * asked. The parent still supplies layout parameters during inflation. Passing true for
     * attachToParent with a null parent fails with NullPointerException at addView.
     */
    public static ZmCodeSnippetBodyViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_code_snippet_body_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView. If a view is missing, the exception is thrown with
        // the root already attached to parent.
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so instances come only from bind, which checks every argument for null before
     * calling here.
     */
    private ZmCodeSnippetBodyViewBinding(LinearLayout rootView, LinearLayout bodyLayout,
            LinearLayout codeSnippetHolderFailed, LinearLayout codeSnippetHolderProgress,
            LinearLayout codeSnippetItemFive, TextView codeSnippetItemFiveTxt,
            LinearLayout codeSnippetItemFour, TextView codeSnippetItemFourTxt,
            TextView codeSnippetItemMore, LinearLayout codeSnippetItemOne,
            TextView codeSnippetItemOneTxt, LinearLayout codeSnippetItemThree,
            TextView codeSnippetItemThreeTxt, LinearLayout codeSnippetItemTwo,
            TextView codeSnippetItemTwoTxt, LinearLayout codeSnippetList,
            AdaptWidthLinearLayout codeSnippetPanel, TextView codeSnippetTitle,
            LinearLayout codeSnippetTitleLinear, TextView codeSnippetTitleType,
            MaxWidthRelativeLayout fileCardContainer, ViewStub stubFileDisplay) {
        this.rootView = rootView;
        this.bodyLayout = bodyLayout;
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
        this.fileCardContainer = fileCardContainer;
        this.stubFileDisplay = stubFileDisplay;
    }

    public static ZmCodeSnippetBodyViewBinding bind(View rootView) {
        // Precondition: the root must be a LinearLayout. This cast runs before any lookup, so a
        // root of another type throws ClassCastException rather than the missing-view exception.
        LinearLayout bodyLayout = (LinearLayout) rootView;
        // id is reassigned before every lookup, and the nested ifs stop at the first null, so
        // after falling through, id names exactly the view that was missing. Example:
        // holder_failed through item_four_txt are found but item_more is absent. id was last set
        // to R.id.code_snippet_item_more, and the thrown message names that resource.
        int id = R.id.code_snippet_holder_failed;
        // The id is looked up under the root. If a view with this id exists but is not a
        // LinearLayout, the cast throws ClassCastException instead of reaching the null branch.
        LinearLayout codeSnippetHolderFailed = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (codeSnippetHolderFailed != null) {
            id = R.id.code_snippet_holder_progress;
            LinearLayout codeSnippetHolderProgress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (codeSnippetHolderProgress != null) {
                id = R.id.code_snippet_item_five;
                LinearLayout codeSnippetItemFive = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (codeSnippetItemFive != null) {
                    id = R.id.code_snippet_item_five_txt;
                    TextView codeSnippetItemFiveTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (codeSnippetItemFiveTxt != null) {
                        id = R.id.code_snippet_item_four;
                        LinearLayout codeSnippetItemFour = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (codeSnippetItemFour != null) {
                            id = R.id.code_snippet_item_four_txt;
                            TextView codeSnippetItemFourTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (codeSnippetItemFourTxt != null) {
                                id = R.id.code_snippet_item_more;
                                TextView codeSnippetItemMore = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (codeSnippetItemMore != null) {
                                    id = R.id.code_snippet_item_one;
                                    LinearLayout codeSnippetItemOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (codeSnippetItemOne != null) {
                                        id = R.id.code_snippet_item_one_txt;
                                        TextView codeSnippetItemOneTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (codeSnippetItemOneTxt != null) {
                                            id = R.id.code_snippet_item_three;
                                            LinearLayout codeSnippetItemThree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (codeSnippetItemThree != null) {
                                                id = R.id.code_snippet_item_three_txt;
                                                TextView codeSnippetItemThreeTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (codeSnippetItemThreeTxt != null) {
                                                    id = R.id.code_snippet_item_two;
                                                    LinearLayout codeSnippetItemTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (codeSnippetItemTwo != null) {
                                                        id = R.id.code_snippet_item_two_txt;
                                                        TextView codeSnippetItemTwoTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (codeSnippetItemTwoTxt != null) {
                                                            id = R.id.code_snippet_list;
                                                            LinearLayout codeSnippetList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (codeSnippetList != null) {
                                                                id = R.id.code_snippet_panel;
                                                                // This lookup needs the layout to hold an
                                                                // AdaptWidthLinearLayout, not just any LinearLayout,
                                                                // or the cast throws.
                                                                AdaptWidthLinearLayout codeSnippetPanel = (AdaptWidthLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (codeSnippetPanel != null) {
                                                                    id = R.id.code_snippet_title;
                                                                    TextView codeSnippetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (codeSnippetTitle != null) {
                                                                        id = R.id.code_snippet_title_linear;
                                                                        LinearLayout codeSnippetTitleLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (codeSnippetTitleLinear != null) {
                                                                            id = R.id.code_snippet_title_type;
                                                                            TextView codeSnippetTitleType = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (codeSnippetTitleType != null) {
                                                                                id = R.id.fileCardContainer;
                                                                                MaxWidthRelativeLayout fileCardContainer = (MaxWidthRelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (fileCardContainer != null) {
                                                                                    id = R.id.stub_file_display;
                                                                                    // The stub is required at bind time. Binding a root
                                                                                    // in which the stub was already inflated fails here
                                                                                    // unless some other view carries this id.
                                                                                    ViewStub stubFileDisplay = (ViewStub) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (stubFileDisplay != null) {
                                                                                        // bodyLayout is passed twice, filling both rootView
                                                                                        // and bodyLayout, so getRoot() and the bodyLayout
                                                                                        // field return the same object.
                                                                                        return new ZmCodeSnippetBodyViewBinding(bodyLayout, bodyLayout, codeSnippetHolderFailed, codeSnippetHolderProgress, codeSnippetItemFive, codeSnippetItemFiveTxt, codeSnippetItemFour, codeSnippetItemFourTxt, codeSnippetItemMore, codeSnippetItemOne, codeSnippetItemOneTxt, codeSnippetItemThree, codeSnippetItemThreeTxt, codeSnippetItemTwo, codeSnippetItemTwoTxt, codeSnippetList, codeSnippetPanel, codeSnippetTitle, codeSnippetTitleLinear, codeSnippetTitleType, fileCardContainer, stubFileDisplay);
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
        // its package:type/entry name for the message. It throws Resources.NotFoundException
        // itself if these resources do not know the id.
        String resourceName = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
