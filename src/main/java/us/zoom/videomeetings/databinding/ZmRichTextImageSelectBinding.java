/*
 * Binds the zm_rich_text_image_select layout, whose root is a RelativeLayout. It exposes two radio
 * buttons, a radio group, a nested RelativeLayout, an edit text and a text view as non-null
 * fields. inflate builds the tree detached, attaches it only on request, and passes it to bind.
 * bind resolves the six children through snake_case ids, while the fields use camelCase forms of
 * the same names. It stops at the first missing child and throws with that child's name, so a
 * binding is returned only when all six were found.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmRichTextImageSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton areImageSelectFromInternet;

  @NonNull
  public final RelativeLayout areImageSelectFromInternetLayout;

  @NonNull
  public final RadioButton areImageSelectFromLocal;

  @NonNull
  public final TextView areImageSelectInsert;

  @NonNull
  public final EditText areImageSelectInternetImageUrl;

  @NonNull
  public final RadioGroup areImageSelectRadioGroup;

  @NonNull
  public static ZmRichTextImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params are set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmRichTextImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the RelativeLayout root that bind casts.
    View root = inflater.inflate(R.layout.zm_rich_text_image_select, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Private; bind is the only caller, and it calls only after every lookup has succeeded.
   */
  private ZmRichTextImageSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton areImageSelectFromInternet,
      @NonNull RelativeLayout areImageSelectFromInternetLayout,
      @NonNull RadioButton areImageSelectFromLocal, @NonNull TextView areImageSelectInsert,
      @NonNull EditText areImageSelectInternetImageUrl,
      @NonNull RadioGroup areImageSelectRadioGroup) {
    this.rootView = rootView;
    this.areImageSelectFromInternet = areImageSelectFromInternet;
    this.areImageSelectFromInternetLayout = areImageSelectFromInternetLayout;
    this.areImageSelectFromLocal = areImageSelectFromLocal;
    this.areImageSelectInsert = areImageSelectInsert;
    this.areImageSelectInternetImageUrl = areImageSelectInternetImageUrl;
    this.areImageSelectRadioGroup = areImageSelectRadioGroup;
  }

  @NonNull
  public static ZmRichTextImageSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Field names are camelCase forms of these ids: are_image_select_from_internet becomes
      // areImageSelectFromInternet. Renaming an id in the layout therefore means changing the
      // lookup and the failure id together.
      RadioButton areImageSelectFromInternet = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.are_image_select_from_internet);
      if (areImageSelectFromInternet == null) {
        id = R.id.are_image_select_from_internet;
        break missingId;
      }

      // This is a RelativeLayout nested under the root and is a separate view from rootView, even
      // though both have the same type.
      RelativeLayout areImageSelectFromInternetLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.are_image_select_from_internet_layout);
      if (areImageSelectFromInternetLayout == null) {
        id = R.id.are_image_select_from_internet_layout;
        break missingId;
      }

      RadioButton areImageSelectFromLocal = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.are_image_select_from_local);
      if (areImageSelectFromLocal == null) {
        id = R.id.are_image_select_from_local;
        break missingId;
      }

      TextView areImageSelectInsert = (TextView) ViewBindings.findChildViewById(rootView, R.id.are_image_select_insert);
      if (areImageSelectInsert == null) {
        id = R.id.are_image_select_insert;
        break missingId;
      }

      EditText areImageSelectInternetImageUrl = (EditText) ViewBindings.findChildViewById(rootView, R.id.are_image_select_internet_image_url);
      if (areImageSelectInternetImageUrl == null) {
        id = R.id.are_image_select_internet_image_url;
        break missingId;
      }

      // The radio group is checked last, so if a radio button and the group are both missing, the
      // button is the one reported.
      RadioGroup areImageSelectRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.are_image_select_radio_group);
      if (areImageSelectRadioGroup == null) {
        id = R.id.are_image_select_radio_group;
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; otherwise
      // ClassCastException is thrown.
      return new ZmRichTextImageSelectBinding((RelativeLayout) rootView,
          areImageSelectFromInternet, areImageSelectFromInternetLayout, areImageSelectFromLocal,
          areImageSelectInsert, areImageSelectInternetImageUrl, areImageSelectRadioGroup);
    }
    // Maps the id saved at the break to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
