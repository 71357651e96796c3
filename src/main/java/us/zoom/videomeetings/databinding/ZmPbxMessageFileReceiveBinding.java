/*
 * Wraps a received-file message row inflated from zm_pbx_message_file_receive, exposing its
 * progress bars, icons, text views and panels as typed final fields. Both inflate overloads end in
 * bind, which looks up the children by id in a fixed chain and builds the binding only when all
 * are found. The first missing id ends in a NullPointerException naming it. panelMsgLayout is not
 * a separate child: bind passes the root LinearLayout for both it and rootView, so getRoot and
 * panelMsgLayout return the same object.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class ZmPbxMessageFileReceiveBinding implements ViewBinding {

    @NonNull
    public final ProgressBar downloadPercent;

    @NonNull
    public final ImageView imgFileIcon;

    @NonNull
    public final ImageView imgFileStatus;

    @NonNull
    public final TextView newMessage;

    @NonNull
    public final RelativeLayout panelContent;

    @NonNull
    public final RelativeLayout panelMessage;

    /**
     * Same object as rootView. bind fills it from the root cast rather than from an id lookup, so
     * changes made through it apply to the whole row.
     */
    @NonNull
    public final LinearLayout panelMsgLayout;

    @NonNull
    public final ProgressBar pbFileStatus;

    /**
     * Private top view of the row, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZMSimpleEmojiTextView txtFileName;

    @NonNull
    public final TextView txtFileSize;

    @NonNull
    public final ZMSimpleEmojiTextView txtScreenName;

    /**
     * Found under the id zm_message_list_item_title_linear, the last id bind checks.
     */
    @NonNull
    public final LinearLayout zmMessageListItemTitleLinear;

    @NonNull
    public static ZmPbxMessageFileReceiveBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is passed, so the row gets no layout params from a container and is not
        // attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmPbxMessageFileReceiveBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so inflate returns the row
        // itself for bind. The parent only shapes layout params, and attaching is done by hand
        // below.
        View inflate = layoutInflater.inflate(R.layout.zm_pbx_message_file_receive, viewGroup, false);
        if (attachToParent) {
            // Needs a non-null viewGroup whenever attachToParent is true; a null one makes this
            // call throw.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ZmPbxMessageFileReceiveBinding bind(@NonNull View view) {
        // viewId is updated before each findChildViewById call. The first null result stops the chain, and the
        // throw below then names that id.
        int viewId = R.id.downloadPercent;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, viewId);
        if (progressBar != null) {
            viewId = R.id.imgFileIcon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
            if (imageView != null) {
                viewId = R.id.imgFileStatus;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, viewId);
                if (imageView2 != null) {
                    viewId = R.id.newMessage;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, viewId);
                    if (textView != null) {
                        viewId = R.id.panelContent;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, viewId);
                        if (relativeLayout != null) {
                            viewId = R.id.panelMessage;
                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, viewId);
                            if (relativeLayout2 != null) {
                                // The root is cast here, after panelMessage is found and before
                                // pbFileStatus is checked. A root that is not a LinearLayout
                                // throws ClassCastException at this point, not the missing-view
                                // error below.
                                LinearLayout linearLayout = (LinearLayout) view;
                                viewId = R.id.pbFileStatus;
                                ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view, viewId);
                                if (progressBar2 != null) {
                                    viewId = R.id.txtFileName;
                                    ZMSimpleEmojiTextView zMSimpleEmojiTextView = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(view, viewId);
                                    if (zMSimpleEmojiTextView != null) {
                                        viewId = R.id.txtFileSize;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                        if (textView2 != null) {
                                            viewId = R.id.txtScreenName;
                                            ZMSimpleEmojiTextView zMSimpleEmojiTextView2 = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(view, viewId);
                                            if (zMSimpleEmojiTextView2 != null) {
                                                viewId = R.id.zm_message_list_item_title_linear;
                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
                                                if (linearLayout2 != null) {
                                                    // linearLayout appears twice because it fills both
                                                    // rootView and panelMsgLayout. The arguments are
                                                    // positional, and pairs such as the two ProgressBars
                                                    // or the two ZMSimpleEmojiTextViews share a type, so
                                                    // swapping them still compiles but binds the wrong
                                                    // views.
                                                    return new ZmPbxMessageFileReceiveBinding(linearLayout, progressBar, imageView, imageView2, textView, relativeLayout, relativeLayout2, linearLayout, progressBar2, zMSimpleEmojiTextView, textView2, zMSimpleEmojiTextView2, linearLayout2);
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
        // getResourceName maps the int id in viewId to its name in the view's resources for the
        // message text.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the same LinearLayout instance as panelMsgLayout.
        return this.rootView;
    }

    /**
     * Called only from bind after every lookup succeeded; the first and eighth parameters receive
     * the same root view.
     */
    private ZmPbxMessageFileReceiveBinding(@NonNull LinearLayout linearLayout, @NonNull ProgressBar progressBar, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull LinearLayout linearLayout2, @NonNull ProgressBar progressBar2, @NonNull ZMSimpleEmojiTextView zMSimpleEmojiTextView, @NonNull TextView textView2, @NonNull ZMSimpleEmojiTextView zMSimpleEmojiTextView2, @NonNull LinearLayout linearLayout3) {
        this.rootView = linearLayout;
        this.downloadPercent = progressBar;
        this.imgFileIcon = imageView;
        this.imgFileStatus = imageView2;
        this.newMessage = textView;
        this.panelContent = relativeLayout;
        this.panelMessage = relativeLayout2;
        this.panelMsgLayout = linearLayout2;
        this.pbFileStatus = progressBar2;
        this.txtFileName = zMSimpleEmojiTextView;
        this.txtFileSize = textView2;
        this.txtScreenName = zMSimpleEmojiTextView2;
        this.zmMessageListItemTitleLinear = linearLayout3;
    }
}
