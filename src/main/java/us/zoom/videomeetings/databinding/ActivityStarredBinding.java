/*
 * Binds the starred items screen: a LinearLayout root holding a title bar with title text and a
 * right-side area, a fragment container, two radio buttons, a back button and a ViewPager. inflate
 * builds the tree and passes it to bind, which looks the eight children up by id in a fixed order
 * and throws a NullPointerException naming the first one it cannot find. A returned binding
 * therefore holds every field non-null, and getRoot gives back the LinearLayout root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ActivityStarredBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind casts the given root to LinearLayout, so another root
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final LinearLayout viewRight;

  @NonNull
  public final LinearLayout zmStarredFragmentContainer;

  @NonNull
  public final RadioButton zmStarredRadioBtn1;

  @NonNull
  public final RadioButton zmStarredRadioBtn2;

  @NonNull
  public final ImageButton zmStarredTitleBackBtn;

  @NonNull
  public final ViewPager zmStarredViewPager;

  @NonNull
  public static ActivityStarredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStarredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attaching happens only in the branch below; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_starred, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStarredBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Lookups run in the same order as the fields; each one overwrites id first, so a later
      // failure reports its own id.
      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      // Each lookup searches the whole tree below the root, so a child nested deep in the layout
      // is found as well as a direct child.
      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      LinearLayout viewRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.zm_starred_fragment_container;
      LinearLayout zmStarredFragmentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zmStarredFragmentContainer == null) {
        break missingId;
      }

      // The two radio buttons are separate required views; if both are missing, the error names
      // zm_starred_radio_btn1 because it is checked first.
      id = R.id.zm_starred_radio_btn1;
      RadioButton zmStarredRadioBtn1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (zmStarredRadioBtn1 == null) {
        break missingId;
      }

      id = R.id.zm_starred_radio_btn2;
      RadioButton zmStarredRadioBtn2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (zmStarredRadioBtn2 == null) {
        break missingId;
      }

      id = R.id.zm_starred_title_back_btn;
      ImageButton zmStarredTitleBackBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (zmStarredTitleBackBtn == null) {
        break missingId;
      }

      id = R.id.zm_starred_viewPager;
      ViewPager zmStarredViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (zmStarredViewPager == null) {
        break missingId;
      }

      return new ActivityStarredBinding((LinearLayout) rootView, panelTitleBar, txtTitle, viewRight,
          zmStarredFragmentContainer, zmStarredRadioBtn1, zmStarredRadioBtn2, zmStarredTitleBackBtn,
          zmStarredViewPager);
    }
    // With every view up to the back button present but the ViewPager absent, id here is
    // R.id.zm_starred_viewPager and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivityStarredBinding(@NonNull LinearLayout rootView,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull LinearLayout viewRight, @NonNull LinearLayout zmStarredFragmentContainer,
      @NonNull RadioButton zmStarredRadioBtn1, @NonNull RadioButton zmStarredRadioBtn2,
      @NonNull ImageButton zmStarredTitleBackBtn, @NonNull ViewPager zmStarredViewPager) {
    this.rootView = rootView;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
    this.zmStarredFragmentContainer = zmStarredFragmentContainer;
    this.zmStarredRadioBtn1 = zmStarredRadioBtn1;
    this.zmStarredRadioBtn2 = zmStarredRadioBtn2;
    this.zmStarredTitleBackBtn = zmStarredTitleBackBtn;
    this.zmStarredViewPager = zmStarredViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, the same LinearLayout the fields were looked up under.
    return rootView;
  }
}
