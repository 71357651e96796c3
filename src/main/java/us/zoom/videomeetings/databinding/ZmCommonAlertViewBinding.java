/*
 * Binds the zm_common_alert_view layout, a LinearLayout root holding three ImageViews, two
 * LinearLayout containers and the alert TextView. inflate produces the root and passes it to bind.
 * bind resolves six required views one after another and builds the binding only if all of them
 * exist. The first id that cannot be found is named in a NullPointerException, so no caller sees a
 * partial binding.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmCommonAlertViewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView imgAlert;
    public final ImageView imgAlertClose;
    public final ImageView imgDivider;
    public final LinearLayout linActions;
    public final LinearLayout linAlert;
    public final TextView txtAlert;

    public static ZmCommonAlertViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * Inflates with attach set to false and adds the root to parent afterwards if asked.
     * attachToParent set to true requires a non-null parent.
     */
    public static ZmCommonAlertViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_common_alert_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ZmCommonAlertViewBinding(LinearLayout rootView, ImageView imgAlert,
            ImageView imgAlertClose, ImageView imgDivider,
            LinearLayout linActions, LinearLayout linAlert,
            TextView txtAlert) {
        this.rootView = rootView;
        this.imgAlert = imgAlert;
        this.imgAlertClose = imgAlertClose;
        this.imgDivider = imgDivider;
        this.linActions = linActions;
        this.linAlert = linAlert;
        this.txtAlert = txtAlert;
    }

    /**
     * id tracks the lookup in progress. Example: imgAlert, imgAlertClose and imgDivider are found
     * but linActions is not. id is R.id.linActions when the chain falls through, and the message
     * names it.
     */
    public static ZmCommonAlertViewBinding bind(View rootView) {
        int id = R.id.imgAlert;
        ImageView imgAlert = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgAlert != null) {
            id = R.id.imgAlertClose;
            ImageView imgAlertClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgAlertClose != null) {
                id = R.id.imgDivider;
                ImageView imgDivider = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imgDivider != null) {
                    id = R.id.linActions;
                    // linActions and linAlert must be LinearLayouts. A view of another type with
                    // either id makes the cast throw ClassCastException.
                    LinearLayout linActions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (linActions != null) {
                        id = R.id.linAlert;
                        LinearLayout linAlert = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (linAlert != null) {
                            id = R.id.txtAlert;
                            TextView txtAlert = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (txtAlert != null) {
                                // The root cast happens last, so a non-LinearLayout root only
                                // fails after all six children are found.
                                return new ZmCommonAlertViewBinding((LinearLayout) rootView, imgAlert, imgAlertClose, imgDivider, linActions, linAlert, txtAlert);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
