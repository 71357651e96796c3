/*
 * Builds a typed holder for every view in the zm_mm_search_filter_fragment layout, so callers can
 * reach those views without their own lookups. The static inflate methods turn the layout into a
 * view tree and hand its root to bind. bind looks up thirty-four child views by id in a fixed
 * order and passes them, with the root, to the private constructor. Because bind is the only way
 * to create an instance, an object exists only when every lookup succeeded; the first id that
 * finds no view ends the search with a NullPointerException naming that id. After construction the
 * fields are final, and getRoot returns the root LinearLayout for attaching to a screen.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

/**
 * Holds final references to the views of one inflated layout. Instances come only from bind,
 * called directly or through inflate, because the constructor is private.
 */
public final class ZmMmSearchFilterFragmentBinding implements ViewBinding {
    /**
     * Every public field below is set once by the constructor from a view that bind found under
     * its id, so none of them is null on a constructed object, and each one points into the same
     * tree as rootView.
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
    /**
     * Typed as ZMDynTextSizeTextView rather than TextView, so callers reach that class's own
     * methods without a cast.
     */
    public final ZMDynTextSizeTextView txtTitle;
    public final TextView txtWhen;
    public final ZMSettingsCategory whenPanel;
    /**
     * The top view of the tree, kept private and exposed through getRoot. bind casts the given
     * root to LinearLayout in its final call, so a root of another type fails with a
     * ClassCastException only after all child lookups have succeeded.
     */
    private final LinearLayout rootView;

    /**
     * Inflates with a null parent, so no container supplies layout parameters for the root, and
     * the root stays detached until the caller adds getRoot somewhere.
     */
    public static ZmMmSearchFilterFragmentBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form with parent null and attachToParent false; the false
        // flag keeps the null parent from reaching addView.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true and a null parent, the
     * addView call throws a NullPointerException.
     */
    public static ZmMmSearchFilterFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching is requested. A given parent only
        // supplies layout parameters for the root, and attaching is done separately by addView, so
        // the returned view is the inflated layout itself and not the parent.
        View root = inflater.inflate(R.layout.zm_mm_search_filter_fragment, parent, false);
        if (attachToParent) {
            // Adds the root as the last child of parent before the lookups run, so a bind that
            // then throws leaves the root already added to parent.
            parent.addView(root);
        }
        // Binding the root, not the parent, keeps every lookup inside the inflated layout.
        return bind(root);
    }

    /**
     * Returns the same LinearLayout that bind received, typed narrower than the View the interface
     * declares, so callers can use LinearLayout methods without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so bind is its only caller. It stores the arguments as given and does no checks of
     * its own, because bind has already rejected every null; the parameter order must match the
     * argument order in bind's final call.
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
     * Works on any view tree that is already inflated, not only on trees built by inflate. Each
     * lookup runs only if the one before it succeeded, and the method either returns a fully
     * filled binding or throws; it never returns null.
     */
    public static ZmMmSearchFilterFragmentBinding bind(View rootView) {
        // id always holds the id of the lookup being tried, so when a lookup returns null and
        // control falls out of the nesting, id names exactly that view. For example, if atMeLayout
        // is found but the atMePanel lookup returns null, id is still R.id.atMePanel at the throw,
        // and the message names that resource.
        int id = R.id.atMeLayout;
        // findChildViewById searches the descendants of rootView for the id and returns null when
        // none has it. The cast throws ClassCastException if the view it finds is of another type,
        // which fails differently from the null case that leads to the message below.
        LinearLayout atMeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        // A null here skips all remaining lookups, so no later view is searched and only the first
        // absent id is ever reported, even when several are absent.
        if (atMeLayout != null) {
            id = R.id.atMePanel;
            ZMSettingsCategory atMePanel = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
            if (atMePanel != null) {
                id = R.id.btnApply;
                Button btnApply = (Button) ViewBindings.findChildViewById(rootView, id);
                if (btnApply != null) {
                    id = R.id.btnBack;
                    Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
                    if (btnBack != null) {
                        id = R.id.chkAtMe;
                        ZMCheckedTextView chkAtMe = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
                        if (chkAtMe != null) {
                            // The field fileTypePanel is filled from the resource id
                            // file_type_panel. The other panel ids with underscores below work the
                            // same way, so renaming an id in the layout must be matched in these
                            // R.id references, not only in the field names.
                            id = R.id.file_type_panel;
                            ZMSettingsCategory fileTypePanel = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
                            if (fileTypePanel != null) {
                                id = R.id.imgFileTypeArrow;
                                ImageView imgFileTypeArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (imgFileTypeArrow != null) {
                                    id = R.id.imgSearchInArrow;
                                    ImageView imgSearchInArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (imgSearchInArrow != null) {
                                        id = R.id.imgSearchTypeArrow;
                                        ImageView imgSearchTypeArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (imgSearchTypeArrow != null) {
                                            id = R.id.imgSentByArrow;
                                            ImageView imgSentByArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (imgSentByArrow != null) {
                                                id = R.id.imgWhenArrow;
                                                ImageView imgWhenArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (imgWhenArrow != null) {
                                                    id = R.id.lblFileType;
                                                    TextView lblFileType = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (lblFileType != null) {
                                                        id = R.id.lblSearchIn;
                                                        TextView lblSearchIn = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (lblSearchIn != null) {
                                                            id = R.id.lblSearchType;
                                                            TextView lblSearchType = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (lblSearchType != null) {
                                                                id = R.id.lblSentBy;
                                                                TextView lblSentBy = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (lblSentBy != null) {
                                                                    id = R.id.lblWhen;
                                                                    TextView lblWhen = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (lblWhen != null) {
                                                                        // Like the rest, these lookups follow the
                                                                        // alphabetical order of their resource names. Lookup
                                                                        // order only decides which id a failure reports when
                                                                        // more than one view is absent.
                                                                        id = R.id.optionFileType;
                                                                        LinearLayout optionFileType = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (optionFileType != null) {
                                                                            id = R.id.optionSearchIn;
                                                                            LinearLayout optionSearchIn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (optionSearchIn != null) {
                                                                                id = R.id.optionSearchType;
                                                                                LinearLayout optionSearchType = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (optionSearchType != null) {
                                                                                    id = R.id.optionSentBy;
                                                                                    LinearLayout optionSentBy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (optionSentBy != null) {
                                                                                        id = R.id.optionWhen;
                                                                                        LinearLayout optionWhen = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (optionWhen != null) {
                                                                                            id = R.id.panelTitleBar;
                                                                                            // The cast requires the view under this id to be a
                                                                                            // ZMIOSStyleTitlebarLayout or a subclass of it.
                                                                                            ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (panelTitleBar != null) {
                                                                                                id = R.id.resetBtn;
                                                                                                Button resetBtn = (Button) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (resetBtn != null) {
                                                                                                    id = R.id.search_in_panel;
                                                                                                    ZMSettingsCategory searchInPanel = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (searchInPanel != null) {
                                                                                                        id = R.id.search_type_panel;
                                                                                                        ZMSettingsCategory searchTypePanel = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (searchTypePanel != null) {
                                                                                                            id = R.id.sent_by_panel;
                                                                                                            ZMSettingsCategory sentByPanel = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (sentByPanel != null) {
                                                                                                                id = R.id.txtAtMe;
                                                                                                                TextView txtAtMe = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (txtAtMe != null) {
                                                                                                                    id = R.id.txtFileType;
                                                                                                                    TextView txtFileType = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (txtFileType != null) {
                                                                                                                        id = R.id.txtSearchIn;
                                                                                                                        TextView txtSearchIn = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (txtSearchIn != null) {
                                                                                                                            id = R.id.txtSearchType;
                                                                                                                            TextView txtSearchType = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (txtSearchType != null) {
                                                                                                                                id = R.id.txtSentBy;
                                                                                                                                TextView txtSentBy = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (txtSentBy != null) {
                                                                                                                                    id = R.id.txtTitle;
                                                                                                                                    // Unlike the other txt views, this one must be a
                                                                                                                                    // ZMDynTextSizeTextView, not just any TextView, or
                                                                                                                                    // the cast throws.
                                                                                                                                    ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (txtTitle != null) {
                                                                                                                                        id = R.id.txtWhen;
                                                                                                                                        TextView txtWhen = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (txtWhen != null) {
                                                                                                                                            // Last lookup; reaching it means the thirty-three
                                                                                                                                            // lookups before it all succeeded.
                                                                                                                                            id = R.id.when_panel;
                                                                                                                                            ZMSettingsCategory whenPanel = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (whenPanel != null) {
                                                                                                                                                // Reached only when all thirty-four lookups returned
                                                                                                                                                // views. The arguments follow the constructor's
                                                                                                                                                // order, and since several parameters share a type,
                                                                                                                                                // swapping two of the same type would still compile
                                                                                                                                                // but would bind the wrong views.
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
        // Reached from whichever lookup first returned null, with id still set to that lookup.
        // getResourceName turns the id into its full resource name, and would itself throw
        // Resources.NotFoundException for an id unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the failure as a NullPointerException with the resource name appended, so the
        // caller sees which view the layout lacks instead of a later null dereference on a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
