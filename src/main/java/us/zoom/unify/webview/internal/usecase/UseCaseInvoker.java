package us.zoom.unify.webview.internal.usecase;

import kotlin.jvm.functions.Function0;

/**
 * Captures a use case and a script, then evaluates the script through the use case when invoked.
 */
public final class UseCaseInvoker implements Function0<Object> {
    public final UnifyWebViewUseCase useCase;
    public final String param;

    public UseCaseInvoker(UnifyWebViewUseCase useCase, String param) {
        this.useCase = useCase;
        this.param = param;
    }

    @Override
    public final Object invoke() {
        useCase.evaluateJavascript(param);
        return kotlin.Unit.INSTANCE;
    }
}
