/*
 * Mutable holder whose public field carries one AuthSession reference, null until set.
 */
package app.holder;

import session.AuthSession;

public final class WrapperHolder {
    public AuthSession wrapped;

    public WrapperHolder() {
    }
}
