/*
 * Lays out calendar items in one scrolling line in the given orientation, never reversed. It hands
 * out the view's adapter as a CalendarHost and supplies a smooth scroller that brings a target
 * item to the start edge.
 */
package com.zoho.desk.ui.datetimepicker.date

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller

import app.list.CalendarHost
import app.list.CalendarView

class CalendarLayoutManager(val recyclerView: CalendarView, orientation: Int) :
    LinearLayoutManager(recyclerView.context, orientation, false) {

    /**
     * Throws NullPointerException when no adapter is attached; an attached adapter that is not a
     * CalendarHost makes the cast throw ClassCastException.
     */
    fun getCalendarAdapter(): CalendarHost {
        return if (recyclerView.adapter != null) {
            recyclerView.adapter as CalendarHost
        } else {
            throw NullPointerException("null cannot be cast to non-null type com.zoho.desk.ui.datetimepicker.date.CalendarAdapter")
        }
    }

    @SuppressLint("RestrictedApi")
    inner class CalendarSmoothScroller(context: Context) :
        LinearSmoothScroller(context) {

        /**
         * Both offset methods defer to LinearSmoothScroller, so the item's leading edge lines up
         * with the parent's start padding.
         */
        override fun calculateDxToMakeVisible(view: View, snapPreference: Int): Int {
            return super.calculateDxToMakeVisible(view, snapPreference)
        }

        override fun calculateDyToMakeVisible(view: View, snapPreference: Int): Int {
            return super.calculateDyToMakeVisible(view, snapPreference)
        }

        // Snap to the start in both directions
        override fun getVerticalSnapPreference(): Int {
            return -1
        }

        /**
         * Returns -1, the same value as getVerticalSnapPreference().
         */
        override fun getHorizontalSnapPreference(): Int { return -1 }
    }
}
