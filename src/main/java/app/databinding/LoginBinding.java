/*
 * Holds the login screen's views as thirty-five final public fields, filled by one constructor
 * that a subclass calls with views already resolved. The super call passes 0 observable fields, so
 * this class tracks no changes. Its job is to give callers typed access to each view, and callers
 * must use each field's declared type, which for some fields is plain View, CardView or
 * CircleImageView.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.aol.customview.MediumTextView;
import com.bratemex.aol.customview.NormalEditText;
import com.bratemex.aol.customview.NormalTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LoginBinding extends ViewDataBinding {
    /**
     * Field order matches the constructor's parameter order one for one, and subclasses must pass
     * the views in that order.
     */
    public final NormalTextView titleText;
    public final CardView andTheCard;
    public final CardView confirmPasswordCard;
    public final FrameLayout loginCard;
    public final AppCompatImageView passwordCard;
    public final AppCompatImageView codePickerFrame;
    public final NormalEditText confirmEyeInvisible;
    public final NormalTextView confirmEyeVisible;
    public final NormalEditText confirmPasswordEdit;
    public final LinearLayoutCompat countryCodeLayout;
    public final LinearLayoutCompat emailEditLayout;
    public final AppCompatImageView emailLayout;
    public final AppCompatImageView emailSection;
    public final NormalTextView eyeInvisible;
    /**
     * Declared as plain View, so only View methods are available without a cast. passwordError is
     * declared the same way.
     */
    public final View eyeVisible;
    public final MediumTextView forgotPassword;
    /**
     * CircleImageView comes from the hdodenhof circleimageview library. lineImage and loginButton
     * share this type.
     */
    public final CircleImageView lineImage;
    public final CircleImageView loginButton;
    public final NormalTextView facebookLoginButton;
    public final NormalEditText googleLoginButton;
    public final LinearLayoutCompat logoLayout;
    public final NormalTextView mobileCode;
    public final NormalEditText mobileNumber;
    public final NormalTextView mobileSection;
    public final NormalTextView needHelp;
    public final NormalEditText passwordEdit;
    public final View passwordError;
    public final MediumTextView privacyPolicy;
    public final LinearLayoutCompat signUpEmailLayout;
    public final NormalTextView signUpStep1Text;
    public final RelativeLayout signUpLineLayout;
    public final LinearLayout signUpTextLayout;
    /**
     * socialLoginList is the only list container here, and no adapter is set on it in this class.
     */
    public final RecyclerView socialLoginList;
    public final NormalTextView skipText;
    public final LinearLayoutCompat socialLineLayout;

    /**
     * Many neighbouring parameters share a type, such as the two CardViews, the AppCompatImageView
     * pairs and the runs of NormalTextView and NormalEditText. Swapping two of them still compiles
     * but wires the wrong view to a field, so check each position against the field list when
     * changing a call.
     */
    public LoginBinding(DataBindingComponent bindingComponent, View root, NormalTextView titleText,
                        CardView andTheCard, CardView confirmPasswordCard, FrameLayout loginCard,
                        AppCompatImageView passwordCard, AppCompatImageView codePickerFrame,
                        NormalEditText confirmEyeInvisible, NormalTextView confirmEyeVisible,
                        NormalEditText confirmPasswordEdit,
                        LinearLayoutCompat countryCodeLayout, LinearLayoutCompat emailEditLayout,
                        AppCompatImageView emailLayout, AppCompatImageView emailSection,
                        NormalTextView eyeInvisible, View eyeVisible, MediumTextView forgotPassword,
                        CircleImageView lineImage, CircleImageView loginButton,
                        NormalTextView facebookLoginButton, NormalEditText googleLoginButton, LinearLayoutCompat logoLayout,
                        NormalTextView mobileCode, NormalEditText mobileNumber,
                        NormalTextView mobileSection, NormalTextView needHelp,
                        NormalEditText passwordEdit, View passwordError,
                        MediumTextView privacyPolicy, LinearLayoutCompat signUpEmailLayout,
                        NormalTextView signUpStep1Text, RelativeLayout signUpLineLayout,
                        LinearLayout signUpTextLayout,
                        RecyclerView socialLoginList, NormalTextView skipText,
                        LinearLayoutCompat socialLineLayout) {
        // 0 tells ViewDataBinding there are no observable local fields, so no field listeners are
        // allocated for this binding.
        super(bindingComponent, root, 0);
        // Each assignment stores the argument as given with no null check, so a null view passed
        // in stays null in its field for the life of the binding.
        this.titleText = titleText;
        this.andTheCard = andTheCard;
        this.confirmPasswordCard = confirmPasswordCard;
        this.loginCard = loginCard;
        this.passwordCard = passwordCard;
        this.codePickerFrame = codePickerFrame;
        this.confirmEyeInvisible = confirmEyeInvisible;
        this.confirmEyeVisible = confirmEyeVisible;
        this.confirmPasswordEdit = confirmPasswordEdit;
        this.countryCodeLayout = countryCodeLayout;
        this.emailEditLayout = emailEditLayout;
        this.emailLayout = emailLayout;
        this.emailSection = emailSection;
        this.eyeInvisible = eyeInvisible;
        this.eyeVisible = eyeVisible;
        this.forgotPassword = forgotPassword;
        this.lineImage = lineImage;
        this.loginButton = loginButton;
        this.facebookLoginButton = facebookLoginButton;
        this.googleLoginButton = googleLoginButton;
        this.logoLayout = logoLayout;
        this.mobileCode = mobileCode;
        this.mobileNumber = mobileNumber;
        this.mobileSection = mobileSection;
        this.needHelp = needHelp;
        this.passwordEdit = passwordEdit;
        this.passwordError = passwordError;
        this.privacyPolicy = privacyPolicy;
        this.signUpEmailLayout = signUpEmailLayout;
        this.signUpStep1Text = signUpStep1Text;
        this.signUpLineLayout = signUpLineLayout;
        this.signUpTextLayout = signUpTextLayout;
        this.socialLoginList = socialLoginList;
        this.skipText = skipText;
        this.socialLineLayout = socialLineLayout;
    }
}
