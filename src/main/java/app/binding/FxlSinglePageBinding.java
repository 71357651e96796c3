/*
 * Holds typed references to a fixed-layout single-page view tree: an outer R2FXLLayout root, a
 * nested R2FXLLayout and one web view, with getRoot returning the outer layout.
 */
package app.binding;

import android.view.View;

import org.readium.r2.navigator.R2BasicWebView;
import org.readium.r2.navigator.epub.fxl.R2FXLLayout;

import androidx.viewbinding.ViewBinding;

public final class FxlSinglePageBinding implements ViewBinding {

    public final R2FXLLayout root;
    public final R2FXLLayout secondLayout;
    public final R2BasicWebView webView;

    /**
     * The order differs from the double-page binding: the nested layout comes before the web view.
     */
    public FxlSinglePageBinding(R2FXLLayout r2FXLLayout, R2FXLLayout r2FXLLayout2, R2BasicWebView r2BasicWebView) {
        this.root = r2FXLLayout;
        this.secondLayout = r2FXLLayout2;
        this.webView = r2BasicWebView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

}
