/*
 * Bundles an image viewer screen's views: a CoordinatorLayout root with an image view, a toolbar,
 * an ImagePager and a status bar view. getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.zoho.livechat.android.ui.ImagePager;

public final class ChatImagesViewBinding implements ViewBinding {
    public final CoordinatorLayout root;

    public final AppCompatImageView imageView;
    public final Toolbar toolbar;
    public final ImagePager imagePager;
    public final View statusBarView;
    /**
     * Arguments are stored by position as given, with no null checks, so the caller must look each
     * one up first.
     */
    public ChatImagesViewBinding(CoordinatorLayout coordinatorLayout, AppCompatImageView appCompatImageView, Toolbar toolbar, ImagePager imagePager, View view) {
        this.root = coordinatorLayout;
        this.imageView = appCompatImageView;
        this.toolbar = toolbar;
        this.imagePager = imagePager;
        this.statusBarView = view;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
