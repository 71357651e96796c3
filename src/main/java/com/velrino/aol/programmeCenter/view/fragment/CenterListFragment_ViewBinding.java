/*
 * Looks up the two bound views of CenterListFragment by id and assigns them to its fields, then
 * nulls them again on unbind.
 */
package com.velrino.aol.programmeCenter.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class CenterListFragment_ViewBinding implements Unbinder {
  private CenterListFragment target;

  public CenterListFragment_ViewBinding(CenterListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragement_center_list_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tv_no_program_list_text = Utils.findRequiredViewAsType(source, R.id.no_center_list_text, "field 'tv_no_program_list_text'", TextView.class);
  }

  @Override
  public void unbind() {
    CenterListFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_no_program_list_text = null;
  }
}
