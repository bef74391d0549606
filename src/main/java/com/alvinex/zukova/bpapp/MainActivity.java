/*
 * Shows eight picture pages one at a time, with Back and Next handlers sharing the index i into
 * photolist. onCreate sets up Appodeal banner and interstitial ads, shows the banner at the top
 * and draws page 0. Next shows an interstitial behind a two-second wait dialog on reaching pages
 * 1, 4 and 7. Past the last page it opens the menu screen instead of drawing a picture.
 */
package com.alvinex.zukova.bpapp;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.UserSettings;

public class MainActivity extends AppCompatActivity {
    ImageView img;
    ProgressDialog dialog;
    LinearLayout bannerWrapper;
    /**
     * Read from the launching intent's "consent" extra, false when absent, and passed to every
     * Appodeal initialize call here.
     */
    boolean consent;

    /**
     * Index i runs 0..7 here. Nextclick treats photolist.length, 8, as "past the end".
     */
    int []photolist=
            {
                    R.drawable.svad1,R.drawable.svad2,
                    R.drawable.svad3,R.drawable.svad4,
                    R.drawable.svad5,R.drawable.svad6,
                    R.drawable.svad7,R.drawable.svad8
            };


    private static final String CONSENT = "consent";

    int i=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        consent = getIntent().getBooleanExtra(CONSENT, false);
        Appodeal.getUserSettings(this).setAge(25).setGender(UserSettings.Gender.MALE);

        // Banner and interstitial are set up by separate calls with the same key and consent.
        Appodeal.initialize(this, "YOUR_APPODEAL_APP_KEY", Appodeal.BANNER, consent);
        Appodeal.initialize(this, "YOUR_APPODEAL_APP_KEY", Appodeal.INTERSTITIAL, consent);

        Appodeal.disableLocationPermissionCheck();
        Appodeal.disableWriteExternalStoragePermissionCheck();

        Appodeal.show(this, Appodeal.BANNER_TOP);
        img=findViewById(R.id.imageView);
        // Starts on the first page so that the image matches i of 0.
        img.setImageResource(photolist[0]);

    }




    public void  Backclick(View view){
        // At i of 0 Back does nothing, so the index never drops below 0.
        if (i>0){
            i--;
            img.setImageResource(photolist[i]);

        }}
    public  void    Nextclick(View view){
        // A second tap before the menu shows must not step past 8
        if (i==photolist.length) return;
        // From 7 a tap makes i 8, which opens the menu, and later taps return at the guard above.
        i++;

             if (i==1){
                 startTimer();

                 Appodeal.show(this, Appodeal.INTERSTITIAL); }

            if (i==4){
                 startTimer();

                 // The interstitial is set up again before each show at pages 4 and 7.
                 Appodeal.initialize(this, "YOUR_APPODEAL_APP_KEY", Appodeal.INTERSTITIAL, consent);
                 Appodeal.show(this, Appodeal.INTERSTITIAL); }

          if (i==7){
                 startTimer();
                 Appodeal.initialize(this, "YOUR_APPODEAL_APP_KEY", Appodeal.INTERSTITIAL, consent);
                 Appodeal.show(this, Appodeal.INTERSTITIAL); }
            if (i==photolist.length){
            startActivity(new Intent(MainActivity.this,SvetlanaListemenubp.class));
        }
        // At i of 8 nothing is drawn, since photolist[8] would throw
        // ArrayIndexOutOfBoundsException.
        if (i!=photolist.length){
            img.setImageResource(photolist[i]);
        }  }


    /**
     * Shows a modal, non-cancelable wait dialog and dismisses it 2000 ms later on the main
     * thread's Handler; each call replaces the dialog field.
     */
    private void startTimer(){
        dialog = ProgressDialog.show(MainActivity.this, null,
                "please wait...", false,false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run()
            {
                dialog.dismiss();
            }
        },2000);

    }

    /**
     * Left empty so the system Back key does not close this screen.
     */
    @Override
    public void onBackPressed() {

    }






}
