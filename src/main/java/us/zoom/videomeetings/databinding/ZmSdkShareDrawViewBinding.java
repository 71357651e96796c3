/*
 * Binds the zm_sdk_share_draw_view layout, a ConstraintLayout holding two annotation views: an
 * AnnoPresenterContentView and an AnnoInputView. inflate creates the tree and passes it to bind,
 * which resolves both views by ID. If either is absent, bind throws a NullPointerException naming
 * it, so a constructed binding always carries both annotation views.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.feature.annotate.core.view.AnnoInputView;
import us.zoom.feature.annotate.core.view.AnnoPresenterContentView;
import us.zoom.videomeetings.R;

public final class ZmSdkShareDrawViewBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AnnoPresenterContentView annoContentView;

    public final AnnoInputView annoInputView;

    public static ZmSdkShareDrawViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing the parent with attachToRoot false gives the root layout params suited to that
     * parent. Attachment is left to addView when attachToParent is true, which then requires a
     * non-null parent.
     */
    public static ZmSdkShareDrawViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_sdk_share_draw_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ZmSdkShareDrawViewBinding(ConstraintLayout rootView,
                                      AnnoPresenterContentView annoContentView,
                                      AnnoInputView annoInputView) {
        this.rootView = rootView;
        this.annoContentView = annoContentView;
        this.annoInputView = annoInputView;
    }

    /**
     * annoContentView is looked up first, so when both views are missing the error names
     * annoContentView. id always holds the ID of the lookup that failed when control leaves the
     * labeled block.
     */
    public static ZmSdkShareDrawViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.annoContentView;
            AnnoPresenterContentView annoContentView = (AnnoPresenterContentView) ViewBindings.findChildViewById(rootView, id);
            if (annoContentView == null) {
                break missingId;
            }

            id = R.id.annoInputView;
            AnnoInputView annoInputView = (AnnoInputView) ViewBindings.findChildViewById(rootView, id);
            if (annoInputView == null) {
                break missingId;
            }

            return new ZmSdkShareDrawViewBinding((ConstraintLayout) rootView, annoContentView, annoInputView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
