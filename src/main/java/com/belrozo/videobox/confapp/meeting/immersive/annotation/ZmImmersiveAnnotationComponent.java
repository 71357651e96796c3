/*
 * Relays annotation-related conference events to one registered IAnnotationStatusListener.
 * startObserveLiveDatas registers observers on two helpers: support and enable changes go to
 * addOrRemoveConfSingleLiveDataImpl, keyed by ZmAnnotationLiveDataType, and conference and user
 * command events go to addOrRemoveConfLiveDataImpl, keyed by int codes. Support and enable changes
 * pass their Boolean value to the listener. Focus-mode, whitelist, host and co-host events carry
 * no value to it and only ask it to update its state. A null payload is reported through
 * ErrorReporter and dropped, and onDestroy detaches the listener and removes the observers from
 * both helpers.
 */
package com.belrozo.videobox.confapp.meeting.immersive.annotation;

import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;

import com.belrozo.videobox.conference.viewmodel.livedata.ZmAnnotationLiveDataType;

import java.util.HashMap;

import us.zoom.proguard.AddOrRemoveConfLiveData;
import us.zoom.proguard.AnnotationViewModel;
import us.zoom.proguard.CaptionUtils2;
import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.UserCmdEvent;

public class ZmImmersiveAnnotationComponent {
    private static final String TAG = "ZmImmersiveAnotaionComponent";
    /**
     * Holds the observers for annotation support and enable changes, so stopObserveLiveDatas can
     * remove them as a group.
     */
    private AnnotationViewModel addOrRemoveConfSingleLiveDataImpl = new AnnotationViewModel();

    /**
     * Holds the conference-command and user-command observers, which are removed together in
     * stopObserveLiveDatas.
     */
    protected AddOrRemoveConfLiveData addOrRemoveConfLiveDataImpl = new AddOrRemoveConfLiveData();

    /**
     * Null until setAnnotationStatusListener and again after onDestroy; every handler checks it,
     * so events arriving then are logged but go nowhere.
     */
    private IAnnotationStatusListener annotationStatusListener = null;

    public ZmImmersiveAnnotationComponent() {
    }

    /**
     * The payload must be a Boolean, because it is cast before being handed to the listener; a
     * null payload is reported under the event's name and not forwarded.
     */
    private void handleAnnotationSupportChanged(Object t) {
        Logger4.debug(TAG, "[onChanged] Annotation support info change:" + t);
        if (t == null) {
            ErrorReporter.reportNullData("SHARE_ANNOTATION_SUPPORT_CHANGED");
            return;
        }
        // The field is read once into a local so the null check and the call use the same
        // reference even if the listener is replaced meanwhile.
        IAnnotationStatusListener iAnnotationStatusListener = this.annotationStatusListener;
        if (iAnnotationStatusListener != null) {
            iAnnotationStatusListener.onAnnotationSupportChanged((Boolean) t);
        }
    }

    /**
     * Same handling as the support handler, but forwards to onAnnotationEnableStatusChanged and
     * reports nulls under the enable event's name.
     */
    private void handleAnnotationEnableChanged(Object t) {
        Logger4.debug(TAG, "[onChanged] Annotation enable:" + t);
        if (t == null) {
            ErrorReporter.reportNullData("SHAREVIEW_ANNOTATIONENABLE");
            return;
        }
        IAnnotationStatusListener iAnnotationStatusListener = this.annotationStatusListener;
        if (iAnnotationStatusListener != null) {
            iAnnotationStatusListener.onAnnotationEnableStatusChanged((Boolean) t);
        }
    }

    /**
     * Method references bind these observers to this instance, so each change reaches the handlers
     * above with the raw LiveData value.
     */
    private void observeConfAnnotationLiveDatas(FragmentActivity fragmentActivity, LifecycleOwner lifecycleOwner) {
        HashMap<ZmAnnotationLiveDataType, Observer> hashMap = new HashMap<>();
        hashMap.put(ZmAnnotationLiveDataType.SHARE_ANNOTATION_SUPPORT_CHANGED, this::handleAnnotationSupportChanged);
        hashMap.put(ZmAnnotationLiveDataType.SHAREVIEW_ANNOTATIONENABLE, this::handleAnnotationEnableChanged);
        this.addOrRemoveConfSingleLiveDataImpl.addObservers(fragmentActivity, lifecycleOwner, hashMap);
    }

    /**
     * Registers the two command codes whose null reports are tagged as focus-mode and
     * focus-whitelist changes; both lead to the same refresh.
     */
    private void observeConfCmdLiveDatas(FragmentActivity fragmentActivity, LifecycleOwner lifecycleOwner) {
        SparseArray<Observer> sparseArray = new SparseArray<>();
        sparseArray.put(231, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bool) {
                // Only null is checked: true and false both trigger a refresh, since the Boolean
                // itself is never read.
                if (bool == null) {
                    ErrorReporter.reportNullData("CMD_CONF_SHARE_FOCUS_MODE_CHANGED");
                    return;
                }
                Logger4.info(ZmImmersiveAnnotationComponent.TAG, "CMD_CONF_SHARE_FOCUS_MODE_CHANGED");
                ZmImmersiveAnnotationComponent.this.refreshAnnotationVisibility();
            }
        });
        sparseArray.put(232, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bool) {
                if (bool == null) {
                    ErrorReporter.reportNullData("CMD_CONF_SHARE_FOCUS_WHITELIST_CHANGED");
                    return;
                }
                Logger4.info(ZmImmersiveAnnotationComponent.TAG, "CMD_CONF_SHARE_FOCUS_WHITELIST_CHANGED");
                ZmImmersiveAnnotationComponent.this.refreshAnnotationVisibility();
            }
        });
        this.addOrRemoveConfLiveDataImpl.addConfCmdObservers(fragmentActivity, lifecycleOwner, sparseArray);
    }

    /**
     * A host change refreshes for every user. Co-host assign and revoke refresh only when
     * CaptionUtils2.isMyselfEvent says the event concerns this user.
     */
    private void observeUserCmdLiveDatas(FragmentActivity fragmentActivity, LifecycleOwner lifecycleOwner) {
        // Registers user-command codes 1, 55 and 54, matching the host-changed, revoke-co-host and
        // assign-co-host tags used in their null reports.
        SparseArray<Observer> sparseArray = new SparseArray<>();
        sparseArray.put(1, new Observer<UserCmdEvent>() {
            @Override
            public void onChanged(UserCmdEvent event) {
                if (event == null) {
                    ErrorReporter.reportNullData("CMD_HOST_CHANGED");
                    return;
                }
                Logger4.info(ZmImmersiveAnnotationComponent.TAG, "CMD_HOST_CHANGED");
                ZmImmersiveAnnotationComponent.this.refreshAnnotationVisibility();
            }
        });
        sparseArray.put(55, new Observer<UserCmdEvent>() {
            @Override
            public void onChanged(UserCmdEvent event) {
                if (event == null) {
                    ErrorReporter.reportNullData("CMD_USER_REVOKECOHOST");
                    return;
                }
                Logger4.info(ZmImmersiveAnnotationComponent.TAG, "CMD_USER_REVOKECOHOST");
                if (CaptionUtils2.isMyselfEvent(event)) {
                    ZmImmersiveAnnotationComponent.this.refreshAnnotationVisibility();
                }
            }
        });
        sparseArray.put(54, new Observer<UserCmdEvent>() {
            @Override
            public void onChanged(UserCmdEvent event) {
                if (event == null) {
                    ErrorReporter.reportNullData("CMD_USER_ASSIGNCOHOST");
                    return;
                }
                Logger4.info(ZmImmersiveAnnotationComponent.TAG, "CMD_USER_ASSIGNCOHOST");
                if (CaptionUtils2.isMyselfEvent(event)) {
                    ZmImmersiveAnnotationComponent.this.refreshAnnotationVisibility();
                }
            }
        });
        this.addOrRemoveConfLiveDataImpl.addUserCmdObservers(fragmentActivity, lifecycleOwner, sparseArray);
    }

    /**
     * Sends no data. The listener is only told that its annotation state should be updated.
     */
    private void refreshAnnotationVisibility() {
        Logger4.info(TAG, "refreshAnnotationVisibility");
        IAnnotationStatusListener iAnnotationStatusListener = this.annotationStatusListener;
        if (iAnnotationStatusListener != null) {
            iAnnotationStatusListener.onAnnotationStateUpdate();
        }
    }

    private void stopObserveLiveDatas() {
        this.addOrRemoveConfSingleLiveDataImpl.removeObservers();
        this.addOrRemoveConfLiveDataImpl.removeObservers();
    }

    /**
     * The listener is cleared before the observers are removed, so any event still delivered
     * during removal is dropped rather than reaching a torn-down listener.
     */
    public void onDestroy() {
        this.annotationStatusListener = null;
        stopObserveLiveDatas();
    }

    public void setAnnotationStatusListener(IAnnotationStatusListener iAnnotationStatusListener) {
        this.annotationStatusListener = iAnnotationStatusListener;
    }

    /**
     * Call before events are expected and after setAnnotationStatusListener if early events
     * matter; observers registered here stay until onDestroy.
     */
    public void startObserveLiveDatas(FragmentActivity fragmentActivity, LifecycleOwner lifecycleOwner) {
        observeConfAnnotationLiveDatas(fragmentActivity, lifecycleOwner);
        observeUserCmdLiveDatas(fragmentActivity, lifecycleOwner);
        observeConfCmdLiveDatas(fragmentActivity, lifecycleOwner);
    }
}
