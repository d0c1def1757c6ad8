/*
 * Maps a typed resource amount to a gem cost using the same tables, cap and units-per-gem
 * truncation as the Elixir screen, and labels the result "Required Gems : ". A click requests an
 * ad, parses the field, calls doCalcResourceToGems, and turns its 0 or -1 results into messages;
 * otherwise it shows the cost and a toast. No ad is requested in onCreate here, while the resume,
 * pause and back overrides forward those events to the shared ad object.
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

public class Gold extends AppCompatActivity {

    Button calcButton;
    EditText amountField;
    TextView resultView;

    /**
     * Created with the activity and shared by the click handler and the lifecycle overrides.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);


        setContentView(R.layout.activity_gold);

        calcButton = findViewById(R.id.goldButton);
        amountField = findViewById(R.id.editGold);
        resultView = findViewById(R.id.textView);


        calcButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {


                // Shown on every click before validation, so rejected input still triggers an ad.
                startAppAd.showAd();


                if(amountField.getText().toString().length() > 0) {
                    // Text that is no int within range is invalid.
                    int amount;
                    try {
                        amount = Integer.parseInt(amountField.getText().toString());
                    } catch (NumberFormatException e) {
                        resultView.setText("Entered Invalid Value");
                        return;
                    }
                    int Gems = doCalcResourceToGems(amount);
                    // Zero or negative input yields 0, and an amount over 10001000 yields -1.
                    // Every other amount costs at least 1.
                    if (Gems == 0)
                        resultView.setText("Please Enter Correct Value");
                    else if (Gems == -1)
                        resultView.setText("Entered Invalid Value");
                    else {
                        resultView.setText("Required Gems : " + Gems);
                        Toast.makeText(getApplicationContext(), "Please Check Now..Added", Toast.LENGTH_LONG).show();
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
        // Store lists bracket upper bounds and Buckets the gem cost at each, index for index. Both
        // must stay ascending and equal in length.
        int Store[]={100,1000,10000,100000,1000000,10000000};
        int Buckets[]={1,5,25,125,600,3000};
        int StorageMax = 10001000;
        // Non-positive amounts return 0, and amounts from 1 to 100 return Buckets[0] = 1.
        if(amount < 0 || amount == 0)
            Gems = 0;
        else if(amount <= Store[0] )
            Gems = Buckets[0];
        else if (amount > Store[0]) {
            // Bounds are tested only up to Store[4] = 1000000, so larger amounts reach the
            // last-bracket step.
            for (int i = 1; i < Store.length-1; i++) {
                if (amount <= Store[i])
                {
                    // In 100000..1000000, unitsPerGem = 900000/475 = 1894, so 500000 gives
                    // 400000/1894 + 125 = 211 + 125 = 336.
                    int s1 = Store[i] - Store[i-1];
                    int b1 = Buckets[i]-Buckets[i-1];
                    int unitsPerGem;
                    // Amount 50000 falls in 10000..100000: unitsPerGem = 90000/100 = 900, Gems = 40000/900 +
                    // 25 = 44 + 25 = 69.
                    unitsPerGem = (s1 / b1);

                    Gems =  Math.round(((amount-Store[i-1]) / unitsPerGem) + Buckets[i-1]);
                    return Gems;

                }
            }
            // Amounts from 1000001 to StorageMax use the last bracket's rate, and above the cap
            // the result is -1.
            if (amount <= StorageMax)
            {
                int s1 = Store[Store.length-1] - Store[Store.length-2];
                int b1 = Buckets[Buckets.length-1] -Buckets[Buckets.length-2] ;
                int unitsPerGem;
                unitsPerGem = (s1 / b1);

                // Above 1000000, unitsPerGem is 3750, so 2000000 gives 1000000/3750 + 600 = 266 + 600 = 866;
                // the rounding call changes nothing because the division already truncated.
                Gems = Math.round(((amount-Store[Store.length-2]) / unitsPerGem) + Buckets[Buckets.length-2]);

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
