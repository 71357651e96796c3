/*
 * Redraws the activity's Content with the modifier captured at construction, handing it the
 * composer received as the first invoke argument. The integer passed to the constructor is not
 * kept, and invoke does not read its second argument.
 */
package app.language.ui;

import androidx.compose.ui.Modifier;

import com.bratemex.aol.ui.dashboard.profile.edit.AppLanguageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Compose content lambda wrapping AppLanguageActivity.Content(Modifier, ComposeContext, int).
 */
public final class AppLanguageComposeLambda implements Function2 {

    public final AppLanguageActivity activity;
    public final Modifier modifier;

    public AppLanguageComposeLambda(AppLanguageActivity activity, Modifier modifier,
            int observed) {
        this.activity = activity;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer comp = (Composer) composer;

        int make = AppLanguageActivity.$stable;
        // The flags are always derived from the constant 1, never from the caller or a captured
        // value.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);

        activity.Content(modifier, comp, flags);
        return Unit.INSTANCE;
    }
}
