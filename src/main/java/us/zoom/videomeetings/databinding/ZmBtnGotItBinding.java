/*
 * Binds a layout whose LinearLayout root holds one required button, btnGot. inflate creates the
 * view, and bind fails with a NullPointerException naming btnGot if that button is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;


import us.zoom.videomeetings.R;

public final class ZmBtnGotItBinding implements ViewBinding {
    public final Button btnGot;
    private final LinearLayout rootView;

    public static ZmBtnGotItBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmBtnGotItBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the returned view is the layout root; attaching happens
        // manually below when z is true.
        View inflate = layoutInflater.inflate(R.layout.zm_btn_got_it, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmBtnGotItBinding(LinearLayout linearLayout, Button button) {
        this.rootView = linearLayout;
        this.btnGot = button;
    }

    public static ZmBtnGotItBinding bind(View view) {
        int i = R.id.btnGot;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btnGot);
        if (button != null) {
            // The root is cast, not looked up, because findChildViewById searches only below it; a
            // root of another type throws ClassCastException.
            return new ZmBtnGotItBinding((LinearLayout) view, button);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
