package com.alvinex.zukova.bpapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

public class SvetlanaTestResultbp extends AppCompatActivity {

    TextView textresult;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.svetlanatestresultbp);
        textresult = findViewById(R.id.textView2);

        // The bands are a score of 8 or more, one from 3 to 7, and one of 2 or less. The last band
        // includes zero and negative scores.
        if (SvetlanaQuizqsttestbp.score>7){
            textresult.setText("Chances are you very well could be having a Blood Pressure ! Be sure to Visit your doctor for a blood test confirmation .");


        }else if (SvetlanaQuizqsttestbp.score>2){
        textresult.setText("You have a 50% chance of having a Blood Pressure.Be sure to See Your Doctor.");

        }else {
            textresult.setText("You Don't have a Blood Pressure ,But You need To control Your Health ");

        }

    }
    /**
     * Returns to the menu, and a new test run there resets the score to 0.
     */
    public void result_btn(View view){
        startActivity(new Intent(SvetlanaTestResultbp.this,SvetlanaListemenubp.class));

    }


}
