/*
 * Holds typed references to the children of the multifileview layout: an error text, a file icon,
 * a status icon, a status progress bar, a stub for the file name and a file size text. Either
 * inflate overload builds the layout and passes the result to bind. bind looks up each child by id
 * and throws if any one is missing, so a binding exists only when all six children were found. The
 * root RelativeLayout is returned by getRoot.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class MultifileviewBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView error;

    public final ImageView imgFileIcon;

    public final ImageView imgFileStatus;

    public final ProgressBar pbFileStatus;

    /**
     * Held as a ViewStub, so the file-name view is not built with the layout and exists only once
     * the stub is inflated; this final field keeps referring to the stub object itself.
     */
    public final ViewStub subFileName;

    public final TextView txtFileSize;

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere.
     */
    public static MultifileviewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the inflated root rather than the
     * parent. When z is true the view is added to root afterwards, which throws a
     * NullPointerException if root is null.
     */
    public static MultifileviewBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.multifileview, root, false);
        if (z) {
            root.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private MultifileviewBinding(RelativeLayout rootView, TextView error, ImageView imgFileIcon, ImageView imgFileStatus, ProgressBar pbFileStatus, ViewStub subFileName, TextView txtFileSize) {
        this.rootView = rootView;
        this.error = error;
        this.imgFileIcon = imgFileIcon;
        this.imgFileStatus = imgFileStatus;
        this.pbFileStatus = pbFileStatus;
        this.subFileName = subFileName;
        this.txtFileSize = txtFileSize;
    }

    public static MultifileviewBinding bind(View view) {
        // i is reassigned before each lookup, so the exception at the end names the first missing
        // child. For example, if imgFileStatus is absent, i holds R.id.imgFileStatus when the
        // nested checks fall through.
        int i = R.id.error;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.imgFileIcon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.imgFileStatus;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = R.id.pbFileStatus;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                    if (progressBar != null) {
                        i = R.id.subFileName;
                        ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(view, i);
                        if (viewStub != null) {
                            i = R.id.txtFileSize;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                // The view passed in is cast to RelativeLayout, so a root of
                                // another type fails here with ClassCastException instead of the
                                // missing-view error.
                                return new MultifileviewBinding((RelativeLayout) view, textView, imageView, imageView2, progressBar, viewStub, textView2);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; the message carries the resource name of the id
        // last stored in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
