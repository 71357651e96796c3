/*
 * Gives typed access to the views of the park call list item layout: two image buttons, a status
 * image, the park position, divider and status texts, a bottom divider and a duration Chronometer.
 * Inflating runs the layout resource through bind, which looks up each required child in a fixed
 * order and throws on the first one missing, naming its id. The root ConstraintLayout is reused as
 * layoutLine rather than found by id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.baseview.ZMPrismView;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmSharedLineParkCallItemBinding implements ViewBinding {
    public final ZMPrismView bottomDivider;
    public final ImageView btnPark;
    public final ImageView btnPickup;
    public final ZMPrismImageView imgStatus;
    /**
     * Same object as rootView; bind fills it with the cast root, so no child id backs this field.
     */
    public final ConstraintLayout layoutLine;
    private final ConstraintLayout rootView;
    public final ZMPrismTextView textParkPosition;
    public final ZMPrismTextView tvDivider;
    public final Chronometer tvDuration;
    public final ZMPrismTextView tvParkedStatus;

    private ZmSharedLineParkCallItemBinding(ConstraintLayout rootView, ZMPrismView bottomDivider, ImageView btnPark, ImageView btnPickup, ZMPrismImageView imgStatus, ConstraintLayout layoutLine, ZMPrismTextView textParkPosition, ZMPrismTextView tvDivider, Chronometer tvDuration, ZMPrismTextView tvParkedStatus) {
        this.rootView = rootView;
        this.bottomDivider = bottomDivider;
        this.btnPark = btnPark;
        this.btnPickup = btnPickup;
        this.imgStatus = imgStatus;
        this.layoutLine = layoutLine;
        this.textParkPosition = textParkPosition;
        this.tvDivider = tvDivider;
        this.tvDuration = tvDuration;
        this.tvParkedStatus = tvParkedStatus;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ZmSharedLineParkCallItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmSharedLineParkCallItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is passed only for layout parameters, with attachToRoot false; when z is true
        // the view is added explicitly, which needs a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.zm_shared_line_park_call_item, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Each lookup result is cast to the expected type, so a child of the wrong class under a
     * matching id fails with ClassCastException rather than the missing-view error.
     */
    public static ZmSharedLineParkCallItemBinding bind(View view) {
        int id = R.id.bottom_divider;
        ZMPrismView bottomDivider = (ZMPrismView) ViewBindings.findChildViewById(view, id);
        if (bottomDivider != null) {
            id = R.id.btnPark;
            ImageView btnPark = (ImageView) ViewBindings.findChildViewById(view, id);
            if (btnPark != null) {
                id = R.id.btnPickup;
                ImageView btnPickup = (ImageView) ViewBindings.findChildViewById(view, id);
                if (btnPickup != null) {
                    id = R.id.imgStatus;
                    ZMPrismImageView imgStatus = (ZMPrismImageView) ViewBindings.findChildViewById(view, id);
                    if (imgStatus != null) {
                        // Cast here, after four children are found; a root that is not a
                        // ConstraintLayout fails at this point.
                        ConstraintLayout rootView = (ConstraintLayout) view;
                        id = R.id.textParkPosition;
                        ZMPrismTextView textParkPosition = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                        if (textParkPosition != null) {
                            id = R.id.tv_divider;
                            ZMPrismTextView tvDivider = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                            if (tvDivider != null) {
                                id = R.id.tv_duration;
                                Chronometer tvDuration = (Chronometer) ViewBindings.findChildViewById(view, id);
                                if (tvDuration != null) {
                                    id = R.id.tv_parked_status;
                                    ZMPrismTextView tvParkedStatus = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                    if (tvParkedStatus != null) {
                                        // rootView appears twice: as the root and as layoutLine.
                                        return new ZmSharedLineParkCallItemBinding(rootView, bottomDivider, btnPark, btnPickup, imgStatus, rootView, textParkPosition, tvDivider, tvDuration, tvParkedStatus);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; id still holds the last id tried, for example
        // tv_parked_status if every other view was found, and its resource name goes into the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
