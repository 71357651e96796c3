/*
 * Submit handler for the code held in state. An empty string shows a custom toast asking for the
 * code. Otherwise it runs onSuccess first and then passes the state's current value to
 * fragment.submitSmsCode.
 */
package app.profile;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.bratemex.aol.R;
import com.bratemex.aol.ui.dashboard.profile.ProfileItemFragment;
import com.bratemex.aol.utils.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubmitOtpAction implements Function0 {
    public final Context context;
    public final Function0 onSuccess;
    public final ProfileItemFragment fragment;
    public final MutableState state;

    public SubmitOtpAction(Context context, Function0 onSuccess, ProfileItemFragment fragment, MutableState state) {
        this.context = context;
        this.onSuccess = onSuccess;
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // Only length 0 is rejected; whitespace-only input such as " " is submitted.
        if (((String) state.getValue()).length() == 0) {
            // context must be an Activity, or this cast throws ClassCastException.
            ToastUtils.INSTANCE.showCustomToast((Activity) context, context.getResources().getString(R.string.please_enter_code), 1);
        } else {
            onSuccess.invoke();
            // state is read again after onSuccess, so any change onSuccess makes to it is what
            // gets submitted.
            String otp = (String) state.getValue();
            fragment.submitSmsCode(otp);
        }
        return Unit.INSTANCE;
    }
}
