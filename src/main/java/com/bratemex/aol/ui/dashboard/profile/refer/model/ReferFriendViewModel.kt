package com.bratemex.aol.ui.dashboard.profile.refer.model

import androidx.lifecycle.ViewModel

/** The refer-a-friend screen's view model: the screen reads the referral code from the signed-in user. */
class ReferFriendViewModel : ViewModel()
