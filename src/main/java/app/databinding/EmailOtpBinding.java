/*
 * Abstract data binding that holds four edit texts, a close icon, a close layout and four text
 * views of one email screen, stored as given for a subclass to bind. It watches no observable
 * fields, as the zero passed to ViewDataBinding sets.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.bratemex.aol.customview.MediumTextView;
import com.bratemex.aol.customview.NormalEditText;
import com.bratemex.aol.customview.NormalTextView;

public abstract class EmailOtpBinding extends ViewDataBinding {

    /**
     * The four edit texts are kept as separate numbered fields, in the order they are passed in.
     */
    public final NormalEditText editText1;
    public final NormalEditText editText2;
    public final NormalEditText editText3;
    public final NormalEditText editText4;
    public final AppCompatImageView closeIcon;
    public final NormalTextView emailOtpLayoutText;
    public final LinearLayoutCompat closeLayout;
    public final NormalTextView emailText;
    public final NormalTextView emailHintText;
    public final MediumTextView emailNotOtpText;
    
    /**
     * Four NormalEditTexts and three NormalTextViews share their types, so only argument order
     * keeps each view in its own field.
     */
    public EmailOtpBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final NormalEditText editText1, final NormalEditText editText2, final NormalEditText editText3, final NormalEditText editText4, final AppCompatImageView closeIcon, final NormalTextView emailOtpLayoutText, final LinearLayoutCompat closeLayout, final NormalTextView emailText, final NormalTextView emailHintText, final MediumTextView emailNotOtpText) {
        super(bindingComponent, view, 0);
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.closeIcon = closeIcon;
        this.emailOtpLayoutText = emailOtpLayoutText;
        this.closeLayout = closeLayout;
        this.emailText = emailText;
        this.emailHintText = emailHintText;
        this.emailNotOtpText = emailNotOtpText;
    }
}
