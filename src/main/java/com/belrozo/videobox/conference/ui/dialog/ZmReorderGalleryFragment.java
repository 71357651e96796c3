/*
 * Shows a full-screen dialog that lays out the gallery's normal users as a grid of avatar-and-name
 * tiles, which can be dragged into a new order. onViewCreated copies the user list from
 * ZmGalleryDataCache into the users field. The adapter reads that field, and ReorderCallback
 * rearranges it and sets orderChanged when a move happens. When the fragment is destroyed with
 * orderChanged set, the current order is turned into SDK user handles and sent to the video order
 * helper, and the cache is then told the gallery data changed. A configuration change dismisses
 * the dialog, so the grid is laid out once per view creation.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.meeting.scene.uservideo.ZmGalleryDataCache;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.proguard.ConfActivityProvider;
import us.zoom.proguard.CaptionMessageUtil;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.ContextChecks;
import us.zoom.proguard.MeetingPreference;
import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.DisplayUtils;
import us.zoom.telemetry.jni.TelemetryHelper;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;

public class ZmReorderGalleryFragment extends ZMDialogFragment implements View.OnClickListener {

    private static final String TAG = "ZmReorderGalleryFragment";

    /**
     * Conference instance type read from the arguments in onCreate. It selects which gallery users
     * are loaded, which user and conference handles are resolved, and which cache entry is
     * notified. It stays 0 if the arguments or parameters are missing.
     */
    private int confInstType;
    /**
     * Created together with the fragment and attached to the recycler view in onViewCreated; it
     * turns touch gestures into ReorderCallback calls.
     */
    private ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ReorderCallback());
    private View closeButton;
    private RecyclerView recyclerView;
    /**
     * Working copy of the gallery order, shared by the adapter, the drag callback and
     * submitUserOrder. It is refilled on each onViewCreated, and its order at destruction is what
     * gets submitted.
     */
    private LinkedList<CmmUser> users = new LinkedList<>();

    /**
     * Set by onMove only when an item really changes position, and reset in onViewCreated.
     * onDestroy submits only when it is true, so opening and closing without dragging sends
     * nothing.
     */
    private boolean orderChanged;

    public ZmReorderGalleryFragment() {
    }

    /**
     * Only a FragmentActivity can host the dialog; any other activity, or null, is ignored. The
     * parameters are wrapped in DialogParams, passed to shouldShow under TAG and stored in the
     * arguments that onCreate reads back. showNow commits the fragment at once.
     */
    public static void show(@Nullable Activity activity, int confInstType) {
        Logger4.d(TAG, "show() called with: activity = [" + activity + "], confInstType = [" + confInstType + "]");
        if (activity instanceof FragmentActivity) {
            FragmentManager fragmentMgr = ((FragmentActivity) activity).getSupportFragmentManager();
            DialogParams dialogParams = new DialogParams(confInstType);
            if (shouldShow(fragmentMgr, TAG, dialogParams)) {
                Bundle args = new Bundle();
                args.putParcelable("dialog_fragment_parameters", dialogParams);

                ZmReorderGalleryFragment fragment = new ZmReorderGalleryFragment();
                fragment.setArguments(args);
                fragment.showNow(fragmentMgr, TAG);
            }
        }
    }

    /**
     * Looks the dialog up by TAG and dismisses it only if the fragment found is of this type; a
     * null manager or no match does nothing.
     */
    public static void dismissByManager(@Nullable FragmentManager fragmentMgr) {
        Logger4.d(TAG, "dismiss() called with: fragmentMgr = [" + fragmentMgr + "]");
        if (fragmentMgr == null) {
            return;
        }
        Fragment target = fragmentMgr.findFragmentByTag(TAG);
        if (target instanceof ZmReorderGalleryFragment) {
            ((ZmReorderGalleryFragment) target).dismiss();
        }
    }

    private void closeDialog() {
        Logger4.d(TAG, "onClickBtnClose() called");
        dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnClose) {
            // 关闭对话框
            closeDialog();
        }
    }

    /**
     * Any configuration change, such as a rotation, closes the dialog instead of rebuilding the
     * grid. Dismissing removes the fragment, so onDestroy still submits any order already dragged,
     * because orderChanged is kept.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 旋转屏幕后，关闭对话框
        dismiss();
    }

    /**
     * If the arguments or parameters are missing, the method returns before setStyle, leaving
     * confInstType at 0 and the default dialog style.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Logger4.d(TAG, "onCreate() called with: savedInstanceState = [" + savedInstanceState + "]");

        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        DialogParams dialogParams = args.getParcelable("dialog_fragment_parameters");
        if (dialogParams == null) {
            return;
        }
        confInstType = dialogParams.type;

        // 设置对话框样式
        setStyle(STYLE_NO_TITLE, R.style.ZmDialogFragmentFullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Logger4.d(TAG, "onCreateView() called");

        return inflater.inflate(R.layout.zm_fragment_reorder_gallery, container, false);
    }

    /**
     * The order is submitted once here rather than on every move, so the SDK receives only the
     * final arrangement. The cache is notified only after the order is sent.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 关闭时，提交最新的UserOrderList
        if (orderChanged) {
            submitUserOrder();
            ZmGalleryDataCache.getInstance().onGalleryDataChanged(confInstType);
        }
    }

    /**
     * If the layout has no recyclerView, no users are loaded and no drag support is attached; the
     * close button is still wired on its own.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Logger4.d(TAG, "onViewCreated() called");

        orderChanged = false;
        recyclerView = view.findViewById(R.id.recyclerView);
        closeButton = view.findViewById(R.id.btnClose);
        if (recyclerView != null) {
            // init data
            List<CmmUser> normalGalleryUsers = ZmGalleryDataCache.getInstance().getNormalGalleryUsers(confInstType, true);
            // Copying into users means drags rearrange only this fragment's list, not the list
            // returned by the cache.
            users.clear();
            users.addAll(normalGalleryUsers);

            // init reorder func
            itemTouchHelper.attachToRecyclerView(recyclerView);

            // init recyclerView
            Context applicationContext = VideoBoxApplication.getNonNullInstance();

            // 兼容平板旋转屏幕
            boolean isLandscape = false;
            // Orientation comes from the display size, not from the configuration. Width greater
            // than height counts as landscape, so a square or null size falls back to portrait.
            Point point = DisplayUtils.getDisplaySize(VideoBoxApplication.getNonNullInstance());
            if (point != null && point.x > point.y) {
                isLandscape = true;
            }
            // Columns depend on device type and orientation. For example, a tablet reporting
            // 2560x1600 gets 4 columns, while a phone reporting 1080x2340 gets 2.
            int spanCount;
            if (ZmDeviceUtils.isTabletNew(applicationContext)) {
                spanCount = isLandscape ? SPAN_COUNT_TABLET_LANDSCAPE : SPAN_COUNT_TABLET_PORTRAIT;
            } else {
                spanCount = isLandscape ? SPAN_COUNT_PHONE_LANDSCAPE : SPAN_COUNT_PHONE_PORTRAIT;
            }
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            GalleryAdapter adapter = new GalleryAdapter();
            recyclerView.setAdapter(adapter);
        }
        if (closeButton != null) {
            closeButton.setOnClickListener(this);
        }
    }

    /**
     * Allows dragging in all four directions and passes 0 as the swipe flags, so swiping is
     * disabled and onSwiped has nothing to handle.
     */
    public class ReorderCallback extends ItemTouchHelper.Callback {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            Logger4.e(TAG, "onSelectedChanged actionState=" + actionState);
            // A telemetry event is sent each time a drag starts; the numeric arguments are passed
            // through as given.
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                TelemetryHelper.getInstance().sendMeetingInteractWithPreference(644, 82, 124, 263, 10, new MeetingPreference());
            }
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                              RecyclerView.ViewHolder target) {
            // Binding adapter positions can be NO_POSITION (-1) while a layout is pending, so both
            // positions are checked against the list size first. An invalid pair is reported and
            // the move is refused.
            int fromPosition = viewHolder.getBindingAdapterPosition();
            int toPosition = target.getBindingAdapterPosition();
            int count = users.size();
            if (fromPosition < 0 || fromPosition >= count || toPosition < 0 || toPosition >= count) {
                ErrorReporter.report("invalid drag position!");
                return false;
            }
            if (fromPosition == toPosition) {
                return true;
            }
            // Moving forward inserts one past the target before removing the source, because the
            // removal shifts later items left: [A,B,C,D] from 0 to 2 becomes [A,B,C,A,D], then
            // [B,C,A,D]. Moving backward removes first and then inserts: [A,B,C,D] from 3 to 1
            // gives [A,B,C], then [A,D,B,C].
            CmmUser user = users.get(fromPosition);
            if (fromPosition < toPosition) {
                users.add(toPosition + 1, user);
                users.remove(fromPosition);
            } else {
                users.remove(fromPosition);
                users.add(toPosition, user);
            }
            // 此处顺序已经发生变化
            orderChanged = true;

            // Notifying with the same indices keeps the adapter in step with users, so the dragged
            // tile animates into its new slot.
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyItemMoved(fromPosition, toPosition);
            }
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }
    }

    /**
     * Converts each non-null user, in list order, into an SDK user handle and passes the list with
     * the conference handle to setUserOrderList. An empty list sends nothing, and the return value
     * is only logged.
     */
    private void submitUserOrder() {
        int size = users.size();
        if (size == 0) {
            return;
        }

        List<Long> userList = new ArrayList<>();

        long[] users = new long[size];
        for (CmmUser value : this.users) {
            if (value == null) {
                continue;
            }
            // Each handle is resolved from the user's ID and native handle under the same
            // confInstType; 65535 is passed unchanged here and in the conference-handle call.
            long node = ZmMeetingSDKMgr.getInstance().getUserModule().getUserApi().getUserHandle(confInstType, 65535, value.getZmUserInfo().getUserID(), value.getZmUserInfo().getNativeHandle());
            userList.add(node);
        }
        long confInst = ZmMeetingSDKMgr.getInstance().getConfModule().getConfInstApi().getConfInstHandle(confInstType, 65535);
        long ret = ZmMeetingSDKMgr.getInstance().getConfModule().getVideoOrderHelper().setUserOrderList(confInst, userList);
        Logger4.d(TAG, "setUserOrderList called, ret=" + ret);
    }

    public class GalleryViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatarView;
        private TextView nameView;

        public GalleryViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.imgAvatar);
            nameView = itemView.findViewById(R.id.txtName);
        }

        public void bind(CmmUser user, int position) {
            if (avatarView == null || nameView == null) {
                return;
            }
            // Holders are recycled, so the previous user's picture and name are cleared first.
            // Otherwise a user with no name or picture would show the last bound user's.
            avatarView.setImageResource(R.drawable.zm_transparent);
            nameView.setText("");

            String userName = user.getScreenName();
            if (!StringUtils.isEmptyOrNull(userName)) {
                nameView.setText(userName);
                itemView.setContentDescription(userName);
            }

            // needLoadImage records whether a picture has been queued, trying a real avatar first
            // and then a default chosen by user type.
            boolean needLoadImage = false;
            // When avatars are allowed, the local picture path is preferred. If it is empty, the
            // avatar path is prepared and the small picture path is used instead. The image loads
            // only if that file exists; otherwise the default branch runs.
            if (ConfActivityProvider.canShowAvatar()) {
                String avartarPath = user.getLocalPicPath();
                if (StringUtils.isEmptyOrNull(avartarPath)) {
                    CaptionMessageUtil.prepareAvatarPath(user);
                    avartarPath = user.getSmallPicPath();
                }
                if (ContextChecks.fileExists(avartarPath)) {
                    Glide.with(VideoBoxApplication.getNonNullInstance())
                            .load(avartarPath)
                            .into(avatarView);
                    needLoadImage = true;

                    Logger4.d(TAG, "bind(): user = [" + user.getScreenName() + "], use real avatar");
                }
            }
            // 加载默认的头像资源
            if (!needLoadImage) {
                // The default image depends on user type: phone-only call-in users first, then
                // H.323 users, then everyone else.
                int resId;
                if (user.isPureCallInUser()) {
                    resId = R.drawable.avatar_phone_green;
                } else if (user.isH323User()) {
                    resId = R.drawable.zm_h323_avatar;
                } else {
                    resId = R.drawable.zm_conf_no_avatar;
                }
                if (resId != 0) {
                    needLoadImage = true;
                    Glide.with(VideoBoxApplication.getNonNullInstance())
                            .load(resId)
                            .into(avatarView);

                    Logger4.d(TAG, "bind(): user = [" + user.getScreenName() + "], use default avatar");
                }
            }
            // 最保底的情况
            if (!needLoadImage) {
                Logger4.d(TAG, "bind(): user = [" + user.getScreenName() + "], use no avatar");
            }
        }
    }

    public class GalleryAdapter extends RecyclerView.Adapter<GalleryViewHolder> {

        @NonNull
        @Override
        public GalleryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View root = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.zm_view_reorder_gallery_item, parent, false);
            return new GalleryViewHolder(root);
        }

        @Override
        public void onBindViewHolder(@NonNull GalleryViewHolder holder, int position) {
            // Guards against a position past the end of users, which would throw. The tile is then
            // left unbound and the error reported; a null entry is handled the same way.
            if (position >= users.size()) {
                ErrorReporter.report("invalid position!");
                return;
            }
            CmmUser user = users.get(position);
            if (user == null) {
                ErrorReporter.report("invalid user!");
                return;
            }

            holder.bind(user, position);
        }

        @Override
        public int getItemCount() {
            return users.size();
        }
    }

    /**
     * Grid column counts, chosen in onViewCreated from device type and display orientation.
     */
    private static final int SPAN_COUNT_PHONE_PORTRAIT = 2;
    private static final int SPAN_COUNT_PHONE_LANDSCAPE = 4;
    private static final int SPAN_COUNT_TABLET_PORTRAIT = 3;
    private static final int SPAN_COUNT_TABLET_LANDSCAPE = 4;
}
