/*
 * Holds typed references to a fixed-layout double-page view tree: an outer R2FXLLayout root, two
 * web views and a second nested R2FXLLayout. getRoot hands back the outer layout so the tree can
 * be attached wherever a ViewBinding is expected.
 */
package app.binding;

import android.view.View;

import org.readium.r2.navigator.R2BasicWebView;
import org.readium.r2.navigator.epub.fxl.R2FXLLayout;

import androidx.viewbinding.ViewBinding;

public final class FxlDoublePageBinding implements ViewBinding {

    public final R2FXLLayout root;
    public final R2BasicWebView firstWebView;
    public final R2FXLLayout secondLayout;
    public final R2BasicWebView secondWebView;

    /**
     * Arguments are positional: the outer layout, then the first web view, then the inner layout,
     * then the second web view.
     */
    public FxlDoublePageBinding(R2FXLLayout r2FXLLayout, R2BasicWebView r2BasicWebView, R2FXLLayout r2FXLLayout2, R2BasicWebView r2BasicWebView2) {
        this.root = r2FXLLayout;
        this.firstWebView = r2BasicWebView;
        this.secondLayout = r2FXLLayout2;
        this.secondWebView = r2BasicWebView2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

}
