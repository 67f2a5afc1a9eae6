/*
 * Shows a list of journal buttons: onCreate inflates activity_researchjournals, binds 14 image
 * buttons and gives each a listener holding one fixed address. A tap hands that address to
 * callWebActivity, which wraps it in an explicit Intent for YoutubeWebActivity and starts it. The
 * address travels only as a string extra and is never parsed or checked here. The same
 * callWebActivity body appears in Reserch and Scholorships, so a change to how addresses are sent
 * must be made in all three.
 */
package com.jalviDex;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;

/**
 * List of journal links. Every button opens its page inside YoutubeWebActivity rather than in an external
 * browser.
 */
public class Researchjournals extends AppCompatActivity {
    /**
     * Fields are null until the lookups in onCreate. Each lookup must find an ImageButton with
     * that id in activity_researchjournals, or the matching setOnClickListener throws
     * NullPointerException.
     */
    ImageButton journalofbiotechnology_btn,biotechnologyadvances_btn , biotechnologyjournal_btn, naturejournal_btn , appliedmicrobiologyandbiotechnology_btn , biotechnologyandbioengineering_btn , biotechnologyandappliedbiochemistry_btn , naturebiotechnology_btn ,newbiotechnology_btn , criticalreviewsinbiotechnology_btn , molecularbiotechnology_btn ,biomedresearchinternational_btn , currenttrendsinbiotechnologypharmacy_btn , biotechnologyandbioprocessengineering_btn ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Inflates the layout before any lookup; the findViewById calls below depend on this
        // order.
        setContentView(R.layout.activity_researchjournals);
        journalofbiotechnology_btn=findViewById(R.id.journalofbiotechnology_btn);
        biotechnologyjournal_btn=findViewById(R.id.biotechnologyjournal_btn);
        biotechnologyadvances_btn=findViewById(R.id.biotechnologyadvances_btn);
        naturejournal_btn=findViewById(R.id.naturejournal_btn);
        appliedmicrobiologyandbiotechnology_btn=findViewById(R.id.appliedmicrobiologyandbiotechnology_btn);
        biotechnologyandbioengineering_btn=findViewById(R.id.biotechnologyandbioengineering_btn);
        biotechnologyandappliedbiochemistry_btn=findViewById(R.id.biotechnologyandappliedbiochemistry_btn);
        naturebiotechnology_btn=findViewById(R.id.naturebiotechnology_btn);
        newbiotechnology_btn=findViewById(R.id.newbiotechnology_btn);
        criticalreviewsinbiotechnology_btn=findViewById(R.id.criticalreviewsinbiotechnology_btn);
        molecularbiotechnology_btn=findViewById(R.id.molecularbiotechnology_btn);
        biomedresearchinternational_btn=findViewById(R.id.biomedresearchinternational_btn);
        currenttrendsinbiotechnologypharmacy_btn=findViewById(R.id.currenttrendsinbiotechnologypharmacy_btn);
        biotechnologyandbioprocessengineering_btn=findViewById(R.id.biotechnologyandbioprocessengineering_btn);

        // Each listener passes one fixed address. Some addresses are plain http, so YoutubeWebActivity
        // must be able to load non-https pages for those buttons to work.
        journalofbiotechnology_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each address is a string literal compiled into the app, so the list changes only
                // with a new build.
                callWebActivity("https://www.journals.elsevier.com/journal-of-biotechnology/recent-articles");
            }
        });
        biotechnologyjournal_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The address is passed exactly as written, parentheses included, with no encoding
                // done here. YoutubeWebActivity receives this raw string.
                callWebActivity("http://onlinelibrary.wiley.com/journal/10.1002/(ISSN)1860-7314");
            }
        });
        biotechnologyadvances_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callWebActivity("https://www.journals.elsevier.com/biotechnology-advances/recent-articles");
            }
        });
        naturejournal_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Editing a destination means editing only this literal, since nothing else in the
                // class stores the address.
                callWebActivity("https://www.nature.com/nature/");
            }
        });
        appliedmicrobiologyandbiotechnology_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callWebActivity("https://link.springer.com/journal/253");
            }
        });
        biotechnologyandbioengineering_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callWebActivity("http://onlinelibrary.wiley.com/journal/10.1002/(ISSN)1097-0290");
            }
        });
        biotechnologyandappliedbiochemistry_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callWebActivity("http://onlinelibrary.wiley.com/journal/10.1002/(ISSN)1470-8744/issues");
            }
        });
        naturebiotechnology_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callWebActivity("https://www.nature.com/nbt/");
            }
        });
        newbiotechnology_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callWebActivity("https://www.journals.elsevier.com/new-biotechnology/recent-articles");
            }
        });
        criticalreviewsinbiotechnology_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callWebActivity("https://www.ncbi.nlm.nih.gov/labs/journals/crit-rev-biotechnol/");
            }
        });
        molecularbiotechnology_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callWebActivity("https://link.springer.com/journal/12033");
            }
        });
        biomedresearchinternational_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callWebActivity("https://www.hindawi.com/journals/bmri/");
            }
        });
        currenttrendsinbiotechnologypharmacy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callWebActivity("http://www.abap.co.in/");
            }
        });
        biotechnologyandbioprocessengineering_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Last of the listeners. A new journal needs a field, an id in
                // activity_researchjournals, a lookup and a listener like this one.
                callWebActivity("https://link.springer.com/journal/12257");
            }
        });

    }

    /**
     * Passes the address under the MainActivity.PATH key, which YoutubeWebActivity is expected to read.
     * The application context is used, so the new activity starts from a non-activity context. Any
     * exception thrown while building or starting the Intent is caught and dropped, so a failed
     * launch leaves the user on this screen with no message.
     */
    public void callWebActivity(String url) {

        try {
            // The Intent names YoutubeWebActivity directly, so no other app is offered the
            // address. The application context only supplies the package for that component.
            Intent myIntent = new Intent(getApplicationContext(), YoutubeWebActivity.class);
            // The Intent is new on each call, so it carries only this one address under the key.
            myIntent.putExtra(MainActivity.PATH, url);
            // This is the activity's own startActivity, not the application context's. The web
            // screen therefore opens in this task on top of the journal list, and back returns
            // here.
            startActivity(myIntent);
        } catch (Exception ee) {
        }

    }
}
