/*
 * Binds a StringObservableFields view model to a list item layout in both directions. Setting the
 * model, or a change in one of its observable fields, sets a bit in dirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears the bits, re-reads and re-registers only the
 * fields whose bits are set, and pushes their text into the matching views. On a full pass it also
 * attaches the inverse callbacks, which copy text edited in a view back into a model field. Bits 0
 * to 4 track local fields 0 to 4, bit 6 tracks the model itself and bit 7 forces everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ebook.StringObservableFields;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.MediumTextView;
import com.bratemex.aol.customview.NormalTextView;

public final class ContentItemBinding2
extends BaseDownloadItemBinding {
    /**
     * Built once in the static block and handed to mapBindings, so each listed view lands at its
     * index in the bindings array.
     */
    public static final SparseIntArray viewIds;
    /**
     * executeBindings attaches each callback to one view during a full rebind (bit 7). When that
     * view's text changes, the callback writes it into one model field.
     */
    public final NameChangeCallback nameCallback = new NameChangeCallback();
    public final CaptionChangeCallback captionCallback = new CaptionChangeCallback();
    public final SubtitleChangeCallback subtitleCallback = new SubtitleChangeCallback();
    public final TitleChangeCallback titleCallback = new TitleChangeCallback();
    public final ViewChangeCallback viewCallback = new ViewChangeCallback();
    /**
     * Pending-change bitmask, read and written only under this object's monitor. It starts as -1
     * (every bit set), but the constructor's invalidateAll replaces it with 128 before any binding
     * runs.
     */
    public long dirtyFlags = -1L;
    public final MediumTextView titleView;
    public final MediumTextView subtitleView;

    // Views with an id but no binding expression, mapped to their binding index
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cardLayout, 6);
        viewIds.put(R.id.banner, 7);
        viewIds.put(R.id.renew, 8);
        viewIds.put(R.id.subscribe, 9);
        viewIds.put(R.id.progressBar, 10);
        viewIds.put(R.id.deleteItem, 11);
        viewIds.put(R.id.linearLayout, 12);
        viewIds.put(R.id.likeImage, 13);
        viewIds.put(R.id.durationImage, 14);
        viewIds.put(R.id.share, 15);
        viewIds.put(R.id.downloadStatus, 16);
        viewIds.put(R.id.seriesIndicator, 17);
    }

    public ContentItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 18 is the slot count, so bindings holds indices 0 to 17; indices 6 to 17 come from
        // viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIds));
    }

    private ContentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[7], (LinearLayoutCompat) bindings[6], (LinearLayoutCompat) bindings[0], (CheckBox) bindings[11], (NormalTextView) bindings[3], (ImageView) bindings[16], (NormalTextView) bindings[5], (NormalTextView) bindings[4], (LinearLayoutCompat) bindings[12], (ProgressBar) bindings[10], (NormalTextView) bindings[8], (AppCompatImageView) bindings[17], (NormalTextView) bindings[9]);
        // The layout tags on these views only serve as markers for mapBindings; clearing them
        // leaves getTag() empty for other code.
        this.cardLayout.setTag(null);
        this.deleteButton.setTag(null);
        this.downloadStatus.setTag(null);
        this.duration.setTag(null);
        this.titleView = (MediumTextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (MediumTextView) bindings[2];
        this.subtitleView.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty and schedules the first executeBindings.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String summary;
        String title;
        String thumbnail;
        String subtitle;
        long flags;
        // The labeled blocks let breaks skip sections. readValues is left when no value bit is
        // set, and all four strings then become null. valuesRead skips that nulling after a normal
        // read. subtitleBinding and summaryBinding each skip one setText.
        summaryBinding : {
            subtitleBinding : {
                valuesRead : {
                    readValues : {
                        // The snapshot and clear happen under the lock. A field change that
                        // arrives while the views are being updated therefore sets a fresh bit for
                        // the next pass instead of being lost.
                        synchronized (this) {
                            flags = this.dirtyFlags;
                            this.dirtyFlags = 0L;
                        }
                        StringObservableFields viewModel = this.mViewModel;
                        // 0xA2 is bits 1, 5 and 7. When any of them is set, the registration for
                        // local field 1 is dropped and subtitleView is cleared at the end.
                        long nullBindingFlags = flags & 0xA2L;
                        if (nullBindingFlags != 0L) {
                            this.updateRegistration(1, (Observable) null);
                        }
                        // 0xDD is bits 0, 2, 3, 4, 6 and 7: any single field change, a new view
                        // model or a full invalidate.
                        if ((flags & 0xDDL) == 0L) break readValues;
                        // Each read checks its own bit plus bits 6 and 7. For example, a title
                        // change alone gives flags 0x1, so only title is re-read and only
                        // titleView.setText runs below. updateRegistration drops the listener on
                        // the previous field, so a null model or field just unregisters and yields
                        // null text.
                        if ((flags & 0xC1L) != 0L) {
                            ObservableField<String> observableField = viewModel != null ? viewModel.title : null;
                            this.updateRegistration(0, observableField);
                            title = observableField != null ? observableField.get() : null;
                        } else {
                            title = null;
                        }
                        if ((flags & 0xC4L) != 0L) {
                            ObservableField<String> observableField = viewModel != null ? viewModel.summary : null;
                            this.updateRegistration(2, observableField);
                            summary = observableField != null ? observableField.get() : null;
                        } else {
                            summary = null;
                        }
                        if ((flags & 0xC8L) != 0L) {
                            ObservableField<String> observableField = viewModel != null ? viewModel.subtitle : null;
                            this.updateRegistration(3, observableField);
                            subtitle = observableField != null ? observableField.get() : null;
                        } else {
                            subtitle = null;
                        }
                        if ((flags & 0xD0L) != 0L) {
                            ObservableField<String> observableField = viewModel != null ? viewModel.thumbnail : null;
                            this.updateRegistration(4, observableField);
                            thumbnail = observableField != null ? observableField.get() : null;
                        } else {
                            thumbnail = null;
                        }
                        break valuesRead;
                    }
                    title = null;
                    summary = null;
                    subtitle = null;
                    thumbnail = null;
                }
                // 0xC8 is bit 3 (the subtitle field) plus bits 6 and 7.
                if ((flags & 0xC8L) == 0L) break subtitleBinding;
                TextViewBindingAdapter.setText(this.deleteButton, subtitle);
            }
            // Only a full invalidate (bit 7) attaches the watchers. Passing null for the before,
            // on and after handlers leaves only the inverse callback, so edits in each view flow
            // back to the model.
            if ((128L & flags) != 0L) {
                TextViewBindingAdapter.setTextWatcher(this.deleteButton, null, null, null, this.titleCallback);
                TextViewBindingAdapter.setTextWatcher(this.downloadStatus, null, null, null, this.subtitleCallback);
                TextViewBindingAdapter.setTextWatcher(this.duration, null, null, null, this.captionCallback);
                TextViewBindingAdapter.setTextWatcher(this.titleView, null, null, null, this.nameCallback);
                TextViewBindingAdapter.setTextWatcher(this.subtitleView, null, null, null, this.viewCallback);
            }
            // 0xC4 is bit 2 (the summary field) plus bits 6 and 7.
            if ((flags & 0xC4L) == 0L) break summaryBinding;
            TextViewBindingAdapter.setText(this.downloadStatus, summary);
        }
        // 0xD0 is bit 4 (the thumbnail field) plus bits 6 and 7.
        if ((flags & 0xD0L) != 0L) {
            TextViewBindingAdapter.setText(this.duration, thumbnail);
        }
        // 0xC1 is bit 0 (the title field) plus bits 6 and 7.
        if ((flags & 0xC1L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((flags & 0xA2L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is still waiting for executeBindings.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because bit 7 is part of every mask in
            // executeBindings. It forces every read, every setText and the watcher setup.
            this.dirtyFlags = 128L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 2 summary, 3 subtitle, 4
        // thumbnail. Only fieldId 0, a change of the whole field, marks a bit; other ids return
        // false and cause no rebind. Returning true makes the framework schedule executeBindings.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 4: {
                if (fieldId != 0) return false;
                {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                    }
                }
                return true;
            }
            case 3: {
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
            }
            case 2: {
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            }
            case 1: {
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
            // Case 0 falls out of the switch into the shared code below, which sets bit 0.
            case 0: 
        }
        if (fieldId != 0) return false;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setViewModel(StringObservableFields stringObservableFields) {
        // Bit 6 makes the next pass re-read and re-register all four fields against the new model.
        // A null model clears all four views.
        this.mViewModel = stringObservableFields;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 1 has changed.
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    /**
     * Attached to titleView; copies its text into the model's title field. It does nothing while
     * the model or the field is null. Setting the field fires onFieldChange for slot 0, so the
     * same text is bound back on the next pass.
     */
    class NameChangeCallback
    implements InverseBindingListener {
        NameChangeCallback() {
        }

        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(ContentItemBinding2.this.titleView);
            StringObservableFields stringObservableFields = ContentItemBinding2.this.mViewModel;
            if (stringObservableFields == null) return;
            ObservableField<String> observableField = stringObservableFields.title;
            if (observableField == null) return;
            observableField.set(text);
        }
    }

    /**
     * Attached to duration; copies its text into the model's thumbnail field, or does nothing
     * while the model or field is null.
     */
    class CaptionChangeCallback
    implements InverseBindingListener {
        CaptionChangeCallback() {
        }

        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(ContentItemBinding2.this.duration);
            StringObservableFields stringObservableFields = ContentItemBinding2.this.mViewModel;
            if (stringObservableFields == null) return;
            ObservableField<String> observableField = stringObservableFields.thumbnail;
            if (observableField == null) return;
            observableField.set(text);
        }
    }

    /**
     * Attached to downloadStatus; copies its text into the model's summary field, or does nothing
     * while the model or field is null.
     */
    class SubtitleChangeCallback
    implements InverseBindingListener {
        SubtitleChangeCallback() {
        }

        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(ContentItemBinding2.this.downloadStatus);
            StringObservableFields stringObservableFields = ContentItemBinding2.this.mViewModel;
            if (stringObservableFields == null) return;
            ObservableField<String> observableField = stringObservableFields.summary;
            if (observableField == null) return;
            observableField.set(text);
        }
    }

    /**
     * Attached to deleteButton; copies its text into the model's subtitle field, or does nothing
     * while the model or field is null.
     */
    class TitleChangeCallback
    implements InverseBindingListener {
        TitleChangeCallback() {
        }

        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(ContentItemBinding2.this.deleteButton);
            StringObservableFields stringObservableFields = ContentItemBinding2.this.mViewModel;
            if (stringObservableFields == null) return;
            ObservableField<String> observableField = stringObservableFields.subtitle;
            if (observableField == null) return;
            observableField.set(text);
        }
    }

    /**
     * Attached to subtitleView; onChange reads the view's text but stores it in no model field.
     */
    class ViewChangeCallback
    implements InverseBindingListener {
        ViewChangeCallback() {
        }

        @Override
        public final void onChange() {
            TextViewBindingAdapter.getTextString(ContentItemBinding2.this.subtitleView);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 1 is the variable's id in the mapper's BR table (the id setViewModel notifies)
        if (variableId == 1) {
            // A variable of another type throws ClassCastException. Other ids return false, so the
            // caller knows this binding has no such variable.
            setViewModel((StringObservableFields) variable);
            return true;
        }
        return false;
    }
}
