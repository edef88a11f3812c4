/*
 * A non-cancelable dialog showing a progress layout that also acts as a coroutine scope on the
 * main dispatcher, tied to its own Job. onCreate inflates the layout and sets it as content with
 * no title bar. Dismissal and detachment from the window both cancel that Job, so coroutines
 * launched in this scope stop when the dialog goes away. The Job is never replaced, so once
 * cancelled the scope stays cancelled for later showings of the same dialog.
 */
package app.scan.flow;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.JobKt;

import com.ralvalix.barcodescanner.qrcodereader.R;
import com.ralvalix.barcodescanner.qrcodereader.feature.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressDialog extends Dialog implements CoroutineScope 
{
    public final Context context;
    
    /**
     * Parent of every coroutine launched here; getCoroutineContext joins it with the main
     * dispatcher on each call.
     */
    public final Job subscription=JobKt.Job(null);
    
    public ProgressDialog(MainActivity context) {
        super((Context)context);
        Intrinsics.checkNotNullParameter(context,"context");
        this.context=(Context)context;
    }
    
    public final void dismissAndRelease() {
        super.dismiss();
        // The context's job is subscription, so this cancels every child launched in this scope.
        JobKt.cancel(this.getCoroutineContext(), null);
    }
    
    public final void buildLayout(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window.FEATURE_NO_TITLE
        this.requestWindowFeature(1);
        View view=LayoutInflater.from(this.context).inflate(R.layout.dialog_progresss,null,false);
        
        if(view==null) {
            throw new NullPointerException("rootView");
        } else {
            // The cast requires the layout's root view to be a FrameLayout, or it throws
            // ClassCastException.
            FrameLayout root=(FrameLayout)view;
            this.setContentView(root);
            Window window=this.getWindow();
            if(window!=null) {
                window.setBackgroundDrawableResource(17170445);
            }
            
            // The back key cannot close the dialog; only a dismiss from code closes it.
            this.setCancelable(false);
        }
    }
    
    public final void onDetachCleanup() {
        super.onDetachedFromWindow();
        JobKt.cancel(this.getCoroutineContext(), null);
    }
    
    @Override
    public final void dismiss() {
        this.dismissAndRelease();
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.buildLayout(savedInstanceState);
    }
    
    @Override
    public final void onDetachedFromWindow() {
        this.onDetachCleanup();
    }
    
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
    
    @Override
    public final CoroutineContext getCoroutineContext() {
        return Dispatchers.getMain().plus(this.subscription);
    }
    
}
