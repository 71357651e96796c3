/*
 * Binds the file viewer top bar, whose root view is itself the top bar: bind requires only the
 * more-option button under it and stores the root twice, as the root and as viewTopBar. Inflation
 * never attaches through the inflater and adds the view to the parent by hand only when asked.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmContentFileViewerTopbarBinding implements ViewBinding {
    private final ZMPrismDefaultTopBar rootView;

    public final ZMPrismButton btnMoreOption;

    /**
     * Same object as the root, so changes made through either field affect one view.
     */
    public final ZMPrismDefaultTopBar viewTopBar;

    public static ZmContentFileViewerTopbarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmContentFileViewerTopbarBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true, a null viewGroup fails at addView after inflation.
        View view = layoutInflater.inflate(R.layout.zm_content_file_viewer_topbar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public ZMPrismDefaultTopBar getRoot() {
        return this.rootView;
    }

    private ZmContentFileViewerTopbarBinding(ZMPrismDefaultTopBar rootView,
            ZMPrismButton btnMoreOption,
            ZMPrismDefaultTopBar viewTopBar) {
        this.rootView = rootView;
        this.btnMoreOption = btnMoreOption;
        this.viewTopBar = viewTopBar;
    }

    public static ZmContentFileViewerTopbarBinding bind(View view) {
        int id = R.id.btnMoreOption;
        ZMPrismButton btnMoreOption = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
        if (btnMoreOption != null) {
            // the root view is also the top bar itself
            ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) view;
            return new ZmContentFileViewerTopbarBinding(topBar, btnMoreOption, topBar);
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
