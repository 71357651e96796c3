/*
 * Binds the zm_mm_content_search layout, a LinearLayout root with sixteen required children, to
 * typed final fields. The children include a search bar, a file list, sort and filter controls and
 * several status texts. Both inflate overloads end in bind, which can also be called on a root
 * inflated elsewhere. bind resolves the children by id in the order the fields are declared and
 * keeps the current id in a local, so the first missing one is named in the thrown
 * NullPointerException. The fields are final, so a caller can keep the binding for as long as the
 * view lives.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.videomeetings.R;
import us.zoom.zimmsg.filecontent.MMContentSearchFilesListView;

public final class ZmMmContentSearchBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts the passed view to LinearLayout to fill it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as a RelativeLayout, not a Button; the cast in bind requires the layout's btnBack
     * element to be a RelativeLayout or a subclass of it.
     */
    @NonNull
    public final RelativeLayout btnBack;

    @NonNull
    public final Button btnSearch;

    /**
     * Kept as a plain View, so bind takes whatever element has the divider id without a cast.
     */
    @NonNull
    public final View divider;

    /**
     * Bound from the resource id filters_btn; the field name differs from the id, so both must be
     * changed together.
     */
    @NonNull
    public final Button filtersBtn;

    @NonNull
    public final FrameLayout listContainer;

    /**
     * Must be an MMContentSearchFilesListView in the layout, or the cast in bind throws
     * ClassCastException.
     */
    @NonNull
    public final MMContentSearchFilesListView listViewContentFiles;

    @NonNull
    public final LinearLayout panelEmptyView;

    /**
     * Bound from the id panel_listview_content_title, which differs from the field name.
     */
    @NonNull
    public final RelativeLayout panelListviewContentTitle;

    @NonNull
    public final RelativeLayout panelSearch;

    @NonNull
    public final ZMSearchBar panelSearchBar;

    /**
     * A TextView bound from sort_by_button; any TextView subclass in the layout passes the cast.
     */
    @NonNull
    public final TextView sortByButton;

    @NonNull
    public final TextView txtBlockedByIB;

    @NonNull
    public final TextView txtContentLoading;

    @NonNull
    public final TextView txtEmptyView;

    @NonNull
    public final TextView txtLoadingError;

    @NonNull
    public final TextView txtSearchE2e;

    /**
     * Inflates with no parent; the returned root is detached and has no layout params taken from a
     * container.
     */
    @NonNull
    public static ZmMmContentSearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ZmMmContentSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is always false here so that addView below is the only path that adds the
        // view; a non-null viewGroup still supplies the layout params.
        View inflate = layoutInflater.inflate(R.layout.zm_mm_content_search, viewGroup, false);
        // attachToParent true requires a non-null viewGroup, because addView is called on it.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Parameter order must match the assignments below and the argument order in bind. Three
     * RelativeLayouts, two Buttons and six TextViews share types, so swapping two of them would
     * still compile but bind the wrong views.
     */
    private ZmMmContentSearchBinding(@NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout, @NonNull Button button, @NonNull View view, @NonNull Button button2, @NonNull FrameLayout frameLayout, @NonNull MMContentSearchFilesListView mMContentSearchFilesListView, @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3, @NonNull ZMSearchBar zMSearchBar, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
        this.rootView = linearLayout;
        this.btnBack = relativeLayout;
        this.btnSearch = button;
        this.divider = view;
        this.filtersBtn = button2;
        this.listContainer = frameLayout;
        this.listViewContentFiles = mMContentSearchFilesListView;
        this.panelEmptyView = linearLayout2;
        this.panelListviewContentTitle = relativeLayout2;
        this.panelSearch = relativeLayout3;
        this.panelSearchBar = zMSearchBar;
        this.sortByButton = textView;
        this.txtBlockedByIB = textView2;
        this.txtContentLoading = textView3;
        this.txtEmptyView = textView4;
        this.txtLoadingError = textView5;
        this.txtSearchE2e = textView6;
    }

    @NonNull
    public static ZmMmContentSearchBinding bind(@NonNull View view) {
        // Declared before the chain because the divider is fetched inside the condition below and
        // assigned there as a side effect.
        View findChildViewById;
        int i = us.zoom.videomeetings.R.id.btnBack;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
        if (relativeLayout != null) {
            i = us.zoom.videomeetings.R.id.btnSearch;
            Button button = (Button) ViewBindings.findChildViewById(view, i);
            // Combines two checks. The divider id is written to i and the divider fetched only
            // after btnSearch is found non-null. Because of short-circuit evaluation, a missing
            // btnSearch leaves i at btnSearch's id, so the message names the right view.
            if (button != null && (findChildViewById = ViewBindings.findChildViewById(view, (i = us.zoom.videomeetings.R.id.divider))) != null) {
                // The resource id is filters_btn, while the field it fills is filtersBtn.
                i = us.zoom.videomeetings.R.id.filters_btn;
                Button button2 = (Button) ViewBindings.findChildViewById(view, i);
                if (button2 != null) {
                    i = us.zoom.videomeetings.R.id.listContainer;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                    if (frameLayout != null) {
                        i = us.zoom.videomeetings.R.id.listViewContentFiles;
                        MMContentSearchFilesListView mMContentSearchFilesListView = (MMContentSearchFilesListView) ViewBindings.findChildViewById(view, i);
                        if (mMContentSearchFilesListView != null) {
                            i = us.zoom.videomeetings.R.id.panelEmptyView;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (linearLayout != null) {
                                // The resource id uses underscores while the field is
                                // panelListviewContentTitle.
                                i = us.zoom.videomeetings.R.id.panel_listview_content_title;
                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                if (relativeLayout2 != null) {
                                    i = us.zoom.videomeetings.R.id.panelSearch;
                                    RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                    if (relativeLayout3 != null) {
                                        i = us.zoom.videomeetings.R.id.panelSearchBar;
                                        ZMSearchBar zMSearchBar = (ZMSearchBar) ViewBindings.findChildViewById(view, i);
                                        if (zMSearchBar != null) {
                                            // The resource id is sort_by_button, and it fills
                                            // sortByButton.
                                            i = us.zoom.videomeetings.R.id.sort_by_button;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView != null) {
                                                i = us.zoom.videomeetings.R.id.txtBlockedByIB;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView2 != null) {
                                                    i = us.zoom.videomeetings.R.id.txtContentLoading;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView3 != null) {
                                                        i = us.zoom.videomeetings.R.id.txtEmptyView;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView4 != null) {
                                                            i = us.zoom.videomeetings.R.id.txtLoadingError;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (textView5 != null) {
                                                                i = us.zoom.videomeetings.R.id.txtSearchE2e;
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (textView6 != null) {
                                                                    // Reached only when all sixteen lookups succeed; the
                                                                    // divider is passed through uncast, and the root is
                                                                    // cast to LinearLayout.
                                                                    return new ZmMmContentSearchBinding((LinearLayout) view, relativeLayout, button, findChildViewById, button2, frameLayout, mMContentSearchFilesListView, linearLayout, relativeLayout2, relativeLayout3, zMSearchBar, textView, textView2, textView3, textView4, textView5, textView6);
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
        // i still holds the id whose lookup returned null, so the message names that view's
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
