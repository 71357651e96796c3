/*
 * Holds final references to a title text and two smaller texts, set once by a subclass through the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratemex.aol.customview.MediumTextView;
import com.bratemex.aol.customview.NormalTextView;

public abstract class LoginDeviceBinding extends ViewDataBinding {
    public final NormalTextView deviceName;
    public final NormalTextView logInDate;
    public final MediumTextView title;

    public LoginDeviceBinding(DataBindingComponent bindingComponent, View view, MediumTextView title, NormalTextView deviceName, NormalTextView logInDate) {
        // Registers no observable local fields, so the base class has nothing to watch for
        // changes.
        super(bindingComponent, view, 0);
        this.title = title;
        this.deviceName = deviceName;
        this.logInDate = logInDate;
    }
}
