/*
 * Binds the date picker layout's views to typed fields: the calendar container, flipper and grid,
 * the header pieces, the month-year selector and the two month buttons. Each inflate form creates
 * the layout's own root, optionally adds it to a parent, and calls bind. bind treats that root as
 * a ZMPrismLinearLayout and looks up ten children beneath it one after another. Any missing child
 * aborts the whole binding with an exception naming its id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;


import us.zoom.prism.datetimepicker.ZMPrismMothYearSelectorView;
import us.zoom.prism.image.ZMPrismImageButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.prism.layout.ZMPrismGridLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPrismDatePickerLayoutBinding implements ViewBinding {
    /**
     * Typed as ZMPrismLinearLayout because bind casts the received view to that type before
     * storing it here.
     */
    private final ZMPrismLinearLayout rootView;
    public final ZMPrismFrameLayout calendarContainer;
    public final ViewFlipper calendarFlipper;
    public final ZMPrismGridLayout calendarGrid;
    public final ZMPrismConstraintLayout header;
    public final ZMPrismImageView headerChevron;
    public final ZMPrismLinearLayout headerContainer;
    public final ZMPrismTextView headerTitle;
    public final ZMPrismMothYearSelectorView monthYearSelector;
    public final ZMPrismImageButton nextMonth;
    public final ZMPrismImageButton previousMonth;

    /**
     * Private and called only from bind after all ten lookups succeed, so no child field of a
     * built binding is null.
     */
    private ZmPrismDatePickerLayoutBinding(ZMPrismLinearLayout rootView, ZMPrismFrameLayout calendarContainer, ViewFlipper calendarFlipper, ZMPrismGridLayout calendarGrid, ZMPrismConstraintLayout header, ZMPrismImageView headerChevron, ZMPrismLinearLayout headerContainer, ZMPrismTextView headerTitle, ZMPrismMothYearSelectorView monthYearSelector, ZMPrismImageButton nextMonth, ZMPrismImageButton previousMonth) {
        this.rootView = rootView;
        this.calendarContainer = calendarContainer;
        this.calendarFlipper = calendarFlipper;
        this.calendarGrid = calendarGrid;
        this.header = header;
        this.headerChevron = headerChevron;
        this.headerContainer = headerContainer;
        this.headerTitle = headerTitle;
        this.monthYearSelector = monthYearSelector;
        this.nextMonth = nextMonth;
        this.previousMonth = previousMonth;
    }

    @Override
    public ZMPrismLinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Creates the layout with no parent and leaves it unattached; the caller must add getRoot to a
     * hierarchy itself.
     */
    public static ZmPrismDatePickerLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmPrismDatePickerLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here. The inflater uses viewGroup only for layout
        // parameters and returns the layout's own root, which is what bind expects to cast.
        View root = layoutInflater.inflate(R.layout.zm_prism_date_picker_layout, viewGroup, false);
        // Attaching is manual, so a true flag with a null viewGroup fails at addView.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order from calendarContainer to previousMonth. A failed lookup skips
     * every later one, and a found view of the wrong class throws ClassCastException at its cast.
     */
    public static ZmPrismDatePickerLayoutBinding bind(View view) {
        // id is reassigned before every lookup so that it always names the most recent search,
        // which is the one that failed if the chain breaks.
        int id = R.id.calendarContainer;
        ZMPrismFrameLayout calendarContainer = (ZMPrismFrameLayout) ViewBindings.findChildViewById(view, id);
        if (calendarContainer != null) {
            id = R.id.calendarFlipper;
            ViewFlipper calendarFlipper = (ViewFlipper) ViewBindings.findChildViewById(view, id);
            if (calendarFlipper != null) {
                id = R.id.calendarGrid;
                ZMPrismGridLayout calendarGrid = (ZMPrismGridLayout) ViewBindings.findChildViewById(view, id);
                if (calendarGrid != null) {
                    id = R.id.header;
                    ZMPrismConstraintLayout header = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (header != null) {
                        id = R.id.headerChevron;
                        ZMPrismImageView headerChevron = (ZMPrismImageView) ViewBindings.findChildViewById(view, id);
                        if (headerChevron != null) {
                            id = R.id.headerContainer;
                            ZMPrismLinearLayout headerContainer = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
                            if (headerContainer != null) {
                                id = R.id.headerTitle;
                                ZMPrismTextView headerTitle = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                if (headerTitle != null) {
                                    id = R.id.monthYearSelector;
                                    ZMPrismMothYearSelectorView monthYearSelector = (ZMPrismMothYearSelectorView) ViewBindings.findChildViewById(view, id);
                                    if (monthYearSelector != null) {
                                        id = R.id.nextMonth;
                                        ZMPrismImageButton nextMonth = (ZMPrismImageButton) ViewBindings.findChildViewById(view, id);
                                        if (nextMonth != null) {
                                            id = R.id.previousMonth;
                                            ZMPrismImageButton previousMonth = (ZMPrismImageButton) ViewBindings.findChildViewById(view, id);
                                            if (previousMonth != null) {
                                                // Only the root is cast here; the ten children were
                                                // already found beneath it and cast individually.
                                                return new ZmPrismDatePickerLayoutBinding((ZMPrismLinearLayout) view, calendarContainer, calendarFlipper, calendarGrid, header, headerChevron, headerContainer, headerTitle, monthYearSelector, nextMonth, previousMonth);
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
        // For example, if the header lookups succeed but monthYearSelector is absent, id equals
        // R.id.monthYearSelector and its resource name completes the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
