/*
 * Connects the fragment's two annotated view fields to views found by id in the inflated root and
 * clears them on unbind; a second unbind throws because the target reference is already null.
 */
package com.velrino.aol.programmeCenter.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class ProgramlistFragment_ViewBinding implements Unbinder {
  private ProgramlistFragment target;

  public ProgramlistFragment_ViewBinding(ProgramlistFragment target, View source) {
    this.target = target;

    // Throws if either view is missing from the layout or has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragement_programlist_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tv_no_program_list_text = Utils.findRequiredViewAsType(source, R.id.no_program_list_text, "field 'tv_no_program_list_text'", TextView.class);
  }

  @Override
  public void unbind() {
    ProgramlistFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_no_program_list_text = null;
  }
}
