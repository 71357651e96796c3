/*
 * Serves four lambdas, chosen by the kind set at construction, with target holding each one's
 * capture; invoke's argument means something different for each kind. Kind 0 flips a boolean
 * state. Kinds 1 and 2 and any other value hand target and argument to external helpers and return
 * whatever those return.
 */
package app.language.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import runtime.MutableState2;

import us.zoom.android.navigation.ZmNavigationParentFragment;
import us.zoom.proguard.m78;
import us.zoom.zphone.zpbx.ui.chatmail.thread.CmmChatMailSessionThreadFragment;

/**
 * Function1 shared by several call sites; {@code kind} selects the action. kind=0 toggles a
 * boolean state, the other kinds delegate to navigation and chat-mail helpers.
 */
public final class NavigationDispatchFunction implements Function1 {

    public final int kind;
    public final Object target;

    public NavigationDispatchFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public Object invoke(Object arg) {
        switch (kind) {
            case 0:
                {
                    MutableState2 state = (MutableState2) target;
                    Boolean flag = (Boolean) arg;
                    // The argument only has to be a non-null Boolean; its value never decides the
                    // new state.
                    flag.getClass();
                    boolean current = (Boolean) state.getValue();
                    // Example: a stored true becomes false, and a stored false becomes true,
                    // whatever the argument was.
                    state.setValue(!current);
                    return Unit.INSTANCE;
                }

            case 1:
                {
                    Function1 fn = (Function1) target;
                    m78 ctx = (m78) arg;
                    return ZmNavigationParentFragment.z1(fn, ctx);
                }

            case 2:
                return us.zoom.unite.navigation.h_2.e((us.zoom.unite.navigation.f_2.b_2) target,
                        (us.zoom.unite.navigation.j_2) arg);

            default:
                {
                    CmmChatMailSessionThreadFragment frag = (CmmChatMailSessionThreadFragment) target;
                    Boolean flag = (Boolean) arg;
                    return CmmChatMailSessionThreadFragment.V(frag, flag);
                }
        }
    }
}
