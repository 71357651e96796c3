/*
 * Holds the views of a layout whose root is a ConstraintLayout containing one R2BasicWebView,
 * exposed as final fields; getRoot returns the layout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.readium.r2.navigator.R2BasicWebView;

import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final R2BasicWebView webView;

    public WebViewBinding(ConstraintLayout constraintLayout, R2BasicWebView r2BasicWebView) {
        this.root = constraintLayout;
        this.webView = r2BasicWebView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

}
