/*
 * Binds the set-file-name layout, whose root must be a LinearLayout holding an EditText with id
 * edtFileName. inflate builds the tree detached, attaches it by hand when asked, and passes the
 * root to bind, which throws a NullPointerException naming edtFileName if it is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;


import us.zoom.videomeetings.R;

public final class ZmContentSetFileNameBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EditText edtFileName;

    public static ZmContentSetFileNameBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmContentSetFileNameBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the inflater from attaching while the parent still supplies layout
        // parameters; attachToParent true with a null viewGroup then fails at addView.
        View view = layoutInflater.inflate(R.layout.zm_content_set_file_name, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmContentSetFileNameBinding(LinearLayout rootView,
            EditText edtFileName) {
        this.rootView = rootView;
        this.edtFileName = edtFileName;
    }

    public static ZmContentSetFileNameBinding bind(View view) {
        int id = R.id.edtFileName;
        EditText edtFileName = (EditText) ViewBindings.findChildViewById(view, id);
        if (edtFileName != null) {
            // The root is cast, so a root that is not a LinearLayout throws ClassCastException.
            return new ZmContentSetFileNameBinding((LinearLayout) view, edtFileName);
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
