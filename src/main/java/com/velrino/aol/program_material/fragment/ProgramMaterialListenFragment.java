/*
 * Fragment for the audio tab that lists tracks through ProgramMaterialListenAdapter in a vertical
 * RecyclerView. The one-argument constructor keeps the list and also saves it as JSON in the
 * fragment arguments. When the framework recreates the fragment through the no-argument
 * constructor, the field starts empty and onCreateView refills it from that JSON before building
 * the list.
 */
package com.velrino.aol.program_material.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.velrino.aol.R;
import com.velrino.aol.program_material.adapter.ProgramMaterialListenAdapter;
import com.velrino.aol.program_material.model.programMaterials.ProgramMaterialAudioList;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.List;

/** The programme material's audio tab: the given tracks as a vertical list. */
public class ProgramMaterialListenFragment extends Fragment {
    private final List<ProgramMaterialAudioList> audioLists;

    /**
     * The framework needs this public no-argument constructor to recreate the fragment; the list
     * starts empty here and is filled from the arguments.
     */
    public ProgramMaterialListenFragment() {
        this.audioLists = new ArrayList<>();
    }

    public ProgramMaterialListenFragment(List<ProgramMaterialAudioList> programMaterialList) {
        // Keeps the caller's list by reference; the JSON below is taken now, so later changes to
        // that list are not in the arguments.
        this.audioLists = programMaterialList;
        // Kept in the arguments too, so a fragment the framework recreates shows the same list.
        Bundle args = new Bundle();
        args.putString("audioLists", new Gson().toJson(programMaterialList));
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_program_material_listen, container, false);
        // Restores only when the list is empty: after the one-argument constructor it is already
        // filled, and an empty list saved as "[]" restores nothing.
        if (audioLists.isEmpty() && getArguments() != null) {
            // The TypeToken carries the element type that erasure removes; without it Gson would
            // build generic maps rather than ProgramMaterialAudioList objects.
            audioLists.addAll(new Gson().<List<ProgramMaterialAudioList>>fromJson(
                    getArguments().getString("audioLists"),
                    new TypeToken<List<ProgramMaterialAudioList>>() {}.getType()));
        }
        RecyclerView recyclerView = view.findViewById(R.id.program_material_listen_fragment_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Turns off nested scrolling, so this list does not pass its scroll events to a
        // nested-scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        // Tells RecyclerView that its size does not depend on the adapter's contents, so item
        // changes don't trigger a full relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(new ProgramMaterialListenAdapter(audioLists, view.getContext()));
        return view;
    }
}
