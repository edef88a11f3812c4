/*
 * Coroutine body that turns a list of item codes into a JSON string with Moshi. Each run builds a
 * new Moshi instance, registers the factory that ItemCode.Companion provides, and asks for a
 * List<ItemCode> adapter. invoke builds a fresh instance through create and runs it once with
 * Unit.
 */
package app.barcode.reorder;

import kotlinx.coroutines.CoroutineScope;

import com.welrano.qrcodereader.data.ItemCode;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;

/** Serializes a list of item codes to JSON. */
public final class ItemCodeListSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    
    /**
     * Elements should be ItemCode values, since the adapter below is typed for List<ItemCode>.
     */
    public final List items;
    
    public ItemCodeListSaver(List items, Continuation continuation) {
        super(2, continuation);
        this.items = items;
    }
    
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ItemCodeListSaver(this.items, continuation);
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = this.items;
        Moshi.Builder builder = new Moshi.Builder();
        ItemCode.Companion.getClass();
        // The factory must be added before build; a built Moshi instance takes no more factories.
        builder.add(ItemCode.Companion.getPolymorphicFactory());
        Moshi registry = builder.build();
        // The parameterized type lets each element use the ItemCode adapters instead of a raw list
        // adapter.
        JsonAdapter adapter = registry.adapter(Types.newParameterizedType(List.class, ItemCode.class));
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        // Any exception from toJson goes on to the caller; nothing is caught here.
        return adapter.toJson(list);
    }
    
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ItemCodeListSaver) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
}
