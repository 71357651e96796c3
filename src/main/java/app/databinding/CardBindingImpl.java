package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.databinding.g_2;
import androidx.databinding.i_2;

import adapters.BindingUtils;
import app.ebook.StringObservableHolder;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.MediumTextView;
import com.bratemex.aol.customview.NormalTextView;

/**
 * Dirty bits are 0x1 to 0x10 for local fields 0 to 4, 0x20 for the view model, and 0x80 for a full
 * rebind.
 */
public final class CardBindingImpl extends CardBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public final g_2 descriptionandroidTextAttrChanged = new g_2() {
    @Override
    public final void a() {
      BindingUtils.getText(CardBindingImpl.this.description);
    }
  };
  public final g_2 durationandroidTextAttrChanged = new g_2() {
    @Override
    public final void a() {
      BindingUtils.getText(CardBindingImpl.this.duration);
    }
  };
  public final g_2 likeandroidTextAttrChanged = new g_2() {
    @Override
    public final void a() {
      BindingUtils.getText(CardBindingImpl.this.like);
    }
  };
  public final g_2 mboundView1androidTextAttrChanged = new g_2() {
    @Override
    public final void a() {
      BindingUtils.getText(CardBindingImpl.this.mboundView1);
    }
  };
  /**
   * Two-way binding: passes the text of mboundView2 to title.d. It does nothing when the model or
   * title is null.
   */
  public final g_2 mboundView2androidTextAttrChanged = new g_2() {
    @Override
    public final void a() {
      // Inverse of viewModel.title.get()
      CardBindingImpl binding = CardBindingImpl.this;
      String titleGet = BindingUtils.getText(binding.mboundView2);
      StringObservableHolder viewModel = binding.mViewModel;
      if (viewModel != null) {
        i_2<String> title = viewModel.title;
        if (title != null) {
          title.d(titleGet);
        }
      }
    }
  };
  /**
   * Starts with every bit set; the constructor's h call replaces it with 0x80.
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

  public CardBindingImpl(e_2 bindingComponent, View root) {
    // The 16 slots cover indices 0 to 15. Slots 6 to 15 come from sViewsWithIds, and renew,
    // subscribe, linearLayout and share get slots but no field.
    this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 16, null, sViewsWithIds));
  }
  private CardBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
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
    this.cardView.setTag(null);
    this.description.setTag(null);
    this.duration.setTag(null);
    this.like.setTag(null);
    this.mboundView1 = (MediumTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (MediumTextView) bindings[2];
    this.mboundView2.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    h();
  }

  @Override
  public final void h() {
    synchronized(this) {
      // This assigns rather than ORs: every mask in d includes 0x80, so this one bit forces a full
      // rebind.
      mDirtyFlags = 0x80L;
    }
    l();
  }

  @Override
  public final boolean g() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean k(int localFieldId, int fieldId, Object object) {
    // Maps local field ids 0 to 4 onto bits 0x1 to 0x10; unknown ids return false.
    switch (localFieldId) {
    case 0 :
      return varOnFieldChange0((i_2) object, fieldId);
    case 1 :
      return varOnFieldChange1((i_2) object, fieldId);
    case 2 :
      return varOnFieldChange2((i_2) object, fieldId);
    case 3 :
      return varOnFieldChange3((i_2) object, fieldId);
    case 4 :
      return varOnFieldChange4((i_2) object, fieldId);
    }
    return false;
  }
  private boolean varOnFieldChange0(i_2 variable, int fieldId) {
    // Only fieldId 0 marks the field dirty; any other id reports no change.
    switch (fieldId) {
      case 0 : {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean varOnFieldChange1(i_2 variable, int fieldId) {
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
  private boolean varOnFieldChange2(i_2 variable, int fieldId) {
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
  private boolean varOnFieldChange3(i_2 variable, int fieldId) {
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
  private boolean varOnFieldChange4(i_2 variable, int fieldId) {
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
  public final void d() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock means changes that arrive during this pass set bits for the next
      // one.
      mDirtyFlags = 0;
    }
    StringObservableHolder viewModel = mViewModel;
    // 0xa2 is 0x80 | 0x20 | 0x2: a full rebind, a new view model, or a change to local field 1.
    long titleDirtyFlags = dirtyFlags & 0xa2L;
    String titleGet = null;

    if (titleDirtyFlags != 0) {
      i_2<String> titleObservable = null;
      if (viewModel != null) {
        // read viewModel.title
        titleObservable = viewModel.title;
      }
      n(1, titleObservable);
      if (titleObservable != null) {
        // read viewModel.title.get()
        titleGet = (String) titleObservable.B;
      }
    }
    // 0xdd joins the four masks below. Each is 0x80 | 0x40 plus one local field bit, for example
    // 0xc1 = 0x80 | 0x40 | 0x1.
    if ((dirtyFlags & 0xddL) != 0) {
      if ((dirtyFlags & 0xc1L) != 0) {
        n(0, null);
      }
      if ((dirtyFlags & 0xc4L) != 0) {
        n(2, null);
      }
      if ((dirtyFlags & 0xc8L) != 0) {
        n(3, null);
      }
      if ((dirtyFlags & 0xd0L) != 0) {
        n(4, null);
      }
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      BindingUtils.setText(this.description, null);
    }
    // Listeners are added only on a full rebind, not on every pass.
    if ((dirtyFlags & 0x80L) != 0) {
      BindingUtils.addListener(this.description, descriptionandroidTextAttrChanged);
      BindingUtils.addListener(this.duration, durationandroidTextAttrChanged);
      BindingUtils.addListener(this.like, likeandroidTextAttrChanged);
      BindingUtils.addListener(this.mboundView1, mboundView1androidTextAttrChanged);
      BindingUtils.addListener(this.mboundView2, mboundView2androidTextAttrChanged);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
      BindingUtils.setText(this.duration, null);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
      BindingUtils.setText(this.like, null);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      BindingUtils.setText(this.mboundView1, null);
    }
    if (titleDirtyFlags != 0) {
      // titleGet stays null when the model or title is null, so the view receives null.
      BindingUtils.setText(this.mboundView2, titleGet);
    }
  }

  @Override
  public final void setViewModel(@Nullable StringObservableHolder ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 is in the title mask 0xa2, so the next pass re-reads title.
      mDirtyFlags |= 0x20L;
    }
    // notify the change of the view model variable
    c(2);
    l();
  }

}
