/*
 * Binds the action sheet's header, divider, list and cancel button from an inflated root; bind
 * throws a NullPointerException naming the first id it cannot find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import us.zoom.videomeetings.R;

/** The view binding of {@code R.layout.zm_abs_action_sheet} (its generated class is in no file; written from its sheets). */
public final class ZmAbsActionSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final View upperRecyclerviewDivider;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final Button btnCancel;

    private ZmAbsActionSheetBinding(LinearLayout rootView, TextView tvHeader, View upperRecyclerviewDivider, RecyclerView rvContent, Button btnCancel) {
        this.rootView = rootView;
        this.tvHeader = tvHeader;
        this.upperRecyclerviewDivider = upperRecyclerviewDivider;
        this.rvContent = rvContent;
        this.btnCancel = btnCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZmAbsActionSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_abs_action_sheet, parent, false);
        // When attachToParent is true but parent is null, this stub leaves the root unattached,
        // unlike the generated binding, which calls addView on the null parent and throws.
        if (attachToParent && parent != null) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ZmAbsActionSheetBinding bind(@NonNull View rootView) {
        TextView tvHeader = ViewBindings.findChildViewById(rootView, R.id.tvHeader);
        if (tvHeader == null) throw missing(rootView, R.id.tvHeader);
        View upperRecyclerviewDivider = ViewBindings.findChildViewById(rootView, R.id.upperRecyclerviewDivider);
        if (upperRecyclerviewDivider == null) throw missing(rootView, R.id.upperRecyclerviewDivider);
        RecyclerView rvContent = ViewBindings.findChildViewById(rootView, R.id.rvContent);
        if (rvContent == null) throw missing(rootView, R.id.rvContent);
        Button btnCancel = ViewBindings.findChildViewById(rootView, R.id.btnCancel);
        if (btnCancel == null) throw missing(rootView, R.id.btnCancel);
        return new ZmAbsActionSheetBinding((LinearLayout) rootView, tvHeader, upperRecyclerviewDivider, rvContent, btnCancel);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
