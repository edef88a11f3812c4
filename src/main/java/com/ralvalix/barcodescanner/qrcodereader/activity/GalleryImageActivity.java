/*
 * Hosts a LoadImageFragment in the R.id.layout container and passes back presses to whichever
 * fragment sits there. onCreate registers the activity with AppController before inflating the
 * layout, then hands the fragment and its tag to addFragment, which also adds the transaction to
 * the back stack.
 */
package com.ralvalix.barcodescanner.qrcodereader.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import qrcode.scanner.app.core.fragment.LoadImageFragment;
import qrcode.scanner.app.core.base.BaseFragment;

import com.ralvalix.barcodescanner.qrcodereader.R;
import com.ralvalix.barcodescanner.qrcodereader.utility.AppController;

public class GalleryImageActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.getInstance().register(this);
        setContentView(R.layout.activity_galleryimage);
        addFragment(new LoadImageFragment(), "LoadImageFragment");
    }

    @Override
    public void onBackPressed() {
        Fragment curFrag = getSupportFragmentManager().findFragmentById(R.id.layout);
        // Back presses reach the fragment only when it is a BaseFragment. For any other fragment,
        // or an empty container, nothing happens, because the superclass handler is never called.
        if(curFrag instanceof BaseFragment)
            ((BaseFragment)curFrag).handleBack();
    }

    public static String sharedTitle;

    public void addFragment(Fragment fragment, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.c(R.id.layout, fragment, tag);
        transaction.addToBackStack(null);
        transaction.g();
    }
}
