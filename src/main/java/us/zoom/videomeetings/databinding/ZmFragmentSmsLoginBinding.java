/*
 * Holds typed references to the eleven required child views of the zm_fragment_sms_login layout,
 * under its LinearLayout root. These are a back button, a sign-in button, code and number fields,
 * a verify-code view, a privacy label, and the title and option panels. The inflate overloads pass
 * the tree to bind, which resolves every ID before calling the private constructor. A binding is
 * therefore returned whole or not at all.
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
import android.widget.ScrollView;
import android.widget.TextView;


import com.belrozo.videobox.view.ZMVerifyCodeView;

import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmFragmentSmsLoginBinding implements ViewBinding {

    public final ImageButton btnBack;

    public final Button btnSignIn;

    public final EditText edtCode;

    public final EditText edtNumber;

    public final ScrollView panelOptions;

    public final ZMIOSStyleTitlebarLayout panelTitle;

    /**
     * Plain View, so any view class carrying this ID is accepted without a cast.
     */
    public final View panelTitleRight;

    public final LinearLayout phoneNumber;

    private final LinearLayout rootView;

    public final TextView txtCnPrivacy;

    public final TextView txtTitle;

    public final ZMVerifyCodeView zmVerifyCodeView;

    /**
     * Equivalent to the three-argument overload with a null parent and attachToParent false.
     */
    public static ZmFragmentSmsLoginBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmFragmentSmsLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false and attaching below keeps the root from being added
        // twice. A true attachToParent with a null viewGroup throws NullPointerException at
        // addView.
        View inflate = layoutInflater.inflate(R.layout.zm_fragment_sms_login, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each lookup is checked before the next runs, and id always holds the ID just looked up. That
     * lets the exception at the end name exactly the view that returned null.
     */
    public static ZmFragmentSmsLoginBinding bind(View view) {
        int id = R.id.btnBack;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (imageButton != null) {
            id = R.id.btnSignIn;
            Button button = (Button) ViewBindings.findChildViewById(view, id);
            if (button != null) {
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
                                // Stored without a cast, unlike the other lookups, but still
                                // required to be non-null.
                                View findChildViewById = ViewBindings.findChildViewById(view, id);
                                if (findChildViewById != null) {
                                    id = R.id.phoneNumber;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (linearLayout != null) {
                                        id = R.id.txtCnPrivacy;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView != null) {
                                            id = R.id.txtTitle;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView2 != null) {
                                                id = R.id.zmVerifyCodeView;
                                                ZMVerifyCodeView zMVerifyCodeView = (ZMVerifyCodeView) ViewBindings.findChildViewById(view, id);
                                                if (zMVerifyCodeView != null) {
                                                    // Positional arguments must line up with the
                                                    // constructor parameters. The two EditTexts (code,
                                                    // then number) and the two TextViews (txtCnPrivacy,
                                                    // then txtTitle) share types, so a swap would still
                                                    // compile. The root cast throws ClassCastException
                                                    // if the view is not a LinearLayout.
                                                    return new ZmFragmentSmsLoginBinding((LinearLayout) view, imageButton, button, editText, editText2, scrollView, zMIOSStyleTitlebarLayout, findChildViewById, linearLayout, textView, textView2, zMVerifyCodeView);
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
        // For example, if btnBack is missing, the first check fails while id is still
        // R.id.btnBack. The message then names that ID's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, and reached only from bind after all eleven children were found.
     */
    private ZmFragmentSmsLoginBinding(LinearLayout linearLayout, ImageButton imageButton, Button button, EditText editText, EditText editText2, ScrollView scrollView, ZMIOSStyleTitlebarLayout zMIOSStyleTitlebarLayout, View view, LinearLayout linearLayout2, TextView textView, TextView textView2, ZMVerifyCodeView zMVerifyCodeView) {
        this.rootView = linearLayout;
        this.btnBack = imageButton;
        this.btnSignIn = button;
        this.edtCode = editText;
        this.edtNumber = editText2;
        this.panelOptions = scrollView;
        this.panelTitle = zMIOSStyleTitlebarLayout;
        this.panelTitleRight = view;
        this.phoneNumber = linearLayout2;
        this.txtCnPrivacy = textView;
        this.txtTitle = textView2;
        this.zmVerifyCodeView = zMVerifyCodeView;
    }
}
