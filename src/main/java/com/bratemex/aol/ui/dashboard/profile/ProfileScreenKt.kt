/*
 * Builds the Compose profile screen of a ProfileItemFragment: a top bar, a header with the stored
 * user's name and contact details, a scrollable menu, and the app version at the bottom.
 * ProfileItemFragmentContent keeps two remembered booleans. Menu taps set them, and while one is
 * true the matching dialog (the profile action sheet or the sign-out confirmation) is composed;
 * each dialog's onDismiss resets its own flag. Menu actions run in a coroutine scope tied to the
 * composition, either invoking the app.profile coroutine helpers or navigating through the
 * fragment's NavController. refreshKey is passed down to ProfileHeader so that a new value makes
 * it re-read the user data.
 */
package com.bratemex.aol.ui.dashboard.profile

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratemex.aol.R
import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.ui.dashboard.profile.model.ProfileViewModel
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.utils.LoginIdentifierUtils
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController
import app.profile.NavigateSupportCoroutine
import app.profile.OpenLanguageCoroutine
import app.profile.OpenSubscriptionCoroutine
import app.profile.OpenTermsCoroutine
import app.profile.ShareAppCoroutine

/**
 * Modal sheet opened from the TV-code menu item. Back press and outside taps are disabled, so
 * onDismissRequest never fires and the sheet closes only when a button calls onDismiss, which each
 * button does first.
 */
@Composable
public fun ShowProfileSheet(
    onDismiss: () -> Unit,
    context: Context,
    viewModel: ProfileViewModel,
    fragment: ProfileItemFragment
) {
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .background(
                    colorResource(id = R.color.background_color),
                    RoundedCornerShape(16.dp)
                )
                .padding(16.dp)
        ) {

            // Clears the parent's flag first, then navigates with the same action the header's
            // edit icon uses.
            ActionButtonComposable(
                icon = R.drawable.edit_03,
                text = stringResource(id = R.string.editProfile),
                fontSize = 14,
                onClick  = {
                    onDismiss()
                    fragment.findNavController().navigate(R.id.profileItemFragmentToEditProfile)
                }
            )

            // Overrides the white default tint with colorPrimary; a tap closes the sheet through
            // onDismiss.
            ActionButtonComposable(
                icon = R.drawable.ic_delete_icon,
                iconColor = R.color.colorPrimary,
                text = stringResource(id = R.string.delete_account),
                onClick = {
                    onDismiss()
                }
            )
        }
    }
}

/** One row of the profile sheet: a tinted icon and its label; a tap runs [onClick]. */
@Composable
fun ActionButtonComposable(icon: Int, iconColor: Int = R.color.white, text: String, fontSize: Int = 16, onClick: () -> Unit) {
    // clickable comes before padding, so the 10 dp padding lies inside the touch area and the
    // whole padded row reacts to taps.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
        // The icon is tinted with the iconColor resource, white by default; with a null content
        // description, only the label is read out by accessibility services.
        Image(painterResource(icon), null, Modifier.size(24.dp), colorFilter = ColorFilter.tint(colorResource(iconColor)))
        // fontSize arrives as a plain Int and becomes sp here: 14 for the edit row, 16 for rows
        // that keep the default.
        Text(text, Modifier.padding(start = 16.dp), color = Color.White, fontSize = fontSize.sp, fontFamily = AppUtils.fontFamily)
    }
}

/**
 * One menu row with an icon and a title. Only the title Text carries clickable, and weight(1f)
 * stretches it over the row's remaining width, so taps on the icon or on the 20 dp gap before the
 * title do nothing.
 */
@Composable
public fun ProfileMenuItem(
    icon: Painter, title: String, onItemClick: () -> Unit
) {
    Row(Modifier.fillMaxWidth().padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = icon,
            contentDescription = "Subscription Icon",
            modifier = Modifier.size(24.dp)
        )
        // Padding comes before clickable, so the 20 dp start gap sits outside the touch area of
        // the title.
        Text(
            text = title,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppUtils.fontFamily,
            color = Color.White,
            modifier = Modifier.padding(start = 20.dp).weight(1f).clickable(onClick = { onItemClick() })
        )
    }
}

/**
 * Shows the avatar, a display name, the e-mail and the phone number of the stored user, plus an
 * edit icon that opens the edit-profile screen.
 */
@Composable
public fun ProfileHeader(context: Context, fragment: ProfileItemFragment, refreshKey: Int) {

    // remember is keyed on refreshKey, so the user is read again when the key changes rather than
    // on every recomposition; a caller that bumps the key makes saved edits appear.
    val user = remember(refreshKey) { AppUtils.getUserData(context) }

    Row(
        Modifier
            .padding(10.dp)
            .fillMaxWidth()
    ) {
        // Fixed drawable avatar, cropped into an 80 dp square and centred vertically against the
        // text column.
        Image(
            painter = painterResource(id = R.drawable.user_icon),
            contentDescription = null,
            modifier = Modifier
                .padding(5.dp)
                .size(80.dp)
                .align(Alignment.CenterVertically),
            contentScale = ContentScale.Crop
        )

        // Profile Name
        Column(
            modifier = Modifier.padding(start = 16.dp).weight(1f)
        ) {
            // First usable name: full name, first and last name, then the part before "@" of username and e-mail
            val fullName = LoginIdentifierUtils.getUnmatchedIdentifier(user.fullName, user)
            // Joins whichever normalised first and last names are not null with a space; a blank
            // result becomes null. If the first name normalises to "Ana" and the last name to
            // null, the result is "Ana"; if both are null, it is null.
            val joinedName = listOfNotNull(
                LoginIdentifierUtils.normalizeIdentifier(user.firstName),
                LoginIdentifierUtils.normalizeIdentifier(user.lastName)
            ).joinToString(" ").trim().takeIf { it.isNotEmpty() }
            // The joined name is dropped when isIdentifierOfUser returns true for it.
            val combinedName = joinedName?.takeUnless { LoginIdentifierUtils.isIdentifierOfUser(it, user) }
            val usernameName = LoginIdentifierUtils.getUnmatchedIdentifier(user.username?.substringBefore("@"), user)
            val emailName = LoginIdentifierUtils.getUnmatchedIdentifier(user.email?.substringBefore("@"), user)
            // listOfNotNull drops null candidates without reordering them. If none remain,
            // displayName is null and the placeholder text below is shown.
            val displayName = listOfNotNull(fullName, combinedName, usernameName, emailName).firstOrNull()

            // Long names are cut to one line with an ellipsis; the e-mail and phone lines below
            // have no such limit.
            Text(
                text = displayName ?: "User Name",
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppUtils.fontFamily,
                color = Color.White,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.padding(5.dp)
            )

            // A missing e-mail or phone number still composes an empty Text, which keeps its line
            // height in the column.
            Text(
                text = user.email ?: "",
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppUtils.fontFamily,
                color = Color.Gray,
                modifier = Modifier.padding(start = 5.dp, end = 5.dp)
            )

            Text(
                text = user.contactNo ?: "",
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppUtils.fontFamily,
                color = Color.Gray,
                modifier = Modifier.padding(start = 5.dp, end = 5.dp)
            )
        }

        // Uses the same navigation action as the sheet's edit row. Because clickable comes after
        // size, only the 24 dp icon itself, not its 5 dp padding, responds to taps.
        Image(
            painter = painterResource(id = R.drawable.edit_03),
            contentDescription = "Edit Icon",
            contentScale = ContentScale.Crop,
            colorFilter = ColorFilter.tint(colorResource(id = R.color.colorPrimary)),
            modifier = Modifier.padding(5.dp).size(24.dp).align(Alignment.CenterVertically).clickable(
                onClick = {
                    fragment.findNavController().navigate(R.id.profileItemFragmentToEditProfile)
                }
            )
        )
    }
}

/**
 * Sign-out confirmation. Like the profile sheet, it cannot be closed by back press or an outside
 * tap, so the user must pick Cancel or Sign out.
 */
@Composable
public fun ShowLogoutDialog(
    onDismiss: () -> Unit,
    context: Context,
    analytics: FirebaseAnalytics,
    viewModel: ProfileViewModel,
    fragment: ProfileItemFragment
) {
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        // Same rounded card styling as ShowProfileSheet, so both dialogs look alike.
        Column(
            Modifier
                .fillMaxWidth()
                .background(
                    colorResource(id = R.color.background_color),
                    RoundedCornerShape(16.dp)
                )
                .padding(16.dp)
        ) {

            // Title
            Text(
                text = stringResource(id = R.string.app_name),
                fontSize = AppUtils.subHeadingFont,
                fontWeight = FontWeight.SemiBold,
                color = Color.White,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(5.dp).fillMaxWidth(),
            )

            // Description
            Text(
                text = stringResource(id = R.string.signout),
                fontSize = AppUtils.detailReportFont,
                fontWeight = FontWeight.Normal,
                color = Color.White,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(vertical = 10.dp).fillMaxWidth(),
            )

            // Two equal-width buttons side by side, each given half of the row through weight(1f).
            Row(
                modifier = Modifier
                    .padding(top = 10.dp, bottom = 10.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Cancel only calls onDismiss, which clears the caller's showDialog flag.
                Text(
                    text = stringResource(id = R.string.cancel),
                    fontSize = AppUtils.normalFont,
                    color = colorResource(id = R.color.hint_color),
                    modifier = Modifier
                        .padding(horizontal = 5.dp)
                        .weight(1f)
                        .clickable(onClick = onDismiss),
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )

                // background sits between the two paddings, so the coloured pill is inset by 5 dp
                // and holds the 10 dp vertical padding inside it. clickable comes last, so only
                // the inner text area, not that vertical padding, responds to taps.
                Text(
                    text = stringResource(id = R.string.signout),
                    fontSize = AppUtils.normalFont,
                    color = Color.White,
                    modifier = Modifier
                        .padding(5.dp)
                        .weight(1f)
                        .background(
                            colorResource(id = R.color.colorPrimary),
                            RoundedCornerShape(8.dp)
                        )
                        .padding(vertical = 10.dp)
                        .clickable(onClick = {
                            // A successful logout reaches the fragment's showLoginFailure.
                            viewModel.logout(context)
                            onDismiss()
                        }),
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Top-level screen content. frag supplies the NavController for navigation, and refreshKey is
 * forwarded to ProfileHeader to trigger a re-read of the user.
 */
@Composable
fun ProfileItemFragmentContent(
    frag: ProfileItemFragment,
    analytics: FirebaseAnalytics,
    viewModel: ProfileViewModel,
    screenName: String,
    refreshKey: Int
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // While true, ShowProfileSheet is composed; the TV-code item sets it and the sheet's onDismiss
    // clears it.
    val menuErrorContainer = remember { mutableStateOf(false) }
    // Same pattern for the sign-out dialog and for the analytics effect that is tied to it.
    val showDialog = remember { mutableStateOf(false) }

    Column(
        Modifier
            .fillMaxWidth()
            .background(
                colorResource(id = R.color.background_color),
                RectangleShape
            )
    ) {
        // The top bar receives the fragment together with the localised screen title.
        AppUtils.TopBar(frag, stringResource(id = R.string.profile))

        // Profile Header
        ProfileHeader(context, frag, refreshKey)

        // Only this inner menu column scrolls; the header above it and the version label below it
        // stay fixed.
        Column(
            Modifier.padding(20.dp).verticalScroll(rememberScrollState())
        ) {
            // Each item launches on scope, so work started by a tap is cancelled when this
            // composable leaves composition.
            ProfileMenuItem(
                title = stringResource(id = R.string.MyPlans),
                icon = painterResource(id = R.drawable.clarity_video_gallery_line),
                onItemClick = {
                    scope.launch {
                        // Each helper is built per tap with a Context or the fragment and then
                        // invoked as a function inside the coroutine.
                        OpenSubscriptionCoroutine(context)()
                    }
                })
            ProfileMenuItem(
                title = stringResource(id = R.string.notification),
                icon = painterResource(id = R.drawable.notification_square_02),
                onItemClick = {
                    scope.launch {
                        // Navigation runs inside the launched coroutine, like the other items,
                        // rather than directly in the click handler.
                        frag.findNavController().navigate(R.id.profileItemFragmentToNotification)
                    }
                })

            ProfileMenuItem(
                title = stringResource(id = R.string.app_language),
                icon = painterResource(id = R.drawable.ic_language),
                onItemClick = {
                    scope.launch {
                        OpenLanguageCoroutine(context)()
                    }
                })

            ProfileMenuItem(
                title = stringResource(id = R.string.activate_tv_code),
                icon = painterResource(id = R.drawable.tv_activation),
                onItemClick = {
                    scope.launch {
                        // Setting the flag recomposes this function, which then composes
                        // ShowProfileSheet below.
                        menuErrorContainer.value = true
                    }
                })

            ProfileMenuItem(
                title = stringResource(id = R.string.support),
                icon = painterResource(id = R.drawable.message_text_02),
                onItemClick = {
                    scope.launch {
                        NavigateSupportCoroutine(frag)()
                    }
                })

            ProfileMenuItem(
                title = stringResource(id = R.string.share_app),
                icon = painterResource(id = R.drawable.ic_share_menu),
                onItemClick = {
                    scope.launch {
                        ShareAppCoroutine(context)()
                    }
                })

            ProfileMenuItem(
                title = stringResource(id = R.string.terms_of_use),
                icon = painterResource(id = R.drawable.ic_term_use),
                onItemClick = {
                    scope.launch {
                        OpenTermsCoroutine(frag)()
                    }
                })

            ProfileMenuItem(
                title = stringResource(id = R.string.signout),
                icon = painterResource(id = R.drawable.logout_02),
                onItemClick = {
                    scope.launch {
                        // Setting the flag composes ShowLogoutDialog and starts its analytics
                        // effect below.
                        showDialog.value = true
                    }
                })
        }

        // Read from PackageManager for this app's own package on each recomposition of this
        // function; 0 requests no extra flags.
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName

        // fillMaxSize takes whatever height remains under the menu, and BottomCenter pins the
        // label to the bottom of that space.
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            Text(
                text = "V. $versionName",
                modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.BottomCenter),
                color = Color.White,
                style = MaterialTheme.typography.body1
            )
        }

        // Each dialog opens in its own window, so its place at the end of this Column does not
        // affect where it appears.
        if (menuErrorContainer.value) {
            // Show the dialog
            ShowProfileSheet(onDismiss = { menuErrorContainer.value = false }, context, viewModel, frag)
        }

        // Logout Dialog
        if (showDialog.value) {
            // onDismiss resets showDialog, which removes both the dialog and its LaunchedEffect
            // from composition.
            ShowLogoutDialog(onDismiss = { showDialog.value = false }, context, analytics, viewModel, frag)

            // The effect runs once each time the dialog enters composition, not on every
            // recomposition.
            LaunchedEffect(Unit) {
                // The event is logged when the dialog appears, before the user chooses Cancel or
                // Sign out.
                AnalyticsLogger.logEvent(analytics, "logout_interaction")
            }
        }
    }
}
