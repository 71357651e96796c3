package com.zoho.desk.platform.sdk.data;

import com.zoho.desk.platform.binder.core.handlers.ZPListViewHandler;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Implementation of [ZPListViewHandler] contract that launches operations on list items
 * in the scope of the given [ComponentData].
 */
public final class DataListViewHandler implements ZPListViewHandler {
    
    public final ComponentData componentData;
    
    public DataListViewHandler(ComponentData componentData) {
        this.componentData = componentData;
    }
    
    /**
     * Triggers selection change operation.
     * @param index -> index of the selection change item.
     * @param isSelected -> selection change status
     */
    @Override
    public final void select(int index, boolean isSelected) {
        // Each call launches its own coroutine in componentData.scope and returns at once; this
        // class does not order several pending list operations.
        BuildersKt.launch(componentData.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectBlock(componentData, index, isSelected));
    }
    
    /**
     * Triggers listview update operation.
     * @param index -> index of the updated item.
     * @param size -> updated item count.
     */
    @Override
    public final void update(int index, int size) {
        // Index and size are handed over unchecked; a negative or out-of-range pair reaches
        // UpdateBlock as given.
        BuildersKt.launch(componentData.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateBlock(componentData, index, size));
    }
    
    /**
     * Triggers refresh operation.
     */
    @Override
    public final void refresh() {
        BuildersKt.launch(componentData.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshBlock(componentData));
    }
    
    /**
     * Triggers delete operation.
     * @param index -> index of the deleted item.
     * @param size -> deleted item count.
     */
    @Override
    public final void delete(int index, int size) {
        BuildersKt.launch(componentData.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteBlock(componentData, index, size));
    }
    
    /**
     * Triggers insert operation.
     * @param index -> index of the inserted item.
     * @param size -> inserted item count.
     */
    @Override
    public final void insert(int index, int size) {
        BuildersKt.launch(componentData.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InsertBlock(componentData, index, size));
    }
    
    /**
     * Triggers move operation.
     * @param from -> index item moved from.
     * @param to -> index item moved to.
     */
    @Override
    public final void move(int from, int to) {
        // from and to are single positions, unlike insert and delete, which take a start index and
        // a count.
        BuildersKt.launch(componentData.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MoveBlock(componentData, from, to));
    }
}
