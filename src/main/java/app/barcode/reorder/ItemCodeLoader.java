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

import xi.g0_2;

/** Parses a JSON list of item codes; a null result gives an empty list. */
public final class ItemCodeLoader extends cj.i_2 implements jj.c_2 {
    
    public final String json;
    
    public ItemCodeLoader(String json, aj.h_2 continuation) {
        super(2, continuation);
        this.json = json;
    }
    
    @Override
    public final aj.h_2 c(Object obj, aj.h_2 continuation) {
        return new ItemCodeLoader(this.json, continuation);
    }
    
    @Override
    public final Object q(Object obj) {
        bj.a_2 suspended = bj.a_2.COROUTINE_SUSPENDED;
        DescriptorUtils.unwrapOrThrow(obj);
        List list = g0_2.a;
        String str = this.json;
        // A new adapter is built on every call, and the type factory is added to the builder
        // before the registry is made from it.
        h0_2 builder = new h0_2();
        ItemCode.Companion.getClass();
        builder.a(ItemCode.typeFactory);
        k0_2 registry = new k0_2(builder);
        o_2 adapter = registry.b(a1_2.d(List.class, ItemCode.class));
        kj.k_2.e(adapter, "adapter(...)");
        List list2 = (List) adapter.a(str);
        // Parsing can yield null, so the fallback list is returned in that case instead of null.
        if (list2 != null) {
            return list2;
        }
        return list;
    }
    
    @Override
    public final Object u(Object scope, Object continuation) {
        return ((ItemCodeLoader) c((c0_2) scope, (aj.h_2) continuation)).q(t_2.a);
    }
    
}
