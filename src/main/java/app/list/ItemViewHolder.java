/*
 * Holds one row of the calendar list, with the given ViewGroup as its item view. Two child views
 * are looked up in it by ids from the CalendarHost. It also keeps the row's list, two binders and
 * two MonthHeaderContainer slots, and the constructor leaves both slots null.
 */
package app.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ArrayList items;
    public MonthHeaderContainer primaryItem;
    public final ViewBinder<BaseViewHolder> primaryBinder;
    public MonthHeaderContainer secondaryItem;
    public final ViewBinder<BaseViewHolder> secondaryBinder;
    public final View firstView;
    public final View secondView;

    public ItemViewHolder(CalendarHost calendarHost, ViewGroup viewGroup, ArrayList arrayList, ViewBinder viewBinder, ViewBinder viewBinder2) {
        super(viewGroup);
        this.items = arrayList;
        this.primaryBinder = viewBinder;
        this.secondaryBinder = viewBinder2;
        // findViewById returns null when the group has no view with that id, so either view field
        // can be null.
        this.firstView = viewGroup.findViewById(calendarHost.firstViewId);
        this.secondView = viewGroup.findViewById(calendarHost.secondViewId);
    }
}
