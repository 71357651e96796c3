/*
 * Creates one QueryParamAppender for each RecognizerOptions it is given. The appender gets a
 * logger named by the options and a detector chosen from the installed Play services version. The
 * context comes from the component provider.
 */
package ocr;

import android.content.Context;

import com.google.android.gms.internal.mlkit_vision_text_common.zzuc;
import com.google.android.gms.internal.mlkit_vision_text_common.zzun;

import recognition.RecognizerOptions;
import services.PlayServicesConfig;

public final class TextDetectorFactory extends com.google.mlkit.common.sdkinternal.e_2 {

    public final com.google.mlkit.common.sdkinternal.i_2 componentProvider;

    public TextDetectorFactory(com.google.mlkit.common.sdkinternal.i_2 componentProvider) {
        this.componentProvider = componentProvider;
    }

    @Override
    public final Object create(Object opts) {
        final RecognizerOptions options = (RecognizerOptions) opts;
        // The logger is passed to the wrapper and, on the newer path, to the detector as well.
        final zzuc logger = zzun.zzb(options.getLoggerName());
        boolean enabled = QueryParamAppender.enabled;
        Context context = this.componentProvider.b();
        // E.g. version 204000000 with thin options gets ActivityBookBinding; thick options, or any
        // version of 204700000 or above, get ContentListProvider.
        PlayServicesConfig.instance.getClass();
        // Old Play services without the thick option get the context-only detector
        TextDetector detector = PlayServicesConfig.getVersion(context) < 204700000 && !options.isThick()
                ? new ActivityBookBinding(context)
                : new ContentListProvider(context, options, logger);
        return new QueryParamAppender(logger, detector, options);
    }
}
