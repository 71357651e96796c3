package ui.compose;

import android.view.View;

import app.launcher.BaseComposeFragment;

import runtime.ChangedFlags;
import runtime.Composer;

import composable.ComposableLambdaFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import us.zoom.proguard.ViewCallbackAdapter;

/**
 * Dispatches on kind to one of three actions on a single stored target. Kind 0 themes and renders
 * an AttachmentViewHolder, kind 1 asks a BaseComposeFragment to compose its content, and any other
 * kind treats the two arguments as a fragment and a View.
 */
public final class ComposeLambdaSwitch implements Function2 {

    public final int kind;
    public final Object target;

    public ComposeLambdaSwitch(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Java picks this overload whenever the argument is statically a BaseComposeFragment, so kind
     * becomes 1 whatever int is passed.
     */
    public ComposeLambdaSwitch(BaseComposeFragment target, int dummy) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composer1, Object varCount) {
        switch (kind) {
            case 0:
                AttachmentViewHolder holder = (AttachmentViewHolder) target;
                Composer composer0 = (Composer) composer1;
                int varCount1 = (Integer) varCount;
                // For example, varCount 2 gives 2&1 = 0 and (2&3) != 2 false; varCount 3 gives 1
                // and true.
                if (composer0.shouldExecute(varCount1 & 1, (varCount1 & 3) != 2)) {
                    // The holder is wrapped in a ContentLambda created through
                    // ComposableLambdaFactory, then rendered inside ScaffoldContent's
                    // MaterialTheme.
                    ContentComposables.ScaffoldContent(
                            ComposableLambdaFactory.create(-414623415, new ContentLambda(holder), composer0),
                            composer0, 6);
                } else {
                    // Skips the group's content when it does not run, keeping the group structure
                    // the same.
                    composer0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                BaseComposeFragment fragment = (BaseComposeFragment) target;
                Composer composer = (Composer) composer1;
                ((Integer) varCount).getClass();
                fragment.composeContent(composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            default:
                Function1 function = (Function1) target;
                androidx.fragment.app.s_2 fragment0 = (androidx.fragment.app.s_2) composer1;
                View view = (View) varCount;
                // Here the invoke arguments are not a Composer and an int but a fragment and a
                // View, both passed on to the adapter with the Function1.
                return ViewCallbackAdapter.dispatch(function, fragment0, view);
        }
    }
}
