/*
 * Activity that just inflates the activity_mitz layout on creation, with no further setup or
 * listeners.
 */
package com.jalviDex;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class MITZ extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mitz);
    }
}
