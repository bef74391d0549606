package com.alvinex.zukova.bpapp;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.appodeal.ads.Appodeal;

/**
 * Ten-question yes/no test. Each yes adds one to the score and each no subtracts one, and the
 * result screen reads the total. A question answered again counts its last answer only.
 */
public class SvetlanaQuizqsttestbp extends AppCompatActivity {

    ImageView img;
    ProgressDialog dialog;
    /**
     * Static so that SvetlanaTestResultbp can read the score after this activity launches it.
     */
    public static int score=0 ;

    Button yesbtn,nobtn,nextbtn;

    int []photolist=
            {
                    R.drawable.svqs1,R.drawable.svqs2,
                    R.drawable.svqs3,R.drawable.svqs4,
                    R.drawable.svqs5,R.drawable.svqs6,
                    R.drawable.svqs7,R.drawable.svqs8,
                    R.drawable.svqs9,R.drawable.svqs10
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.svetlanaquizqsttestbp);
        // Each new run of the test starts with a fresh score
        score=0;

        img=findViewById(R.id.imageView2);
        img.setImageResource(photolist[0]);
        yesbtn=findViewById(R.id.button3);
        nobtn=findViewById(R.id.button4);
        nextbtn=findViewById(R.id.nextbtn);


        Appodeal.initialize(this, "YOUR_APPODEAL_APP_KEY", Appodeal.BANNER, false);
        Appodeal.setBannerViewId(R.id.banner_container);
        Appodeal.show(this, Appodeal.BANNER_VIEW);


    }
    /**
     * Question index 0..9. The value 10 means the test is finished.
     */
    int i=0;
    /**
     * The answer counted for each question: 1 for yes, -1 for no, 0 for none yet.
     */
    int []answers=new int[photolist.length];

    /**
     * Counts an answer for the question on screen in place of the one it had. At i of 10 the last
     * question is still on screen.
     */
    private void answer(int value){
        int question=Math.min(i,9);
        score+=value-answers[question];
        answers[question]=value;
    }

    public void Backclick(View view){
        if (i>0){
            i--;
            img.setImageResource(photolist[i]);

        }
    }
    /**
     * Hiding both buttons after an answer marks the question as done. The green Next button
     * signals that it is ready.
     */
    public void yesclick(View view){
        answer(1);
        yesbtn.setVisibility(View.INVISIBLE);
        nobtn.setVisibility(View.INVISIBLE);
        nextbtn.setBackgroundColor(Color.parseColor("#98CA32"));

    }
    public void noclick(View view){
        answer(-1);
        yesbtn.setVisibility(View.INVISIBLE);
        nobtn.setVisibility(View.INVISIBLE);
        nextbtn.setBackgroundColor(Color.parseColor("#98CA32"));

    }

/**
 * Each step from 1 to 9 shows yes/no again and turns Next red for the new question. Steps 3, 6 and
 * 9 also show a 2-second wait dialog and an interstitial.
 */
public  void    Nextclick(View view){
    // A second tap before the result shows must not step past 10
    if (i==photolist.length) return;
    i++;

    if (i==1){
        yesbtn.setVisibility(View.VISIBLE);
        nobtn.setVisibility(View.VISIBLE);
        nextbtn.setBackgroundColor(Color.parseColor("#FE2E1B"));


    }
    if (i==2){
        yesbtn.setVisibility(View.VISIBLE);
        nobtn.setVisibility(View.VISIBLE);
        nextbtn.setBackgroundColor(Color.parseColor("#FE2E1B"));


    }
    if (i==3){
        startTimer();
        Appodeal.initialize(this, "YOUR_APPODEAL_APP_KEY", Appodeal.INTERSTITIAL, false);
        Appodeal.show(this, Appodeal.INTERSTITIAL);
        yesbtn.setVisibility(View.VISIBLE);
        nobtn.setVisibility(View.VISIBLE);
        nextbtn.setBackgroundColor(Color.parseColor("#FE2E1B"));

    }

    if (i==4){
        yesbtn.setVisibility(View.VISIBLE);
        nobtn.setVisibility(View.VISIBLE);
        nextbtn.setBackgroundColor(Color.parseColor("#FE2E1B"));


    }
    if (i==5){
        yesbtn.setVisibility(View.VISIBLE);
        nobtn.setVisibility(View.VISIBLE);
        nextbtn.setBackgroundColor(Color.parseColor("#FE2E1B"));


    }

    if (i==6){
        startTimer();
        Appodeal.initialize(this, "YOUR_APPODEAL_APP_KEY", Appodeal.INTERSTITIAL, false);
        Appodeal.show(this, Appodeal.INTERSTITIAL);
        yesbtn.setVisibility(View.VISIBLE);
        nobtn.setVisibility(View.VISIBLE);
        nextbtn.setBackgroundColor(Color.parseColor("#FE2E1B"));

    }
    if (i==7){
        yesbtn.setVisibility(View.VISIBLE);
        nobtn.setVisibility(View.VISIBLE);
        nextbtn.setBackgroundColor(Color.parseColor("#FE2E1B"));


    }
    if (i==8){
        yesbtn.setVisibility(View.VISIBLE);
        nobtn.setVisibility(View.VISIBLE);
        nextbtn.setBackgroundColor(Color.parseColor("#FE2E1B"));


    }
    if (i==9){
        startTimer();
        Appodeal.initialize(this, "YOUR_APPODEAL_APP_KEY", Appodeal.INTERSTITIAL, false);
        Appodeal.show(this, Appodeal.INTERSTITIAL);
        yesbtn.setVisibility(View.VISIBLE);
        nobtn.setVisibility(View.VISIBLE);
        nextbtn.setBackgroundColor(Color.parseColor("#FE2E1B"));

    }
    // Index 10 is one past the last image, so this opens the result, and the image update below is
    // skipped for that value.
    if (i==photolist.length){
        startActivity(new Intent(SvetlanaQuizqsttestbp.this,SvetlanaTestResultbp.class));
    }
    if (i!=photolist.length){
        img.setImageResource(photolist[i]);
    }

}
    private void startTimer(){
        dialog = ProgressDialog.show(SvetlanaQuizqsttestbp.this, null,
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
     * Back does not leave the test. It only shows the answer buttons again and turns Next red, so
     * that the question on screen can be answered anew.
     */
    @Override
    public void onBackPressed() {
        yesbtn.setVisibility(View.VISIBLE);
        nobtn.setVisibility(View.VISIBLE);
        nextbtn.setBackgroundColor(Color.parseColor("#FE2E1B"));

    }

}
