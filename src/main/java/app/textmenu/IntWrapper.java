/*
 * Value holder for one int: wrappers with equal values are equal, and the hash is the int itself,
 * so 5 hashes to 5.
 */
package app.textmenu;

public final class IntWrapper {
    public final int value;

    public IntWrapper(int i) {
        this.value = i;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof IntWrapper) && this.value == ((IntWrapper) obj).value;
    }

    public final int hashCode() {
        return this.value;
    }
}
