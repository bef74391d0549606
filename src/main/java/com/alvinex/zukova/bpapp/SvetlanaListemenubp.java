/*
 * Menu screen with a banner ad in its container view. One button opens the quiz, and the other
 * button and the system Back key both go to MainActivity.
 */
package com.alvinex.zukova.bpapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.appodeal.ads.Appodeal;

public class SvetlanaListemenubp extends AppCompatActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.svetlanalistemenubp);

        // The banner is set up with consent false here, whatever MainActivity received.
        Appodeal.initialize(this, "YOUR_APPODEAL_APP_KEY", Appodeal.BANNER, false);
        Appodeal.setBannerViewId(R.id.banner_container);
        Appodeal.show(this, Appodeal.BANNER_VIEW);

    }

    public void testclick(View view) {
        startActivity(new Intent(SvetlanaListemenubp.this, SvetlanaQuizqsttestbp.class));

    }

    @Override
    public void onBackPressed() {

       // Starts a new MainActivity rather than finishing this screen.
       startActivity(new Intent(SvetlanaListemenubp.this, MainActivity.class));
    }

    public void adviceclick(View view) {
        startActivity(new Intent(SvetlanaListemenubp.this, MainActivity.class));


    }
}
