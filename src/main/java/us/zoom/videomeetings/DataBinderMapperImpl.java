/*
 * Acts as a data binding mapper that has no layouts of its own. Its layout lookup and name map are
 * empty, so both getDataBinder overloads return null and getLayoutId returns 0. Binding for other
 * layouts goes through the base-adapters mapper returned by collectDependencies. The only BR id it
 * names is 0, mapped to "_all".
 */
package us.zoom.videomeetings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    public static class BrIdHolder {
        static final SparseArray<String> BR_NAMES = new SparseArray<>(1);

        private BrIdHolder() {
        }

        static {
            BR_NAMES.put(0, "_all");
        }
    }

    public static class LayoutIdHolder {
        static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>(0);

        private LayoutIdHolder() {
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // With an empty lookup, get returns 0 for any id, so this returns null without checking
        // the view's tag.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(i) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            return null;
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public int getLayoutId(String str) {
        Integer num;
        // A null name and an unknown name both give 0.
        if (str == null || (num = LayoutIdHolder.LAYOUT_IDS.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public String convertBrIdToString(int i) {
        // Ids other than 0 give null.
        return BrIdHolder.BR_NAMES.get(i);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArr, int i) {
        // Returns null for a null or empty array and, because the lookup is empty, for every
        // layout id.
        if (viewArr == null || viewArr.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
