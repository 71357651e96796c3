/*
 * Binds the multi_imageview layout, a RelativeLayout root, to ten typed child views: an error
 * message, a file layout and icon, a layer view, a number label, content and message panels, a GIF
 * preview, and two progress indicators. The inflate overloads inflate the resource and call bind.
 * bind looks each child up by ID in a fixed order and builds the binding only when all are found;
 * otherwise it throws naming the first missing ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.belrozo.videobox.view.ZMGifView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.message.MessageSimpleCircularProgressView;

/**
 * Holds typed references into one inflated view tree; all fields are final and set once by the
 * constructor, which only bind calls.
 */
public final class MultiImageviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView errorMsg;

    @NonNull
    public final RelativeLayout fileLayout;

    @NonNull
    public final ImageView imgFileIcon;

    /**
     * Declared as a plain View; bind fetches it without a cast, so any view class under R.id.layer
     * is accepted.
     */
    @NonNull
    public final View layer;

    @NonNull
    public final TextView number;

    @NonNull
    public final RelativeLayout panelContent;

    @NonNull
    public final RelativeLayout panelMessage;

    @NonNull
    public final ZMGifView preview;

    /**
     * progressBar is a MessageSimpleCircularProgressView while progressBarDownload is an Android
     * ProgressBar. bind casts each to its declared type, so swapping their view classes in the
     * layout throws ClassCastException.
     */
    @NonNull
    public final MessageSimpleCircularProgressView progressBar;

    @NonNull
    public final ProgressBar progressBarDownload;

    /**
     * fileLayout, panelContent and panelMessage share the RelativeLayout type, and errorMsg and
     * number are both TextViews. Reordering these here or at the call in bind still compiles but
     * mixes up the fields.
     */
    private MultiImageviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView errorMsg,
                                  @NonNull RelativeLayout fileLayout, @NonNull ImageView imgFileIcon,
                                  @NonNull View layer, @NonNull TextView number,
                                  @NonNull RelativeLayout panelContent,
                                  @NonNull RelativeLayout panelMessage, @NonNull ZMGifView preview,
                                  @NonNull MessageSimpleCircularProgressView progressBar,
                                  @NonNull ProgressBar progressBarDownload) {
        this.rootView = rootView;
        this.errorMsg = errorMsg;
        this.fileLayout = fileLayout;
        this.imgFileIcon = imgFileIcon;
        this.layer = layer;
        this.number = number;
        this.panelContent = panelContent;
        this.panelMessage = panelMessage;
        this.preview = preview;
        this.progressBar = progressBar;
        this.progressBarDownload = progressBarDownload;
    }

    /**
     * Returns the RelativeLayout passed to bind; the narrowed return type spares callers a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have no container to build layout
     * params from and the caller must attach getRoot itself.
     */
    @NonNull
    public static MultiImageviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultiImageviewBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false builds layout params from parent without adding the view. A
        // true attachToParent needs a non-null parent because addView is called on it. If bind
        // then throws, root stays attached.
        View root = inflater.inflate(R.layout.multi_imageview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultiImageviewBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its ID.
        int id;
        // Each check sets id before searching, so a break leaves id naming the missing view.
        // Example: with the first eight children present and progressBar absent, the ninth check
        // breaks with id set to R.id.progressBar, and progressBarDownload is never looked up.
        missingId: {
            id = R.id.errorMsg;
            TextView errorMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorMsg == null) {
                break missingId;
            }

            id = R.id.fileLayout;
            RelativeLayout fileLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (fileLayout == null) {
                break missingId;
            }

            id = R.id.imgFileIcon;
            ImageView imgFileIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgFileIcon == null) {
                break missingId;
            }

            id = R.id.layer;
            View layer = ViewBindings.findChildViewById(rootView, id);
            if (layer == null) {
                break missingId;
            }

            id = R.id.number;
            TextView number = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }

            id = R.id.panelContent;
            RelativeLayout panelContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelContent == null) {
                break missingId;
            }

            id = R.id.panelMessage;
            RelativeLayout panelMessage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelMessage == null) {
                break missingId;
            }

            id = R.id.preview;
            ZMGifView preview = (ZMGifView) ViewBindings.findChildViewById(rootView, id);
            if (preview == null) {
                break missingId;
            }

            id = R.id.progressBar;
            MessageSimpleCircularProgressView progressBar = (MessageSimpleCircularProgressView) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressBarDownload;
            ProgressBar progressBarDownload = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBarDownload == null) {
                break missingId;
            }

            // rootView is cast only after all ten lookups pass, so a root that is not a
            // RelativeLayout throws ClassCastException instead of the missing-view error.
            return new MultiImageviewBinding((RelativeLayout) rootView, errorMsg, fileLayout,
                    imgFileIcon, layer, number, panelContent, panelMessage, preview, progressBar,
                    progressBarDownload);
        }
        // Reached only through a break; getResourceName converts the ID left in id into a readable
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
