/*
 * Binds the zm_mm_content_v2 layout to typed fields: a filter button, a chip filter layout, an
 * empty-state view, a list container and two MMContentAllFilesListView lists. Both inflate
 * overloads finish in bind. bind fetches the six children by id in order and throws a
 * NullPointerException naming the first id it cannot find. panelContent is not looked up like the
 * others: bind passes the root view for both rootView and panelContent, so the two fields are the
 * same LinearLayout.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.feature.mmchat.uicomm.list.empty.MMListEmptyView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.chip.filter.ZMPrismChipFilterLayout;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.filecontentv2.MMContentAllFilesListView;

public final class ZmMmContentV2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZMPrismButton btnFilter;

    @NonNull
    public final ZMPrismChipFilterLayout chipFilter;

    @NonNull
    public final MMListEmptyView emptyView;

    @NonNull
    public final FrameLayout listContainer;

    @NonNull
    public final MMContentAllFilesListView listViewPersonalFiles;

    @NonNull
    public final MMContentAllFilesListView listViewSharedFiles;

    /**
     * Same object as the root, so changes made through this field, such as to visibility or
     * padding, apply to the whole view returned by getRoot.
     */
    @NonNull
    public final LinearLayout panelContent;

    /**
     * Inflates with no parent; the caller must attach the returned root itself.
     */
    @NonNull
    public static ZmMmContentV2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ZmMmContentV2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is always false so that only the explicit addView below adds the view; a
        // non-null viewGroup still supplies the layout params.
        View inflate = layoutInflater.inflate(R.layout.zm_mm_content_v2, viewGroup, false);
        // attachToParent true requires a non-null viewGroup.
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
     * The two MMContentAllFilesListView parameters share a type, with personal before shared;
     * swapping them would compile but exchange the lists. The two LinearLayout parameters work the
     * same way.
     */
    private ZmMmContentV2Binding(@NonNull LinearLayout linearLayout, @NonNull ZMPrismButton zMPrismButton, @NonNull ZMPrismChipFilterLayout zMPrismChipFilterLayout, @NonNull MMListEmptyView mMListEmptyView, @NonNull FrameLayout frameLayout, @NonNull MMContentAllFilesListView mMContentAllFilesListView, @NonNull MMContentAllFilesListView mMContentAllFilesListView2, @NonNull LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.btnFilter = zMPrismButton;
        this.chipFilter = zMPrismChipFilterLayout;
        this.emptyView = mMListEmptyView;
        this.listContainer = frameLayout;
        this.listViewPersonalFiles = mMContentAllFilesListView;
        this.listViewSharedFiles = mMContentAllFilesListView2;
        this.panelContent = linearLayout2;
    }

    @NonNull
    public static ZmMmContentV2Binding bind(@NonNull View view) {
        // i is updated before each lookup, so the throw below names whichever child was missing.
        int i = R.id.btnFilter;
        ZMPrismButton zMPrismButton = (ZMPrismButton) ViewBindings.findChildViewById(view, i);
        if (zMPrismButton != null) {
            i = R.id.chipFilter;
            ZMPrismChipFilterLayout zMPrismChipFilterLayout = (ZMPrismChipFilterLayout) ViewBindings.findChildViewById(view, i);
            if (zMPrismChipFilterLayout != null) {
                i = R.id.emptyView;
                MMListEmptyView mMListEmptyView = (MMListEmptyView) ViewBindings.findChildViewById(view, i);
                if (mMListEmptyView != null) {
                    i = R.id.listContainer;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                    if (frameLayout != null) {
                        // The two lists have the same type and differ only by id, so the id is the
                        // only thing that keeps personal and shared apart.
                        i = R.id.listViewPersonalFiles;
                        MMContentAllFilesListView mMContentAllFilesListView = (MMContentAllFilesListView) ViewBindings.findChildViewById(view, i);
                        if (mMContentAllFilesListView != null) {
                            i = R.id.listViewSharedFiles;
                            MMContentAllFilesListView mMContentAllFilesListView2 = (MMContentAllFilesListView) ViewBindings.findChildViewById(view, i);
                            if (mMContentAllFilesListView2 != null) {
                                // The root is cast to LinearLayout twice, once for rootView and
                                // once for panelContent; a root of any other type throws
                                // ClassCastException.
                                return new ZmMmContentV2Binding((LinearLayout) view, zMPrismButton, zMPrismChipFilterLayout, mMListEmptyView, frameLayout, mMContentAllFilesListView, mMContentAllFilesListView2, (LinearLayout) view);
                            }
                        }
                    }
                }
            }
        }
        // i holds the id of the lookup that returned null, and getResourceName gives its readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
