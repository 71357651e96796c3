/*
 * Redraws the activity's Content with the modifier captured at construction and the composer from
 * the first invoke argument. The constructor's integer is not kept, and the second argument is
 * only checked to be a non-null Integer.
 */
package app.language.ui;

import androidx.compose.ui.Modifier;

import com.bratemex.aol.ui.dashboard.profile.edit.ContentLanguageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Compose content lambda wrapping ContentLanguageActivity.Content(Modifier, ComposeContext, int).
 */
public final class ContentLanguageComposeLambda implements Function2 {

    public final ContentLanguageActivity activity;
    public final Modifier modifier;

    public ContentLanguageComposeLambda(ContentLanguageActivity activity, Modifier modifier,
            int observed) {
        this.activity = activity;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer comp = (Composer) composer;
        ((Integer) ignored).getClass();

        int make = ContentLanguageActivity.$stable;
        // Flags are always derived from the constant 1, whatever the caller passed.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);

        activity.Content(modifier, comp, flags);
        return Unit.INSTANCE;
    }
}
