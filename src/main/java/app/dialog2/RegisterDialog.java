package app.dialog2;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.bratemex.aol.R;

import app.databinding.CloseDialogBinding;
import dialog.DialogDashboardListener;

/**
 * The sign-in prompt shown to a guest who opens something that needs an account. Only one is
 * shown at a time: isShowing stays true until the dialog is dismissed.
 */
public final class RegisterDialog {

    public static boolean isShowing = false;

    public interface RegisterDialogCallback {
        void onSignInRequested(AlertDialog dialog);

        void onSignUpRequested(AlertDialog dialog);

        void onCloseRequested(AlertDialog dialog);
    }

    /**
     * "register" asks to sign in, "explore" to sign up, and the close icon closes the prompt.
     * from names the screen that opened it.
     */
    public void show(Context context, String from, RegisterDialogCallback callback) {
        CloseDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.alert_register_dialog, null, false);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).create();
        binding.contentText.setOnClickListener(v -> callback.onSignInRequested(dialog));
        binding.closeButton.setOnClickListener(v -> callback.onSignUpRequested(dialog));
        binding.icon.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onCloseRequested(dialog);
        });
        dialog.setOnDismissListener(new AudioDismissListener());
        isShowing = true;
        dialog.show();
    }

    /**
     * The dashboard's form: sign-in leads to onLogin and sign-up to onRegister.
     */
    public void show(Context context, String from, DialogDashboardListener listener) {
        show(context, from, new RegisterDialogCallback() {
            @Override
            public void onSignInRequested(AlertDialog dialog) {
                dialog.dismiss();
                listener.onLogin();
            }

            @Override
            public void onSignUpRequested(AlertDialog dialog) {
                dialog.dismiss();
                listener.onRegister();
            }

            @Override
            public void onCloseRequested(AlertDialog dialog) {
            }
        });
    }
}
