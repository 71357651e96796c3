/*
 * Holds the views of a layout whose root is a CoordinatorLayout with one R2WebView inside, so
 * callers use typed fields instead of id lookups; getRoot returns the coordinator.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.readium.r2.navigator.R2WebView;

import androidx.viewbinding.ViewBinding;

public final class CoordinatorWebViewBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final R2WebView webView;

    public CoordinatorWebViewBinding(CoordinatorLayout coordinatorLayout, R2WebView r2WebView) {
        this.root = coordinatorLayout;
        this.webView = r2WebView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

}
