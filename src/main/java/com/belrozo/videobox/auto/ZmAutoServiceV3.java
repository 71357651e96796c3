/*
 * Runs the app's car screen through the AndroidX car app library. createHostValidator limits the
 * hosts that may bind, and onCreateSession makes a new AutoSession each time and keeps the latest
 * one. In onCreateScreen the session opens a CarConnection, asks for the car's make and model, and
 * observes the connection type, then returns a ZmAutoScreen. A projection connection on Android S
 * or later sets the AutoConnectionManager flag to connected, and onDestroy on S or later sets it
 * back to false.
 */
package com.belrozo.videobox.auto;

import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.car.app.CarAppService;
import androidx.car.app.Screen;
import androidx.car.app.Session;
import androidx.car.app.SessionInfo;
import androidx.car.app.connection.CarConnection;
import androidx.car.app.hardware.CarHardwareManager;
import androidx.car.app.hardware.info.Model;
import androidx.car.app.hardware.common.OnCarDataAvailableListener;
import androidx.car.app.validation.HostValidator;
import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

import us.zoom.proguard.AutoConnectionManager;
import us.zoom.proguard.CarInfoStore;
import us.zoom.proguard.Logger4;
import us.zoom.videomeetings.R;

public final class ZmAutoServiceV3 extends CarAppService {
    private static final String TAG = "ZmAutoServiceV3";
    public static class AutoSession extends Session {

        /**
         * Created anew in each onCreateScreen; its getType() is the live data that CarTypeObserver
         * watches.
         */
        private CarConnection carConnection;

        // Entry point for the connection type observer.
        public static void notifyConnectionStatus(AutoSession session, int connectionState) {
            session.onConnectionStatus(connectionState);
        }

        /**
         * Only the projection type changes state; any other connection type is just logged, and
         * the flag is set to false only in the service's onDestroy.
         */
        private void onConnectionStatus(int connectionState) {
            Logger4.debug(TAG, "onCarConnectionStatusChanged: " + connectionState);
            if (connectionState == CarConnection.CONNECTION_TYPE_PROJECTION) {
                // Below Android S the flag is left untouched even for projection, which matches
                // the version guard in onDestroy.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    Logger4.debug(TAG, "setIsAutoConnected:  connected");
                    AutoConnectionManager.getInstance().setIsAutoConnected(true);
                }
            }
        }

        /**
         * The fetch is asynchronous and its callback runs on the main executor. A
         * SecurityException from the lookup or the fetch is logged and swallowed, so the screen
         * still opens and CarInfoStore keeps whatever it held before.
         */
        private void fetchCarModel() {
            CarModelCallback callback = new CarModelCallback();
            try {
                Executor executor = ContextCompat.getMainExecutor(getCarContext());
                CarHardwareManager carHardwareManager = (CarHardwareManager) getCarContext().getCarService(CarHardwareManager.class);
                carHardwareManager.getCarInfo().fetchModel(executor, callback);
            } catch (SecurityException e) {
                Logger4.error(TAG, "Security exception, cannot get car make and model.");
            }
        }

        /** Hands the fetched make and model to the store. */
        private final class CarModelCallback implements OnCarDataAvailableListener<Model> {
            @Override
            public void onCarDataAvailable(@NonNull Model model) {
                saveCarModel(model);
            }
        }

        /**
         * Locking on the session keeps the two writes together for any other code that locks on
         * this session. getValue() returns null when the host cannot supply the value, so either
         * store may receive null.
         */
        private void saveCarModel(@NonNull Model model) {
            synchronized (this) {
                CarInfoStore.setManufacturer((String)model.getManufacturer().getValue());
                CarInfoStore.setModelName((String)model.getName().getValue());
            }
        }

        @Override
        public @NonNull
        Screen onCreateScreen(@NonNull Intent intent) {
            carConnection = new CarConnection(getCarContext());

            // This only starts the request; make and model reach CarInfoStore later through
            // CarModelCallback.
            fetchCarModel();

            // The session is the lifecycle owner, so the observer stops getting updates once the
            // session's lifecycle is destroyed.
            carConnection.getType().observe(this, new CarTypeObserver(this));
            return new ZmAutoScreen(getCarContext());
        }
    }

    /**
     * Holds only the most recent session and is overwritten on every onCreateSession.
     */
    private AutoSession session;

    @Override
    public @NonNull HostValidator createHostValidator() {
        // Only hosts listed in the R.array.auto_hosts_allowlist resource pass validation.
        return new HostValidator.Builder(getApplicationContext())
                .addAllowedHosts(R.array.auto_hosts_allowlist)
                .build();
    }

    @Override
    public @NonNull Session onCreateSession(@NonNull SessionInfo sessionInfo) {
        Logger4.debug(TAG, "onCreateSession");
        session = new AutoSession();
        return session;
    }

    @Override
    public void onDestroy() {
        Logger4.debug(TAG, "onDestroy");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AutoConnectionManager.getInstance().setIsAutoConnected(false);
        }
        super.onDestroy();
    }
}
