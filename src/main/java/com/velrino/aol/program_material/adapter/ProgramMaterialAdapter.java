/*
 * RecyclerView adapter that shows each course's title in a single-line platform row. Each bind
 * sets the title and a click listener that starts ProgramMaterialContentActivity through the
 * adapter's context. The list is read directly on every call, so the caller must call the notify
 * methods after changing it.
 */
package com.velrino.aol.program_material.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.program_material.model.CourseDetailsModel;
import com.velrino.aol.program_material.view.ProgramMaterialContentActivity;

import java.util.List;

/** The course whose material is offered; a tap opens the material's tabs. */
public class ProgramMaterialAdapter extends RecyclerView.Adapter<ProgramMaterialAdapter.ViewHolder> {
    private final List<CourseDetailsModel> courses;
    /**
     * Used both to inflate rows and to start the activity; a non-Activity context would need
     * FLAG_ACTIVITY_NEW_TASK to start it.
     */
    private final Context context;

    public ProgramMaterialAdapter(List<CourseDetailsModel> courses, Context context) {
        this.courses = courses;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The root of simple_list_item_1 is itself a TextView, which is why the cast holds and the
        // holder keeps the root as its title.
        return new ViewHolder((TextView) LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(courses.get(position).getTitle());
        // Set on every bind, so a recycled row never keeps the listener of the course it showed
        // before.
        holder.title.setOnClickListener(v -> context.startActivity(new Intent(context, ProgramMaterialContentActivity.class)));
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; a null list would throw here.
        return courses.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(TextView itemView) {
            super(itemView);
            title = itemView;
        }
    }
}
