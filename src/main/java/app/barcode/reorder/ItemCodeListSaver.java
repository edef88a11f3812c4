package app.barcode.reorder;

import app.util.DescriptorUtils;

import am.c0_2;

import com.welrano.qrcodereader.data.ItemCode;

import java.util.List;

import wi.t_2;

import xg.a1_2;
import xg.h0_2;
import xg.k0_2;
import xg.o_2;

/** Serializes a list of item codes to JSON. */
public final class ItemCodeListSaver extends cj.i_2 implements jj.c_2 {
    
    public final List items;
    
    public ItemCodeListSaver(List items, aj.h_2 continuation) {
        super(2, continuation);
        this.items = items;
    }
    
    @Override
    public final aj.h_2 c(Object obj, aj.h_2 continuation) {
        return new ItemCodeListSaver(this.items, continuation);
    }
    
    @Override
    public final Object q(Object obj) {
        bj.a_2 suspended = bj.a_2.COROUTINE_SUSPENDED;
        DescriptorUtils.unwrapOrThrow(obj);
        List list = this.items;
        // The type factory is registered before the registry is built, so the adapter for
        // List<ItemCode> can use it.
        h0_2 builder = new h0_2();
        ItemCode.Companion.getClass();
        builder.a(ItemCode.typeFactory);
        k0_2 registry = new k0_2(builder);
        o_2 adapter = registry.b(a1_2.d(List.class, ItemCode.class));
        kj.k_2.e(adapter, "adapter(...)");
        // Returns the adapter's output for the whole list, which is a new serialization on every
        // run.
        return adapter.d(list);
    }
    
    @Override
    public final Object u(Object scope, Object continuation) {
        return ((ItemCodeListSaver) c((c0_2) scope, (aj.h_2) continuation)).q(t_2.a);
    }
    
}
