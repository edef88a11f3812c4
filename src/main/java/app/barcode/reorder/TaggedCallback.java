package app.barcode.reorder;

import wi.t_2;

import kj.k_2;

/** Runs a callback; tag 0 returns Unit, any other tag returns the callback's result. */
public final class TaggedCallback implements jj.b_2 {
    
    public final jj.a_2 callback;
    public final int tag;
    
    public TaggedCallback(int i, jj.a_2 lazySupp) {
        tag = i;
        callback = lazySupp;
    }
    
    @Override
    public final Object n(Object obj) {
        int i = tag;
        jj.a_2 lazySupp = callback;
        switch(i) {
            case 0:
                // Tag 0 casts obj, so any other argument type throws; the cast value itself is not
                // used.
                fa.e_2 e = (fa.e_2) obj;
                lazySupp.e();
                return t_2.a;
            default:
                // For every other tag, the callback's own result is returned.
                k_2.f(obj, "it");
                return lazySupp.e();
        }
    }
}
