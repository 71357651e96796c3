/*
 * Displays a vertical list of videos through ProgramMaterialWatchAdapter and logs the screen to
 * Firebase Analytics on every resume. The one-argument constructor keeps the caller's list and
 * also writes it as JSON under the "videoLists" argument. The no-argument constructor starts with
 * an empty list, which makes onCreateView rebuild the items from that JSON. The adapter is kept in
 * a field, and onResume needs the analytics instance that onCreateView stores.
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
import com.velrino.aol.program_material.adapter.ProgramMaterialWatchAdapter;
import com.velrino.aol.program_material.model.programMaterials.ProgramMaterialVideoList;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ProgramMaterialWatchFragment extends Fragment {

    private static final String TAG = "ProgramMaterialWatchFragment";
    private List<ProgramMaterialVideoList> videoLists;
    private FirebaseAnalytics mFirebaseAnalytics;
    RecyclerView recyclerView;
    private ProgramMaterialWatchAdapter adapter;



    public ProgramMaterialWatchFragment(List<ProgramMaterialVideoList> programMaterialList) {
        this.videoLists = programMaterialList;
        // Kept in the arguments too, so a fragment the framework recreates shows the same list.
        Bundle args = new Bundle();
        args.putString("videoLists", new Gson().toJson(programMaterialList));
        setArguments(args);
    }

    public ProgramMaterialWatchFragment() {
        this.videoLists = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_program_material_watch, container, false);
        // The argument key must match the one written in the constructor. An empty list with no
        // arguments leaves the screen with no items.
        if (videoLists.isEmpty() && getArguments() != null) {
            videoLists.addAll(new Gson().<List<ProgramMaterialVideoList>>fromJson(
                    getArguments().getString("videoLists"),
                    new TypeToken<List<ProgramMaterialVideoList>>() {}.getType()));
        }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        recyclerView = view.findViewById(R.id.program_material_watch_fragment_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setNestedScrollingEnabled(false);

        // The adapter shares videoLists itself, so the items read back from the arguments above
        // are what it shows.
        adapter = new ProgramMaterialWatchAdapter(videoLists, view.getContext());
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));



        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // TAG serves as both the screen name and the screen class override.
        mFirebaseAnalytics.setCurrentScreen(getActivity(), TAG, TAG);
    }
}
