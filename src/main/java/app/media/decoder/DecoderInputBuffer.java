/*
 * Serves as a reusable input buffer for a decoder: it carries sample bytes, optional supplemental
 * bytes, a timestamp, flags and crypto details. ensureCapacity grows data when the next write
 * would not fit, using allocateBuffer, which obeys the allocation mode fixed at construction.
 * clearBuffers readies the buffer for the next sample.
 */
package app.media.decoder;

import com.google.android.exoplayer2.ExoPlayerLibraryInfo;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class DecoderInputBuffer extends BufferFlags {
    public final int allocationMode;
    public final CryptoHolder cryptoInfo;
    public ByteBuffer data;
    public boolean hasSupplementalData;
    public ByteBuffer supplementalData;
    public long timestampUs;

    public DecoderInputBuffer(int allocationMode) {
        this.cryptoInfo = new CryptoHolder();
        this.allocationMode = allocationMode;
    }

    public final void clearBuffers() {
        // Resets flags and the positions and limits of both buffers, keeping their storage.
        // ByteBuffer.clear does not zero contents, so old bytes stay until overwritten.
        this.flags = 0;
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer != null) {
            ((Buffer) byteBuffer).clear();
        }
        ByteBuffer byteBuffer2 = this.supplementalData;
        if (byteBuffer2 != null) {
            ((Buffer) byteBuffer2).clear();
        }
        this.hasSupplementalData = false;
    }

    // Mode 1 allocates on the heap, mode 2 allocates direct memory; any other mode cannot grow the buffer.
    public final ByteBuffer allocateBuffer(int size) {
        int mode = this.allocationMode;
        if (mode == 1) {
            return ByteBuffer.allocate(size);
        }
        if (mode == 2) {
            return ByteBuffer.allocateDirect(size);
        }
        ByteBuffer byteBuffer = this.data;
        int capacity = byteBuffer == null ? 0 : byteBuffer.capacity();
        // The message reports the current data capacity, or 0 when no buffer exists yet.
        throw new BufferSizeException("Buffer too small (" + capacity + " < " + size + ")");
    }

    public final void ensureCapacity(int length) {
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer == null) {
            this.data = allocateBuffer(length);
            return;
        }
        int capacity = byteBuffer.capacity();
        int position = byteBuffer.position();
        // Room is measured from the current position, so bytes already written are kept. Example:
        // capacity 10, position 6, length 8 gives required 14, which exceeds 10 and forces a new
        // buffer.
        int required = length + position;
        if (capacity >= required) {
            this.data = byteBuffer;
            return;
        }
        ByteBuffer newBuffer = allocateBuffer(required);
        // Keeps the old byte order, since a freshly allocated buffer starts big-endian.
        newBuffer.order(byteBuffer.order());
        // flip limits the old buffer to the bytes written so far, and put copies them so the new
        // buffer's position ends where the old one was. In the example, 6 bytes are copied and 8
        // bytes of room remain.
        if (position > 0) {
            ((Buffer) byteBuffer).flip();
            newBuffer.put(byteBuffer);
        }
        this.data = newBuffer;
    }

    public static final class BufferSizeException extends IllegalStateException {
        public BufferSizeException(String str) {
            super(str);
        }
    }

    static {
        // Runs once when the class loads and records this module with the library's module
        // registry.
        ExoPlayerLibraryInfo.registerModule("media3.decoder");
    }
}
