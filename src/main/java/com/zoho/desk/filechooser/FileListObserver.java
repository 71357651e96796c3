/*
 * Whenever the observed LiveData publishes a list, this observer puts that list into the chooser
 * activity's adapter and redraws the whole list with notifyDataSetChanged.
 */
package com.zoho.desk.filechooser;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public final class FileListObserver implements Observer<ArrayList<FileItem>> {

    public final ZDFileChooserActivity activity;

    public FileListObserver(ZDFileChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(ArrayList<FileItem> fileItems) {
        activity.adapter.items = fileItems;
        activity.adapter.notifyDataSetChanged();
    }
}
