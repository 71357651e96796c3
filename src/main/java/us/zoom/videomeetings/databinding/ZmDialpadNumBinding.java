/*
 * Gives callers typed, final references to the five child views of the R.layout.zm_dialpad_num
 * tree, so they need no repeated findViewById calls. Control runs from either inflate overload
 * into bind, which looks up every child and ends in the private constructor. bind can also be
 * called on its own with a view tree that already exists. Once the object is built, it only
 * returns what it stored.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmDialpadNumBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to LinearLayout. getRoot returns it, so a root of
   * any other type fails in bind with ClassCastException.
   */
  private final LinearLayout rootView;

  public final ImageView imgNum;

  public final ImageView imgNumDes;

  public final LinearLayout panelKey;

  public final TextView txtNum;

  public final TextView txtNumDes;

  private ZmDialpadNumBinding(LinearLayout rootView, ImageView imgNum,
      ImageView imgNumDes, LinearLayout panelKey, TextView txtNum,
      TextView txtNumDes) {
    this.rootView = rootView;
    this.imgNum = imgNum;
    this.imgNumDes = imgNumDes;
    this.panelKey = panelKey;
    this.txtNum = txtNum;
    this.txtNumDes = txtNumDes;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmDialpadNumBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmDialpadNumBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps inflation and attachment as two separate
    // steps. When parent is not null it still supplies the layout params. If attachToParent is
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.zm_dialpad_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmDialpadNumBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.imgNum;
      // findChildViewById searches the root's direct children in order and looks inside each one.
      // The root itself never matches, and if an id appears more than once, the first child
      // subtree that holds it wins.
      ImageView imgNum = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNum == null) {
        break missingId;
      }

      id = R.id.imgNumDes;
      ImageView imgNumDes = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNumDes == null) {
        break missingId;
      }

      id = R.id.panelKey;
      LinearLayout panelKey = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelKey == null) {
        break missingId;
      }

      id = R.id.txtNum;
      TextView txtNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txtNumDes;
      TextView txtNumDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNumDes == null) {
        break missingId;
      }

      return new ZmDialpadNumBinding((LinearLayout) rootView, imgNum, imgNumDes, panelKey, txtNum,
          txtNumDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
