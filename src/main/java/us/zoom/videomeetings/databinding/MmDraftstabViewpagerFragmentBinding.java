/*
 * Collects typed references for the mm_draftstab_viewpager_fragment layout. Its ConstraintLayout
 * root holds a title bar with back, close, cancel and delete controls, a Material TabLayout and a
 * ZMViewPager. Both inflate overloads produce the tree and defer to bind. bind checks twelve
 * required children in declaration order and stops at the first absent one with a
 * NullPointerException that names it. Only bind builds instances, so a returned binding has every
 * field populated.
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
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.google.android.material.tabs.TabLayout;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMImageButton;
import us.zoom.uicommon.widget.view.ZMViewPager;
import us.zoom.videomeetings.R;

public final class MmDraftstabViewpagerFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout backButtonLayout;

    /**
     * An ImageButton here, whereas the same btnBack id is cast to Button in the add-contact
     * binding. Each binding casts to its own declared type, so the id must resolve to that type in
     * each layout.
     */
    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final FrameLayout cancelButtonLayout;

    /**
     * ZMImageButton comes from the shared widget package. bind casts to it, so the layout must
     * declare that class or a subclass for delete_button.
     */
    @NonNull
    public final ZMImageButton deleteButton;

    @NonNull
    public final RelativeLayout leftButton;

    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ZMViewPager tabViewpager;

    @NonNull
    public final ZMDynTextSizeTextView txtTitle;

    /**
     * Unlike viewRight in the add-contact binding, this one is cast to LinearLayout, so the id
     * must resolve to a LinearLayout in this layout.
     */
    @NonNull
    public final LinearLayout viewRight;

    /**
     * Inflates with no parent and no attachment, so no container layout parameters are applied to
     * the root.
     */
    @NonNull
    public static MmDraftstabViewpagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false, so it returns the layout root. Attachment happens through
     * addView only when attachToParent is true, and the parent must then be non-null.
     */
    @NonNull
    public static MmDraftstabViewpagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.mm_draftstab_viewpager_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Parameter order mirrors bind's lookups. There are two FrameLayout and two Button parameters,
     * so swapping a same-typed pair would compile yet wire the wrong views.
     */
    private MmDraftstabViewpagerFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout backButtonLayout, @NonNull ImageButton btnBack,
            @NonNull Button btnClose, @NonNull Button cancelButton,
            @NonNull FrameLayout cancelButtonLayout, @NonNull ZMImageButton deleteButton,
            @NonNull RelativeLayout leftButton,
            @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull TabLayout tabLayout,
            @NonNull ZMViewPager tabViewpager, @NonNull ZMDynTextSizeTextView txtTitle,
            @NonNull LinearLayout viewRight) {
        this.rootView = rootView;
        this.backButtonLayout = backButtonLayout;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.cancelButton = cancelButton;
        this.cancelButtonLayout = cancelButtonLayout;
        this.deleteButton = deleteButton;
        this.leftButton = leftButton;
        this.panelTitleBar = panelTitleBar;
        this.tabLayout = tabLayout;
        this.tabViewpager = tabViewpager;
        this.txtTitle = txtTitle;
        this.viewRight = viewRight;
    }

    @NonNull
    public static MmDraftstabViewpagerFragmentBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, and any null result skips straight to the break with
        // id unchanged, so the exception reports that view. If the first four views exist but
        // cancel_button_layout does not, the message names cancel_button_layout and the tab views
        // are never looked up.
        missingId: {
            id = R.id.back_button_layout;
            FrameLayout backButtonLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (backButtonLayout != null) {
                id = R.id.btnBack;
                ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                if (btnBack != null) {
                    id = R.id.btnClose;
                    Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
                    if (btnClose != null) {
                        id = R.id.cancel_button;
                        Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
                        if (cancelButton != null) {
                            id = R.id.cancel_button_layout;
                            FrameLayout cancelButtonLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                            if (cancelButtonLayout != null) {
                                id = R.id.delete_button;
                                ZMImageButton deleteButton = (ZMImageButton) ViewBindings.findChildViewById(rootView, id);
                                if (deleteButton != null) {
                                    id = R.id.leftButton;
                                    RelativeLayout leftButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (leftButton != null) {
                                        id = R.id.panelTitleBar;
                                        ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (panelTitleBar != null) {
                                            id = R.id.tab_layout;
                                            // TabLayout is the Material Components class. The cast
                                            // fails with ClassCastException if a view of a
                                            // different type uses tab_layout.
                                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (tabLayout != null) {
                                                id = R.id.tab_viewpager;
                                                ZMViewPager tabViewpager = (ZMViewPager) ViewBindings.findChildViewById(rootView, id);
                                                if (tabViewpager != null) {
                                                    id = R.id.txtTitle;
                                                    ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (txtTitle != null) {
                                                        id = R.id.viewRight;
                                                        LinearLayout viewRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (viewRight != null) {
                                                            // All twelve children were found here, but the root
                                                            // must still be a ConstraintLayout or this cast
                                                            // throws.
                                                            return new MmDraftstabViewpagerFragmentBinding
                                                                    ((ConstraintLayout) rootView, backButtonLayout,
                                                                    btnBack, btnClose, cancelButton,
                                                                    cancelButtonLayout, deleteButton, leftButton,
                                                                    panelTitleBar, tabLayout, tabViewpager, txtTitle,
                                                                    viewRight);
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
            break missingId;
        }
        // Resources.getResourceName turns the int id into a readable package:type/entry name for
        // the error text. It throws NotFoundException for ids it cannot resolve.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
