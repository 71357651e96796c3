/*
 * Redraws drawAppLanguageConfirm with the captured activity, chosen language and analytics
 * instance, using the composer from the first argument. The second argument must be a non-null
 * Integer and is otherwise ignored.
 */
package app.language.ui;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.bratemex.aol.model.language.ResponseNewAppLanguage;
import com.bratemex.aol.ui.dashboard.profile.edit.AppLanguageActivity;
import com.bratemex.aol.ui.dashboard.profile.edit.AppLanguageComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Compose content lambda wrapping AppLanguageComposables.drawAppLanguageConfirm(...).
 */
public final class AppLanguageSetAnalyticsLambda implements Function2 {

    public final AppLanguageActivity activity;
    public final ResponseNewAppLanguage language;
    public final FirebaseAnalytics analytics;
    /**
     * Changed flags captured from the original call, reused unchanged on every redraw.
     */
    public final int changed;

    public AppLanguageSetAnalyticsLambda(AppLanguageActivity activity,
            ResponseNewAppLanguage language, FirebaseAnalytics analytics, int changed) {
        this.activity = activity;
        this.language = language;
        this.analytics = analytics;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer comp = (Composer) composer;
        ((Integer) ignored).intValue();

        // Forcing the lowest bit on keeps the caller's other bits: changed 6 becomes 7, while 7
        // stays 7.
        int updated = 1 | changed;
        int changedFlag = RecomposeScopeImplKt.updateChangedFlags(updated);

        AppLanguageComposables.drawAppLanguageConfirm(activity, language, analytics, comp,
                changedFlag);
        return Unit.INSTANCE;
    }
}
