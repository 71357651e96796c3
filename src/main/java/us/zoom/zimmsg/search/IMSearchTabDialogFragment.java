/*
 * Shows the search tab page as a dialog. The static show helpers all funnel into
 * showWithFilterAndOption, which builds the argument bundle and attaches the fragment
 * synchronously with showNow. Configuration, start, view-created and destroy-view callbacks are
 * forwarded to a FragmentLifecycleHelper. A ContainerVisibilityEvent asking for dismissal closes
 * either the hosting container or this fragment alone.
 */
package us.zoom.zimmsg.search;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.conference.helper.ConfBundleHelper;

import us.zoom.proguard.FragmentLifecycleHelper;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.TabletDialogFactory;
import us.zoom.proguard.ContainerVisibilityEvent;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.uicommon.fragment.ZmContainerDialogFragment;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.filecontent.ZmSearchTabType;
import us.zoom.zimmsg.view.mm.MMSearchFilterParams;

import events.EventSubscriber;

public class IMSearchTabDialogFragment extends IMSearchTabFragment {
  private final FragmentLifecycleHelper lifecycleHelper = new FragmentLifecycleHelper(this);
  /**
   * Last hidden state that was acted on, so onFragmentHidden and onFragmentShown fire only when it
   * changes.
   */
  private boolean isHiddenState = false;

  public static void show(final FragmentManager fm, final String sessionId, int option, ZmSearchTabType defTab, int requestCode, String keyword) {
    showWithFilterAndOption(fm, sessionId, option, defTab, requestCode, keyword, null, false);
  }

  public static void showWithFilter(final FragmentManager fm, final String sessionId, int option, ZmSearchTabType defTab, int requestCode, String keyword, MMSearchFilterParams filterParams) {
    showWithFilterAndOption(fm, sessionId, option, defTab, requestCode, keyword, filterParams, false);
  }

  public static void showWithOption(final FragmentManager fm, final String sessionId, int option, ZmSearchTabType defTab, int requestCode, String keyword, boolean fromChat) {
    showWithFilterAndOption(fm, sessionId, option, defTab, requestCode, keyword, null, fromChat);
  }

  /**
   * Shows nothing when shouldShow rejects the tag. The tab and filter are stored only when
   * non-null and the keyword only when non-empty, so the fragment sees those keys as absent rather
   * than null.
   */
  public static void showWithFilterAndOption(final FragmentManager fm, final String sessionId, int option, ZmSearchTabType defTab, int requestCode, String keyword, MMSearchFilterParams filterParams, boolean fromChat) {
    if (ZMDialogFragment.shouldShow(fm, "IMSearchTabFragment", null)) {
      IMSearchTabDialogFragment fragment = new IMSearchTabDialogFragment();
      Bundle args = ConfBundleHelper.createBundle(option, "session_id", sessionId, "search_type");
      if (defTab != null) {
        args.putSerializable("tab_type", defTab);
      }

      if (!StringUtils.isEmptyOrNull(keyword)) {
        args.putString("keyword", keyword);
      }

      if (filterParams != null) {
        args.putSerializable("file_filter_params", filterParams);
      }

      FragmentLifecycleHelper.putFromChat(args, fromChat);
      args.putInt("fragment_result_request_code", requestCode);
      fragment.setArguments(args);
      fragment.showNow(fm, "IMSearchTabFragment");
    }

  }

  @Override
  public void dismiss() {
    // Dismissal goes through finishFragment(true) instead of the default dialog dismiss.
    this.finishFragment(true);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    lifecycleHelper.onConfigurationChanged();
  }

  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    return TabletDialogFactory.createDialogForTablet(this.requireContext(), 0.7F);
  }

  @Override
  public void onDestroyView() {
    lifecycleHelper.onDestroyView();
    super.onDestroyView();;
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Reacts only while resumed and inside a container; without a container the stored state is
    // left unchanged, so the same change is evaluated again on the next call.
    if (hidden != this.isHiddenState && this.isResumed()) {
      ZmContainerDialogFragment dialogFragment = this.getContainerFragment();
      if (dialogFragment != null) {
        this.isHiddenState = hidden;
        if (hidden) {
          this.onFragmentHidden();
        } else {
          this.onFragmentShown();
        }
      }
    }
  }

  @EventSubscriber
  public void onMessageEvent(ContainerVisibilityEvent event) {
    // Inside a container the whole container is dismissed; otherwise only this fragment is.
    if (this.isAdded() && event.shouldDismiss()) {
      ZmContainerDialogFragment dialogFragment = this.getContainerFragment();
      if (dialogFragment != null) {
        dialogFragment.dismissContainer(true);
      } else {
        this.dismiss();
      }
    }

  }

  @Override
  public void onStart() {
    super.onStart();
    lifecycleHelper.onStart();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Sets only a bottom padding, zeroing the other three sides and replacing any padding from the
    // layout.
    view.setPadding(0, 0, 0, this.getResources().getDimensionPixelSize(R.dimen.zm_padding_small_size));
    lifecycleHelper.onViewCreated(view);
  }
}
