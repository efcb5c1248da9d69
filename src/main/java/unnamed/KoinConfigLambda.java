package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.dsl.ModuleDSLKt;

/**
 * Koin start blocks, picked by kind. Kind 5 is EawaApplication's: the application as Koin's Android context, and
 * the app's module (DispatchFunction 0 declares its bindings through the tree's ModuleBuilder).
 */
public final class KoinConfigLambda implements Function1<KoinConfigurator, Unit> {
    public final int kind;
    public final Object receiver;

    public KoinConfigLambda(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public Unit invoke(KoinConfigurator configurator) {
        switch (this.kind) {
            case 5:
                KoinExtKt.androidContext(configurator.application, (Context) this.receiver);
                configurator.application.modules(ModuleDSLKt.module(false, module -> {
                    new DispatchFunction(0).invoke(new ModuleBuilder(module));
                    return Unit.INSTANCE;
                }));
                configurator.application.modules(ChatStateModuleKt.getChatScreenModule());
                configurator.application.modules(ShellModuleKt.getShellModule());
                break;
        }
        return Unit.INSTANCE;
    }
}
