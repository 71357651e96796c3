/*
 * Wraps one language row of the content-language screen as a two-argument Compose callback, so the
 * row can be drawn again later. It keeps the activity, item, shared state and callback it was
 * built with. Each invoke hands these, with the Composer it receives, to
 * ContentLanguageComposables.drawContentLanguageItem.
 */
package app.language.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bratemex.aol.model.language.AppLanguageItem;
import com.bratemex.aol.ui.dashboard.profile.edit.ContentLanguageActivity;
import com.bratemex.aol.ui.dashboard.profile.edit.ContentLanguageComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LanguageItemClickHandler implements Function2 {
    public final ContentLanguageActivity activity;
    public final Function1 callback;
    public final AppLanguageItem item;
    public final MutableState state;

    public LanguageItemClickHandler(ContentLanguageActivity contentLanguageActivity, AppLanguageItem appLanguageItem, MutableState mutableState2, Function1 function1, int i) {
        this.activity = contentLanguageActivity;
        this.item = appLanguageItem;
        this.state = mutableState2;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The changed flags passed on come from a fixed constant, not a stored field, and the
        // Integer argument is only cast and never read.
        ContentLanguageComposables.drawContentLanguageItem(this.activity, this.item, this.state, this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(3457));
        return Unit.INSTANCE;
    }
}
