/*
 * Displays a vertical list of books through ProgramMaterialReadAdapter and logs the screen to
 * Firebase Analytics each time the fragment resumes. The list arrives in one of two ways. The
 * one-argument constructor takes it directly and also writes it as JSON under the "bookList"
 * argument. Otherwise onCreateView rebuilds it from that JSON whenever the in-memory list is
 * empty, as it is after the no-argument constructor runs. onResume relies on onCreateView having
 * stored the analytics instance first.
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
import com.velrino.aol.program_material.adapter.ProgramMaterialReadAdapter;
import com.velrino.aol.program_material.model.programMaterials.ProgramMaterialBookList;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ProgramMaterialReadFragment extends Fragment {
    private static final String TAG = "ProgramMaterialReadFragment";
    /**
     * The adapter receives this same list object, not a copy, and the list is filled in place from
     * the arguments when it is empty.
     */
    private List<ProgramMaterialBookList> bookList;
    private FirebaseAnalytics mFirebaseAnalytics;
    private RecyclerView recyclerView;

    /**
     * Starts with an empty list so that onCreateView falls back to the JSON argument.
     */
    public ProgramMaterialReadFragment() {
        this.bookList = new ArrayList<>();
    }

    public ProgramMaterialReadFragment(List<ProgramMaterialBookList> programMaterialList) {
        this.bookList = programMaterialList;
        // Kept in the arguments too, so a fragment the framework recreates shows the same list.
        Bundle args = new Bundle();
        args.putString("bookList", new Gson().toJson(programMaterialList));
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_program_material_read, container, false);
        // Refills only when the list is empty. A list passed in empty serializes to an empty JSON
        // array, so this adds nothing. With no arguments at all, the screen stays empty.
        if (bookList.isEmpty() && getArguments() != null) {
            bookList.addAll(new Gson().<List<ProgramMaterialBookList>>fromJson(
                    getArguments().getString("bookList"),
                    new TypeToken<List<ProgramMaterialBookList>>() {}.getType()));
        }

        // Kept in a field because onResume reads it later.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());


        recyclerView = view.findViewById(R.id.program_material_read_fragment_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setNestedScrollingEnabled(false);

        ProgramMaterialReadAdapter adapter = new ProgramMaterialReadAdapter(bookList, view.getContext());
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
