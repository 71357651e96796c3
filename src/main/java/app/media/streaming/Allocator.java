/*
 * Declares a pool of fixed-size byte allocations that callers take, return singly or as a linked
 * chain, and trim.
 */
package app.media.streaming;

import com.google.android.exoplayer2.upstream.Allocation;

public interface Allocator {

    public interface AllocationNode {
    }

    Allocation allocate();

    int getIndividualAllocationLength();

    void release(Allocation allocation);

    void releaseAll(AllocationNode allocationNode);

    void trim();
}
