package us.zoom.proguard

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.login.LoginViewModel
import com.belrozo.videobox.login.domain.model.MagicCodeLoginViewModel
import com.belrozo.videobox.login.domain.model.PasskeyLoginViewModel
import com.belrozo.videobox.login.domain.model.PasswordLoginViewModel

/**
 * Stand-in for the SDK's sign-in view-model factory (not in this tree): it makes the sign-in screen's
 * view model and each sign-in page's, the pages' on the sign-in use case [LoginUseCase] (no sign-in
 * service here: it signs nobody in).
 */
class LoginViewModelFactory(
    private val loginAccount: String?,
    private val snsType: Int,
    private val countryCode: String?,
    private val context: Context?,
) : ViewModelProvider.Factory {

    constructor() : this(null, 102, null, null)

    /** The classic sign-in page's form: its view model on the use case too. */
    constructor(context: Context, owner: androidx.fragment.app.Fragment) : this(null, 102, null, context)

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        LoginViewModel::class.java -> LoginViewModel()
        LoginViewModel2::class.java -> LoginViewModel2(LoginUseCase())
        PasswordLoginViewModel::class.java -> PasswordLoginViewModel(LoginUseCase())
        MagicCodeLoginViewModel::class.java -> MagicCodeLoginViewModel(LoginUseCase(), snsType)
        PasskeyLoginViewModel::class.java -> PasskeyLoginViewModel(LoginUseCase(), requireNotNull(context))
        else -> throw IllegalArgumentException("Unknown view model: ${modelClass.name}")
    } as T
}
