/*
 * Binds the zm_schedule_p_popview layout, a LinearLayout root whose only required child is a
 * RecyclerView. inflate builds the view tree and hands it to bind, which resolves the list by ID
 * and either returns the binding or throws.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;


import us.zoom.videomeetings.R;

public final class ZmSchedulePPopviewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView rvPList;

    public static ZmSchedulePPopviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false and then calling addView lets the parent supply layout
     * params without attaching during inflation. attachToParent true with a null parent throws at
     * addView.
     */
    public static ZmSchedulePPopviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_schedule_p_popview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ZmSchedulePPopviewBinding(LinearLayout rootView, RecyclerView rvPList) {
        this.rootView = rootView;
        this.rvPList = rvPList;
    }

    /**
     * A missing rvPList jumps past the return to the code after the labeled block. That code turns
     * the ID into its resource name for the NullPointerException message.
     */
    public static ZmSchedulePPopviewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rvPList;
            RecyclerView rvPList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvPList == null) {
                break missingId;
            }

            return new ZmSchedulePPopviewBinding((LinearLayout) rootView, rvPList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
