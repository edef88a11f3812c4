/*
 * Coroutine body that reveals the close image on the upgrade screen and sets upgradeFlag, which
 * PremiumClickHandler kind 0 needs before a tap shows its ad. It finishes in one invokeSuspend
 * call without suspending.
 */
package app.premium.ui;

import app.util.ViewExtensionsKt;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralvalix.barcodescanner.qrcodereader.feature.premium.UpgradePremiumActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ShowCloseButtonCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UpgradePremiumActivity activity;

    public ShowCloseButtonCoroutine(UpgradePremiumActivity upgradePremiumActivity, Continuation $completion) {
        super(2, $completion);
        this.activity = upgradePremiumActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Makes a new instance bound to the given continuation, which invoke then runs.
        return new ShowCloseButtonCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so the view is not touched in that
        // case.
        ResultKt.throwOnFailure(result);
        AppCompatImageView appCompatImageView = this.activity.getBinding().imgClose;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imgClose");
        ViewExtensionsKt.setVisible(appCompatImageView);
        // Set only after imgClose has been made visible.
        this.activity.upgradeFlag = true;
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a new instance for the given scope and continuation and runs it at once with
        // Unit as the result.
        return ((ShowCloseButtonCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
