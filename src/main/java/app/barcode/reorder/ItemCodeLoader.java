/*
 * Coroutine body that parses a JSON string into a list of item codes with Moshi. It sets Moshi up
 * the same way as ItemCodeListSaver, with the ItemCode.Companion factory and a List<ItemCode>
 * adapter. A parse that yields null gives an empty list. invoke builds a fresh instance through
 * create and runs it once with Unit.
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

/** Parses a JSON list of item codes; a null result gives an empty list. */
public final class ItemCodeLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    
    /**
     * Expected to hold a JSON array; the literal JSON null gives the empty list.
     */
    public final String json;
    
    public ItemCodeLoader(String json, Continuation continuation) {
        super(2, continuation);
        this.json = json;
    }
    
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ItemCodeLoader(this.json, continuation);
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Fallback for a null parse result: Kotlin's shared read-only empty list.
        List list = kotlin.collections.CollectionsKt.emptyList();
        String str = this.json;
        Moshi.Builder builder = new Moshi.Builder();
        ItemCode.Companion.getClass();
        builder.add(ItemCode.Companion.getPolymorphicFactory());
        Moshi registry = builder.build();
        JsonAdapter adapter = registry.adapter(Types.newParameterizedType(List.class, ItemCode.class));
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        List list2;
        try {
            // Moshi's JsonDataException, for JSON of the wrong shape, is unchecked and is not
            // caught here.
            list2 = (List) adapter.fromJson(str);
        } catch (java.io.IOException e) {
            // Malformed JSON: fromJson's checked exception goes on unchecked.
            throw new java.io.UncheckedIOException(e);
        }
        // For example, input "null" parses to null and returns the fallback, while "[]" returns
        // the empty list Moshi built.
        if (list2 != null) {
            return list2;
        }
        return list;
    }
    
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ItemCodeLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
}
