/*
 * Spinner adapter over a list of CountryPayload that shows each country's name. getView and
 * getDropDownView share bind and differ only in the platform spinner layout they pass. The item id
 * is the server's country id, so the selected item id can be sent back as the country without a
 * lookup.
 */
package com.velrino.aol.profile.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velrino.aol.profile.model.CountryPayload;

import java.util.List;

/** A spinner of the countries that the server lists, by name. */
public class CountryAdapter extends BaseAdapter {
    private final List<CountryPayload> list;
    private final LayoutInflater inflater;

    /**
     * Stores the caller's list as is; after the caller changes it, notifyDataSetChanged must
     * follow.
     */
    public CountryAdapter(List<CountryPayload> list, Context context) {
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list gives zero rows instead of an exception; every other method assumes a valid
        // position in a non-null list.
        return list == null ? 0 : list.size();
    }

    @Override
    public CountryPayload getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Widens the int country id to long; two countries with the same id would give the same
        // item id.
        return getItem(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent, android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
    }

    private View bind(int position, View convertView, ViewGroup parent, int layout) {
        // A recycled row is reused when the spinner passes one, otherwise the given layout is
        // inflated; text1 is always reset to this position's name.
        View view = convertView != null ? convertView : inflater.inflate(layout, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position).getName());
        return view;
    }
}
