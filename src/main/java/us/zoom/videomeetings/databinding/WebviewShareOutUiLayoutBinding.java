/*
 * Binds webview_share_out_ui_layout to eleven typed child views: six ImageViews (one of them an
 * AppCompatImageView), an EditText, a ProgressBar, a LinearLayout, a ZmSafeWebView and a
 * ZmShotLayout. Unlike the single-root bindings, inflate adds the layout's content into a parent
 * the caller supplies and then binds that parent, so getRoot returns the parent rather than a view
 * created here. bind looks up the children in a fixed order and builds the binding only when every
 * one is present; otherwise it throws, naming the first ID that is missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;


import us.zoom.hybrid.safeweb.core.ZmSafeWebView;
import us.zoom.libtools.screenshot.ZmShotLayout;
import us.zoom.videomeetings.R;

public final class WebviewShareOutUiLayoutBinding implements ViewBinding {

    /**
     * Typed as plain View because it is whichever parent was passed to inflate, or whichever view
     * was given to bind.
     */
    private final View rootView;

    public final ImageView back;

    public final ImageView bookmark;

    public final EditText editurl;

    public final ImageView forward;

    public final AppCompatImageView urlDelete;

    public final ImageView urlLoadingStop;

    public final ImageView urlRefresh;

    public final ProgressBar webLoadingProgress;

    public final LinearLayout webheader;

    public final ZmSafeWebView webview;

    public final ZmShotLayout webviewContainer;

    /**
     * The constructor is private, so instances come only from bind, after every reference has been
     * checked as non-null.
     */
    private WebviewShareOutUiLayoutBinding(View rootView, ImageView back, ImageView bookmark, EditText editurl, ImageView forward, AppCompatImageView urlDelete, ImageView urlLoadingStop, ImageView urlRefresh, ProgressBar webLoadingProgress, LinearLayout webheader, ZmSafeWebView webview, ZmShotLayout webviewContainer) {
        this.rootView = rootView;
        this.back = back;
        this.bookmark = bookmark;
        this.editurl = editurl;
        this.forward = forward;
        this.urlDelete = urlDelete;
        this.urlLoadingStop = urlLoadingStop;
        this.urlRefresh = urlRefresh;
        this.webLoadingProgress = webLoadingProgress;
        this.webheader = webheader;
        this.webview = webview;
        this.webviewContainer = webviewContainer;
    }

    public static WebviewShareOutUiLayoutBinding bind(View view) {
        // id is reassigned before each lookup, so on failure it holds the ID that came back null.
        // For example, a missing urlDelete makes the message name urlDelete, and urlLoadingStop
        // through webviewContainer are never searched for.
        int id = R.id.back;
        // findChildViewById searches the views below view, not view itself. Each cast throws
        // ClassCastException if the view found under that ID has a different class.
        ImageView back = (ImageView) ViewBindings.findChildViewById(view, id);
        if (back != null) {
            id = R.id.bookmark;
            ImageView bookmark = (ImageView) ViewBindings.findChildViewById(view, id);
            if (bookmark != null) {
                id = R.id.editurl;
                EditText editurl = (EditText) ViewBindings.findChildViewById(view, id);
                if (editurl != null) {
                    id = R.id.forward;
                    ImageView forward = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (forward != null) {
                        id = R.id.urlDelete;
                        AppCompatImageView urlDelete = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                        if (urlDelete != null) {
                            id = R.id.urlLoadingStop;
                            ImageView urlLoadingStop = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (urlLoadingStop != null) {
                                id = R.id.urlRefresh;
                                ImageView urlRefresh = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (urlRefresh != null) {
                                    id = R.id.webLoadingProgress;
                                    ProgressBar webLoadingProgress = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                    if (webLoadingProgress != null) {
                                        id = R.id.webheader;
                                        LinearLayout webheader = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (webheader != null) {
                                            id = R.id.webview;
                                            ZmSafeWebView webview = (ZmSafeWebView) ViewBindings.findChildViewById(view, id);
                                            if (webview != null) {
                                                id = R.id.webviewContainer;
                                                ZmShotLayout webviewContainer = (ZmShotLayout) ViewBindings.findChildViewById(view, id);
                                                if (webviewContainer != null) {
                                                    // view is passed on unchanged as the root, so the
                                                    // binding's root is the container that was searched.
                                                    return new WebviewShareOutUiLayoutBinding(view, back, bookmark, editurl, forward, urlDelete, urlLoadingStop, urlRefresh, webLoadingProgress, webheader, webview, webviewContainer);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static WebviewShareOutUiLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            // This inflate overload attaches the inflated content to the non-null viewGroup. bind
            // then searches everything under that parent, not only what was just inflated.
            layoutInflater.inflate(R.layout.webview_share_out_ui_layout, viewGroup);
            return bind(viewGroup);
        }
        // A null parent is rejected before inflating, because there would be nothing to attach the
        // content to or to bind.
        throw new NullPointerException("parent");
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
