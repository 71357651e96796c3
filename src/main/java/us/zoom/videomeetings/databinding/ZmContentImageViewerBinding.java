/*
 * Binds the image viewer, a layout inflated straight into a parent the caller supplies, whose
 * views include a SubsamplingScaleImageView, a ZMGifView and two plain image views, along with
 * title and bottom bars, action buttons, progress and download panels and pull-dismiss hint texts.
 * inflate attaches the layout's views under the parent and binds the parent, so the parent is the
 * root. bind looks up twenty-three required views in a fixed order and builds the holder only when
 * all are found. The first missing one ends binding with a NullPointerException naming its id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.belrozo.videobox.view.ZMGifView;

import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

/**
 * Every field is final and set once in the private constructor, so the only way to get an instance
 * is through inflate or bind.
 */
public final class ZmContentImageViewerBinding implements ViewBinding {
    /**
     * The container passed to bind, which for inflate is the caller's parent rather than a view
     * declared by this layout; that is why it is typed as View and getRoot returns it unchanged.
     */
    private final View rootView;

    /**
     * First in lookup order; if it is missing, the exception names R.id.btnClose and no other view
     * is searched.
     */
    public final ImageButton btnClose;

    public final ImageButton btnEdit;

    public final ImageButton btnMore;

    public final ImageButton btnShare;

    public final LinearLayout imageActionContainer;

    public final FrameLayout imageProgressPanel;

    /**
     * A SubsamplingScaleImageView from the subsampling-scale-image-view library, which decodes
     * large images in tiles; it sits alongside urlImageview, imgThumbnail and imgGifView, each a
     * separate view bound under its own id.
     */
    public final SubsamplingScaleImageView imageview;

    /**
     * Typed as ZMPrismLinearLayout, so the view carrying R.id.imgDownloadPanel must be that class
     * or a subclass, or bind throws ClassCastException.
     */
    public final ZMPrismLinearLayout imgDownloadPanel;

    /**
     * Checked right after imgDownloadPanel, so a layout missing both reports only
     * imgDownloadPanel.
     */
    public final ZMGifView imgGifView;

    public final LinearLayout imgLayoutBottomBar;

    public final LinearLayout imgLayoutTitleBar;

    public final ProgressBar imgProgressBar;

    public final ImageView imgThumbnail;

    public final TextView imgTranslateSpeed;

    public final LinearLayout layoutPullDismissHint;

    public final RelativeLayout panelContent;

    /**
     * txtFileSharees and txtImgDes are the only two text fields typed as ZMPrismTextView; the
     * remaining text fields accept any TextView.
     */
    public final ZMPrismTextView txtFileSharees;

    public final ZMPrismTextView txtImgDes;

    public final TextView txtMessage;

    public final TextView txtPullDismissArrow;

    public final TextView txtPullDismissHint;

    /**
     * A plain ImageView with its own id, distinct from imageview, so both views must exist in the
     * tree for bind to succeed.
     */
    public final ImageView urlImageview;

    /**
     * Last in lookup order, so it is searched only after all twenty-two other views are found.
     */
    public final LinearLayout viewPlaceHolder;

    /**
     * Requires a non-null parent because the layout's views are added to it and it becomes the
     * root; null fails at once with NullPointerException("parent") before anything is inflated.
     * Unlike the file viewer and top bar bindings, this class has no overload that inflates
     * detached.
     */
    public static ZmContentImageViewerBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup) {
        if (viewGroup != null) {
            // The two-argument inflate attaches to viewGroup, so the new views become children of
            // the parent and bind can find them by searching below it.
            layoutInflater.inflate(R.layout.zm_content_image_viewer, viewGroup);
            // bind receives the parent, not a view inflated from this layout, so the only check on
            // the root is that each required id exists below it.
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    /**
     * Returns the container passed to bind; for inflate that is the caller's parent, which also
     * holds any views it had before inflation.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Takes the views in the same order bind finds them, which is alphabetical by id, with the
     * root first; bind is its only caller.
     */
    private ZmContentImageViewerBinding(View rootView, ImageButton btnClose,
            ImageButton btnEdit, ImageButton btnMore,
            ImageButton btnShare, LinearLayout imageActionContainer,
            FrameLayout imageProgressPanel,
            SubsamplingScaleImageView imageview,
            ZMPrismLinearLayout imgDownloadPanel, ZMGifView imgGifView,
            LinearLayout imgLayoutBottomBar, LinearLayout imgLayoutTitleBar,
            ProgressBar imgProgressBar, ImageView imgThumbnail, TextView imgTranslateSpeed,
            LinearLayout layoutPullDismissHint, RelativeLayout panelContent,
            ZMPrismTextView txtFileSharees, ZMPrismTextView txtImgDes,
            TextView txtMessage, TextView txtPullDismissArrow, TextView txtPullDismissHint,
            ImageView urlImageview, LinearLayout viewPlaceHolder) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnEdit = btnEdit;
        this.btnMore = btnMore;
        this.btnShare = btnShare;
        this.imageActionContainer = imageActionContainer;
        this.imageProgressPanel = imageProgressPanel;
        this.imageview = imageview;
        this.imgDownloadPanel = imgDownloadPanel;
        this.imgGifView = imgGifView;
        this.imgLayoutBottomBar = imgLayoutBottomBar;
        this.imgLayoutTitleBar = imgLayoutTitleBar;
        this.imgProgressBar = imgProgressBar;
        this.imgThumbnail = imgThumbnail;
        this.imgTranslateSpeed = imgTranslateSpeed;
        this.layoutPullDismissHint = layoutPullDismissHint;
        this.panelContent = panelContent;
        this.txtFileSharees = txtFileSharees;
        this.txtImgDes = txtImgDes;
        this.txtMessage = txtMessage;
        this.txtPullDismissArrow = txtPullDismissArrow;
        this.txtPullDismissHint = txtPullDismissHint;
        this.urlImageview = urlImageview;
        this.viewPlaceHolder = viewPlaceHolder;
    }

    /**
     * Each lookup is nested inside the previous null check, so the chain stops at the first
     * missing view and falls through to the single throw with id left at that view's id; views
     * after it are never searched. With btnClose through imageActionContainer present but
     * imageProgressPanel absent, five lookups succeed, the sixth returns null, and the exception
     * names R.id.imageProgressPanel.
     */
    public static ZmContentImageViewerBinding bind(View view) {
        // id of the current lookup, reported if the view is missing
        int id = R.id.btnClose;
        // findChildViewById searches the descendants of view and returns null when none carries
        // the id; the cast throws ClassCastException instead if the view it finds is not an
        // ImageButton.
        ImageButton btnClose = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (btnClose != null) {
            id = R.id.btnEdit;
            ImageButton btnEdit = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (btnEdit != null) {
                id = R.id.btnMore;
                ImageButton btnMore = (ImageButton) ViewBindings.findChildViewById(view, id);
                if (btnMore != null) {
                    id = R.id.btnShare;
                    ImageButton btnShare = (ImageButton) ViewBindings.findChildViewById(view, id);
                    if (btnShare != null) {
                        id = R.id.imageActionContainer;
                        LinearLayout imageActionContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (imageActionContainer != null) {
                            id = R.id.imageProgressPanel;
                            FrameLayout imageProgressPanel = (FrameLayout) ViewBindings.findChildViewById(view, id);
                            if (imageProgressPanel != null) {
                                id = R.id.imageview;
                                // The cast requires the library's view class or a subclass; a
                                // plain ImageView under R.id.imageview would throw
                                // ClassCastException rather than the missing-view error.
                                SubsamplingScaleImageView imageview = (SubsamplingScaleImageView) ViewBindings.findChildViewById(view, id);
                                if (imageview != null) {
                                    id = R.id.imgDownloadPanel;
                                    ZMPrismLinearLayout imgDownloadPanel = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (imgDownloadPanel != null) {
                                        id = R.id.imgGifView;
                                        ZMGifView imgGifView = (ZMGifView) ViewBindings.findChildViewById(view, id);
                                        if (imgGifView != null) {
                                            id = R.id.imgLayoutBottomBar;
                                            LinearLayout imgLayoutBottomBar = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                            if (imgLayoutBottomBar != null) {
                                                id = R.id.imgLayoutTitleBar;
                                                LinearLayout imgLayoutTitleBar = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                if (imgLayoutTitleBar != null) {
                                                    id = R.id.imgProgressBar;
                                                    ProgressBar imgProgressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                                    if (imgProgressBar != null) {
                                                        id = R.id.imgThumbnail;
                                                        ImageView imgThumbnail = (ImageView) ViewBindings.findChildViewById(view, id);
                                                        if (imgThumbnail != null) {
                                                            id = R.id.imgTranslateSpeed;
                                                            TextView imgTranslateSpeed = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (imgTranslateSpeed != null) {
                                                                id = R.id.layoutPullDismissHint;
                                                                LinearLayout layoutPullDismissHint = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                if (layoutPullDismissHint != null) {
                                                                    id = R.id.panelContent;
                                                                    RelativeLayout panelContent = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                    if (panelContent != null) {
                                                                        id = R.id.txtFileSharees;
                                                                        ZMPrismTextView txtFileSharees = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                        if (txtFileSharees != null) {
                                                                            id = R.id.txtImgDes;
                                                                            ZMPrismTextView txtImgDes = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                                                            if (txtImgDes != null) {
                                                                                id = R.id.txtMessage;
                                                                                TextView txtMessage = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (txtMessage != null) {
                                                                                    id = R.id.txtPullDismissArrow;
                                                                                    TextView txtPullDismissArrow = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (txtPullDismissArrow != null) {
                                                                                        id = R.id.txtPullDismissHint;
                                                                                        TextView txtPullDismissHint = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (txtPullDismissHint != null) {
                                                                                            id = R.id.urlImageview;
                                                                                            ImageView urlImageview = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                            if (urlImageview != null) {
                                                                                                id = R.id.viewPlaceHolder;
                                                                                                LinearLayout viewPlaceHolder = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                if (viewPlaceHolder != null) {
                                                                                                    // Built only after all twenty-three lookups succeed,
                                                                                                    // with view itself as the root; a layout that is
                                                                                                    // only partly found never yields a holder.
                                                                                                    return new ZmContentImageViewerBinding(
                                                                                                            view, btnClose,
                                                                                                            btnEdit,
                                                                                                            btnMore, btnShare, imageActionContainer,
                                                                                                            imageProgressPanel, imageview,
                                                                                                            imgDownloadPanel, imgGifView,
                                                                                                            imgLayoutBottomBar,
                                                                                                            imgLayoutTitleBar, imgProgressBar, imgThumbnail,
                                                                                                            imgTranslateSpeed,
                                                                                                            layoutPullDismissHint, panelContent,
                                                                                                            txtFileSharees, txtImgDes,
                                                                                                            txtMessage, txtPullDismissArrow,
                                                                                                            txtPullDismissHint,
                                                                                                            urlImageview, viewPlaceHolder);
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
        }
        // Reached only when some lookup returned null; getResourceName turns the saved id into its
        // full resource name, in the form package:id/name, so the message names the missing view
        // rather than a raw number.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
