package us.zoom.proguard

import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.ItemList
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.Template
import us.zoom.videomeetings.R

/**
 * Stand-in for the car's phone call-history screen (not in this tree): the call history comes from the phone
 * engine, which is not here, so the list is empty.
 */
class ZmAutoCallHistoryScreen(carContext: CarContext) : Screen(carContext) {
    override fun onGetTemplate(): Template = ListTemplate.Builder()
        .setTitle(carContext.getString(R.string.zm_sip_call_history_37980))
        .setHeaderAction(Action.BACK)
        .setSingleList(
            ItemList.Builder().setNoItemsMessage(carContext.getString(R.string.zm_lbl_call_history_empty_14480)).build()
        )
        .build()
}
