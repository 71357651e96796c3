/*
 * Shows a bottom sheet listing the users of one conference app, picked by its index in the app
 * list given as an argument. onViewCreated loads that app, hands it and its users to
 * AppUsersAdapter, and attaches the adapter to the list; subclasses decide what the back button
 * does. The adapter puts a header row for the app at position 0 and one row per user after it, so
 * every adapter position is the data index plus one. onAppNameChanged updates the model and
 * refreshHeader redraws row 0; they are separate calls.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.CmmConfAppMgr;
import com.belrozo.videobox.conference.helper.ZmConfAppUIHelper;
import com.belrozo.videobox.sdk.SDKDimensionUIType;

import java.util.ArrayList;
import java.util.List;

import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.proguard.AccessibilityUtils;
import us.zoom.proguard.ConfAppInfo;
import us.zoom.proguard.ConfContext;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.SdkDimensionHelper;
import us.zoom.proguard.StringUtils;
import us.zoom.uicommon.avatar.AvatarController;
import us.zoom.uicommon.fragment.ZMBaseBottomSheetFragment;
import us.zoom.uicommon.widget.recyclerview.SimpleRecyclerAdapter;
import us.zoom.videomeetings.R;

public abstract class ZmBaseAppUsersBottomSheet extends ZMBaseBottomSheetFragment {
  private static final String TAG = "ZmBaseAppUsersBottomSheet";
  private RecyclerView usersRecyclerView;
  /**
   * Replaced in loadAppData by the selected app's user list, and that same list is then given to
   * the adapter.
   */
  List<ZmConfAppUIHelper.AppUser> items = new ArrayList<>();
  /**
   * Built when the fragment is constructed and shared by loadAppData, onViewCreated and
   * refreshHeader.
   */
  AppUsersAdapter adapter = new AppUsersAdapter(getContext());
  public static final String argPosition = "postion";
  /**
   * Stays null when arguments or the app manager are missing or the index is out of range.
   */
  private ZmConfAppUIHelper.AppItem selectedApp;
  private View backButton;

  @Override
  public View onGetContentView(LayoutInflater inflater, ViewGroup container) {
    View root = inflater.inflate(R.layout.zm_app_users_bottom_sheet, container, false);

    return root;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Data is loaded before the adapter is attached, so the first layout already has the header
    // app and users.
    loadAppData();
    usersRecyclerView = view.findViewById(R.id.recyclerViewUsers);
    if (usersRecyclerView != null) {
      usersRecyclerView.setVisibility(View.VISIBLE);
      usersRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
      // With spoken feedback on, item animations are turned off and stable ids are requested from
      // the adapter.
      if (AccessibilityUtils.isSpokenFeedbackEnabled(getContext())) {
        usersRecyclerView.setItemAnimator(null);
        adapter.setHasStableIds(true);
      }

      usersRecyclerView.setAdapter(adapter);
    }

    backButton = view.findViewById(R.id.btnBack);
    if (backButton != null) {
      backButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          onBackClicked();
        }
      });

      TextView backBtnTxt = (TextView) backButton;
    }

    SdkDimensionHelper.getInstance().applyTo(SDKDimensionUIType.SDK_DIMENSION_UI_TYPE_ANN_PANNEL, view);
  }

  /**
   * Bundle.getInt gives 0 when the key is absent. With 3 apps, a position of 3 fails the bounds
   * check, so no app is selected, the adapter keeps no header app and no data, and only the empty
   * header row is counted.
   */
  private void loadAppData() {
    Bundle args = getArguments();
    if (args != null) {
      int position = args.getInt(argPosition);
      CmmConfAppMgr appListMgr = ConfContext.getInstance().getAppConfInst().getConfAppMgr();
      if (appListMgr != null) {
        List<?> apps = ZmConfAppUIHelper.getAppItems(appListMgr, true);
        selectedApp = (position >= 0 && position < apps.size())
            ? (ZmConfAppUIHelper.AppItem) apps.get(position) : null;
        if (selectedApp != null) {
          items = selectedApp.getUsers();

          adapter.setHeaderApp(selectedApp);
          adapter.setData(items);
        }

      }
    }
  }

  /**
   * Called from the back button's click listener; subclasses supply the navigation.
   */
  public abstract void onBackClicked();


  public static class UserViewHolder extends SimpleRecyclerAdapter.ViewHolder {
    ZMPrismAvatarView avatarView;
    TextView userNameView;

    public UserViewHolder(@NonNull View itemView) {
      super(itemView);

      avatarView = itemView.findViewById(R.id.imgUserIcon);
      userNameView = itemView.findViewById(R.id.txtUserName);

    }

    /**
     * Skips binding when the item or either view is missing; a null or empty name leaves the name
     * view's text unchanged, while the avatar is always rebound.
     */
    public void bindUser(ZmConfAppUIHelper.AppUser item) {
      if (item != null && userNameView != null && avatarView != null) {

        if (!StringUtils.isEmptyOrNull(item.getName())) {
          userNameView.setText(item.getName());
        }

        AvatarController.fromView(avatarView).bind(item.getAvatar());

        SdkDimensionHelper.getInstance().applyTo(SDKDimensionUIType.SDK_DIMENSION_UI_TYPE_ANN_PANNEL, itemView);
      }
    }
  }

  public static class AppHeaderViewHolder extends SimpleRecyclerAdapter.ViewHolder {

    private final ZMPrismAvatarView appIconView;
    private final TextView appInfoView;

    public AppHeaderViewHolder(@NonNull View itemView) {
      super(itemView);
      appIconView = itemView.findViewById(R.id.imgAppIcon);
      appInfoView = itemView.findViewById(R.id.txtAppInfo);
    }

    public void bindHeader(ZmConfAppUIHelper.AppItem app) {
      if (app != null && appIconView != null && appInfoView != null) {
        // Formats the app's name into the header notice string, using the application context's
        // resources.
        appInfoView.setText(VideoBoxApplication.getNonNullInstance().getString(R.string.zm_third_app_notice_list_people_top_133459,
            app.getConfAppItem().getName()));
        AvatarController.fromView(appIconView).bind(app.getAvatar());

        SdkDimensionHelper.getInstance().applyTo(SDKDimensionUIType.SDK_DIMENSION_UI_TYPE_ANN_PANNEL, itemView);
      }

    }
  }

  public static class AppUsersAdapter extends SimpleRecyclerAdapter<ZmConfAppUIHelper.AppUser> {
    private ZmConfAppUIHelper.AppItem headerApp;

    public AppUsersAdapter(@Nullable Context context) {
      super(context);
    }

    /**
     * Takes a data index rather than an adapter position: out-of-range indices are ignored, and
     * index 2 updates mData[2] and redraws row 3 because of the header.
     */
    @Override
    public void update(int position, ZmConfAppUIHelper.AppUser newData) {
      if (mData != null && position <= mData.size() - 1 && position >= 0) {
        mData.set(position, newData);
        notifyItemChanged(position + 1);
      }
    }

    public void setHeaderApp(ZmConfAppUIHelper.AppItem app) {
      headerApp = app;
    }

    @Nullable
    @Override
    public ZmConfAppUIHelper.AppUser getItem(int position) {
      // row 0 is the header, so user rows are shifted by one
      if (mData != null && position <= getItemCount() - 1 && position > 0) {
        return mData.get(position - 1);
      }

      return null;
    }

    @Override
    public int getItemCount() {
      // Adds one row for the header, so even an empty list shows a header row.
      return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
      // onCreateViewHolder maps -2 to the header layout and any other type to a user row.
      if (position == 0) {
        return -2;
      } else {
        return 2;
      }
    }

    @Override
    public boolean hasHeader() {
      return true;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      if (viewType == -2) {
        View view =
            LayoutInflater.from(parent.getContext()).inflate(R.layout.zm_app_users_bottom_sheet_header, parent, false);
        return new AppHeaderViewHolder(view);
      }

      View view =
          LayoutInflater.from(parent.getContext()).inflate(R.layout.zm_app_with_real_time_access_people_item, parent, false);
      return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
      Logger4.e(TAG, "Performance, onBindViewHolder " + position);

      // Position 0 always has type -2, so the cast to the header holder holds; the instanceof
      // check guards the user rows.
      if (position == 0) {
        ((AppHeaderViewHolder) holder).bindHeader(headerApp);
      } else if (holder instanceof UserViewHolder) {
        ((UserViewHolder) holder).bindUser(getItem(position));
      }
    }
  }

  /**
   * Only an app-info event whose id matches the selected app and carries a non-empty name changes
   * the model; nothing is redrawn here.
   */
  public void onAppNameChanged(ConfAppInfo evt) {
    if (selectedApp != null && selectedApp.getConfAppItem().getId().equals(evt.getAppId())) {
      String newName = evt.getName();
      if (!StringUtils.isEmptyOrNull(newName)) {
        selectedApp.setName(newName);
      }
    }

  }

  public void refreshHeader() {
    // Rebinds only row 0 from the adapter's headerApp, the same object assigned to selectedApp in
    // loadAppData.
    adapter.notifyItemChanged(0);
  }
}
