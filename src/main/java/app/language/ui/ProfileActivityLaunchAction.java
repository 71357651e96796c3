/*
 * Kind 0 opens ContentLanguageActivity through the captured fragment and returns Unit. Any other
 * kind returns whatever ImageEditorActivity.j1 returns for the captured editor. The target's type
 * must match the kind, or the cast fails.
 */
package app.language.ui;

import android.content.Context;
import android.content.Intent;

import com.bratemex.aol.ui.dashboard.profile.edit.ContentLanguageActivity;
import com.bratemex.aol.ui.dashboard.profile.edit.EditProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.zmsg.imageeditor.ui.ImageEditorActivity;

/**
 * Function0 shared by two call sites. kind=0 opens ContentLanguageActivity from the profile
 * fragment; any other kind delegates to ImageEditorActivity.j1.
 */
public final class ProfileActivityLaunchAction implements Function0 {

    /**
     * Fixed per instance, so each instance always runs the same action.
     */
    public final int kind;
    public final Object target;

    public ProfileActivityLaunchAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public Object invoke() {
        switch (kind) {
            case 0:
                EditProfileFragment fragment = (EditProfileFragment) target;
                // The fragment's host is the Context for building the explicit Intent, while the
                // fragment itself starts it.
                Context context = fragment.host;
                Intent intent = new Intent(context, (Class) ContentLanguageActivity.class);
                fragment.startActivity(intent);
                return Unit.INSTANCE;

            default:
                ImageEditorActivity editor = (ImageEditorActivity) target;
                return ImageEditorActivity.j1(editor);
        }
    }
}
