package com.belrozo.videobox.provider.deeplink2

import androidx.lifecycle.p1_2

import com.google.gson.Gson
import com.bratemex.aol.model.master.MasterResponse
import com.bratemex.aol.ui.splash.LauncherActivity
import com.bratemex.aol.utils.AppUtils

import f10.i_2

import us.zoom.proguard.rd5
import us.zoom.proguard.s52
import us.zoom.proguard.vw5
import us.zoom.proguard.xd5
import us.zoom.proguard.z3_2

import app.splash.coroutines.AccessTokenLoader
import app.splash.coroutines.ErrorMessageLoader
import app.splash.coroutines.MainJsonLoader
import app.splash.coroutines.PopUpFetch

// Several merged single-argument lambdas; the tag selects which body runs.
class SplashInitFunction(
    @JvmField val target: Any?,
    @JvmField val tag: Int
) : Function1<Any?, Any?> {
    /**
     * Any tag other than 0, 1 or 2 runs the last body.
     */
    override fun invoke(value: Any?): Any? {
        when (tag) {
            0 -> return NavigationServiceProcessorV2.b(target as vw5, value as String)
            1 -> return rd5.e(target as xd5, value as s52)
            2 -> return z3_2.D(target as z3_2, value as Boolean)
            else -> {
                val activity = target as LauncherActivity
                val response = value as MasterResponse
                val notificationKeys = LauncherActivity.notificationKeys
                val masterJson = Gson().toJson(response)
                // The response is saved as JSON under "master_data" before the four loaders below
                // are started.
                activity.prefManager.setPrefData("master_data", masterJson)
                // Each config value from the stored master data is loaded in the view model's scope.
                val viewModel = activity.viewModel
                val result = AppUtils.getMasterData(activity).result
                // toString on a null result or field yields the text "null", so the loader gets
                // that string rather than null. The same holds for the three loaders that follow.
                val accessToken = (result?.authAccessToken).toString()
                i_2.c(p1_2.a(viewModel), null, null, AccessTokenLoader(viewModel, accessToken, null), 3)
                val viewModel2 = activity.viewModel
                val result2 = AppUtils.getMasterData(activity).result
                val mainConfig = (result2?.configMainDeveloper).toString()
                i_2.c(p1_2.a(viewModel2), null, null, MainJsonLoader(viewModel2, mainConfig, null), 3)
                val viewModel3 = activity.viewModel
                val result3 = AppUtils.getMasterData(activity).result
                val popupConfig = (result3?.configPopupDeveloper).toString()
                i_2.c(p1_2.a(viewModel3), null, null, PopUpFetch(viewModel3, popupConfig, null), 3)
                val viewModel4 = activity.viewModel
                val result4 = AppUtils.getMasterData(activity).result
                val errorMessages = (result4?.configErrorMessages).toString()
                i_2.c(p1_2.a(viewModel4), null, null, ErrorMessageLoader(viewModel4, errorMessages, null), 3)
                return Unit
            }
        }
    }
}
