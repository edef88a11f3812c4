/*
 * Collects Boolean flow values for the main activity and acts on them according to the kind chosen
 * at construction. Kind 0 drives the activity's shared progress dialog: it creates the dialog
 * lazily in activity.navigator, shows it on true and dismisses it on false. Any other kind adds or
 * clears the window's keep-screen-on flag. Each emit finishes at once and returns Unit without
 * suspending.
 */
package app.scan.flow;

import android.view.WindowManager;
import android.app.Dialog;

import kotlin.coroutines.Continuation;

import com.ralvalix.barcodescanner.qrcodereader.feature.main.MainActivity;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class ScreenStateCollector implements FlowCollector 
{
    public final int kind;
    public final MainActivity activity;
    
    public ScreenStateCollector(MainActivity activity,int index) 
    {
        super();
        this.kind=index;
        this.activity=activity;
    }
    
    @Override
    public final Object emit(Object value,Continuation continuation) 
    {
        int kind=this.kind;
        MainActivity activity=this.activity;
        switch(kind) {
            
        case 0: 
            {
                // Each value must be a non-null Boolean, or the cast or unboxing throws.
                boolean loading=((Boolean)value).booleanValue();
                if(activity.navigator==null) {
                    // The dialog is created only once and then reused for every later value.
                    activity.navigator=new ProgressDialog(activity);
                }
                
                if(loading) {
                    Dialog dialog=activity.navigator;
                    // The isShowing checks make repeated values harmless: true twice shows the
                    // dialog once, and false while hidden does nothing.
                    if(dialog!=null && !dialog.isShowing()) {
                        Dialog progressDialog=activity.navigator;                        
                        if(progressDialog!=null) {
                            progressDialog.show();
                        }
                    }
                    
                } else {
                    Dialog dialog=activity.navigator;
                    if(dialog!=null && dialog.isShowing()) {
                        ProgressDialog progressDialog=activity.navigator;                    
                        if(progressDialog!=null) {
                            progressDialog.dismissAndRelease();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        
        // Adding an already-set flag or clearing an absent one leaves the window unchanged.
        default: 
            {
                boolean flag=((Boolean)value).booleanValue();
                if(flag) {
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                } else {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
                return Unit.INSTANCE;
            }
        }
        
    }
}
