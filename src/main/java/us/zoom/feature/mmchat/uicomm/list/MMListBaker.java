/*
 * Turns raw items into beans and works out which view beans changed. Each registered binder
 * declares which raw dirty flags it depends on, and applyBinders runs only the binders whose
 * dependencies intersect the raw model's dirty flags. A binder resets its view beans, binds them
 * again from the raw data, and checks needsRebind and compares hash codes before and after, to set
 * the bean's dirty bits. bake marks the raw model fully dirty first, so a new bean passes through
 * every binder that has at least one dependency.
 */
package us.zoom.feature.mmchat.uicomm.list;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import us.zoom.proguard.Logger4;

public abstract class MMListBaker<Key, Raw extends RawItemModel<Key>, Bean extends ListItemBean<Key, Raw>> {
    private static final String TAG = "MMListBaker";
    private static final boolean DEBUG = false;

    public abstract class ViewBinder<V extends MMViewBean<?>> {
        /**
         * Read once when the binder is constructed; later changes to what getDependencies returns
         * have no effect.
         */
        BitSet dependencies;

        public ViewBinder() {
            dependencies = getDependencies();
        }

        public abstract BitSet getDependencies();

        public abstract @Nullable
        V createViewBean(@NonNull Bean item);

        public abstract void bindView(@NonNull V viewBean, @NonNull Raw raw);

        public void bindBean(@NonNull Bean item, @NonNull Raw raw) {
            V viewBean = createViewBean(item);
            if (viewBean == null) {
                return;
            }

            // The hash taken before reset is the point of comparison. For example, a bean that was
            // visible and is bound visible again keeps its hash and is not marked, unless
            // needsRebind returns true.
            int oldHashCode = viewBean.hashCode();
            viewBean.reset();

            bindView(viewBean, raw);

            // mark the bean's flag dirty if its values changed
            boolean needsRebind = viewBean.needsRebind() || oldHashCode != viewBean.hashCode();
            if (needsRebind) {
                item.markDirty(viewBean.bitFlag);
            }
        }
    }

    /**
     * Binder for several view beans at once; it bypasses createViewBean and bindView and merges
     * the flags of the changed beans into one markDirty call.
     */
    public abstract class ViewListBinder extends ViewBinder<MMViewBean<?>> {
        public abstract List<MMViewBean<?>> getViewBeans(@NonNull Bean item);

        public abstract void bindViews(@NonNull List<MMViewBean<?>> viewBeans, @NonNull Raw raw);

        @Override
        public final MMViewBean<?> createViewBean(@NonNull Bean item) {
            // unused since bindBean() is overridden
            return null;
        }

        @Override
        public final void bindView(@NonNull MMViewBean<?> viewBean, @NonNull Raw raw) {
            // do nothing since all binding jobs are done in bindBean()
        }

        @Override
        public void bindBean(@NonNull Bean item, @NonNull Raw raw) {
            List<MMViewBean<?>> viewBeans = getViewBeans(item);
            if (viewBeans == null || viewBeans.isEmpty()) {
                return;
            }

            int count = viewBeans.size();

            // save the hashcode of before view bean's values are changed
            int[] oldHashCode = new int[count];
            // Hashes are saved and beans reset in one pass before bindViews, because bindViews
            // receives the whole list at once.
            for (int i = 0; i < count; i ++) {
                MMViewBean<?> viewBean = viewBeans.get(i);
                oldHashCode[i] = viewBean.hashCode();

                viewBean.reset();
            }

            // bind view
            bindViews(viewBeans, raw);

            // mark dirty flag might be binding job has done in bindViews(), it could mark changed view beans.
            int dirtyBits = 0;
            for (int i = 0; i < count; i ++) {
                MMViewBean<?> viewBean = viewBeans.get(i);
                boolean needsRebind = viewBean.needsRebind() || oldHashCode[i] != viewBean.hashCode();
                if (needsRebind) {
                    dirtyBits |= viewBean.bitFlag;
                }
            }

            item.markDirty(dirtyBits);
        }
    }

    /**
     * Filled by registerBinders during construction and applied in registration order.
     */
    private final List<ViewBinder<?>> binders = new ArrayList<>();
    private final String bakerName = getName();

    public MMListBaker() {
        registerBinders(binders);
        Logger4.log(TAG, "Baker list:");
        for (ViewBinder<?> baker : binders) {
            Logger4.log(TAG, "Baker@" + baker + ": " + baker.dependencies);
        }
    }

    public abstract String getName();

    public abstract void registerBinders(@NonNull List<ViewBinder<?>> binders);

    public abstract Bean createBean(@NonNull Raw raw);

    @CallSuper
    public final Bean bake(@NonNull Raw raw) {
        Bean bean = createBean(raw);
        if (bean != null) {
            // Setting every raw flag means any binder with at least one dependency bit runs for a
            // new bean; if createBean returns null, binding is skipped and null is returned.
            bean.raw.setAllDirty();

            applyBinders(bean);
        }
        return bean;
    }

    public final void applyBinders(@NonNull Bean item) {
        // No raw dirty flags means nothing changed, so no binder runs and bakedVersion is left
        // unchanged.
        if (item.raw.isEmpty()) {
            // nothing is dirty
            return;
        }

        for (ViewBinder<?> binder: binders) {
            if (item.raw.intersectsDirty(binder.dependencies)) {
                binder.bindBean(item, item.raw);
            }
        }
        // The raw model's dirty flags are not cleared here.
        item.bakedVersion = item.raw.getVersion();
    }
}
