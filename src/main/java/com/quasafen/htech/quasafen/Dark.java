/*
 * Turns a typed resource amount into a gem cost. A click reads the text field, parses it, passes
 * the int to doCalcResourceToGems, and shows either the cost or a message chosen from its sentinel
 * results. The cost comes from two parallel tables of bracket bounds and gem prices, with linear
 * interpolation between neighbouring bounds. Every click first asks the StartApp ad object to show
 * an ad, and the resume, pause and back overrides forward those events to the same object.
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

public class Dark extends AppCompatActivity {

    Button calcButton;
    EditText amountField;
    TextView resultView;

    /**
     * Built in the field initialiser, so it exists before onCreate and is shared by the click
     * handler and every lifecycle override.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);


        setContentView(R.layout.activity_dark);

        calcButton = findViewById(R.id.darkButton);
        amountField = findViewById(R.id.editDark);
        resultView = findViewById(R.id.textDark);


        calcButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {


                // Requested on every click before the input is checked, so empty or rejected input
                // also triggers an ad.
                startAppAd.showAd();


                // Empty text gets its own message; text that is no int, such as a number past the
                // int range, is invalid.
                if(amountField.getText().toString().length() > 0) {
                    int amount;
                    try {
                        amount = Integer.parseInt(amountField.getText().toString());
                    } catch (NumberFormatException e) {
                        resultView.setText("Entered Invalid Value");
                        return;
                    }
                    int Gems = doCalcResourceToGems(amount);
                    // A positive amount always costs at least Buckets[0] = 1, so 0 means zero or
                    // negative input and -1 means an amount above StorageMax. Entering 0 shows the
                    // correct-value message, and 250000 shows the invalid one.
                    if (Gems == 0)
                        resultView.setText("Please Enter Correct Value");
                    else if (Gems == -1)
                        resultView.setText("Entered Invalid Value");
                    else {
                        resultView.setText("Required Gems = " + Gems);
                        Toast.makeText(getApplicationContext(),"Please Check Now..Added",Toast.LENGTH_LONG).show();
                    }
                }

                else
                    resultView.setText("Please Enter Value");


            }


        });


    }


    // Interpolates the gem cost linearly within the bracket the amount falls in;
    // returns 0 for non-positive amounts and -1 above the storage maximum.
    int doCalcResourceToGems(int amount)
    {
        int Gems = 0;
        // Store holds bracket upper bounds and Buckets the gem cost at each bound, index for
        // index. The search relies on both being ascending and of equal length.
        int Store[]={1,10,100,1000,10000,100000};
        int Buckets[]={1,5,25,125,600,3000};
        int StorageMax = 200000;
        if(amount < 0 || amount == 0)
            Gems = 0;
        else if(amount <= Store[0] )
            Gems = Buckets[0];
        else if (amount > Store[0]) {
            // The loop tests bounds only up to Store[4] = 10000, so amounts from 10001 skip it and
            // use the last-bracket step below. Amount 5 here gives (5-1)*4/9 + 1 = 2.
            for (int i = 1; i < Store.length-1; i++) {
                if (amount <= Store[i])
                {
                    int s1 = Store[i] - Store[i-1];
                    int b1 = Buckets[i]-Buckets[i-1];
                    // Multiplying before dividing keeps the rate exact: amount 50 lands in 10..100,
                    // Gems = (50-10)*20/90 + 5 = 13, and the bound 100 gives 25.
                    Gems = ((amount-Store[i-1]) * b1 / s1) + Buckets[i-1];
                    return Gems;

                }
            }
            // Amounts from 100001 to 200000 reuse the slope of the 10000..100000 bracket, and
            // anything larger returns -1.
            if (amount <= StorageMax)
            {
                int s1 = Store[Store.length-1] - Store[Store.length-2];
                int b1 = Buckets[Buckets.length-1] -Buckets[Buckets.length-2] ;
                // Here 100000 gives 90000*2400/90000 + 600 = 3000 and the 200000 cap gives 5666.
                Gems = ((amount-Store[Store.length-2]) * b1 / s1) + Buckets[Buckets.length-2];
            }
            else
                Gems = -1;
        }
        return Gems;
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
        // The ad object sees the back press before the default back handling runs.
        startAppAd.onBackPressed();
        super.onBackPressed();
    }
}
