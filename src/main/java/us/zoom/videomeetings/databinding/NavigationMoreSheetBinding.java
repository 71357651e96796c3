/*
 * Binds the more-sheet layout, whose root is a ZMPrismStandardBottomSheet wrapping a nested
 * content layout. bind finds the moreContent child and builds a NavigationMoreSheetContentBinding
 * from it. The sheet itself is exposed both through getRoot and as moreSheet.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.bottomsheet.ZMPrismStandardBottomSheet;
import us.zoom.videomeetings.R;

public final class NavigationMoreSheetBinding implements ViewBinding {
    private final ZMPrismStandardBottomSheet rootView;

    /**
     * A nested binding, not a view. Its own bind runs on the moreContent child and throws if any
     * of that layout's required views is missing.
     */
    public final NavigationMoreSheetContentBinding moreContent;

    public final ZMPrismStandardBottomSheet moreSheet;

    public static NavigationMoreSheetBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static NavigationMoreSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.navigation_more_sheet, root, false);
        if (z) {
            root.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ZMPrismStandardBottomSheet getRoot() {
        return this.rootView;
    }

    private NavigationMoreSheetBinding(ZMPrismStandardBottomSheet rootView, NavigationMoreSheetContentBinding moreContent, ZMPrismStandardBottomSheet moreSheet) {
        this.rootView = rootView;
        this.moreContent = moreContent;
        this.moreSheet = moreSheet;
    }

    public static NavigationMoreSheetBinding bind(View view) {
        View moreContentView = ViewBindings.findChildViewById(view, R.id.moreContent);
        if (moreContentView != null) {
            // The child is bound before the root cast, so a fault inside the content layout
            // surfaces as its own missing-view error first.
            NavigationMoreSheetContentBinding moreContentBinding = NavigationMoreSheetContentBinding.bind(moreContentView);
            ZMPrismStandardBottomSheet sheet = (ZMPrismStandardBottomSheet) view;
            // The same sheet object is passed as both rootView and moreSheet.
            return new NavigationMoreSheetBinding(sheet, moreContentBinding, sheet);
        }
        // Only the moreContent lookup can reach this; the id is fixed, so no tracking variable is
        // needed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.moreContent)));
    }
}
