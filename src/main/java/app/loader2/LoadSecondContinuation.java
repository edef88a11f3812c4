/*
 * Single-step coroutine body that calls loadKeywordList on the held RemoteConfigRepository and
 * returns its value as the coroutine result. invoke makes a fresh copy through create, then runs
 * invokeSuspend once with Unit.
 */
package app.loader2;

import th.RemoteConfigRepository;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadSecondContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoteConfigRepository repository;

    public LoadSecondContinuation(RemoteConfigRepository repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadSecondContinuation(repository, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed incoming result before the repository is touched.
        ResultKt.throwOnFailure(result);
        int i = RemoteConfigRepository.STABLE;
        return repository.loadKeywordList();
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The casts throw ClassCastException if scope is not a CoroutineScope.
        return ((LoadSecondContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
