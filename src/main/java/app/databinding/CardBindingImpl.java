/*
 * Concrete card binding: it finds every view of the inflated card layout by array index, keeps a
 * bit set of what has changed, and rewrites only the affected views when the framework calls
 * executeBindings. Changes enter three ways: invalidateAll sets the full-refresh bit, setViewModel
 * sets the model bit, and observable callbacks set one bit per slot via onFieldChange. The title
 * TextView is bound both ways, so user edits flow back into the view model's title field. Every
 * read and write of mDirtyFlags after construction holds the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ebook.StringObservableHolder;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.MediumTextView;
import com.bratemex.aol.customview.NormalTextView;

public final class CardBindingImpl extends CardBinding {

  /**
   * Maps layout view ids to their slot in the array built by mapBindings; slots 6 to 15 are views
   * found by id, while slots 0 to 5 are the root and the text views that get values written.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public final InverseBindingListener descriptionandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public final void onChange() {
      TextViewBindingAdapter.getTextString(CardBindingImpl.this.description);
    }
  };
  public final InverseBindingListener durationandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public final void onChange() {
      TextViewBindingAdapter.getTextString(CardBindingImpl.this.duration);
    }
  };
  public final InverseBindingListener likeandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public final void onChange() {
      TextViewBindingAdapter.getTextString(CardBindingImpl.this.like);
    }
  };
  public final InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public final void onChange() {
      TextViewBindingAdapter.getTextString(CardBindingImpl.this.mboundView1);
    }
  };
  /**
   * Runs when the title view's text changes and copies the text into viewModel.title, doing
   * nothing when there is no model or no title field; if the field is registered, that set reaches
   * varOnFieldChange1 and marks bit 0x2.
   */
  public final InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public final void onChange() {
      // Inverse of viewModel.title.get()
      CardBindingImpl binding = CardBindingImpl.this;
      String titleGet = TextViewBindingAdapter.getTextString(binding.mboundView2);
      StringObservableHolder viewModel = binding.mViewModel;
      if (viewModel != null) {
        ObservableField<String> title = viewModel.title;
        if (title != null) {
          title.set(titleGet);
        }
      }
    }
  };
  /**
   * Pending-change bits: 0x1, 0x2, 0x4, 0x8 and 0x10 are observable slots 0 to 4 (0x2 is
   * viewModel.title), 0x20 is a new view model, 0x80 is a full refresh. It starts with every bit
   * set, but the constructor's invalidateAll replaces it with 0x80.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final MediumTextView mboundView1;
  @NonNull
  public final MediumTextView mboundView2;

  static {
    sViewsWithIds.put(R.id.cardLayout, 6);
    sViewsWithIds.put(R.id.banner, 7);
    sViewsWithIds.put(R.id.renew, 8);
    sViewsWithIds.put(R.id.subscribe, 9);
    sViewsWithIds.put(R.id.deleteItem, 10);
    sViewsWithIds.put(R.id.linearLayout, 11);
    sViewsWithIds.put(R.id.likeImage, 12);
    sViewsWithIds.put(R.id.durationImage, 13);
    sViewsWithIds.put(R.id.share, 14);
    sViewsWithIds.put(R.id.seriesIndicator, 15);
  }

  public CardBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root's view tree and fills a 16-entry array, placing id-mapped views
    // at the slots given by sViewsWithIds; the private constructor then casts each slot to its
    // field type.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }
  private CardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatImageView) bindings[7]
        , (LinearLayoutCompat) bindings[6]
        , (LinearLayoutCompat) bindings[0]
        , (CheckBox) bindings[10]
        , (NormalTextView) bindings[3]
        , (NormalTextView) bindings[5]
        , (AppCompatImageView) bindings[13]
        , (NormalTextView) bindings[4]
        , (AppCompatImageView) bindings[12]
        , (AppCompatImageView) bindings[15]
        );
    // Clears the tags on the root and the bound text views once mapping is done; from here on
    // these views are reached through fields.
    this.cardView.setTag(null);
    this.description.setTag(null);
    this.duration.setTag(null);
    this.like.setTag(null);
    this.mboundView1 = (MediumTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (MediumTextView) bindings[2];
    this.mboundView2.setTag(null);
    // Tags the root with this binding so a lookup by root view, such as
    // DataBindingUtil.getBinding, returns this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Schedules the first pass with the full-refresh bit, so every view gets its initial text and
    // the text watchers are installed.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: 0x80 alone is enough because every mask tested in executeBindings
      // includes it.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateRegistration; each of the five slots sets its
    // own bit through a varOnFieldChange method, and any other id reports no change.
    switch (localFieldId) {
    case 0 :
      return varOnFieldChange0((ObservableField) object, fieldId);
    case 1 :
      return varOnFieldChange1((ObservableField) object, fieldId);
    case 2 :
      return varOnFieldChange2((ObservableField) object, fieldId);
    case 3 :
      return varOnFieldChange3((ObservableField) object, fieldId);
    case 4 :
      return varOnFieldChange4((ObservableField) object, fieldId);
    }
    return false;
  }
  private boolean varOnFieldChange0(ObservableField variable, int fieldId) {
    switch (fieldId) {
      // Field id 0 is the whole-value notification an ObservableField sends on set; returning true
      // makes the framework schedule a rebind, and other ids are ignored.
      case 0 : {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean varOnFieldChange1(ObservableField variable, int fieldId) {
    switch (fieldId) {
      case 0 : {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean varOnFieldChange2(ObservableField variable, int fieldId) {
    switch (fieldId) {
      case 0 : {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean varOnFieldChange3(ObservableField variable, int fieldId) {
    switch (fieldId) {
      case 0 : {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean varOnFieldChange4(ObservableField variable, int fieldId) {
    switch (fieldId) {
      case 0 : {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock: a change that arrives while views are being updated sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    StringObservableHolder viewModel = mViewModel;
    // 0xa2 combines full refresh (0x80), new model (0x20) and title change (0x2). For example,
    // after setViewModel the flags are 0x20; 0x20 & 0xa2 is nonzero, so the title is re-read,
    // while 0x20 & 0xdd is zero, so the other views are left alone.
    long titleDirtyFlags = dirtyFlags & 0xa2L;
    String titleGet = null;

    if (titleDirtyFlags != 0) {
      ObservableField<String> titleObservable = null;
      if (viewModel != null) {
        // read viewModel.title
        titleObservable = viewModel.title;
      }
      // Moves slot 1's listener onto the current title field, or drops it when there is none, so
      // later title.set calls reach varOnFieldChange1 for this model and not for a previous one.
      updateRegistration(1, titleObservable);
      if (titleObservable != null) {
        // read viewModel.title.get()
        titleGet = (String) titleObservable.get();
      }
    }
    // Slots 0, 2, 3 and 4 are registered to null here, which removes any listener they held, and
    // their views are then cleared below.
    if ((dirtyFlags & 0xddL) != 0) {
      if ((dirtyFlags & 0xc1L) != 0) {
        updateRegistration(0, (androidx.databinding.Observable) null);
      }
      if ((dirtyFlags & 0xc4L) != 0) {
        updateRegistration(2, (androidx.databinding.Observable) null);
      }
      if ((dirtyFlags & 0xc8L) != 0) {
        updateRegistration(3, (androidx.databinding.Observable) null);
      }
      if ((dirtyFlags & 0xd0L) != 0) {
        updateRegistration(4, (androidx.databinding.Observable) null);
      }
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      TextViewBindingAdapter.setText(this.description, null);
    }
    // Text watchers are attached only on a full refresh, which includes the first pass after
    // construction.
    if ((dirtyFlags & 0x80L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.description, null, null, null, descriptionandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.duration, null, null, null, durationandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.like, null, null, null, likeandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
      TextViewBindingAdapter.setText(this.duration, null);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
      TextViewBindingAdapter.setText(this.like, null);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, null);
    }
    // A null titleGet, meaning no model or no title field, clears the title view.
    if (titleDirtyFlags != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, titleGet);
    }
  }

  @Override
  public final void setViewModel(@Nullable StringObservableHolder ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x20 makes the next pass re-read and re-register only the title.
      mDirtyFlags |= 0x20L;
    }
    // notify the change of the view model variable
    notifyPropertyChanged(2);
    // Rebinding is deferred: views change when the framework runs executeBindings, not inside this
    // call.
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 2 is the variable's id in the mapper's BR table (the id setViewModel notifies)
        if (variableId == 2) {
            // Throws ClassCastException if the value isn't a StringObservableHolder; null is
            // accepted and clears the model.
            setViewModel((StringObservableHolder) variable);
            return true;
        }
        // False tells the caller that this binding has no variable with that id.
        return false;
    }
}
