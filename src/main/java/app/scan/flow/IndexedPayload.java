/*
 * Pairs an arbitrary payload object with an integer tag, both fixed at construction.
 */
package app.scan.flow;

import androidx.fragment.app.FragmentResultListener;

public final class IndexedPayload 
{
    public final int tag;
    public final Object payload;
    
    public IndexedPayload(Object payload,int index) {
        super();
        this.tag=index;
        this.payload=payload;
    }
}
