/*
 * Wraps a sent-file message row inflated from zm_pbx_message_file_send, exposing its cancel
 * button, progress bars, icons, text views and panels as typed final fields. Both inflate
 * overloads end in bind, which checks each child id in a fixed chain. It calls the private
 * constructor only when every lookup succeeded, so a returned binding has no null field.
 * panelMsgLayout is not looked up by id: bind passes the root LinearLayout for both it and
 * rootView.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class ZmPbxMessageFileSendBinding implements ViewBinding {

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final ProgressBar downloadPercent;

    @NonNull
    public final ImageView imgFileIcon;

    @NonNull
    public final ImageView imgFileStatus;

    @NonNull
    public final ImageView imgStatus;

    @NonNull
    public final RelativeLayout panelContent;

    @NonNull
    public final RelativeLayout panelMessage;

    /**
     * Same instance as rootView; bind fills it from the root cast, not from an id.
     */
    @NonNull
    public final LinearLayout panelMsgLayout;

    @NonNull
    public final ProgressBar pbFileStatus;

    /**
     * One of three ProgressBar fields, with downloadPercent and pbFileStatus. Each is bound to its
     * own id, so the fields are not interchangeable even though their type is.
     */
    @NonNull
    public final ProgressBar progressBar1;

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
     * Found under the id zm_mm_starred, the last id bind checks.
     */
    @NonNull
    public final ImageView zmMmStarred;

    @NonNull
    public static ZmPbxMessageFileSendBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent, so the row gets no container layout params and is not attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmPbxMessageFileSendBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true, so inflate returns the row
        // itself for bind. The parent only supplies layout params, and the row is attached by hand
        // below.
        View inflate = layoutInflater.inflate(R.layout.zm_pbx_message_file_send, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null whenever attachToParent is true, or this call throws.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ZmPbxMessageFileSendBinding bind(@NonNull View view) {
        // There are thirteen child ids, checked in the order below. viewId always holds the id
        // being checked, so the throw names the first one for which findChildViewById returns null.
        int viewId = R.id.btnCancel;
        // Each lookup both finds and casts; a child whose declared widget type differs from the
        // cast throws ClassCastException instead of reaching the missing-view error.
        Button button = (Button) ViewBindings.findChildViewById(view, viewId);
        if (button != null) {
            viewId = R.id.downloadPercent;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, viewId);
            if (progressBar != null) {
                viewId = R.id.imgFileIcon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
                if (imageView != null) {
                    viewId = R.id.imgFileStatus;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, viewId);
                    if (imageView2 != null) {
                        viewId = R.id.imgStatus;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, viewId);
                        if (imageView3 != null) {
                            viewId = R.id.panelContent;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, viewId);
                            if (relativeLayout != null) {
                                viewId = R.id.panelMessage;
                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, viewId);
                                if (relativeLayout2 != null) {
                                    // The root is cast mid-chain, after panelMessage is found and
                                    // before pbFileStatus is checked. A non-LinearLayout root
                                    // fails here with ClassCastException even if later ids are
                                    // missing.
                                    LinearLayout linearLayout = (LinearLayout) view;
                                    viewId = R.id.pbFileStatus;
                                    ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view, viewId);
                                    if (progressBar2 != null) {
                                        viewId = R.id.progressBar1;
                                        ProgressBar progressBar3 = (ProgressBar) ViewBindings.findChildViewById(view, viewId);
                                        if (progressBar3 != null) {
                                            viewId = R.id.txtFileName;
                                            ZMSimpleEmojiTextView zMSimpleEmojiTextView = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(view, viewId);
                                            if (zMSimpleEmojiTextView != null) {
                                                viewId = R.id.txtFileSize;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                if (textView != null) {
                                                    viewId = R.id.txtScreenName;
                                                    ZMSimpleEmojiTextView zMSimpleEmojiTextView2 = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(view, viewId);
                                                    if (zMSimpleEmojiTextView2 != null) {
                                                        viewId = R.id.zm_mm_starred;
                                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, viewId);
                                                        if (imageView4 != null) {
                                                            // linearLayout is passed twice, for rootView and
                                                            // panelMsgLayout. All fifteen arguments are
                                                            // positional, and the four ImageViews and three
                                                            // ProgressBars share types, so reordering them still
                                                            // compiles but wires fields to the wrong views.
                                                            return new ZmPbxMessageFileSendBinding(linearLayout, button, progressBar, imageView, imageView2, imageView3, relativeLayout, relativeLayout2, linearLayout, progressBar2, progressBar3, zMSimpleEmojiTextView, textView, zMSimpleEmojiTextView2, imageView4);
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
        // getResourceName maps the int id left in viewId to its resource name for the message
        // text.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the same LinearLayout instance as panelMsgLayout.
        return this.rootView;
    }

    /**
     * Called only from bind once every lookup succeeded; the first and ninth parameters receive
     * the same root view.
     */
    private ZmPbxMessageFileSendBinding(@NonNull LinearLayout linearLayout, @NonNull Button button, @NonNull ProgressBar progressBar, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull LinearLayout linearLayout2, @NonNull ProgressBar progressBar2, @NonNull ProgressBar progressBar3, @NonNull ZMSimpleEmojiTextView zMSimpleEmojiTextView, @NonNull TextView textView, @NonNull ZMSimpleEmojiTextView zMSimpleEmojiTextView2, @NonNull ImageView imageView4) {
        this.rootView = linearLayout;
        this.btnCancel = button;
        this.downloadPercent = progressBar;
        this.imgFileIcon = imageView;
        this.imgFileStatus = imageView2;
        this.imgStatus = imageView3;
        this.panelContent = relativeLayout;
        this.panelMessage = relativeLayout2;
        this.panelMsgLayout = linearLayout2;
        this.pbFileStatus = progressBar2;
        this.progressBar1 = progressBar3;
        this.txtFileName = zMSimpleEmojiTextView;
        this.txtFileSize = textView;
        this.txtScreenName = zMSimpleEmojiTextView2;
        this.zmMmStarred = imageView4;
    }
}
