package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The app's merged mapper, which DataBindingUtil loads by this name: the library's mappers plus
 * com.bratemex.aol.DataBinderMapperImpl. Its static methods let that mapper reach the
 * ViewDataBinding members that it calls on the bindings it builds.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.bratemex.aol.DataBinderMapperImpl());
    }

    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    public static void setRootTag(ViewDataBinding binding, View view) {
        binding.setRootTag(view);
    }

    public static void setContainedBinding(ViewDataBinding binding, ViewDataBinding included) {
        binding.setContainedBinding(included);
    }
}
