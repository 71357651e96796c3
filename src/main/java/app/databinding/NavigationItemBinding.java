/*
 * Plain ViewBinding for a navigation row: a LinearLayout root, an ImageView and a TextView, all
 * set once by the constructor, with getRoot returning the LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class NavigationItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView indentationIcon;

    public final TextView navigationText;
    public NavigationItemBinding(LinearLayout rootView, ImageView icon, TextView navText) {
        this.rootView = rootView;
        this.indentationIcon = icon;
        this.navigationText = navText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }


}
