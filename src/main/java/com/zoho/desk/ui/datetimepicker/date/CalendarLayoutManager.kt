package com.zoho.desk.ui.datetimepicker.date

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.u_2

import app.list.CalendarHost
import app.list.CalendarView

class CalendarLayoutManager(val recyclerView: CalendarView, orientation: Int) :
    LinearLayoutManager(recyclerView.context, orientation, false) {

    /**
     * The adapter must be a CalendarHost: a missing adapter throws NullPointerException, and an
     * adapter of another type fails the cast.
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
        u_2(context) {

        override fun f(someboolean: Int, view: View): Int {
            return super.f(someboolean, view)
        }

        override fun g(someboolean: Int, view: View): Int {
            return super.g(someboolean, view)
        }

        // Snap to the start in both directions
        override fun j(): Int {
            return -1
        }

        /**
         * Returns -1, the same value as j().
         */
        override fun k(): Int { return -1 }
    }
}
