/*
 * Binds the zm_phone_matching_recaptcha_dialog layout: a ConstraintLayout root holding audio and
 * refresh image buttons, cancel and submit buttons, a ZMGifView, an EditText, a ProgressBar, three
 * text views and two nested ConstraintLayouts. The inflate overloads build the dialog content and
 * delegate to bind. bind looks up twelve children by id in a fixed order and constructs the
 * binding only when every one is present. Otherwise it throws NullPointerException naming the
 * first id that was not found. All fields are final.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.belrozo.videobox.view.ZMGifView;

import us.zoom.videomeetings.R;

public final class ZmPhoneMatchingRecaptchaDialogBinding implements ViewBinding {

    @NonNull
    public final ImageButton audio;

    @NonNull
    public final Button cancel;

    @NonNull
    public final ConstraintLayout captcha;

    @NonNull
    public final TextView errorMsg;

    /**
     * Filled from the constructor parameter named textView2, which is not the field named
     * textView2 below.
     */
    @NonNull
    public final TextView hint;

    @NonNull
    public final EditText input;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final ZMGifView recaptcha;

    @NonNull
    public final ImageButton refresh;

    /**
     * Private; getRoot returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button submit;

    /**
     * Holds the view with id textView2 and is filled from the constructor parameter textView3. The
     * field name matches the resource id, not the parameter name.
     */
    @NonNull
    public final TextView textView2;

    @NonNull
    public final ConstraintLayout title;

    /**
     * Inflates without a parent and without attaching.
     */
    @NonNull
    public static ZmPhoneMatchingRecaptchaDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * All thirteen arguments are positional and follow bind's order: root, audio, cancel, captcha,
     * errorMsg, hint, input, loading, recaptcha, refresh, submit, textView2, title. Several share
     * a type (two ImageButtons, two Buttons, three TextViews, three ConstraintLayouts), so
     * swapping same-typed arguments compiles but assigns the wrong views.
     */
    private ZmPhoneMatchingRecaptchaDialogBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageButton imageButton, @NonNull Button button, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull EditText editText, @NonNull ProgressBar progressBar, @NonNull ZMGifView gifView, @NonNull ImageButton imageButton2, @NonNull Button button2, @NonNull TextView textView3, @NonNull ConstraintLayout constraintLayout3) {
        this.rootView = constraintLayout;
        this.audio = imageButton;
        this.cancel = button;
        this.captcha = constraintLayout2;
        this.errorMsg = textView;
        this.hint = textView2;
        this.input = editText;
        this.loading = progressBar;
        this.recaptcha = gifView;
        this.refresh = imageButton2;
        this.submit = button2;
        this.textView2 = textView3;
        this.title = constraintLayout3;
    }

    @NonNull
    public static ZmPhoneMatchingRecaptchaDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent resolves layout params only. addView attaches the view, so attachToParent
        // true with a null parent throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.zm_phone_matching_recaptcha_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ZmPhoneMatchingRecaptchaDialogBinding bind(@NonNull View view) {
        // Each lookup runs only if the previous one succeeded, and id is updated first. After a
        // failure, id therefore names exactly the view that returned null.
        int id = R.id.audio;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (imageButton != null) {
            id = R.id.cancel;
            Button button = (Button) ViewBindings.findChildViewById(view, id);
            if (button != null) {
                id = R.id.captcha;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (constraintLayout != null) {
                    id = R.id.errorMsg;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.hint;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            // Lookups so far are audio, cancel, captcha, errorMsg and hint. input
                            // is sixth, followed by loading, recaptcha, refresh, submit, textView2
                            // and title.
                            id = R.id.input;
                            EditText editText = (EditText) ViewBindings.findChildViewById(view, id);
                            if (editText != null) {
                                id = R.id.loading;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                if (progressBar != null) {
                                    id = R.id.recaptcha;
                                    ZMGifView gifView = (ZMGifView) ViewBindings.findChildViewById(view, id);
                                    if (gifView != null) {
                                        id = R.id.refresh;
                                        ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, id);
                                        if (imageButton2 != null) {
                                            id = R.id.submit;
                                            Button button2 = (Button) ViewBindings.findChildViewById(view, id);
                                            if (button2 != null) {
                                                id = R.id.textView2;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView3 != null) {
                                                    // title is the twelfth and last lookup. Reaching it
                                                    // means the eleven earlier children were found.
                                                    id = R.id.title;
                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                    if (constraintLayout2 != null) {
                                                        // The root is cast to ConstraintLayout only after
                                                        // all twelve children are found. A wrong root type
                                                        // therefore throws ClassCastException only when
                                                        // every child exists.
                                                        return new ZmPhoneMatchingRecaptchaDialogBinding((ConstraintLayout) view, imageButton, button, constraintLayout, textView, textView2, editText, progressBar, gifView, imageButton2, button2, textView3, constraintLayout2);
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
        // For example, if recaptcha is absent, the first seven lookups succeed and the message
        // names recaptcha. refresh, submit, textView2 and title are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
