/*
 * Wraps another PagerAdapter and forwards each overridden adapter call to it. Subclasses can
 * override only the non-final item methods. Data-set observers are registered on the wrapped
 * adapter. The constructor adds a DelegateDataSetObserver to the wrapped adapter, so a change it
 * reports runs the wrapper's inherited notifyDataSetChanged and reaches listeners attached through
 * the base class.
 */
package app.fragment.adapter;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public class PagerAdapterDelegate extends PagerAdapter {
    /**
     * Receives every forwarded call and is set once, in the constructor.
     */
    public final PagerAdapter delegate;

    /**
     * Runs the base PagerAdapter notification directly. Calling this.notifyDataSetChanged here
     * would forward back to the wrapped adapter and re-enter the observer without end.
     */
    private void callSuperNotifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    public static void notifySuperDataSetChanged(PagerAdapterDelegate delegate) {
        delegate.callSuperNotifyDataSetChanged();
    }

    @Override
    @Deprecated
    public final void startUpdate(View container) {
        delegate.startUpdate(container);
    }

    @Override
    @Deprecated
    public void destroyItem(View container, int position, Object object) {
        delegate.destroyItem(container, position, object);
    }

    @Override
    @Deprecated
    public final void finishUpdate(View container) {
        delegate.finishUpdate(container);
    }

    @Override
    @Deprecated
    public void setPrimaryItem(View container, int position, Object object) {
        delegate.setPrimaryItem(container, position, object);
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        delegate.startUpdate(container);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        delegate.destroyItem(container, position, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return delegate.instantiateItem(container, position);
    }

    @Override
    public int getItemPosition(Object object) {
        return delegate.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return delegate.getPageTitle(position);
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        delegate.finishUpdate(container);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        delegate.setPrimaryItem(container, position, object);
    }

    @Override
    public final int getCount() {
        return delegate.getCount();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return delegate.isViewFromObject(view, object);
    }

    @Override
    public final Parcelable saveState() {
        return delegate.saveState();
    }

    @Override
    public final void restoreState(Parcelable state, ClassLoader loader) {
        delegate.restoreState(state, loader);
    }

    /**
     * Observers go to the wrapped adapter, so this method adds nothing to the wrapper's own
     * observer list.
     */
    @Override
    public final void registerDataSetObserver(DataSetObserver observer) {
        delegate.registerDataSetObserver(observer);
    }

    @Override
    public final void unregisterDataSetObserver(DataSetObserver observer) {
        delegate.unregisterDataSetObserver(observer);
    }

    public PagerAdapterDelegate(PagerAdapter delegate) {
        this.delegate = delegate;
        // Runs after the field is set, and sends the wrapped adapter's change events back to this
        // wrapper.
        delegate.registerDataSetObserver(new DelegateDataSetObserver(this));
    }

    /**
     * The call reaches the observer added in the constructor, so the base notification still runs.
     */
    @Override
    public final void notifyDataSetChanged() {
        delegate.notifyDataSetChanged();
    }

    public static final class DelegateDataSetObserver extends DataSetObserver {

        public final PagerAdapterDelegate owner;

        public DelegateDataSetObserver(PagerAdapterDelegate owner) {
            this.owner = owner;
        }

        @Override
        public final void onChanged() {
            // A null owner is ignored instead of throwing.
            if (owner != null) {
                notifySuperDataSetChanged(owner);
            }
        }

        @Override
        public final void onInvalidated() {
            onChanged();
        }
    }

}
