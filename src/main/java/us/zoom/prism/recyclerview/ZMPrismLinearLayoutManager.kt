/*
 * A LinearLayoutManager whose answers about its accessibility collection can be replaced through
 * an optional delegate. Each of the five accessibility overrides asks the delegate first and falls
 * back to the stock LinearLayoutManager behaviour when none is set. The nested
 * OrientationAccessibilityDelegate describes the list as a single row when horizontal or a single
 * column when vertical, sized by the adapter's item count. It reports no selection and a flat
 * layout, and gives each item its row or column index. Callers must create and assign the delegate
 * themselves.
 */
package us.zoom.prism.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import us.zoom.proguard.AccessibilityDelegate2

open class ZMPrismLinearLayoutManager : LinearLayoutManager {
    
    /**
     * Orientation and item count are read on every call, so later orientation changes or adapter
     * updates are reflected without rebuilding the delegate.
     */
    class OrientationAccessibilityDelegate(
        private val layoutManager: LinearLayoutManager,
        private val adapter: RecyclerView.Adapter<*>,
    ) : AccessibilityDelegate2 {
        override fun getRowCount(
            recycler: RecyclerView.Recycler,
            state: RecyclerView.State,
        ): Int {
            // For example, a vertical list with 5 items reports 5 rows and 1 column, and a
            // horizontal one reports 1 row and 5 columns.
            return if (
                layoutManager.orientation == LinearLayoutManager.HORIZONTAL
            ) {
                1
            } else {
                adapter.itemCount
            }
        }

        override fun getColumnCount(
            recycler: RecyclerView.Recycler,
            state: RecyclerView.State,
        ): Int {
            return if (
                layoutManager.orientation == LinearLayoutManager.HORIZONTAL
            ) {
                adapter.itemCount
            } else {
                1
            }
        }

        override fun getSelectionMode(
            recycler: RecyclerView.Recycler,
            state: RecyclerView.State,
        ): Int {
            // Items are announced as not selectable.
            return AccessibilityNodeInfoCompat.CollectionInfoCompat.SELECTION_MODE_NONE
        }

        override fun isLayoutHierarchical2(
            recycler: RecyclerView.Recycler,
            state: RecyclerView.State,
        ): Boolean {
            // The list is reported as flat.
            return false
        }

        override fun onInitializeAccessibilityNodeInfoForItem2(
            recycler: RecyclerView.Recycler,
            state: RecyclerView.State,
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            // Views whose layout params are not RecyclerView.LayoutParams get no collection item
            // info.
            val lp = host.layoutParams as? RecyclerView.LayoutParams ?: return
            // The index is the item's position in the adapter that bound it.
            val position = lp.bindingAdapterPosition

            val verticalMode = layoutManager.orientation
            
            if (verticalMode == LinearLayoutManager.HORIZONTAL) {
                // obtain takes row index, row span, column index, column span and heading. A
                // horizontal item at position 3 becomes row 0, column 3, spans 1, not a heading.
                val colInfo = AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
                    0, 
                    1, 
                    position, 
                    1, 
                    false
                )
                info.setCollectionItemInfo(colInfo)
            } else {
                // A vertical item at position 3 becomes row 3, column 0.
                val rowInfo = AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
                    position, 
                    1, 
                    0, 
                    1, 
                    false
                )
                info.setCollectionItemInfo(rowInfo)
            }
        }
    }

    /**
     * Null keeps stock behaviour. Every override reads this on each call, so it can be set or
     * cleared at any time.
     */
    var accessibilityDelegate: AccessibilityDelegate2? = null

    constructor(context: Context) : super(context)
    
    constructor(
        context: Context, 
        orientation: Int, 
        reverseLayout: Boolean
    ) : super(context, orientation, reverseLayout)

    /**
     * This signature is the one RecyclerView uses when it creates a layout manager named in XML.
     */
    constructor(
        context: Context, 
        attrs: AttributeSet?, 
        defStyleAttr: Int, 
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun getColumnCountForAccessibility(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
    ): Int {
        // The delegate's methods return non-null values, so the fallback runs only when no
        // delegate is set.
        return accessibilityDelegate?.getColumnCount(recycler, state) 
            ?: super.getColumnCountForAccessibility(recycler, state)
    }

    override fun getRowCountForAccessibility(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
    ): Int {
        return accessibilityDelegate?.getRowCount(recycler, state) 
            ?: super.getRowCountForAccessibility(recycler, state)
    }

    override fun getSelectionModeForAccessibility(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
    ): Int {
        return accessibilityDelegate?.getSelectionMode(recycler, state) 
            ?: super.getSelectionModeForAccessibility(recycler, state)
    }

    override fun isLayoutHierarchical(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
    ): Boolean {
        return accessibilityDelegate?.isLayoutHierarchical2(recycler, state) 
            ?: super.isLayoutHierarchical(recycler, state)
    }

    override fun onInitializeAccessibilityNodeInfoForItem(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        host: View,
        info: AccessibilityNodeInfoCompat
    ) {
        // The delegate call returns a non-null Unit, so super is skipped whenever a delegate is
        // present and runs only when it is null.
        accessibilityDelegate?.onInitializeAccessibilityNodeInfoForItem2(
            recycler, 
            state, 
            host, 
            info
        ) 
            ?: super.onInitializeAccessibilityNodeInfoForItem(
                recycler, 
                state, 
                host, 
                info
            )
    }
}
