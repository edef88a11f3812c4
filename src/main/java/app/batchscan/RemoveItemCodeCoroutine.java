/*
 * Runs as a coroutine body that deletes one matching ItemCode from a list the caller supplies,
 * changing that list in place. create builds a fresh instance for each start. invoke goes through
 * create and invokeSuspend, which finishes without suspending.
 */
package app.batchscan;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.welrano.qrcodereader.data.ItemCode;
import com.welrano.qrcodereader.data.ItemCodeHelper;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class RemoveItemCodeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $items;
    public final ItemCode $code;

    public RemoveItemCodeCoroutine(List list, ItemCode itemCode, Continuation continuation) {
        super(2, continuation);
        this.$items = list;
        this.$code = itemCode;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new RemoveItemCodeCoroutine(this.$items, this.$code, continuation);
    }

    // Removes the first entry that matches the given code
    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure, before the list is touched.
        ResultKt.throwOnFailure(object);
        List items = this.$items;
        Iterator iterator = items.iterator();
        // n counts the items passed over, and -1 signals that the scan ended with no match.
        int n = 0;
        while (true) {
            if (!iterator.hasNext()) {
                n = -1;
                break;
            }
            ItemCode item = (ItemCode) iterator.next();
            if (ItemCodeHelper.isSameCode(item, this.$code)) {
                break;
            }
            n++;
        }
        if (n != -1) {
            // Removing by index deletes just that position; for example, with [A, B, A] and code
            // A, only index 0 goes.
            items.remove(n);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RemoveItemCodeCoroutine) this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
