package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.ViewBinding;
import binding.ViewFinder;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

/**
 * Typed handle on the views of R.layout.zm_mm_search_filter_fragment. The only constructor is
 * private and bind returns an instance only after every lookup has found its view, so every field
 * is non-null and callers can use any of them without null checks.
 */
public final class ZmMmSearchFilterFragmentBinding implements ViewBinding {
    /**
     * Fields come in sets by suffix. FileType, SearchIn, SearchType, SentBy and When each have an
     * option layout, a lbl view, a txt view, an img arrow and a panel. AtMe has a layout, a panel,
     * a chk view and a txt view. Adding or removing a view means changing the field, the
     * constructor parameter and the lookup in bind together.
     */
    public final LinearLayout atMeLayout;
    public final ZMSettingsCategory atMePanel;
    public final Button btnApply;
    public final Button btnBack;
    public final ZMCheckedTextView chkAtMe;
    public final ZMSettingsCategory fileTypePanel;
    public final ImageView imgFileTypeArrow;
    public final ImageView imgSearchInArrow;
    public final ImageView imgSearchTypeArrow;
    public final ImageView imgSentByArrow;
    public final ImageView imgWhenArrow;
    public final TextView lblFileType;
    public final TextView lblSearchIn;
    public final TextView lblSearchType;
    public final TextView lblSentBy;
    public final TextView lblWhen;
    public final LinearLayout optionFileType;
    public final LinearLayout optionSearchIn;
    public final LinearLayout optionSearchType;
    public final LinearLayout optionSentBy;
    public final LinearLayout optionWhen;
    public final ZMIOSStyleTitlebarLayout panelTitleBar;
    public final Button resetBtn;
    public final ZMSettingsCategory searchInPanel;
    public final ZMSettingsCategory searchTypePanel;
    public final ZMSettingsCategory sentByPanel;
    public final TextView txtAtMe;
    public final TextView txtFileType;
    public final TextView txtSearchIn;
    public final TextView txtSearchType;
    public final TextView txtSentBy;
    public final ZMDynTextSizeTextView txtTitle;
    public final TextView txtWhen;
    public final ZMSettingsCategory whenPanel;
    /**
     * Kept private and exposed only through getRoot, whose return type is narrowed to
     * LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * Inflates with no parent. With a null parent the root's own layout parameters have nothing to
     * be resolved against, so a caller that adds the view somewhere later must supply them.
     */
    public static ZmMmSearchFilterFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false and then added by hand. The returned
     * binding's root is therefore the inflated LinearLayout, never the parent. A non-null parent
     * still supplies the layout parameters. Passing attachToParent true with a null parent throws
     * NullPointerException at addView.
     */
    public static ZmMmSearchFilterFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_mm_search_filter_fragment, parent, false);
        if (attachToParent) {
            // The view is added to the parent before bind runs. If bind then throws, the parent is
            // left holding a view that has no binding.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // binding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The argument order must match the call in bind exactly. Many parameters share a type (eleven
     * TextViews, six ZMSettingsCategory, five ImageViews and five LinearLayouts), so a swapped
     * pair still compiles and silently wires the wrong view to a field.
     */
    private ZmMmSearchFilterFragmentBinding(LinearLayout rootView, LinearLayout atMeLayout, ZMSettingsCategory atMePanel, Button btnApply, Button btnBack, ZMCheckedTextView chkAtMe, ZMSettingsCategory fileTypePanel, ImageView imgFileTypeArrow, ImageView imgSearchInArrow, ImageView imgSearchTypeArrow, ImageView imgSentByArrow, ImageView imgWhenArrow, TextView lblFileType, TextView lblSearchIn, TextView lblSearchType, TextView lblSentBy, TextView lblWhen, LinearLayout optionFileType, LinearLayout optionSearchIn, LinearLayout optionSearchType, LinearLayout optionSentBy, LinearLayout optionWhen, ZMIOSStyleTitlebarLayout panelTitleBar, Button resetBtn, ZMSettingsCategory searchInPanel, ZMSettingsCategory searchTypePanel, ZMSettingsCategory sentByPanel, TextView txtAtMe, TextView txtFileType, TextView txtSearchIn, TextView txtSearchType, TextView txtSentBy, ZMDynTextSizeTextView txtTitle, TextView txtWhen, ZMSettingsCategory whenPanel) {
        this.rootView = rootView;
        this.atMeLayout = atMeLayout;
        this.atMePanel = atMePanel;
        this.btnApply = btnApply;
        this.btnBack = btnBack;
        this.chkAtMe = chkAtMe;
        this.fileTypePanel = fileTypePanel;
        this.imgFileTypeArrow = imgFileTypeArrow;
        this.imgSearchInArrow = imgSearchInArrow;
        this.imgSearchTypeArrow = imgSearchTypeArrow;
        this.imgSentByArrow = imgSentByArrow;
        this.imgWhenArrow = imgWhenArrow;
        this.lblFileType = lblFileType;
        this.lblSearchIn = lblSearchIn;
        this.lblSearchType = lblSearchType;
        this.lblSentBy = lblSentBy;
        this.lblWhen = lblWhen;
        this.optionFileType = optionFileType;
        this.optionSearchIn = optionSearchIn;
        this.optionSearchType = optionSearchType;
        this.optionSentBy = optionSentBy;
        this.optionWhen = optionWhen;
        this.panelTitleBar = panelTitleBar;
        this.resetBtn = resetBtn;
        this.searchInPanel = searchInPanel;
        this.searchTypePanel = searchTypePanel;
        this.sentByPanel = sentByPanel;
        this.txtAtMe = txtAtMe;
        this.txtFileType = txtFileType;
        this.txtSearchIn = txtSearchIn;
        this.txtSearchType = txtSearchType;
        this.txtSentBy = txtSentBy;
        this.txtTitle = txtTitle;
        this.txtWhen = txtWhen;
        this.whenPanel = whenPanel;
    }

    /**
     * Looks up each required child in a fixed order and stops at the first null result. The
     * variable id always holds the id of the lookup that failed, and that id is what the exception
     * names. When several views are absent, only the first one in this order is reported, so
     * reordering the lookups changes the message but not the outcome.
     */
    public static ZmMmSearchFilterFragmentBinding bind(View rootView) {
        int id = R.ViewIds.atMeLayout;
        // Each cast assumes the layout declares this view class or a subclass of it. A view with
        // the right id but a different class throws ClassCastException here instead of being
        // reported as missing.
        LinearLayout atMeLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
        if (atMeLayout != null) {
            id = R.ViewIds.atMePanel;
            ZMSettingsCategory atMePanel = (ZMSettingsCategory) ViewFinder.findChildViewById(id, rootView);
            if (atMePanel != null) {
                id = R.ViewIds.btnApply;
                Button btnApply = (Button) ViewFinder.findChildViewById(id, rootView);
                if (btnApply != null) {
                    id = R.ViewIds.btnBack;
                    Button btnBack = (Button) ViewFinder.findChildViewById(id, rootView);
                    if (btnBack != null) {
                        id = R.ViewIds.chkAtMe;
                        ZMCheckedTextView chkAtMe = (ZMCheckedTextView) ViewFinder.findChildViewById(id, rootView);
                        if (chkAtMe != null) {
                            // Some resource ids are snake case (file_type_panel, search_in_panel,
                            // search_type_panel, sent_by_panel, when_panel) but are stored in
                            // camel case fields. Renaming an id in the layout needs the matching
                            // change here, and the field name will not show the mismatch.
                            id = R.ViewIds.file_type_panel;
                            ZMSettingsCategory fileTypePanel = (ZMSettingsCategory) ViewFinder.findChildViewById(id, rootView);
                            if (fileTypePanel != null) {
                                id = R.ViewIds.imgFileTypeArrow;
                                ImageView imgFileTypeArrow = (ImageView) ViewFinder.findChildViewById(id, rootView);
                                if (imgFileTypeArrow != null) {
                                    id = R.ViewIds.imgSearchInArrow;
                                    ImageView imgSearchInArrow = (ImageView) ViewFinder.findChildViewById(id, rootView);
                                    if (imgSearchInArrow != null) {
                                        id = R.ViewIds.imgSearchTypeArrow;
                                        ImageView imgSearchTypeArrow = (ImageView) ViewFinder.findChildViewById(id, rootView);
                                        if (imgSearchTypeArrow != null) {
                                            id = R.ViewIds.imgSentByArrow;
                                            ImageView imgSentByArrow = (ImageView) ViewFinder.findChildViewById(id, rootView);
                                            if (imgSentByArrow != null) {
                                                id = R.ViewIds.imgWhenArrow;
                                                ImageView imgWhenArrow = (ImageView) ViewFinder.findChildViewById(id, rootView);
                                                if (imgWhenArrow != null) {
                                                    id = R.ViewIds.lblFileType;
                                                    TextView lblFileType = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                    if (lblFileType != null) {
                                                        id = R.ViewIds.lblSearchIn;
                                                        TextView lblSearchIn = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                        if (lblSearchIn != null) {
                                                            id = R.ViewIds.lblSearchType;
                                                            TextView lblSearchType = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                            if (lblSearchType != null) {
                                                                id = R.ViewIds.lblSentBy;
                                                                TextView lblSentBy = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                                if (lblSentBy != null) {
                                                                    id = R.ViewIds.lblWhen;
                                                                    TextView lblWhen = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                                    if (lblWhen != null) {
                                                                        id = R.ViewIds.optionFileType;
                                                                        LinearLayout optionFileType = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
                                                                        if (optionFileType != null) {
                                                                            id = R.ViewIds.optionSearchIn;
                                                                            LinearLayout optionSearchIn = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
                                                                            if (optionSearchIn != null) {
                                                                                id = R.ViewIds.optionSearchType;
                                                                                LinearLayout optionSearchType = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
                                                                                if (optionSearchType != null) {
                                                                                    id = R.ViewIds.optionSentBy;
                                                                                    LinearLayout optionSentBy = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
                                                                                    if (optionSentBy != null) {
                                                                                        id = R.ViewIds.optionWhen;
                                                                                        LinearLayout optionWhen = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
                                                                                        if (optionWhen != null) {
                                                                                            id = R.ViewIds.panelTitleBar;
                                                                                            ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewFinder.findChildViewById(id, rootView);
                                                                                            if (panelTitleBar != null) {
                                                                                                id = R.ViewIds.resetBtn;
                                                                                                Button resetBtn = (Button) ViewFinder.findChildViewById(id, rootView);
                                                                                                if (resetBtn != null) {
                                                                                                    id = R.ViewIds.search_in_panel;
                                                                                                    ZMSettingsCategory searchInPanel = (ZMSettingsCategory) ViewFinder.findChildViewById(id, rootView);
                                                                                                    if (searchInPanel != null) {
                                                                                                        id = R.ViewIds.search_type_panel;
                                                                                                        ZMSettingsCategory searchTypePanel = (ZMSettingsCategory) ViewFinder.findChildViewById(id, rootView);
                                                                                                        if (searchTypePanel != null) {
                                                                                                            id = R.ViewIds.sent_by_panel;
                                                                                                            ZMSettingsCategory sentByPanel = (ZMSettingsCategory) ViewFinder.findChildViewById(id, rootView);
                                                                                                            if (sentByPanel != null) {
                                                                                                                id = R.ViewIds.txtAtMe;
                                                                                                                TextView txtAtMe = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                                                                                if (txtAtMe != null) {
                                                                                                                    id = R.ViewIds.txtFileType;
                                                                                                                    TextView txtFileType = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                                                                                    if (txtFileType != null) {
                                                                                                                        id = R.ViewIds.txtSearchIn;
                                                                                                                        TextView txtSearchIn = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                                                                                        if (txtSearchIn != null) {
                                                                                                                            id = R.ViewIds.txtSearchType;
                                                                                                                            TextView txtSearchType = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                                                                                            if (txtSearchType != null) {
                                                                                                                                id = R.ViewIds.txtSentBy;
                                                                                                                                TextView txtSentBy = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                                                                                                if (txtSentBy != null) {
                                                                                                                                    id = R.ViewIds.txtTitle;
                                                                                                                                    ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewFinder.findChildViewById(id, rootView);
                                                                                                                                    if (txtTitle != null) {
                                                                                                                                        id = R.ViewIds.txtWhen;
                                                                                                                                        TextView txtWhen = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                                                                                                        if (txtWhen != null) {
                                                                                                                                            id = R.ViewIds.when_panel;
                                                                                                                                            ZMSettingsCategory whenPanel = (ZMSettingsCategory) ViewFinder.findChildViewById(id, rootView);
                                                                                                                                            if (whenPanel != null) {
                                                                                                                                                // The root is cast only after every child has been
                                                                                                                                                // found. A layout whose root is not a LinearLayout
                                                                                                                                                // therefore throws ClassCastException here, not the
                                                                                                                                                // missing-view exception.
                                                                                                                                                return new ZmMmSearchFilterFragmentBinding((LinearLayout) rootView, atMeLayout, atMePanel, btnApply, btnBack, chkAtMe, fileTypePanel, imgFileTypeArrow, imgSearchInArrow, imgSearchTypeArrow, imgSentByArrow, imgWhenArrow, lblFileType, lblSearchIn, lblSearchType, lblSentBy, lblWhen, optionFileType, optionSearchIn, optionSearchType, optionSentBy, optionWhen, panelTitleBar, resetBtn, searchInPanel, searchTypePanel, sentByPanel, txtAtMe, txtFileType, txtSearchIn, txtSearchType, txtSentBy, txtTitle, txtWhen, whenPanel);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with id still naming that lookup.
        // getResourceName turns the integer into its package:type/entry form, so the message names
        // the view instead of printing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown as NullPointerException. A caller that wants to recover from a
        // layout missing a view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
