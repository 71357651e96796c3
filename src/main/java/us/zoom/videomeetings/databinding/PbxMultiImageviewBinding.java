/*
 * Binds a RelativeLayout holding a GIF-capable preview view, a plain View named layer, a number
 * label and two progress indicators of different types. bind requires all five children and checks
 * them in the order layer, number, preview, progressBar, progressBarDownload. It throws for the
 * first absent id. Each found view is cast to its field's type, so a layout element of another
 * class makes bind throw ClassCastException rather than the missing-view exception.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.belrozo.videobox.view.ZMGifView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.message.MessageSimpleCircularProgressView;

public final class PbxMultiImageviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View layer;

    @NonNull
    public final TextView number;

    @NonNull
    public final ZMGifView preview;

    @NonNull
    public final MessageSimpleCircularProgressView progressBar;

    @NonNull
    public final ProgressBar progressBarDownload;

    @NonNull
    public static PbxMultiImageviewBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static PbxMultiImageviewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated without attaching. With attachToParent true, the parent must be non-null for
        // the addView call.
        View root = inflater.inflate(R.layout.pbx_multi_imageview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    private PbxMultiImageviewBinding(
            @NonNull RelativeLayout rootView,
            @NonNull View layer,
            @NonNull TextView number,
            @NonNull ZMGifView preview,
            @NonNull MessageSimpleCircularProgressView progressBar,
            @NonNull ProgressBar progressBarDownload
    ) {

        this.rootView = rootView;
        this.layer = layer;
        this.number = number;
        this.preview = preview;
        this.progressBar = progressBar;
        this.progressBarDownload = progressBarDownload;
    }

    @NonNull
    public static PbxMultiImageviewBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            // layer is kept as a plain View, so no cast is applied and a view of any type with
            // this id is accepted.
            id = R.id.layer;
            View layer = 
                    ViewBindings.findChildViewById(rootView, id);
            if (layer == null) {
                break missingId;
            }

            id = R.id.number;
            TextView number = 
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }

            id = R.id.preview;
            ZMGifView preview = 
                    (ZMGifView) ViewBindings.findChildViewById(rootView, id);
            if (preview == null) {
                break missingId;
            }

            // progressBar is a custom circular progress view while progressBarDownload is a
            // standard ProgressBar. Each needs its own id and its matching type in the layout.
            id = R.id.progressBar;
            MessageSimpleCircularProgressView progressBar = 
                    (MessageSimpleCircularProgressView) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressBarDownload;
            ProgressBar progressBarDownload = 
                    (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBarDownload == null) {
                break missingId;
            }

            // Every lookup succeeded. A root that is not a RelativeLayout throws
            // ClassCastException at this cast.
            return new PbxMultiImageviewBinding((RelativeLayout) rootView, layer,
                    number, preview, progressBar, progressBarDownload);
        }
        // id is the last value assigned before the failing lookup, for example R.id.preview if
        // layer and number were found but preview was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
