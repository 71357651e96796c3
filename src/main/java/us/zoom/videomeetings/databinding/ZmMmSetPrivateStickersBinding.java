/*
 * Binds the five required children of R.layout.zm_mm_set_private_stickers to final fields so
 * callers avoid id lookups. The inflate overloads create the tree and call bind, which resolves
 * the children in a fixed order and returns a binding only when all are present. Otherwise it
 * throws a NullPointerException carrying the missing id's resource name.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmMmSetPrivateStickersBinding implements ViewBinding {
    public final Button btnBack;
    public final Button btnDelete;
    public final ZMIOSStyleTitlebarLayout panelTitleBar;
    public final RecyclerView recyclerView;
    public final TextView txtTitle;
    private final LinearLayout rootView;

    /**
     * The two Button parameters are back then delete; the order in bind's call must match, or the
     * fields would swap without a compile error.
     */
    private ZmMmSetPrivateStickersBinding(LinearLayout linearLayout, Button button, Button button2, ZMIOSStyleTitlebarLayout zMIOSStyleTitlebarLayout, RecyclerView recyclerView, TextView textView) {
        this.rootView = linearLayout;
        this.btnBack = button;
        this.btnDelete = button2;
        this.panelTitleBar = zMIOSStyleTitlebarLayout;
        this.recyclerView = recyclerView;
        this.txtTitle = textView;
    }

    public static ZmMmSetPrivateStickersBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attaches to viewGroup only when z is true, which then requires a non-null viewGroup; a
     * missing child still throws after that attach.
     */
    public static ZmMmSetPrivateStickersBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zm_mm_set_private_stickers, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The root is cast to LinearLayout on success, and each lookup searches only the descendants
     * of view. i keeps the id of whichever lookup last ran, which names the failure.
     */
    public static ZmMmSetPrivateStickersBinding bind(View view) {
        int i = R.id.btnBack;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.btnDelete;
            Button button2 = (Button) ViewBindings.findChildViewById(view, i);
            if (button2 != null) {
                i = R.id.panelTitleBar;
                ZMIOSStyleTitlebarLayout zMIOSStyleTitlebarLayout = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(view, i);
                if (zMIOSStyleTitlebarLayout != null) {
                    i = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (recyclerView != null) {
                        i = R.id.txtTitle;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            return new ZmMmSetPrivateStickersBinding((LinearLayout) view, button, button2, zMIOSStyleTitlebarLayout, recyclerView, textView);
                        }
                    }
                }
            }
        }
        // For example, a layout without R.id.recyclerView fails after both buttons and the title
        // bar were found, with that id's resource name in the message.
        String resourceName = view.getResources().getResourceName(i);
        StringBuilder stringBuilder = new StringBuilder("Missing required view with ID: ");
        stringBuilder.append(resourceName);
        throw new NullPointerException(stringBuilder.toString());
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
