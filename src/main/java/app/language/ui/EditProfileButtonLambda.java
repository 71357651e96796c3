/*
 * Redraws OptionButton from the values captured at construction: enabled state, click handler,
 * text, two colors and modifier, with the composer from the first argument. Only the first flag
 * word is rewritten before the call; the second is passed on exactly as captured.
 */
package app.language.ui;

import androidx.compose.ui.Modifier;

import com.bratemex.aol.ui.dashboard.profile.edit.EditProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Compose content lambda wrapping EditProfileFragment.OptionButton(...).
 */
public final class EditProfileButtonLambda implements Function2 {

    public final EditProfileFragment fragment;
    public final boolean enabled;
    public final Function0 onClick;
    public final String text;
    public final long textColor;
    public final long backgroundColor;
    public final Modifier modifier;
    /**
     * First changed-flag word; its lowest bit is forced on at each redraw.
     */
    public final int changed;
    /**
     * Second flag word, forwarded to OptionButton without change.
     */
    public final int changedExtra;

    public EditProfileButtonLambda(EditProfileFragment fragment, boolean enabled, Function0 onClick,
            String text, long textColor, long backgroundColor, Modifier modifier,
            int changed, int changedExtra) {
        this.fragment = fragment;
        this.enabled = enabled;
        this.onClick = onClick;
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.modifier = modifier;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer comp = (Composer) composer;
        ((Integer) ignored).getClass();

        // Example: changed 0 becomes 1 and changed 2 becomes 3; higher bits are kept.
        int updated = 1 | changed;
        int changedFlag = RecomposeScopeImplKt.updateChangedFlags(updated);

        fragment.OptionButton(enabled, onClick, text, textColor, backgroundColor, modifier,
                comp, changedFlag, changedExtra);
        return Unit.INSTANCE;
    }
}
