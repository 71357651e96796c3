/*
 * Holds final references to eight views: two cards, three texts, two radio buttons and a checkbox.
 * A subclass supplies them once through the constructor and they cannot be reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratemex.aol.customview.MediumTextView;

public abstract class VideoQualityBinding extends ViewDataBinding {
    public final CardView cardDefault;
    public final CardView cardHd;
    public final MediumTextView cardSd;
    public final AppCompatRadioButton doneRadio;
    public final MediumTextView hdIcon;
    public final AppCompatRadioButton hdQuality;
    public final MediumTextView sdIcon;
    public final CheckBox sdQuality;

    /**
     * Arguments bind by position, and several neighbouring ones share a type (cardSd, hdIcon and
     * sdIcon are all text views; doneRadio and hdQuality are both radio buttons), so the compiler
     * will not catch two swapped arguments.
     */
    public VideoQualityBinding(DataBindingComponent bindingComponent, View view, CardView cardDefault, CardView cardHd, MediumTextView cardSd, AppCompatRadioButton doneRadio, MediumTextView hdIcon, AppCompatRadioButton hdQuality, MediumTextView sdIcon, CheckBox sdQuality) {
        super(bindingComponent, view, 0);
        this.cardDefault = cardDefault;
        this.cardHd = cardHd;
        this.cardSd = cardSd;
        this.doneRadio = doneRadio;
        this.hdIcon = hdIcon;
        this.hdQuality = hdQuality;
        this.sdIcon = sdIcon;
        this.sdQuality = sdQuality;
    }
}
