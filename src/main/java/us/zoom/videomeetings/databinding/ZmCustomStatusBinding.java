/*
 * Binds the zm_custom_status layout, whose root is a LinearLayout, to sixteen typed child fields.
 * Either inflate overload produces the view tree and passes it to bind. bind resolves each child
 * by ID in declaration order, casting to standard widgets and to classes such as
 * ZmIMEmojiEditText, RoundedPrismLinearLayout, ZMSettingsLayout and ZMPrismDefaultTopBar. A
 * missing child aborts with a NullPointerException naming its ID, so an instance exists only when
 * all sixteen were found, and every public field is final and non-null.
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


import com.belrozo.videobox.view.RoundedPrismLinearLayout;

import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMSettingsLayout;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.emoji.ZmIMEmojiEditText;

public final class ZmCustomStatusBinding implements ViewBinding {
    public final LinearLayout btnDisplayTime;
    public final Button btnSave;
    public final TextView customStatusDes;
    public final ZmIMEmojiEditText edtCustomStatus;
    public final ImageView imgClear;
    public final ImageView imgDisplayTimeArrow;
    /**
     * optionDisplayTime, presetsCategory and recentCategory share the RoundedPrismLinearLayout
     * type, so each must be that class in the layout for the casts in bind to pass.
     */
    public final RoundedPrismLinearLayout optionDisplayTime;
    public final RoundedPrismLinearLayout presetsCategory;
    public final LinearLayout presetsContainer;
    public final RoundedPrismLinearLayout recentCategory;
    public final LinearLayout recentContainer;
    /**
     * Root of the tree, held privately and returned by getRoot as a LinearLayout.
     */
    private final LinearLayout rootView;
    public final ZMSettingsLayout settingsLayout;
    public final ZMPrismDefaultTopBar topBar;
    public final TextView txtDisplayTime;
    public final TextView txtPresetsTitle;
    public final TextView txtRecentTitle;

    /**
     * Convenience overload: with no parent, the root is neither attached nor given parent-derived
     * layout params.
     */
    public static ZmCustomStatusBinding inflate(LayoutInflater layoutInflater) {
        return ZmCustomStatusBinding.inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attachToParent is true, then attaches with
     * addView. viewGroup supplies layout params and must be non-null if attachToParent is true.
     */
    public static ZmCustomStatusBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.zm_custom_status, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // The binding is built from the inflated root whether or not it was attached.
        return ZmCustomStatusBinding.bind(view);
    }

    /**
     * Can also be called on a view tree inflated elsewhere, as long as its root is a LinearLayout
     * and it contains all sixteen IDs with matching view types.
     */
    public static ZmCustomStatusBinding bind(View view) {
        // id tracks the lookup in progress. Its value when the chain breaks is what the exception
        // reports.
        int id = R.id.btnDisplayTime;
        LinearLayout btnDisplayTime = (LinearLayout)ViewBindings.findChildViewById(view, id);
        if (btnDisplayTime != null) {
            id = R.id.btnSave;
            Button btnSave = (Button)ViewBindings.findChildViewById(view, id);
            if (btnSave != null) {
                id = R.id.customStatusDes;
                TextView customStatusDes = (TextView)ViewBindings.findChildViewById(view, id);
                if (customStatusDes != null) {
                    id = R.id.edtCustomStatus;
                    // Cast to ZmIMEmojiEditText. A view of another class under this ID makes the
                    // cast throw ClassCastException instead of reaching the null check.
                    ZmIMEmojiEditText edtCustomStatus = (ZmIMEmojiEditText)ViewBindings.findChildViewById(view, id);
                    if (edtCustomStatus != null) {
                        id = R.id.imgClear;
                        ImageView imgClear = (ImageView)ViewBindings.findChildViewById(view, id);
                        if (imgClear != null) {
                            id = R.id.imgDisplayTimeArrow;
                            ImageView imgDisplayTimeArrow = (ImageView)ViewBindings.findChildViewById(view, id);
                            if (imgDisplayTimeArrow != null) {
                                id = R.id.optionDisplayTime;
                                RoundedPrismLinearLayout optionDisplayTime = (RoundedPrismLinearLayout)ViewBindings.findChildViewById(view, id);
                                if (optionDisplayTime != null) {
                                    id = R.id.presetsCategory;
                                    RoundedPrismLinearLayout presetsCategory = (RoundedPrismLinearLayout)ViewBindings.findChildViewById(view, id);
                                    if (presetsCategory != null) {
                                        id = R.id.presetsContainer;
                                        LinearLayout presetsContainer = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                        if (presetsContainer != null) {
                                            id = R.id.recentCategory;
                                            RoundedPrismLinearLayout recentCategory = (RoundedPrismLinearLayout)ViewBindings.findChildViewById(view, id);
                                            if (recentCategory != null) {
                                                id = R.id.recentContainer;
                                                LinearLayout recentContainer = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                                if (recentContainer != null) {
                                                    id = R.id.settingsLayout;
                                                    // The lookups do not depend on one another, so this
                                                    // order only decides which ID is reported first when
                                                    // several are absent.
                                                    ZMSettingsLayout settingsLayout = (ZMSettingsLayout)ViewBindings.findChildViewById(view, id);
                                                    if (settingsLayout != null) {
                                                        id = R.id.topBar;
                                                        // topBar and settingsLayout are found by ID like the
                                                        // rest. How deeply they are nested in the layout
                                                        // does not matter, because the search covers all
                                                        // descendants.
                                                        ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar)ViewBindings.findChildViewById(view, id);
                                                        if (topBar != null) {
                                                            id = R.id.txtDisplayTime;
                                                            TextView txtDisplayTime = (TextView)ViewBindings.findChildViewById(view, id);
                                                            if (txtDisplayTime != null) {
                                                                id = R.id.txtPresetsTitle;
                                                                TextView txtPresetsTitle = (TextView)ViewBindings.findChildViewById(view, id);
                                                                if (txtPresetsTitle != null) {
                                                                    id = R.id.txtRecentTitle;
                                                                    TextView txtRecentTitle = (TextView)ViewBindings.findChildViewById(view, id);
                                                                    if (txtRecentTitle != null) {
                                                                        // Reached only after all sixteen checks pass. The
                                                                        // root view is cast to LinearLayout to match
                                                                        // getRoot.
                                                                        return new ZmCustomStatusBinding((LinearLayout)view, btnDisplayTime, btnSave, customStatusDes, edtCustomStatus, imgClear, imgDisplayTimeArrow, optionDisplayTime, presetsCategory, presetsContainer, recentCategory, recentContainer, settingsLayout, topBar, txtDisplayTime, txtPresetsTitle, txtRecentTitle);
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
        // Example: if btnDisplayTime and btnSave are found but customStatusDes is missing, id is
        // R.id.customStatusDes and getResourceName supplies its package:type/entry name after the
        // prefix.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        throw nullPointerException;
    }

    /**
     * Stores the arguments without checking them. bind has already rejected nulls, and because the
     * constructor is private no other path can pass one in.
     */
    private ZmCustomStatusBinding(LinearLayout rootView, LinearLayout btnDisplayTime, Button btnSave, TextView customStatusDes, ZmIMEmojiEditText edtCustomStatus, ImageView imgClear, ImageView imgDisplayTimeArrow, RoundedPrismLinearLayout optionDisplayTime, RoundedPrismLinearLayout presetsCategory, LinearLayout presetsContainer, RoundedPrismLinearLayout recentCategory, LinearLayout recentContainer, ZMSettingsLayout settingsLayout, ZMPrismDefaultTopBar topBar, TextView txtDisplayTime, TextView txtPresetsTitle, TextView txtRecentTitle) {
        this.rootView = rootView;
        this.btnDisplayTime = btnDisplayTime;
        this.btnSave = btnSave;
        this.customStatusDes = customStatusDes;
        this.edtCustomStatus = edtCustomStatus;
        this.imgClear = imgClear;
        this.imgDisplayTimeArrow = imgDisplayTimeArrow;
        this.optionDisplayTime = optionDisplayTime;
        this.presetsCategory = presetsCategory;
        this.presetsContainer = presetsContainer;
        this.recentCategory = recentCategory;
        this.recentContainer = recentContainer;
        this.settingsLayout = settingsLayout;
        this.topBar = topBar;
        this.txtDisplayTime = txtDisplayTime;
        this.txtPresetsTitle = txtPresetsTitle;
        this.txtRecentTitle = txtRecentTitle;
    }

    /**
     * Typed override of ViewBinding.getRoot, so callers get the LinearLayout without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
