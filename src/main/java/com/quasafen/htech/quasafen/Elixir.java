/*
 * Follows the same resource-to-gem flow as the Dark screen, but on bounds 100 times larger. The
 * bracket math first turns each bracket into a whole number of units per gem, then divides the
 * offset by it, so costs step in whole gems. A click requests an ad, parses the field, calls
 * doCalcResourceToGems, and maps 0 and -1 to messages; otherwise it shows the cost and a toast. An
 * ad is also requested once in onCreate, and lifecycle and back events go to the same ad object.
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

public class Elixir extends AppCompatActivity {

    Button calcButton;
    EditText amountField;
    TextView resultView;

    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        // Runs before setContentView, so an ad is requested as the screen opens, separately from
        // the per-click request.
        startAppAd.showAd();


        setContentView(R.layout.activity_elixir);

        calcButton = findViewById(R.id.elixirButton);
        amountField = findViewById(R.id.editElixir);
        resultView = findViewById(R.id.textView);

        calcButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {


                startAppAd.showAd();

                if(amountField.getText().toString().length() > 0) {


                    int amount;
                    try {
                        amount = Integer.parseInt(amountField.getText().toString());
                    } catch (NumberFormatException e) {
                        resultView.setText("Entered Invalid Value");
                        return;
                    }
                    int Gems = doCalcResourceToGems(amount);
                    // 0 comes only from zero or negative input, and -1 only from amounts above
                    // 10001000. Any positive amount up to that cap costs at least 1.
                    if (Gems == 0)
                        resultView.setText("Please Enter Correct Value");
                    else if (Gems == -1)
                        resultView.setText("Entered Invalid Value");
                    else {
                        resultView.setText("Required Gems = " + Gems);
                        Toast.makeText(getApplicationContext(), "Please Check Now..Added", Toast.LENGTH_LONG).show();
                    }
                }

                else
                    resultView.setText("Please Enter Value");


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


    // Interpolates the gem cost linearly within the bracket the amount falls in;
    // returns 0 for non-positive amounts and -1 above the storage maximum.
    int doCalcResourceToGems(int amount)
    {
        int Gems = 0;
        int Store[]={100,1000,10000,100000,1000000,10000000};
        int Buckets[]={1,5,25,125,600,3000};
        int StorageMax = 10001000;
        // Non-positive amounts return 0, and amounts from 1 to 100 cost Buckets[0] = 1.
        if(amount < 0 || amount == 0)
            Gems = 0;
        else if(amount <= Store[0] )
            Gems = Buckets[0];
        else if (amount > Store[0]) {
            // Only bounds up to Store[4] = 1000000 are tested. Larger amounts fall to the
            // last-bracket step, which is allowed up to StorageMax.
            for (int i = 1; i < Store.length-1; i++) {
                if (amount <= Store[i])
                {
                    // In 100000..1000000 the truncation gives 900000/475 = 1894, yet the bound
                    // 1000000 still gives 900000/1894 + 125 = 475 + 125 = 600.
                    int s1 = Store[i] - Store[i-1];
                    int b1 = Buckets[i]-Buckets[i-1];
                    int unitsPerGem;
                    // Amount 5000 sits in 1000..10000, so unitsPerGem = 9000/20 = 450 and Gems = 4000/450 +
                    // 5 = 13. Math.round receives an int already truncated by the division, so it
                    // leaves the value unchanged.
                    unitsPerGem = (s1 / b1);

                    // Each full unitsPerGem adds one gem. In 100..1000, unitsPerGem = 900/4 = 225,
                    // so 324 gives 224/225 + 1 = 1 and 500 gives 400/225 + 1 = 2.
                    Gems =  Math.round(((amount-Store[i-1]) / unitsPerGem) + Buckets[i-1]);
                    return Gems;

                }
            }
            if (amount <= StorageMax)
            {
                int s1 = Store[Store.length-1] - Store[Store.length-2];
                int b1 = Buckets[Buckets.length-1] -Buckets[Buckets.length-2] ;
                int unitsPerGem;
                // Above 1000000, unitsPerGem = 9000000/2400 = 3750; both 10000000 and the 10001000 cap give
                // 3000.
                unitsPerGem = (s1 / b1);
                Gems = Math.round(((amount-Store[Store.length-2]) / unitsPerGem) + Buckets[Buckets.length-2]);
            }
            else
                Gems = -1;
        }
        return Gems;
    }
}
