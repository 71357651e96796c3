/*
 * Shows a dialog asking the user to join the BO identified by a bid. Its message names the master
 * and the BO, and while a share is active both the wording and the join label mention stopping the
 * share. showStartRequest packs the bid and master name into the arguments, and onCreateDialog
 * reads them back to build the alert. The join button goes through BoViewModel, which is fetched
 * only in onResume, while "not now" posts a pending-start-request event on the service bus. Each
 * resume also subscribes to the BO list, so the message can be rebuilt once that list reports this
 * bid.
 */
package us.zoom.feature.bo.view;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import us.zoom.feature.bo.BoViewModel;
import us.zoom.module.ZmModules;
import us.zoom.module.data.types.ZmBOExternalMsgType;
import us.zoom.proguard.BoNameUtils;
import us.zoom.proguard.ConfInfoBundles;
import us.zoom.proguard.ConfInjector;
import us.zoom.proguard.DisplayUtils;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.MessageEvent;
import us.zoom.proguard.ServiceLocator3;
import us.zoom.proguard.StringUtils;
import us.zoom.uicommon.dialog.ZmAlertDialog;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.launcher.ViewModelExtras;
import app.launcher.ViewModelFactories;

public class ZmBOStartRequestDialog extends ZMDialogFragment {
    /**
     * Argument keys shared by showStartRequest, onCreateDialog, buildMessage and handleBoList;
     * renaming one breaks reading the stored arguments back.
     */
    protected static final String BUNDLE_KEY_BID = "boobject_bid";
    protected static final String BUNDLE_KEY_MASTER_NAME = "bo_master_name";

    /**
     * Null until the first onResume, so joinBO does nothing if the join button is pressed before
     * then.
     */
    private BoViewModel viewModel;

    @Nullable
    private Observer<List<String>> boListObserver;

    public static void showStartRequest(@NonNull FragmentManager fm, @NonNull String bid,
                                        @Nullable String masterName) {
        // An empty bid shows nothing; for example, showStartRequest(fm, "", null) returns without
        // creating a fragment.
        if (StringUtils.isEmpty(bid)) {
            return;
        }
        final ZmBOStartRequestDialog fragment = new ZmBOStartRequestDialog();
        final Bundle args = new Bundle();
        args.putString(BUNDLE_KEY_BID, bid);
        args.putString(BUNDLE_KEY_MASTER_NAME, masterName);
        fragment.setArguments(args);
        // The class name serves as the fragment tag.
        fragment.show(fm, ZmBOStartRequestDialog.class.getName());
    }

    /**
     * Repeats the message choice from onCreateDialog so a refreshed text matches the original; a
     * change to one should be mirrored in the other. An empty or missing master name falls back to
     * BoNameUtils.getDefaultMasterName().
     */
    private String buildMessage(@NonNull Bundle arguments, @NonNull String bid) {
        String masterName = arguments.getString(BUNDLE_KEY_MASTER_NAME);
        String boName = BoNameUtils.getBoName(bid);
        if (StringUtils.isEmpty(masterName)) {
            masterName = BoNameUtils.getDefaultMasterName();
        }

        // 当前是否处在共享中
        boolean sharing = ConfInjector.INSTANCE.getDi().getShareController().isSharing(ConfInfoBundles.fromInstType(1));

        // Sharing is queried again on each call, so a share that started or stopped since the
        // dialog was created changes the wording.
        if (sharing) {
            return getString(R.string.zm_bo_msg_start_request_with_stop_share_222609, masterName, boName);
        } else {
            return getString(R.string.zm_bo_msg_start_request_183819, masterName, boName);
        }
    }

    /**
     * Acts only on a ZmAlertDialog that is currently showing, and replaces only the message; the
     * button label chosen in onCreateDialog stays as it was.
     */
    private void updateMessage(@NonNull String bid, @NonNull Bundle arguments) {
        final Dialog dialog = getDialog();
        if (dialog instanceof ZmAlertDialog && dialog.isShowing()) {
            ((ZmAlertDialog) dialog).setMessage(buildMessage(arguments, bid));
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Without arguments there is no bid, so an inherited empty dialog is returned instead of
        // the request.
        final Bundle arguments = getArguments();
        if (arguments == null) {
            return createEmptyDialog();
        }

        // A missing bid becomes "", so the button lambda below captures a non-null value.
        final String bid = StringUtils.nullToEmpty(arguments.getString(BUNDLE_KEY_BID));
        String masterName = arguments.getString(BUNDLE_KEY_MASTER_NAME);
        String boName = BoNameUtils.getBoName(bid);
        if (StringUtils.isEmpty(masterName)) {
            masterName = BoNameUtils.getDefaultMasterName();
        }
        String message;
        int joinBtnStringRes = R.string.zm_bo_btn_join_bo;

        boolean sharing = ConfInjector.INSTANCE.getDi().getShareController().isSharing(ConfInfoBundles.fromInstType(1));

        // Sharing switches both the text and the positive label; for example, while sharing, the
        // button reads zm_btn_stop_and_join_222609 instead of zm_bo_btn_join_bo.
        if (sharing) {
            message = getString(R.string.zm_bo_msg_start_request_with_stop_share_222609, masterName, boName);
            joinBtnStringRes = R.string.zm_btn_stop_and_join_222609;
        } else {
            message = getString(R.string.zm_bo_msg_start_request_183819, masterName, boName);
        }

        // Both button listeners go through the static handlers below and ignore the dialog
        // interface they receive.
        return new ZmAlertDialog.Builder(getActivity())
                .setCancelable(true)
                .setTitle(R.string.zm_bo_btn_breakout)
                .setMessage(message)
                .setNegativeButton(R.string.zm_btn_not_now_87408,
                        (dialog, which) -> onNotNowClicked(ZmBOStartRequestDialog.this))
                .setPositiveButton(joinBtnStringRes,
                        (dialog, which) -> onJoinClicked(ZmBOStartRequestDialog.this, bid))
                .create();
    }

    /**
     * Static entry points used by the button listeners; each forwards to a private method of the
     * given instance.
     */
    public static void onJoinClicked(@NonNull ZmBOStartRequestDialog dialog, @NonNull String bid) {
        dialog.joinBO(bid);
    }

    public static void onNotNowClicked(@NonNull ZmBOStartRequestDialog dialog) {
        dialog.sendPendingStartRequest();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void joinBO(@NonNull String bid) {
        Logger4.log(getLogTag(), "joinBO: bid " + bid);
        if (viewModel != null) {
            viewModel.joinBO(bid);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so observation is set up again after the fragment returns from the
        // background.
        observeViewModel();
    }

    private void observeViewModel() {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // Without a lifecycle owner, no observer is registered and viewModel keeps its previous
        // value, which is null on the first resume.
        final LifecycleOwner lifecycleOwner = DisplayUtils.getLifecycleOwner(ZmBOStartRequestDialog.this);
        if (lifecycleOwner == null) {
            return;
        }

        final ViewModelStore store = activity.getViewModelStore();
        final ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        final CreationExtras extras = ViewModelExtras.createExtras(activity, store, "store", factory, "factory");
        final ViewModelProvider provider =
                ViewModelFactories.INSTANCE.createViewModelProvider(extras, "defaultCreationExtras", store, factory, extras);
        final KClass modelClass = JvmClassMappingKt.getKotlinClass(BoViewModel.class);
        final String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key matches the default key AndroidX uses in ViewModelProvider.get(Class), so this
        // resolves the same BoViewModel held in the activity's store under that key.
        viewModel = (BoViewModel) provider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), JvmClassMappingKt.getJavaClass(modelClass));

        // Removing the old observer first prevents duplicate callbacks after repeated resumes.
        if (boListObserver != null) {
            viewModel.getBoListLiveData().removeObserver(boListObserver);
        }
        boListObserver = new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                handleBoList(strings);
            }
        };
        // Bound to the owner found above, so LiveData delivers updates only while that owner is
        // active.
        viewModel.getBoListLiveData().observe(lifecycleOwner, boListObserver);
    }

    /**
     * Rebuilds the message only when the incoming list contains this dialog's bid as an exact
     * string match; a null or empty list, missing arguments or an empty bid are ignored. For
     * example, with bid "b2" and the list ["b1", "b2"], the loop stops at "b2" and updates the
     * text once.
     */
    public void handleBoList(List<String> boList) {
        if (boList == null || boList.size() == 0) {
            return;
        }

        final Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }

        final String bid = arguments.getString(BUNDLE_KEY_BID);
        if (StringUtils.isEmpty(bid)) {
            return;
        }

        for(final String item : boList) {
            if (StringUtils.isEqual(bid, item)) {
                updateMessage(item, arguments);
                return;
            }
        }
    }

    /**
     * The event carries the ordinals of the BO module and of the pending-start-request type with
     * no payload, so receivers must read them against the same enum order.
     */
    private void sendPendingStartRequest() {
        Logger4.log(getLogTag(), "pendingBOStartRequest: ");
        ServiceLocator3.getInstance().post(new MessageEvent(ZmModules.MODULE_BO.ordinal(),
                ZmBOExternalMsgType.EXT_MSG_BO_PENDING_START_REQUEST.ordinal(), null));
    }

    public String getLogTag() {
        return "ZmBOStartRequestDialog";
    }
}
