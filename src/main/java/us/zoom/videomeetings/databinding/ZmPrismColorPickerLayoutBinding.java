/*
 * Binds the color picker layout's views to typed fields, so callers can reach the gradient, grid,
 * slider, swatch, hex text, title and both buttons directly. Each inflate form builds the layout's
 * own root, optionally adds it to a parent, and passes it to bind. bind casts that root to
 * ZMPrismLinearLayout and searches beneath it for nine children in a fixed order. It returns a
 * binding only when every child is found, and otherwise throws with the name of the first missing
 * id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.colorpicker.ZMPrismColorGradientView;
import us.zoom.prism.colorpicker.ZMPrismColorGridView;
import us.zoom.prism.colorpicker.ZmPrismColorSliderView;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPrismColorPickerLayoutBinding implements ViewBinding {
    /**
     * Typed as ZMPrismLinearLayout because bind casts the view it receives to that type; a root of
     * any other type fails with ClassCastException.
     */
    private final ZMPrismLinearLayout rootView;
    public final ZMPrismLinearLayout zmPrismColorGradientLayout;
    public final ZMPrismColorGradientView zmPrismColorGradientView;
    public final ZMPrismColorGridView zmPrismColorGridView;
    public final ZMPrismButton zmPrismColorPickerAddButton;
    public final ZMPrismButton zmPrismColorPickerCancelButton;
    public final ZMPrismTextView zmPrismColorPickerTitle;
    /**
     * Kept as a plain View because bind never casts it, so any view class with this id is
     * accepted.
     */
    public final View zmPrismColorPreviewSwatch;
    public final ZmPrismColorSliderView zmPrismColorSliderView;
    public final ZMPrismTextView zmPrismHexDisplay;

    private ZmPrismColorPickerLayoutBinding(ZMPrismLinearLayout rootView, ZMPrismLinearLayout zmPrismColorGradientLayout, ZMPrismColorGradientView zmPrismColorGradientView, ZMPrismColorGridView zmPrismColorGridView, ZMPrismButton zmPrismColorPickerAddButton, ZMPrismButton zmPrismColorPickerCancelButton, ZMPrismTextView zmPrismColorPickerTitle, View zmPrismColorPreviewSwatch, ZmPrismColorSliderView zmPrismColorSliderView, ZMPrismTextView zmPrismHexDisplay) {
        this.rootView = rootView;
        this.zmPrismColorGradientLayout = zmPrismColorGradientLayout;
        this.zmPrismColorGradientView = zmPrismColorGradientView;
        this.zmPrismColorGridView = zmPrismColorGridView;
        this.zmPrismColorPickerAddButton = zmPrismColorPickerAddButton;
        this.zmPrismColorPickerCancelButton = zmPrismColorPickerCancelButton;
        this.zmPrismColorPickerTitle = zmPrismColorPickerTitle;
        this.zmPrismColorPreviewSwatch = zmPrismColorPreviewSwatch;
        this.zmPrismColorSliderView = zmPrismColorSliderView;
        this.zmPrismHexDisplay = zmPrismHexDisplay;
    }

    @Override
    public ZMPrismLinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Form with no parent: the root comes back detached, and the inflater has no parent from which
     * to build layout parameters.
     */
    public static ZmPrismColorPickerLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmPrismColorPickerLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always passes false to the inflater, so viewGroup only supplies layout parameters.
        // Attaching happens separately below, which keeps the returned view equal to the layout's
        // own root rather than the parent.
        View root = layoutInflater.inflate(R.layout.zm_prism_color_picker_layout, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, since addView is called on it.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches below view for nine children, gradient layout first and hex display last. It
     * returns at the first child that is missing, so the children after it are never looked up.
     */
    public static ZmPrismColorPickerLayoutBinding bind(View view) {
        // id is reassigned before each lookup, so on failure it names exactly the child that was
        // not found.
        int id = R.id.zm_prism_color_gradient_layout;
        ZMPrismLinearLayout gradientLayout = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
        if (gradientLayout != null) {
            id = R.id.zm_prism_color_gradient_view;
            ZMPrismColorGradientView gradientView = (ZMPrismColorGradientView) ViewBindings.findChildViewById(view, id);
            if (gradientView != null) {
                id = R.id.zm_prism_color_grid_view;
                ZMPrismColorGridView gridView = (ZMPrismColorGridView) ViewBindings.findChildViewById(view, id);
                if (gridView != null) {
                    id = R.id.zm_prism_color_picker_add_button;
                    ZMPrismButton addButton = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                    if (addButton != null) {
                        id = R.id.zm_prism_color_picker_cancel_button;
                        ZMPrismButton cancelButton = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                        if (cancelButton != null) {
                            id = R.id.zm_prism_color_picker_title;
                            ZMPrismTextView pickerTitle = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                            if (pickerTitle != null) {
                                id = R.id.zm_prism_color_preview_swatch;
                                View previewSwatch = ViewBindings.findChildViewById(view, id);
                                if (previewSwatch != null) {
                                    id = R.id.zm_prism_color_slider_view;
                                    ZmPrismColorSliderView sliderView = (ZmPrismColorSliderView) ViewBindings.findChildViewById(view, id);
                                    if (sliderView != null) {
                                        id = R.id.zm_prism_hex_display;
                                        ZMPrismTextView hexDisplay = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                        if (hexDisplay != null) {
                                            // The root itself is cast here, unlike the children,
                                            // which were all found beneath it.
                                            return new ZmPrismColorPickerLayoutBinding((ZMPrismLinearLayout) view, gradientLayout, gradientView, gridView, addButton, cancelButton, pickerTitle, previewSwatch, sliderView, hexDisplay);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if every view through the add button is found but the cancel button is not,
        // id holds R.id.zm_prism_color_picker_cancel_button and that resource name appears in the
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
