package app.language.ui;

import androidx.compose.ui.Modifier;

import com.bratemex.aol.ui.dashboard.profile.edit.EditProfileFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Compose content lambda wrapping EditProfileFragment.DropdownField(String, List, Function1,
 * Modifier, ComposeContext, int).
 */
public final class EditProfileListLambda implements Function2 {

    public final EditProfileFragment fragment;
    public final String text;
    public final List items;
    public final Function1 onSelected;
    public final Modifier modifier;
    public final int changed;

    public EditProfileListLambda(EditProfileFragment fragment, String text, List items,
            Function1 onSelected, Modifier modifier, int changed) {
        this.fragment = fragment;
        this.text = text;
        this.items = items;
        this.onSelected = onSelected;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument must be a non-null Integer; its value is discarded.
        Composer comp = (Composer) composer;
        ((Integer) ignored).getClass();

        // Bit 0 is forced on: changed 2 gives 3, and changed 3 stays 3.
        int updated = 1 | changed;
        int changedFlag = RecomposeScopeImplKt.updateChangedFlags(updated);

        // text, items, onSelected and modifier are forwarded as captured at construction. Only the
        // flags are derived here; the default mask 0 says that modifier is given.
        fragment.DropdownField(text, items, onSelected, modifier, comp, changedFlag, 0);
        return Unit.INSTANCE;
    }
}
