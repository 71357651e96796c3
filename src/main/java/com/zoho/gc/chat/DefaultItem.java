package com.zoho.gc.chat;

/**
 * Item with no state: every DefaultItem equals every other, so hashCode returns one fixed value to
 * stay consistent with equals.
 */
public final class DefaultItem extends BaseItem {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof DefaultItem;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(1);
    }

    @Override
    public final String toString() {
        return "Default(id=1)";
    }
}
