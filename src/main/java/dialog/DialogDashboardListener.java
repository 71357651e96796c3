package dialog;

/**
 * What a dashboard screen does when the sign-in prompt is answered.
 */
public interface DialogDashboardListener {
    void onLogin();

    void onRegister();
}
