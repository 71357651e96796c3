/*
 * Finds one upgrade plan in the cached main configuration and shows it as Compose content inside
 * the sheet. onCreateView hosts PromotionContent, which looks the plan up through findPlan.
 * PromotionContent then hands two flags to the button's click action. Those flags,
 * insufficientBalance and prime, are the only state the click action and the sheet's text share,
 * so setting either to true makes its message appear on the next recomposition.
 */
package app.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bratemex.aol.R
import com.bratemex.aol.model.main_json.PlansItem
import com.bratemex.aol.utils.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet offering one promotion plan: the upgrade plan of the main configuration whose
 * package id is the "id" argument. Its button runs PromotionClickAction.
 */
class PromotionDialog : BottomSheetDialogFragment() {

    /**
     * Read from the arguments on each access. It is null when there are no arguments or no "id"
     * key, and then a plan or entry whose package id is null would match in findPlan.
     */
    val planId: String?
        get() = arguments?.getString("id")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply { setContent { PromotionContent() } }

    /**
     * Flattens every app's settings, then every setting's upgrade plans, into one list, with null
     * lists counted as empty. It returns the first plan whose package id equals planId, or null on
     * a null app list or no match.
     */
    private fun findPlan(): PlansItem? =
        AppUtils.getMainJson(requireContext()).app?.flatMap { it.settings.orEmpty() }
            ?.flatMap { it?.upgradePlan?.plans.orEmpty() }
            ?.firstOrNull { it?.jsonMemberPackage?.id == planId }

    @Composable
    private fun PromotionContent() {
        // remember keeps the lookup across recompositions. With no plan the function returns
        // before drawing anything, so the sheet stays empty.
        val plan = remember { findPlan() } ?: return
        // Both flags start false, so neither message shows until something sets it.
        val insufficientBalance = remember { mutableStateOf(false) }
        val prime = remember { mutableStateOf(false) }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(plan.title.orEmpty())
            Text(plan.description.orEmpty())
            if (insufficientBalance.value) Text(stringResource(R.string.invalid_request_try_again))
            if (prime.value) Text(stringResource(R.string.this_content_is_already_purchased))
            // The click action is built again on every recomposition, from the fragment, the plan,
            // the context and both flags.
            Button(
                onClick = PromotionClickAction(this@PromotionDialog, plan, requireContext(), insufficientBalance, prime),
                modifier = Modifier.fillMaxWidth()
            ) {
                // The label comes from PromotionButtonContent's Content, called in that object's
                // scope for this plan.
                with(PromotionButtonContent(plan)) { Content() }
            }
        }
    }
}
