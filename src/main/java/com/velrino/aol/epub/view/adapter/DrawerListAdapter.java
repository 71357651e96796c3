/*
 * BaseAdapter for the table-of-contents drawer that turns each entry of a String map into a row,
 * showing the value as the caption and storing the key as the row view's tag. Keys are copied into
 * mKeys at construction, so a position indexes the map's iteration order at that time. Caption
 * color follows the "night_mode" preference, which is read again for every row.
 */
package com.velrino.aol.epub.view.adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velrino.aol.R;
import com.velrino.aol.utilities.SharedPrefsHelper;

import java.util.Map;

public class DrawerListAdapter extends BaseAdapter{

    private static final String TAG="DrawerListAdapter";
    private boolean  isNightModeEnable = false;
    private Map<String, String> mData;
    private String[] mKeys;

    public DrawerListAdapter(Map<String, String> data) {
        this.mData = data;
        // Key order is fixed here; getItem and getView look up values through this array by
        // position.
        this.mKeys = data.keySet().toArray(new String[data.size()]);

    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int pos) {
        return mData.get(mKeys[pos]);
    }

    @Override
    public long getItemId(int id) {
        return id;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        String key = mKeys[pos];
        String caption = getItem(pos).toString();

        // A recycled row is reused as it is; only a missing convertView is inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drawer_list, parent, false);
        }


        TextView tocItem = convertView.findViewById(R.id.toc_caption);
        try {
            // A null preference value throws NullPointerException on unboxing, which falls back to
            // day colors.
            isNightModeEnable= (boolean) SharedPrefsHelper.getInstance().get("night_mode");
        }catch (NullPointerException e){
            Log.e(TAG,e.getMessage());
            isNightModeEnable=false;
        }

        if (isNightModeEnable){
            tocItem.setTextColor(Color.parseColor("#ffffff"));
        }else {
            tocItem.setTextColor(Color.parseColor("#222222"));
        }

        tocItem.setText(caption);
        // The tag lets a click handler recover the map key for the tapped row.
        convertView.setTag(key);

        return convertView;
    }
}
