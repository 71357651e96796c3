/*
 * Adapts OldAanAppsDataResource.c to a two-argument Kotlin function, casting both arguments to
 * String.
 */
package app.aan;

import com.belrozo.videobox.confapp.aanrtms.dataresource.OldAanAppsDataResource;

import kotlin.jvm.functions.Function2;

public final class AanCFunction implements Function2 {

	@Override
	public final Object invoke(Object arg1,Object arg2) {
	    return OldAanAppsDataResource.c((String)arg1,(String)arg2);
	}
}
