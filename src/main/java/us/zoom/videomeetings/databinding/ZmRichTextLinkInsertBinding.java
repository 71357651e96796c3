/*
 * Binds the zm_rich_text_link_insert layout, exposing its two edit texts on a LinearLayout root.
 * inflate creates the tree detached, attaches it to the parent only when asked, and passes it to
 * bind. bind finds both fields by id, checking the link edit first, and throws with the name of
 * the first one missing, so a returned binding has both fields set.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmRichTextLinkInsertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText areInsertLinkEdit;

  @NonNull
  public final EditText contextText;

  @NonNull
  public static ZmRichTextLinkInsertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmRichTextLinkInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is this layout's LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.zm_rich_text_link_insert, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, because this runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmRichTextLinkInsertBinding(@NonNull LinearLayout rootView,
      @NonNull EditText areInsertLinkEdit, @NonNull EditText contextText) {
    this.rootView = rootView;
    this.areInsertLinkEdit = areInsertLinkEdit;
    this.contextText = contextText;
  }

  @NonNull
  public static ZmRichTextLinkInsertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is snake_case while the field is camelCase; the second lookup uses the id
      // contextText unchanged.
      EditText areInsertLinkEdit =
          (EditText) ViewBindings.findChildViewById(rootView, R.id.are_insert_link_edit);
      if (areInsertLinkEdit == null) {
        id = R.id.are_insert_link_edit;
        break missingId;
      }

      EditText contextText = (EditText) ViewBindings.findChildViewById(rootView, R.id.contextText);
      if (contextText == null) {
        id = R.id.contextText;
        break missingId;
      }

      // The cast holds only when the layout's top element is a LinearLayout.
      return new ZmRichTextLinkInsertBinding((LinearLayout) rootView, areInsertLinkEdit,
          contextText);
    }
    // Resolves the id saved at the break into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
