/*
 * Prices a wait time typed as weeks, days and hours in gems at a fixed rate per unit and shows
 * their sum. Each click requests an ad, parses the non-empty fields, then shows the total unless
 * all three fields were empty. Resume, pause and back events are forwarded to the ad object.
 */
package com.quasafen.htech.quasafen;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class TimeCalc extends AppCompatActivity {

    Button calcButton;
    EditText week,days,hour;
    TextView resultView;



    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);



        setContentView(R.layout.activity_time_calc);
        week = findViewById(R.id.week);
        days = findViewById(R.id.dy);
        hour = findViewById(R.id.hour);
        resultView = findViewById(R.id.textTime);
        calcButton = findViewById(R.id.timeButton);

        calcButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // An empty field keeps its 0 and adds nothing to the total.
                int w=0,d=0,h=0;

                startAppAd.showAd();

                // Each non-empty field must hold an int; a number past the int range is invalid.
                try {
                    // Fields parse in the order days, weeks, hours, and the first non-int ends the
                    // click without showing a total.
                    if(days.getText().toString().length() > 0)
                    {
                        d = Integer.parseInt(days.getText().toString()) * 260;
                    }

                    if(week.getText().toString().length() > 0)
                    {
                        w = Integer.parseInt(week.getText().toString()) * 1000;
                    }

                    if(hour.getText().toString().length() >0)
                    {
                        h = Integer.parseInt(hour.getText().toString()) * 20;
                    }
                } catch (NumberFormatException e) {
                    resultView.setText("Entered Invalid Value");
                    return;
                }

                // Checked after parsing, so one filled field is enough. A field holding 0 still
                // counts as entered and shows Required Gems : 0.
                if((week.getText().toString().length() <= 0) && (days.getText().toString().length() <= 0) && (hour.getText().toString().length() <= 0))
                    resultView.setText("Please Enter Atleast One Value");
                else
                {
                    // For example, 1 week, 2 days and 3 hours give 1000 + 520 + 60 = 1580.
                    // Negative entries are accepted and lower the sum.
                    int ans = w+h+d;
                    resultView.setText("Required Gems : "+ans);
                    Toast.makeText(getApplicationContext(),"Please Check Now..Added",Toast.LENGTH_LONG).show();
                }

            }
        });


    }
    @Override
    public void onResume(){
        super.onResume();
        super.onResume();
        startAppAd.onResume();
    }
    @Override
    public void onPause(){
        super.onPause();
        startAppAd.onPause();

    }
    @Override
    public void onBackPressed(){
        startAppAd.onBackPressed();
        super.onBackPressed();
    }
}
