/*
 * Shows one page of selectable tags in a three-column grid and reports each tap to a selection
 * callback. newInstance puts the title and the tag list into the arguments, and onCreate reads
 * them back and builds the adapter over that list. onCreateView stores the RecyclerView, and
 * onResume, which runs after it, attaches the layout manager, the adapter and a click listener. A
 * tap flips the tag's selected flag, passes the tag's id to the callback as added or removed, and
 * redraws the grid.
 */
package com.velrino.aol.appTags.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.R;
import com.velrino.aol.appTags.SelectedItem;
import com.velrino.aol.appTags.model.TagsResponseBody;
import com.velrino.aol.appTags.view.adapters.AppTagsAdapter;
import com.velrino.aol.utilities.RecyclerItemClickListener;
import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.List;

public class FirstFragment extends Fragment {

    /**
     * Static, so the last title set by any instance or newInstance call is shared by all
     * instances.
     */
    private static String mTitle;
    AppTagsAdapter appTagsAdapter;
    RecyclerView recyclerView;
    RecyclerView.OnItemTouchListener itemTouchListener;
    List<TagsResponseBody> tagsList,multiSelectionTagList;
    /**
     * Static and kept outside the arguments, so only newInstance sets it and every instance
     * reports to the callback passed in the most recent newInstance call.
     */
    private static SelectedItem selectedItem;

    public static FirstFragment newInstance(String title, SelectedItem selectedItemInterface, ArrayList<TagsResponseBody> wallpaper) {
        FirstFragment fragment = new FirstFragment();
        Bundle args = new Bundle();
        args.putString("someTitle", title);
        args.putParcelableArrayList("list",wallpaper);
        fragment.setArguments(args);
        selectedItem=selectedItemInterface;
        mTitle=title;
        return fragment;
    }
    public FirstFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitle = getArguments().getString("someTitle");
        // The tag objects hold the selection state: multi_select changes their selected flags in
        // place and the adapter reads them.
        tagsList = getArguments().getParcelableArrayList("list");
        multiSelectionTagList= new ArrayList<>();
        appTagsAdapter = new AppTagsAdapter(tagsList, multiSelectionTagList, getActivity());
    }

    /**
     * Toggles the tag at the tapped position; for example, tapping a selected tag at position 2
     * clears its flag and calls onSelectedItemRemoved with its id. Any exception, such as an
     * out-of-range index or a null callback, is printed and swallowed, and the grid is refreshed
     * either way.
     */
    private void multi_select(int position) {

        try {
            if (tagsList.get(position).isSelected()) {
                tagsList.get(position).setSelected(false);
                selectedItem.onSelectedItemRemoved(tagsList.get(position).getId());
            }else {
                tagsList.get(position).setSelected(true);
                selectedItem.onSelectedItemAdded(tagsList.get(position).getId());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        refreshAdapter();
    }

    private void refreshAdapter() {
        // Reassigns the list objects the adapter already holds; notifyDataSetChanged then rebinds
        // every visible cell so the checks and colours follow the new flags.
        appTagsAdapter.selected_usersList = multiSelectionTagList;
        appTagsAdapter.tagsList = tagsList;
        appTagsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(FacebookSdk.getApplicationContext(), 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(appTagsAdapter);
        // onResume can run many times, so the previous listener is removed first; otherwise one
        // tap would toggle once per attached listener and could cancel itself out.
        if (itemTouchListener != null) {
            recyclerView.removeOnItemTouchListener(itemTouchListener);
        }
        itemTouchListener =
                new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        multi_select(position);
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });
        recyclerView.addOnItemTouchListener(itemTouchListener);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_first, container, false);
        // Stored for onResume, which relies on this field already being set.
        recyclerView = (RecyclerView) view.findViewById(R.id.content_pref_rv);
        return view;
    }
}
