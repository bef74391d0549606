/*
 * Fills a circular progress bar from 0 to 100 on a background thread, one step every 80 ms, so
 * about eight seconds in all. Each value goes to the UI thread through a Handler, and at 100
 * MainActivity is opened.
 */
package com.alvinex.zukova.bpapp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.budiyev.android.circularprogressbar.CircularProgressBar;

public class Splashscreen extends AppCompatActivity {
    CircularProgressBar progressBar;
    private int pStatus = 0;
    /**
     * Created on the main thread during construction, so posted runnables run on the UI thread,
     * where the view may be touched.
     */
    private Handler handler = new Handler();
    public  static  int score;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        progressBar=findViewById(R.id.progress_bar);
          new Thread(new Runnable() {
            public void run() {

                while (pStatus <= 100 ) {
                    handler.post(new Runnable() {
                        public void run() {
                            // pStatus is read when the runnable runs, not when it was posted.
                            progressBar.setProgress(pStatus);
                        }
                    });
                    try {
                        // Advance the progress one step every 80 milliseconds
                        Thread.sleep(80);
                    } catch (InterruptedException e) {
                        e.printStackTrace();

                    }
                    pStatus++;
                    // MainActivity starts once, at 100, unless the splash was left before. The
                    // loop then makes one more pass that shows 100 before it exits at 101.
                    if(pStatus==100 && !isFinishing()){
                        startActivity(new Intent(Splashscreen.this,MainActivity.class));
                    }
                }
            }
        }).start();

    }


}
