/*
 * A ChatState with no fields: every instance equals every other, hashes to 1 and prints as
 * Default(id=1).
 */
package com.zoho.bm.chat;

public final class DefaultChatState extends ChatState {

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof DefaultChatState)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(1);
    }

    @Override
    public final String toString() {
        return "Default(id=" + 1 + ")";
    }
}
