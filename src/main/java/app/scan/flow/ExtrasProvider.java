/*
 * Returns the activity's default view-model creation extras on demand, as a no-argument function.
 * Both branches of the kind switch return the same thing, so the index passed to the constructor
 * does not change the result. invoke forwards to creationExtras on every call.
 */
package app.scan.flow;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ExtrasProvider extends Lambda implements Function0 
{
    public final int kind;
    public final ComponentActivity activity;
    
    public ExtrasProvider(ComponentActivity activity,int index) 
    {
        super(0);
        this.kind=index;
        this.activity=activity;
    }
    
    public final CreationExtras creationExtras() 
    {
        ComponentActivity activity;
        
        switch(this.kind) {
        case 0: {
            activity=this.activity;
            return activity.getDefaultViewModelCreationExtras();
        }
            
        default: {
            activity=this.activity;
            return activity.getDefaultViewModelCreationExtras();
        }
        }
    }
    
    @Override
    public final Object invoke() 
    {
    	return kind == 0 ? this.creationExtras() : this.creationExtras();
        
    }
}
