/*
 * Holds a bit mask that addFlag sets by OR and containsFlag tests.
 */
package app.media.decoder;

public abstract class BufferFlags {
    public int flags;

    public final boolean containsFlag(int flag) {
        // All bits of flag must be set: with flags 0b0101, flag 0b0001 gives true and 0b0011 gives
        // false.
        return (flag & this.flags) == flag;
    }

    public final void addFlag(int flag) {
        this.flags = flag | this.flags;
    }
}
