/*
 * Gives DiffUtil the old and new list sizes and hands item identity and content checks, by
 * position, to a ZPlatformDiffUtil. The list contents are never read here, so the
 * ZPlatformDiffUtil must index the same two lists.
 */
package com.zoho.desk.platform.sdk.ui.classic.recyclerview.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.zoho.desk.platform.binder.core.ZPlatformDiffUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class ListDiffCallback extends DiffUtil.Callback {
    
    public final List oldList;
    public final List newList;
    public final ZPlatformDiffUtil diffUtil;
    
    public ListDiffCallback(ArrayList oldList, List newList, ZPlatformDiffUtil diffUtil) {
        this.oldList = oldList;
        this.newList = newList;
        this.diffUtil = diffUtil;
    }
    
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return diffUtil.isItemSame(oldItemPosition, newItemPosition);
    }
    
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return diffUtil.isContentSame(oldItemPosition, newItemPosition);
    }
    
    @Override
    public int getOldListSize() {
        return oldList.size();
    }
    
    @Override
    public int getNewListSize() {
        return newList.size();
    }
    
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // A non-null payload makes DiffUtil report changed items with a payload rather than none,
        // so the adapter receives them as partial updates.
        return Unit.INSTANCE;
    }
}
