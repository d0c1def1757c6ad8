/*
 * Shows the activity_u_name layout and nothing else, with no input handling and no ad calls.
 */
package com.quasafen.htech.quasafen;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class uName extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_u_name);
    }
}
