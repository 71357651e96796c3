/*
 * Item click listener tied to one fax create fragment and its directory search list. Each click
 * passes the list and the fragment, along with the standard adapter arguments (adapter view, row
 * view, position and row id), to onSearchItemClickStatic.
 */
package us.zoom.zphone.zpbx.ui.efax;

import android.view.View;
import android.widget.AdapterView;

import us.zoom.zphone.zpbx.ui.PBXDirectorySearchListView;

public final class PBXFaxDirectoryItemClickListener implements AdapterView.OnItemClickListener {
    public final PBXDirectorySearchListView listView;
    public final PBXFaxCreateFragment fragment;

    public PBXFaxDirectoryItemClickListener(PBXFaxCreateFragment pBXFaxCreateFragment, PBXDirectorySearchListView pBXDirectorySearchListView) {
        this.listView = pBXDirectorySearchListView;
        this.fragment = pBXFaxCreateFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i2, long j) {
        PBXFaxCreateFragment.onSearchItemClickStatic(this.listView, this.fragment, adapterView, view, i2, j);
    }
}
