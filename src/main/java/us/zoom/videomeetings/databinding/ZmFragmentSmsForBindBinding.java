/*
 * Holds typed references to every required view in the zm_fragment_sms_for_bind layout: three
 * buttons, two text fields, two error labels, a verify-code view, and the title and option panels.
 * inflate creates the tree, then bind finds thirteen children by ID under the LinearLayout root.
 * The private constructor stores them in final fields. A missing view stops bind with an exception
 * naming that view, so a returned binding has no null fields.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;


import com.belrozo.videobox.view.ZMVerifyCodeView;

import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmFragmentSmsForBindBinding implements ViewBinding {

    public final Button btnAdd;

    public final Button btnNotInterest;

    public final Button btnSkipBind;

    public final EditText edtCode;

    public final EditText edtNumber;

    public final ScrollView panelOptions;

    public final ZMIOSStyleTitlebarLayout panelTitle;

    /**
     * Typed as plain View, so bind applies no cast to it and a view of any class with this ID
     * satisfies the lookup.
     */
    public final View panelTitleRight;

    public final LinearLayout phoneNumber;

    /**
     * Private and reachable only through getRoot. It is the view handed to bind, not a looked-up
     * child.
     */
    private final LinearLayout rootView;

    public final TextView txtTitle;

    public final TextView zmSignInputCodeError;

    public final TextView zmSignInputPhoneError;

    public final ZMVerifyCodeView zmVerifyCodeView;

    /**
     * Shorthand for inflating with no parent and no attaching.
     */
    public static ZmFragmentSmsForBindBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmFragmentSmsForBindBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params. Attaching
        // happens in the addView call below, which needs a non-null viewGroup when attachToParent
        // is true.
        View inflate = layoutInflater.inflate(R.layout.zm_fragment_sms_for_bind, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Thirteen lookups run in a fixed order, each guarded by a null check that nests the next. id
     * is reassigned before every lookup, so on failure it holds the ID that was not found.
     */
    public static ZmFragmentSmsForBindBinding bind(View view) {
        int id = R.id.btnAdd;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.btnNotInterest;
            Button button2 = (Button) ViewBindings.findChildViewById(view, id);
            if (button2 != null) {
                id = R.id.btnSkipBind;
                Button button3 = (Button) ViewBindings.findChildViewById(view, id);
                if (button3 != null) {
                    id = R.id.edtCode;
                    EditText editText = (EditText) ViewBindings.findChildViewById(view, id);
                    if (editText != null) {
                        id = R.id.edtNumber;
                        EditText editText2 = (EditText) ViewBindings.findChildViewById(view, id);
                        if (editText2 != null) {
                            id = R.id.panelOptions;
                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, id);
                            if (scrollView != null) {
                                id = R.id.panelTitle;
                                ZMIOSStyleTitlebarLayout zMIOSStyleTitlebarLayout = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(view, id);
                                if (zMIOSStyleTitlebarLayout != null) {
                                    id = R.id.panelTitleRight;
                                    // The only lookup here without a cast. It must still be
                                    // non-null for binding to continue.
                                    View findChildViewById = ViewBindings.findChildViewById(view, id);
                                    if (findChildViewById != null) {
                                        id = R.id.phoneNumber;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (linearLayout != null) {
                                            id = R.id.txtTitle;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView != null) {
                                                id = R.id.zm_sign_input_code_error;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView2 != null) {
                                                    id = R.id.zm_sign_input_phone_error;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (textView3 != null) {
                                                        id = R.id.zmVerifyCodeView;
                                                        ZMVerifyCodeView zMVerifyCodeView = (ZMVerifyCodeView) ViewBindings.findChildViewById(view, id);
                                                        if (zMVerifyCodeView != null) {
                                                            // Argument order must match the constructor's
                                                            // parameter order, because several parameters share
                                                            // a type. The three Buttons, two EditTexts and three
                                                            // TextViews are told apart only by position, so
                                                            // swapping two would bind the wrong views without
                                                            // any error.
                                                            return new ZmFragmentSmsForBindBinding((LinearLayout) view, button, button2, button3, editText, editText2, scrollView, zMIOSStyleTitlebarLayout, findChildViewById, linearLayout, textView, textView2, textView3, zMVerifyCodeView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if every view through phoneNumber is found but txtTitle is not, id is
        // R.id.txtTitle. The message ends with that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so bind is the only way to build an instance, and each argument has already passed
     * its null check.
     */
    private ZmFragmentSmsForBindBinding(LinearLayout linearLayout, Button button, Button button2, Button button3, EditText editText, EditText editText2, ScrollView scrollView, ZMIOSStyleTitlebarLayout zMIOSStyleTitlebarLayout, View view, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3, ZMVerifyCodeView zMVerifyCodeView) {
        this.rootView = linearLayout;
        this.btnAdd = button;
        this.btnNotInterest = button2;
        this.btnSkipBind = button3;
        this.edtCode = editText;
        this.edtNumber = editText2;
        this.panelOptions = scrollView;
        this.panelTitle = zMIOSStyleTitlebarLayout;
        this.panelTitleRight = view;
        this.phoneNumber = linearLayout2;
        this.txtTitle = textView;
        this.zmSignInputCodeError = textView2;
        this.zmSignInputPhoneError = textView3;
        this.zmVerifyCodeView = zMVerifyCodeView;
    }
}
