/*
 * Reacts to network type changes by resetting the owning bandwidth meter's estimate, all while
 * holding the meter's lock. It acts only on the first type seen or when the meter resets on every
 * change. It then resolves and caches a country code on first use and seeds the estimate for the
 * new type. Finally it reports the partial sample and zeroes the sample counters and the
 * composer's history.
 */
package app.media.streaming;

import android.content.Context;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

import util.FutureUtils;
import util.PipCloseClickListener;

public final class NetworkTypeListener implements PipCloseClickListener.Listener {
    public final DefaultBandwidthMeter owner;

    public NetworkTypeListener(DefaultBandwidthMeter owner) {
        this.owner = owner;
    }

    @Override
    public final void onNetworkTypeChanged(int networkType) {
        DefaultBandwidthMeter meter = this.owner;
        synchronized (meter) {
            int currentType = meter.networkType;
            // With resetOnNetworkTypeChange off, only the first report, taken while the current
            // type is still 0, has any effect.
            if (currentType == 0 || meter.resetOnNetworkTypeChange) {
                // A repeat of the same type is ignored once the country code is known.
                if (currentType == networkType && meter.countryCode != null) {
                    return;
                }
                meter.networkType = networkType;
                // Network types 0, 1 and 8 leave the current estimate in place.
                if (networkType != 1 && networkType != 0 && networkType != 8) {
                    if (meter.countryCode == null) {
                        Context context = meter.context;
                        int sdkInt = FutureUtils.SDK_INT;
                        String str;
                        TelephonyManager telephonyManager;
                        String networkCountryIso;
                        // Prefers the network country code from the telephony service; without a
                        // context, a service or a non-empty code, it falls back to the default
                        // locale's country.
                        if (context != null && (telephonyManager = (TelephonyManager) context.getSystemService("phone")) != null
                                && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                            str = com.google.common.base.b_2.d(networkCountryIso);
                        } else {
                            str = com.google.common.base.b_2.d(Locale.getDefault().getCountry());
                        }
                        meter.countryCode = str;
                    }
                    // Seeds the estimate for the new type before it is reported below.
                    meter.bitrateEstimate = meter.initialBitrateEstimate(networkType);
                    meter.clock.getClass();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Elapsed time is reported only while a stream is open; otherwise it is 0.
                    meter.notifyBandwidthSample(meter.streamCount > 0 ? (int) (elapsedRealtime - meter.sampleStartTimeMs) : 0,
                            meter.sampleBytesTransferred, meter.bitrateEstimate);
                    // Starts a new sample window now so later samples do not span the change.
                    meter.sampleStartTimeMs = elapsedRealtime;
                    meter.sampleBytesTransferred = 0L;
                    meter.totalElapsedTimeMs = 0L;
                    meter.totalBytesTransferred = 0L;
                    // Clears the composer so samples taken on the old network stop weighing on new
                    // estimates.
                    Composer composer = meter.composer;
                    composer.samples.clear();
                    composer.sortOrder = -1;
                    composer.nextIndex = 0;
                    composer.totalWeight = 0;
                }
            }
        }
    }
}
