/*
 * Binds a message layout that holds an icon, a progress bar, a message text and an inner
 * LinearLayout named itemContainer. The root is also a LinearLayout but is distinct from
 * itemContainer, which is found by its own id. The inflate overloads create the layout and pass
 * its root to bind. bind fetches the four children in order and throws, naming the first missing
 * id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;



import us.zoom.videomeetings.R;

public final class ZmPullDownRefreshMessageBinding implements ViewBinding {
    public final ImageView imgIcon;
    public final LinearLayout itemContainer;
    public final ProgressBar progressBar1;
    private final LinearLayout rootView;
    public final TextView txtMsg;

    /**
     * Inflates with no parent, leaving the root's layout params unresolved until it is added to a
     * container.
     */
    public static ZmPullDownRefreshMessageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmPullDownRefreshMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; addView below does when attachToParent is true, and a null
        // parent then fails.
        View root = inflater.inflate(R.layout.zm_pull_down_refresh_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmPullDownRefreshMessageBinding(LinearLayout rootView, ImageView imgIcon, LinearLayout itemContainer, ProgressBar progressBar1, TextView txtMsg) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.itemContainer = itemContainer;
        this.progressBar1 = progressBar1;
        this.txtMsg = txtMsg;
    }

    public static ZmPullDownRefreshMessageBinding bind(View rootView) {
        // i records the id being looked up at each step, so the exception names the exact missing
        // view, e.g. R.id.progressBar1 if the progress bar is absent.
        int i = R.id.imgIcon;
        ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (imgIcon != null) {
            i = R.id.itemContainer;
            LinearLayout itemContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
            if (itemContainer != null) {
                i = R.id.progressBar1;
                ProgressBar progressBar1 = (ProgressBar) ViewBindings.findChildViewById(rootView, i);
                if (progressBar1 != null) {
                    i = R.id.txtMsg;
                    TextView txtMsg = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (txtMsg != null) {
                        // The root itself is not looked up by id; it is the view passed in, cast
                        // to LinearLayout.
                        return new ZmPullDownRefreshMessageBinding((LinearLayout) rootView, imgIcon, itemContainer, progressBar1, txtMsg);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
