/*
 * Adapts OldAanAppsDataResource.a to a three-argument Kotlin function, casting each argument to
 * String before the call.
 */
package app.aan;

import com.belrozo.videobox.confapp.aanrtms.dataresource.OldAanAppsDataResource;

import kotlin.jvm.functions.Function3;

public final class AanAFunction implements Function3
{
	@Override
	public final Object invoke(Object arg1,Object arg2,Object arg3)
	{
		return OldAanAppsDataResource.a((String)arg1,(String)arg2,(String)arg3);
	}
}
