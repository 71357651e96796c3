/*
 * Binds the twelve key views of the zm_dialpad layout, whose root must be a LinearLayout, to
 * public fields of type DialPadNumView. The inflate methods create the layout and delegate to
 * bind, which finds each key by id and constructs the binding only if none is missing. Callers use
 * the fields to reach individual keys and getRoot to show the pad.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.DialPadNumView;
import us.zoom.videomeetings.R;

/**
 * Holds one final reference per key, fixed at construction; none can be null because bind throws
 * before construction otherwise.
 */
public final class ZmDialpadBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final DialPadNumView btnKey0;

  public final DialPadNumView btnKey1;

  public final DialPadNumView btnKey2;

  public final DialPadNumView btnKey3;

  public final DialPadNumView btnKey4;

  public final DialPadNumView btnKey5;

  public final DialPadNumView btnKey6;

  public final DialPadNumView btnKey7;

  public final DialPadNumView btnKey8;

  public final DialPadNumView btnKey9;

  public final DialPadNumView btnKeyNO;

  public final DialPadNumView btnKeyStar;

  /**
   * Parameter order matches the field order and the lookup order in bind: digits 0 through 9, then
   * btnKeyNO, then btnKeyStar.
   */
  private ZmDialpadBinding(LinearLayout rootView, DialPadNumView btnKey0,
      DialPadNumView btnKey1, DialPadNumView btnKey2,
      DialPadNumView btnKey3, DialPadNumView btnKey4,
      DialPadNumView btnKey5, DialPadNumView btnKey6,
      DialPadNumView btnKey7, DialPadNumView btnKey8,
      DialPadNumView btnKey9, DialPadNumView btnKeyNO,
      DialPadNumView btnKeyStar) {
    this.rootView = rootView;
    this.btnKey0 = btnKey0;
    this.btnKey1 = btnKey1;
    this.btnKey2 = btnKey2;
    this.btnKey3 = btnKey3;
    this.btnKey4 = btnKey4;
    this.btnKey5 = btnKey5;
    this.btnKey6 = btnKey6;
    this.btnKey7 = btnKey7;
    this.btnKey8 = btnKey8;
    this.btnKey9 = btnKey9;
    this.btnKeyNO = btnKeyNO;
    this.btnKeyStar = btnKeyStar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching.
   */
  public static ZmDialpadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies layout params during inflation; attaching is done separately so
   * that bind always gets the inflated LinearLayout root.
   */
  public static ZmDialpadBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_dialpad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every key must be present and be a DialPadNumView; a wrong class fails its cast with
   * ClassCastException instead of reaching the throw below.
   */
  public static ZmDialpadBinding bind(View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    // Example: if btnKey3 is absent, btnKey0 to btnKey2 are found, the break fires with id set to
    // R.id.btnKey3, and btnKey4 through btnKeyStar are never searched.
    missingId: {
      id = R.id.btnKey0;
      DialPadNumView btnKey0 = (DialPadNumView) ViewBindings.findChildViewById(rootView, id);
      if (btnKey0 == null) {
        break missingId;
      }

      id = R.id.btnKey1;
      DialPadNumView btnKey1 = (DialPadNumView) ViewBindings.findChildViewById(rootView, id);
      if (btnKey1 == null) {
        break missingId;
      }

      id = R.id.btnKey2;
      DialPadNumView btnKey2 = (DialPadNumView) ViewBindings.findChildViewById(rootView, id);
      if (btnKey2 == null) {
        break missingId;
      }

      id = R.id.btnKey3;
      DialPadNumView btnKey3 = (DialPadNumView) ViewBindings.findChildViewById(rootView, id);
      if (btnKey3 == null) {
        break missingId;
      }

      id = R.id.btnKey4;
      DialPadNumView btnKey4 = (DialPadNumView) ViewBindings.findChildViewById(rootView, id);
      if (btnKey4 == null) {
        break missingId;
      }

      id = R.id.btnKey5;
      DialPadNumView btnKey5 = (DialPadNumView) ViewBindings.findChildViewById(rootView, id);
      if (btnKey5 == null) {
        break missingId;
      }

      id = R.id.btnKey6;
      DialPadNumView btnKey6 = (DialPadNumView) ViewBindings.findChildViewById(rootView, id);
      if (btnKey6 == null) {
        break missingId;
      }

      id = R.id.btnKey7;
      DialPadNumView btnKey7 = (DialPadNumView) ViewBindings.findChildViewById(rootView, id);
      if (btnKey7 == null) {
        break missingId;
      }

      id = R.id.btnKey8;
      DialPadNumView btnKey8 = (DialPadNumView) ViewBindings.findChildViewById(rootView, id);
      if (btnKey8 == null) {
        break missingId;
      }

      id = R.id.btnKey9;
      DialPadNumView btnKey9 = (DialPadNumView) ViewBindings.findChildViewById(rootView, id);
      if (btnKey9 == null) {
        break missingId;
      }

      id = R.id.btnKeyNO;
      DialPadNumView btnKeyNO = (DialPadNumView) ViewBindings.findChildViewById(rootView, id);
      if (btnKeyNO == null) {
        break missingId;
      }

      id = R.id.btnKeyStar;
      DialPadNumView btnKeyStar = (DialPadNumView) ViewBindings.findChildViewById(rootView, id);
      if (btnKeyStar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast of rootView then requires the
      // layout root to be a LinearLayout.
      return new ZmDialpadBinding((LinearLayout) rootView, btnKey0, btnKey1, btnKey2, btnKey3,
          btnKey4, btnKey5, btnKey6, btnKey7, btnKey8, btnKey9, btnKeyNO, btnKeyStar);
    }
    // id holds the last id tried, which is the missing one, because every break comes straight
    // after its own assignment and lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and carries the resource name, so a layout edit that drops or
    // renames a key fails on the first bind instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
