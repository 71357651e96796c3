/*
 * Hands out 64 KiB byte buffers and keeps returned ones on a stack for reuse, with every method
 * that touches the counts synchronized on the allocator. allocate pops from the stack or creates a
 * new buffer. release and releaseAll push buffers back and wake waiting threads. trim drops pooled
 * buffers beyond what the target buffer size still needs once the buffers in use are counted;
 * since the target starts at 0, trim before any target is set empties the pool.
 */
package app.media.streaming;

import androidx.media3.exoplayer.source.r0_2;

import java.util.Arrays;

import util.FutureUtils;

public final class DefaultAllocator implements Allocator {
    public final boolean recycling;
    public int targetBufferSize;
    public final int individualAllocationLength;
    public int availableCount;
    public Allocation[] availableAllocations;
    public int allocatedCount;

    public DefaultAllocator() {
        this.recycling = true;
        this.individualAllocationLength = 65536;
        this.availableCount = 0;
        // Starts with room for 100 pooled entries; allocate doubles the array whenever more
        // buffers are out than it has slots, so returned buffers have room.
        this.availableAllocations = new Allocation[100];
    }

    @Override
    public final synchronized void release(Allocation allocation) {
        // Pushes onto the top of the free stack; notifyAll wakes any thread waiting on this
        // allocator's monitor.
        this.availableAllocations[this.availableCount++] = allocation;
        this.allocatedCount--;
        notifyAll();
    }

    @Override
    public final synchronized Allocation allocate() {
        Allocation allocation;
        // Counted before the branch so the growth check below sees the new total.
        this.allocatedCount++;
        int available = this.availableCount;
        if (available > 0) {
            Allocation[] allocationArr = this.availableAllocations;
            int lastIndex = available - 1;
            this.availableCount = lastIndex;
            allocation = allocationArr[lastIndex];
            // Throws NullPointerException if the popped slot is empty.
            allocation.getClass();
            // Clears the popped slot so the stack keeps no reference past availableCount.
            this.availableAllocations[this.availableCount] = null;
        } else {
            allocation = new Allocation(new byte[this.individualAllocationLength], 0);
            Allocation[] allocationArr2 = this.availableAllocations;
            int allocated = this.allocatedCount;
            // Example: with 100 slots, handing out the 101st buffer grows the array to 200, so all
            // 101 can later be returned.
            if (allocated > allocationArr2.length) {
                this.availableAllocations = Arrays.copyOf(allocationArr2, allocationArr2.length * 2);
            }
        }
        return allocation;
    }

    @Override
    public final synchronized void releaseAll(AllocationNode allocationNode) {
        while (allocationNode != null) {
            Allocation[] allocationArr = this.availableAllocations;
            int index = this.availableCount;
            this.availableCount = index + 1;
            // Each node holds its allocation in c and the next node in d.
            Allocation allocation = ((r0_2.a_2) allocationNode).c;
            allocation.getClass();
            allocationArr[index] = allocation;
            this.allocatedCount--;
            r0_2.a_2 next = ((r0_2.a_2) allocationNode).d;
            allocationNode = next;
            // Stops at the first node that holds no allocation.
            if (allocationNode != null && next.c == null) {
                allocationNode = null;
            }
        }
        notifyAll();
    }

    public final synchronized void setTargetBufferSize(int targetBufferSize) {
        boolean shrinking;
        // Only a smaller target triggers trim; a larger one leaves the pool as it is.
        if (targetBufferSize < this.targetBufferSize) {
            shrinking = true;
        } else {
            shrinking = false;
        }
        this.targetBufferSize = targetBufferSize;
        if (shrinking) {
            trim();
        }
    }

    @Override
    public final int getIndividualAllocationLength() {
        return this.individualAllocationLength;
    }

    @Override
    public final synchronized void trim() {
        // Example: a target of 655360 bytes needs 10 buffers of 65536; with 4 out, at most 6 stay
        // pooled and any above that are dropped.
        int targetCount = Math.max(0, FutureUtils.ceilDivide(this.targetBufferSize, this.individualAllocationLength) - this.allocatedCount);
        int available = this.availableCount;
        if (targetCount < available) {
            // Nulls the dropped slots so those buffers can be garbage collected; the array keeps
            // its length.
            Arrays.fill(this.availableAllocations, targetCount, available, (Object) null);
            this.availableCount = targetCount;
        }
    }
}
