/*
 * Binds whiteboard_link_view to eight typed children: three ImageViews, two LinearLayouts, a
 * ProgressBar and two TextViews. inflate attaches the layout's content to a required parent and
 * binds that parent, so getRoot is the parent itself. bind checks each child in turn and builds
 * the binding only when all eight exist; otherwise it throws with the first missing ID.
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

public final class WhiteboardLinkViewBinding implements ViewBinding {
    /**
     * Plain View because the root is the caller's parent or the view passed to bind, not a view of
     * a type this layout defines.
     */
    private final View rootView;

    public final ImageView imgTitleIcon;

    public final ImageView imgWhiteboard;

    public final ImageView imgWhiteboardError;

    public final LinearLayout panelLoadingView;

    public final ProgressBar progressBar;

    public final LinearLayout titlePanel;

    public final TextView txtMsg;

    public final TextView txtWhiteboardTitle;

    /**
     * The constructor is private and is reached only through bind, once each child has been found.
     */
    private WhiteboardLinkViewBinding(View rootView, ImageView imgTitleIcon, ImageView imgWhiteboard, ImageView imgWhiteboardError, LinearLayout panelLoadingView, ProgressBar progressBar, LinearLayout titlePanel, TextView txtMsg, TextView txtWhiteboardTitle) {
        this.rootView = rootView;
        this.imgTitleIcon = imgTitleIcon;
        this.imgWhiteboard = imgWhiteboard;
        this.imgWhiteboardError = imgWhiteboardError;
        this.panelLoadingView = panelLoadingView;
        this.progressBar = progressBar;
        this.titlePanel = titlePanel;
        this.txtMsg = txtMsg;
        this.txtWhiteboardTitle = txtWhiteboardTitle;
    }

    public static WhiteboardLinkViewBinding bind(View view) {
        // Lookup order decides which ID is reported. If both img_whiteboard_error and txtMsg were
        // missing, the message would name img_whiteboard_error, because the search stops at the
        // first null.
        int id = R.id.imgTitleIcon;
        ImageView imgTitleIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imgTitleIcon != null) {
            id = R.id.img_whiteboard;
            ImageView imgWhiteboard = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imgWhiteboard != null) {
                id = R.id.img_whiteboard_error;
                ImageView imgWhiteboardError = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imgWhiteboardError != null) {
                    id = R.id.panelLoadingView;
                    LinearLayout panelLoadingView = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (panelLoadingView != null) {
                        id = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                        if (progressBar != null) {
                            id = R.id.titlePanel;
                            LinearLayout titlePanel = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (titlePanel != null) {
                                id = R.id.txtMsg;
                                TextView txtMsg = (TextView) ViewBindings.findChildViewById(view, id);
                                if (txtMsg != null) {
                                    id = R.id.txt_whiteboard_title;
                                    TextView txtWhiteboardTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (txtWhiteboardTitle != null) {
                                        // view is kept unchanged as the root, whatever its
                                        // concrete class.
                                        return new WhiteboardLinkViewBinding(view, imgTitleIcon, imgWhiteboard, imgWhiteboardError, panelLoadingView, progressBar, titlePanel, txtMsg, txtWhiteboardTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null, and id still holds that lookup's
        // ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static WhiteboardLinkViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            // With a non-null root, this inflate overload adds the content to viewGroup. bind then
            // searches the whole parent for the eight IDs.
            layoutInflater.inflate(R.layout.whiteboard_link_view, viewGroup);
            return bind(viewGroup);
        }
        // The exception is thrown before inflating. This binding has no overload that works
        // without a parent.
        throw new NullPointerException("parent");
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
