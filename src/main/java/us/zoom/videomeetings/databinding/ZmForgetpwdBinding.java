/*
 * Binds the forgot-password layout: a LinearLayout root with a title bar, back button, email
 * field, send button, terms link, title text and a right-side view. The inflate overloads inflate
 * the layout and pass it to bind. bind looks up all seven children in declaration order and builds
 * the binding only when every one exists. The first missing child aborts with a
 * NullPointerException that names its resource. All fields are final, so each keeps the view found
 * at bind time.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmForgetpwdBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageButton btnBack;

    public final Button btnSendEmail;

    public final EditText edtEmail;

    public final TextView linkAcceptTerms;

    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    public final TextView txtTitle;

    /**
     * Typed as a plain View, so bind applies no cast to it and accepts any view class that carries
     * this ID.
     */
    public final View viewRight;

    public static ZmForgetpwdBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only while attachToParent is false; otherwise addView below
     * dereferences it.
     */
    public static ZmForgetpwdBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false so that the returned view is the layout root bind
        // expects, even when a parent is supplied.
        View view = layoutInflater.inflate(R.layout.zm_forgetpwd, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so a binding can only exist with all seven views present.
     */
    private ZmForgetpwdBinding(LinearLayout linearLayout, ImageButton imageButton, Button button, EditText editText, TextView textView, ZMIOSStyleTitlebarLayout titlebarLayout, TextView textView2, View view) {
        this.rootView = linearLayout;
        this.btnBack = imageButton;
        this.btnSendEmail = button;
        this.edtEmail = editText;
        this.linkAcceptTerms = textView;
        this.panelTitleBar = titlebarLayout;
        this.txtTitle = textView2;
        this.viewRight = view;
    }

    public static ZmForgetpwdBinding bind(View view) {
        // The lookup chain stops at the first null, and id keeps that view's ID for the error. For
        // example, a layout lacking edtEmail fails with id set to R.id.edtEmail after btnBack and
        // btnSendEmail succeeded.
        int id = R.id.btnBack;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (imageButton != null) {
            id = R.id.btnSendEmail;
            Button button = (Button) ViewBindings.findChildViewById(view, id);
            if (button != null) {
                id = R.id.edtEmail;
                EditText editText = (EditText) ViewBindings.findChildViewById(view, id);
                if (editText != null) {
                    id = R.id.linkAcceptTerms;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.panelTitleBar;
                        ZMIOSStyleTitlebarLayout titlebarLayout = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(view, id);
                        if (titlebarLayout != null) {
                            id = R.id.txtTitle;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                id = R.id.viewRight;
                                // No cast is applied here, which matches the View-typed field.
                                View viewRight = ViewBindings.findChildViewById(view, id);
                                if (viewRight != null) {
                                    // The root passed in must be a LinearLayout for this cast.
                                    return new ZmForgetpwdBinding((LinearLayout) view, imageButton, button, editText, textView, titlebarLayout, textView2, viewRight);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever lookup returned null; the resource name makes the missing view
        // identifiable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
