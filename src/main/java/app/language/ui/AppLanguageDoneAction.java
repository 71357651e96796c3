/*
 * Reads the selection from the shared state, saves it with the source "done" and closes the
 * activity. It then logs the same selection with the signed-in user's id, which is looked up using
 * the activity as the Context.
 */
package app.language.ui;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.bratemex.aol.analytics.AnalyticsLogger;
import com.bratemex.aol.model.login.SignInUserResponse;
import com.bratemex.aol.ui.dashboard.profile.edit.AppLanguageActivity;
import com.bratemex.aol.utils.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * "Done" action of the app-language screen: saves the selected language, closes the activity and
 * logs the "app_language_set" event.
 */
public final class AppLanguageDoneAction implements Function0 {

    public final AppLanguageActivity activity;
    public final MutableState state;
    public final FirebaseAnalytics analytics;

    public AppLanguageDoneAction(AppLanguageActivity activity, MutableState state,
            FirebaseAnalytics analytics) {
        this.activity = activity;
        this.state = state;
        this.analytics = analytics;
    }

    @Override
    public Object invoke() {
        State selected = state;
        // String.valueOf turns a null selection into the text "null", so saveLanguage never
        // receives null.
        String s = String.valueOf(selected.getValue());
        AppLanguageActivity act = activity;
        act.saveLanguage(s, "done");

        // finish only asks Android to close the activity; the rest of this method still runs
        // afterwards.
        act.finish();

        AppUtils utils = AppUtils.INSTANCE;
        Context context = act;
        SignInUserResponse user = AppUtils.getUserData(context);

        AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
        FirebaseAnalytics firebaseAnalytics = analytics;
        // Here the raw value is cast instead, so a null selection is logged as null rather than as
        // "null".
        String language = (String) selected.getValue();
        String userId = String.valueOf(user.getId());

        // Apart from the analytics instance and the event name, only the language and the user id
        // are non-null.
        logger.trackFirebaseEvent(firebaseAnalytics, "app_language_set", null, language, null, null, null, null, null, null, null,
                null, null, userId, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null);

        return Unit.INSTANCE;
    }
}
