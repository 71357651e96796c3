/*
 * Inflates the list fragment layout, resolves its required RecyclerView, and keeps both behind the
 * ViewBinding interface. It fails at once when that view is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.aol.R;

public final class FragmentListViewBinding implements androidx.viewbinding.ViewBinding {

    public final FrameLayout rootView;

    public final RecyclerView listView;

    public FragmentListViewBinding(FrameLayout rootView, RecyclerView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    public static FragmentListViewBinding inflate(LayoutInflater inflater,
                                                  ViewGroup parent) {
        // Passing false leaves attaching the view to the caller; parent only supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.fragment_listview, parent, false);
        int viewId;
        viewId = R.id.list_view;
        RecyclerView listView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
        // A missing list_view throws NullPointerException, and its message carries the id's full
        // resource name.
        if (listView == null) {
            String missingId = root.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The layout root must be a FrameLayout, otherwise this cast throws ClassCastException.
        return new FragmentListViewBinding((FrameLayout)root, listView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
