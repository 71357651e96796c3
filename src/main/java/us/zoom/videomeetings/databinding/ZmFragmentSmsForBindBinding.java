package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import binding.RootBinding;
import binding.ViewFinder;

import com.belrozo.videobox.view.ZMVerifyCodeView;

import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * Holds the views of zm_fragment_sms_for_bind. Built only through bind, so none of the fourteen
 * fields is null.
 */
public final class ZmFragmentSmsForBindBinding implements RootBinding {

    public final Button btnAdd;

    public final Button btnNotInterest;

    public final Button btnSkipBind;

    public final EditText edtCode;

    public final EditText edtNumber;

    public final ScrollView panelOptions;

    public final ZMIOSStyleTitlebarLayout panelTitle;

    /**
     * Typed as plain View, so any widget may carry this id without a cast failing.
     */
    public final View panelTitleRight;

    public final LinearLayout phoneNumber;

    private final LinearLayout rootView;

    public final TextView txtTitle;

    public final TextView zmSignInputCodeError;

    public final TextView zmSignInputPhoneError;

    public final ZMVerifyCodeView zmVerifyCodeView;

    public static ZmFragmentSmsForBindBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup must be non-null when attachToParent is true. Attaching after inflate means bind
     * gets the inflated root, and the parent still supplies LayoutParams.
     */
    public static ZmFragmentSmsForBindBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_fragment_sms_for_bind, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Thirteen children are looked up in field order, and the first one missing aborts the bind.
     * Because id is reassigned before each lookup, the exception names that view. With two views
     * gone, only the earlier one in this order is reported.
     */
    public static ZmFragmentSmsForBindBinding bind(View view) {
        int id = R.ViewIds.btnAdd;
        Button button = (Button) ViewFinder.findView(id, view);
        if (button != null) {
            id = R.ViewIds.btnNotInterest;
            Button button2 = (Button) ViewFinder.findView(id, view);
            if (button2 != null) {
                id = R.ViewIds.btnSkipBind;
                Button button3 = (Button) ViewFinder.findView(id, view);
                if (button3 != null) {
                    id = R.ViewIds.edtCode;
                    EditText editText = (EditText) ViewFinder.findView(id, view);
                    if (editText != null) {
                        id = R.ViewIds.edtNumber;
                        EditText editText2 = (EditText) ViewFinder.findView(id, view);
                        if (editText2 != null) {
                            id = R.ViewIds.panelOptions;
                            ScrollView scrollView = (ScrollView) ViewFinder.findView(id, view);
                            if (scrollView != null) {
                                id = R.ViewIds.panelTitle;
                                ZMIOSStyleTitlebarLayout zMIOSStyleTitlebarLayout = (ZMIOSStyleTitlebarLayout) ViewFinder.findView(id, view);
                                if (zMIOSStyleTitlebarLayout != null) {
                                    id = R.ViewIds.panelTitleRight;
                                    // No cast here, so any view type with this id is accepted.
                                    View findChildViewById = ViewFinder.findView(id, view);
                                    if (findChildViewById != null) {
                                        id = R.ViewIds.phoneNumber;
                                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(id, view);
                                        if (linearLayout != null) {
                                            id = R.ViewIds.txtTitle;
                                            TextView textView = (TextView) ViewFinder.findView(id, view);
                                            if (textView != null) {
                                                id = R.ViewIds.zm_sign_input_code_error;
                                                TextView textView2 = (TextView) ViewFinder.findView(id, view);
                                                if (textView2 != null) {
                                                    id = R.ViewIds.zm_sign_input_phone_error;
                                                    TextView textView3 = (TextView) ViewFinder.findView(id, view);
                                                    if (textView3 != null) {
                                                        id = R.ViewIds.zmVerifyCodeView;
                                                        ZMVerifyCodeView zMVerifyCodeView = (ZMVerifyCodeView) ViewFinder.findView(id, view);
                                                        if (zMVerifyCodeView != null) {
                                                            // The root is cast to LinearLayout, so a different
                                                            // root type throws ClassCastException.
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
        // If id has no resource name, Resources.NotFoundException is thrown in place of this
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so the only way in is bind, which has checked each argument for null.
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
