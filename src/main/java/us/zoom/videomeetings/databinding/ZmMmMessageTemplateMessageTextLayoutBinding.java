/*
 * Binds the message-text layout, whose views are inflated straight into a parent the caller
 * supplies instead of under a root of their own. The only inflate method requires that parent,
 * attaches the layout's contents to it, and then binds the parent itself, so getRoot returns the
 * parent. bind looks up the message view and the show-more view by id. It throws a
 * NullPointerException naming the first one not found.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.markdown.RoundedSpanBgTextView;

public final class ZmMmMessageTemplateMessageTextLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container was passed to bind, not a view this
   * layout creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedSpanBgTextView message;

  @NonNull
  public final TextView showMore;

  private ZmMmMessageTemplateMessageTextLayoutBinding(@NonNull View rootView,
      @NonNull RoundedSpanBgTextView message, @NonNull TextView showMore) {
    this.rootView = rootView;
    this.message = message;
    this.showMore = showMore;
  }

  @NonNull
  public static ZmMmMessageTemplateMessageTextLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.message;
      RoundedSpanBgTextView message = (RoundedSpanBgTextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.showMore;
      TextView showMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      return new ZmMmMessageTemplateMessageTextLayoutBinding(rootView, message, showMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ZmMmMessageTemplateMessageTextLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked explicitly because the parameter is only annotated as non-null; a null parent fails
    // here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent, unlike the other bindings,
    // which inflate detached.
    inflater.inflate(R.layout.zm_mm_message_template_message_text_layout, parent);
    // Binding parent means the lookups search parent's children, so the binding's root is the
    // caller's container.
    return bind(parent);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
