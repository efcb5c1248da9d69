package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The content of a route of the nav graph (AppLambda kind 0), by kind: 0 sign-in (then home as the only page;
 * its link opens the register form), 1 link import and 2 photo import (a recognised draft opens in the editor),
 * 5 register (then home; its link goes back to sign-in), 3 a cooking plan (its planId argument: start opens the
 * timer, skip or cancel leaves the cooking screens), 4 the cooking timer (its planId argument: finishing opens the
 * completion, skipping leaves the cooking screens), 6 the completion form (its planId argument: once recorded, the
 * cooking records open at it in place of the cooking screens), 7 a cooking record's detail (its planId argument;
 * the view model from Koin; back goes back), 8 about, 9 the profile, 10 the taste preferences, 11 avoided
 * ingredients (back or up goes back).
 * Called with the route's animation scope, its back-stack entry, the composer and the changed flags.
 */
public final class ComposableUtilsLambda implements Function4<Object, Object, Object, Object, Object> {
    public final Navigator navigator;
    public final int kind;

    public ComposableUtilsLambda(Navigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        Composer c = (Composer) composer;
        switch (kind) {
            case 0:
                LoginScreens.LoginScreen(() -> open("home"), (ClickAction) () -> {
                    navigator.navigate("register");
                    return Unit.INSTANCE;
                }, c, 0);
                break;
            case 1:
                ImportSupport.LinkImportScreen((ClickAction) this::back, (ContinuationFunction) this::openDraft, null, ComposerContext.of(c), 0);
                break;
            case 2:
                PhotoImportScreens.PhotoImportRoute(this::back, this::openDraft, c, 0);
                break;
            case 5:
                ImportSupport.RegisterScreen((ClickAction) () -> open("home"), (ClickAction) this::back, null, ComposerContext.of(c), 0);
                break;
            case 3:
                long planId = planId(entry);
                new ActionLambda(planId, (ClickAction) this::back, nextOrLeave("cooking/active/"), CookingScreens.planViewModel(planId, c, 0), 0, 2).invoke(ComposerContext.of(c), ImportSupport.interleaveBits(1));
                break;
            case 4:
                long activeId = planId(entry);
                new ActionLambda(activeId, (ClickAction) this::back, nextOrLeave("cooking/complete/"), CookingScreens.timerViewModel(activeId, c, 0), 0, 1).invoke(ComposerContext.of(c), ImportSupport.interleaveBits(1));
                break;
            case 6:
                long completeId = planId(entry);
                new ActionLambda(completeId, (ClickAction) this::back, (ContinuationFunction) id -> {
                    CookingScreens.leaveCooking(navigator, "cooking/sessions?planId=" + id);
                    return Unit.INSTANCE;
                }, CookingScreens.completeViewModel(completeId, c, 0), 0, 0).invoke(ComposerContext.of(c), ImportSupport.interleaveBits(1));
                break;
            case 7:
                CookingRecordUiKt.recordDetailScreen(planId(entry), this::back, null, ComposerContext.of(c), 0);
                break;
            case 8:
                SettingsScreens.AboutScreen(this::back, c, 0);
                break;
            case 9:
                SettingsScreens.ProfileEditScreen(this::back, c, 0);
                break;
            case 10:
                SettingsScreens.PreferenceScreen(this::back, c, 0);
                break;
            case 11:
                AvoidanceScreens.AvoidanceScreen(this::back, null, c, 0);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    private Unit back() {
        navigator.popBackStack();
        return Unit.INSTANCE;
    }

    private Unit openDraft(Object draftId) {
        navigator.navigate("recipe/edit?recipeId=" + draftId);
        return Unit.INSTANCE;
    }

    /** Opens route + the plan id it is given, or leaves the cooking screens when it is given none. */
    private ContinuationFunction nextOrLeave(String route) {
        return id -> {
            if (id == null) {
                CookingScreens.leaveCooking(navigator, null);
            } else {
                navigator.navigate(route + id);
            }
            return Unit.INSTANCE;
        };
    }

    /** The route's planId argument (0 when missing). */
    private static long planId(Object entry) {
        android.os.Bundle arguments = ((androidx.navigation.NavBackStackEntry) entry).getArguments();
        return arguments == null ? 0L : arguments.getLong("planId");
    }

    private Unit open(String route) {
        NavShell.openAsStart(navigator, route);
        return Unit.INSTANCE;
    }
}
