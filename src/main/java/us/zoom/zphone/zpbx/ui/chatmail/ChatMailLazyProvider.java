/*
 * Deferred supplier whose result depends on the type code fixed at construction. Type 0 builds the
 * chat mail fragment's view model provider. Any other value builds a value through
 * ToastUtils.create, using the target as a view model provider factory.
 */
package us.zoom.zphone.zpbx.ui.chatmail;

import app.language.ui.ForwardingCaseLambda;

import kotlin.jvm.functions.Function0;

import t10.ArticleRepository;
import t10.ContentListProvider;
import t10.ToastUtils;

import v10.ViewModelProviderFactory;

public final class ChatMailLazyProvider implements Function0 {
    public final int type;
    public final Object target;

    /**
     * The target must suit the type: a PhonePBXChatMailFragment for 0 and a
     * ViewModelProviderFactory for any other value, or invoke throws ClassCastException.
     */
    public ChatMailLazyProvider(Object obj, int i2) {
        this.type = i2;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // The type selects which target this provider was created for.
        switch (this.type) {
            case 0:
                return PhonePBXChatMailFragment.createViewModelProvider((PhonePBXChatMailFragment) this.target);
            default:
                ViewModelProviderFactory viewModelProviderFactory = (ViewModelProviderFactory) this.target;
                return ToastUtils.create("kotlin.Unit", ArticleRepository.ChatMailMessage.INSTANCE, new ContentListProvider[0], new ForwardingCaseLambda(viewModelProviderFactory, 2));
        }
    }
}
