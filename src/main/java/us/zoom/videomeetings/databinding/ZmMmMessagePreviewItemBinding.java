/*
 * Gives typed access to the views of the link-preview item layout, whose root is a LinearLayout.
 * Callers either inflate the layout through one of the two inflate overloads or pass an existing
 * root to bind. Both paths end in bind, which resolves the children by id in the order the fields
 * are declared and throws on the first required one it cannot find. One container may be absent,
 * so its field can hold null, while every other field is non-null once a binding exists.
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


import com.belrozo.videobox.view.ZMGifView;

import us.zoom.videomeetings.R;

public final class ZmMmMessagePreviewItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView accessibilityTalkbackText;

  public final LinearLayout faviconLinear;

  public final ImageView imgFavicon;

  public final ZMGifView imgLinkIcon;

  /**
   * Null when the layout has no preview_item_content child, so check it before use.
   */
  public final LinearLayout previewItemContent;

  public final TextView txtLinkDes;

  public final TextView txtLinkTitle;

  public final TextView txtSiteName;

  public static ZmMmMessagePreviewItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params here; the root is added to it only when
   * attachToParent is true, and that case needs a non-null parent.
   */
  public static ZmMmMessagePreviewItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_mm_message_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmMmMessagePreviewItemBinding(LinearLayout rootView,
      TextView accessibilityTalkbackText, LinearLayout faviconLinear,
      ImageView imgFavicon, ZMGifView imgLinkIcon,
      LinearLayout previewItemContent, TextView txtLinkDes,
      TextView txtLinkTitle, TextView txtSiteName) {
    this.rootView = rootView;
    this.accessibilityTalkbackText = accessibilityTalkbackText;
    this.faviconLinear = faviconLinear;
    this.imgFavicon = imgFavicon;
    this.imgLinkIcon = imgLinkIcon;
    this.previewItemContent = previewItemContent;
    this.txtLinkDes = txtLinkDes;
    this.txtLinkTitle = txtLinkTitle;
    this.txtSiteName = txtSiteName;
  }

  public static ZmMmMessagePreviewItemBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each check stores its id before searching, so a break reports the view just looked up. For
    // example, with faviconLinear absent, id is R.id.faviconLinear and the message names that
    // resource, even if later views are missing too.
    missingId: {
      id = R.id.accessibility_talkback_text;
      TextView accessibilityTalkbackText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accessibilityTalkbackText == null) {
        break missingId;
      }

      id = R.id.faviconLinear;
      LinearLayout faviconLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (faviconLinear == null) {
        break missingId;
      }

      id = R.id.imgFavicon;
      ImageView imgFavicon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFavicon == null) {
        break missingId;
      }

      id = R.id.imgLinkIcon;
      ZMGifView imgLinkIcon = (ZMGifView) ViewBindings.findChildViewById(rootView, id);
      if (imgLinkIcon == null) {
        break missingId;
      }

      // Optional view: may be absent from some layout variants.
      LinearLayout previewItemContent = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.preview_item_content);

      // id is never set for preview_item_content, so its absence cannot reach the error path. From
      // this point id again tracks each required view.
      id = R.id.txtLinkDes;
      TextView txtLinkDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLinkDes == null) {
        break missingId;
      }

      id = R.id.txtLinkTitle;
      TextView txtLinkTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLinkTitle == null) {
        break missingId;
      }

      id = R.id.txtSiteName;
      TextView txtSiteName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSiteName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. previewItemContent
      // may be passed on as null here.
      return new ZmMmMessagePreviewItemBinding((LinearLayout) rootView, accessibilityTalkbackText,
          faviconLinear, imgFavicon, imgLinkIcon, previewItemContent, txtLinkDes, txtLinkTitle,
          txtSiteName);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
