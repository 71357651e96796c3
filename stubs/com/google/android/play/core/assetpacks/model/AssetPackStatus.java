package com.google.android.play.core.assetpacks.model;

import androidx.annotation.IntDef;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for Play asset delivery's download-status annotation and its constants (the library,
 * com.google.android.play:asset-delivery, is not served here): only the statuses that the
 * on-demand status mirror maps, with the library's documented values.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({AssetPackStatus.PENDING, AssetPackStatus.DOWNLOADING, AssetPackStatus.TRANSFERRING,
        AssetPackStatus.COMPLETED, AssetPackStatus.FAILED, AssetPackStatus.CANCELED,
        AssetPackStatus.WAITING_FOR_WIFI, AssetPackStatus.NOT_INSTALLED})
public @interface AssetPackStatus {
    int PENDING = 1;
    int DOWNLOADING = 2;
    int TRANSFERRING = 3;
    int COMPLETED = 4;
    int FAILED = 5;
    int CANCELED = 6;
    int WAITING_FOR_WIFI = 7;
    int NOT_INSTALLED = 8;
}
