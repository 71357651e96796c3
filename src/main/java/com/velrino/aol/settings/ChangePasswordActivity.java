/*
 * Collects the current password and the new one typed twice, checks the input on the device, and
 * only then sends a ChangePasswordPayload through ChangePasswordPresenter. The presenter answers
 * through this activity's ChangePasswordInterface methods: onShowLoadingView shows the spinner,
 * and either callback hides it again. A success shows the server's message and closes the screen;
 * a failure shows the error text and leaves the fields as typed, so the user can retry.
 */
package com.velrino.aol.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.velrino.aol.ErrorModel.ErrorResponse;
import com.velrino.aol.R;
import com.velrino.aol.settings.model.ChangePasswordPayload;
import com.velrino.aol.settings.model.ChangePasswordResponse;
import com.velrino.aol.settings.presenter.ChangePasswordPresenter;

/**
 * Changes the signed-in user's password: the current one, then the new one twice. The server's
 * answer is shown; a change that went through closes the screen.
 */
public class ChangePasswordActivity extends AppCompatActivity implements ChangePasswordInterface {
    private EditText oldPassword;
    private EditText newPassword;
    private EditText confirmPassword;
    private View progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ((TextView) findViewById(R.id.tv_toolbartitle)).setText(R.string.change_password);
        findViewById(R.id.iv_serach).setVisibility(View.GONE);
        findViewById(R.id.iv_notification).setVisibility(View.GONE);
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(view -> finish());
        oldPassword = findViewById(R.id.change_password_old);
        newPassword = findViewById(R.id.change_password_new);
        confirmPassword = findViewById(R.id.change_password_confirm);
        progress = findViewById(R.id.change_password_progress);
        // The presenter is local, but the click listener below captures it, so it lives as long as
        // that listener; it is given this activity twice.
        ChangePasswordPresenter presenter = new ChangePasswordPresenter(this, this);
        findViewById(R.id.change_password_submit).setOnClickListener(v -> {
            String newOne = newPassword.getText().toString();
            // Only the old and new fields are checked for emptiness; an empty confirmation with a
            // non-empty new password is caught by the match test that follows.
            if (oldPassword.getText().toString().isEmpty() || newOne.isEmpty()) {
                Toast.makeText(this, R.string.enter_passwords, Toast.LENGTH_SHORT).show();
            } else if (!newOne.equals(confirmPassword.getText().toString())) {
                // A mismatch marks the confirmation field with an error instead of showing a
                // toast, and no request is sent. The comparison is exact and case-sensitive.
                confirmPassword.setError(getString(R.string.passwords_do_not_match));
            } else {
                ChangePasswordPayload payload = new ChangePasswordPayload();
                // The old password is read from its field again here, while the new one reuses the
                // text read before the checks, so it is exactly the value that passed the match
                // test.
                payload.setOldPassword(oldPassword.getText().toString());
                payload.setNewPassword(newOne);
                presenter.changePassword(payload);
            }
        });
    }

    @Override
    public void onShowLoadingView() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnChangePasswordSuccess(ChangePasswordResponse response) {
        progress.setVisibility(View.GONE);
        Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
        // The toast is shown before finish, and on success the screen closes without clearing the
        // fields.
        finish();
    }

    @Override
    public void OnChangePasswordFailure(ErrorResponse errorResponse) {
        // On failure the screen stays open and the typed passwords are kept, so the user can
        // correct them and tap submit again.
        progress.setVisibility(View.GONE);
        Toast.makeText(this, errorResponse.getError(), Toast.LENGTH_SHORT).show();
    }
}
