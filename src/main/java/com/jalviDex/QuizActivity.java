/*
 * Topic picker for quizzes: onCreate inflates activity_quiz, looks up 21 image buttons by id, and
 * gives each one a click listener that starts one fixed quiz activity. Each tap builds an explicit
 * Intent with no extras. This screen is not finished, so it stays in the back stack and pressing
 * back returns here. All lookups run before any listener is set, and nothing else in the class
 * reads the buttons after onCreate.
 */
package com.jalviDex;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;

/**
 * Extends AppCompatActivity, so the theme given to this activity must be an AppCompat theme, or
 * setting up the content throws IllegalStateException.
 */
public class QuizActivity extends AppCompatActivity {
    /**
     * Package-private fields, null until onCreate assigns them, and each is used only inside
     * onCreate. Their declaration order differs from the lookup and listener order, which does not
     * matter because each button is handled on its own.
     */
    ImageButton restrictionenzymes_btn, cloningvectors_btn, pcr_btn, molecularmaker_btn, genetransfermethods_btn, dnaextraction_btn, dnafingerprintingordnaprofiling_btn, electrophoresis_btn, proteinpurification_btn, dnafingerprinting_btn, recombinantdna_btn, animalbiotechnology_btn, environmentalbiotechnology_btn, agriculturalbiotechnology_btn, planttissueculture_btn, molecularbiologytechniques_btn, plantbiotechnology_btn, biotechnologyanditsapplications_btn, enzymesingeneticengineering_btn, geneticengineeringandrecombinantdnatechnology_btn, biotechnologyprinciplesandprocesses_btn;
    /**
     * Static, so one value per process is shared by every instance of this activity and outlives
     * any single screen. Both start as null, and nothing in this class assigns them.
     */
    static String TotalQ, Score;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, because they search the view tree this
        // call builds. With the order swapped, every lookup would give null.
        setContentView(R.layout.activity_quiz);
        // Each id must exist in activity_quiz as an ImageButton. A missing id returns null and
        // fails at the matching setOnClickListener call. A view of another type fails at this
        // assignment.
        recombinantdna_btn = findViewById(R.id.recombinantdna_btn);
        geneticengineeringandrecombinantdnatechnology_btn = findViewById(R.id.geneticengineeringandrecombinantdnatechnology_btn);
        enzymesingeneticengineering_btn = findViewById(R.id.enzymesingeneticengineering_btn);
        planttissueculture_btn = findViewById(R.id.planttissueculture_btn);
        molecularbiologytechniques_btn = findViewById(R.id.molecularbiologytechniques_btn);
        cloningvectors_btn = findViewById(R.id.cloningvectors_btn);
        restrictionenzymes_btn = findViewById(R.id.restrictionenzymes_btn);
        pcr_btn = findViewById(R.id.pcr_btn);
        molecularmaker_btn = findViewById(R.id.molecularmaker_btn);
        genetransfermethods_btn = findViewById(R.id.genetransfermethods_btn);
        dnaextraction_btn = findViewById(R.id.dnaextraction_btn);
        dnafingerprintingordnaprofiling_btn = findViewById(R.id.dnafingerprintingordnaprofiling_btn);
        electrophoresis_btn = findViewById(R.id.electrophoresis_btn);
        proteinpurification_btn = findViewById(R.id.proteinpurification_btn);
        dnafingerprinting_btn = findViewById(R.id.dnafingerprinting_btn);
        agriculturalbiotechnology_btn = findViewById(R.id.agriculturalbiotechnology_btn);
        plantbiotechnology_btn = findViewById(R.id.plantbiotechnology_btn);
        animalbiotechnology_btn = findViewById(R.id.animalbiotechnology_btn);
        environmentalbiotechnology_btn = findViewById(R.id.environmentalbiotechnology_btn);
        biotechnologyanditsapplications_btn = findViewById(R.id.biotechnologyanditsapplications_btn);
        biotechnologyprinciplesandprocesses_btn = findViewById(R.id.biotechnologyprinciplesandprocesses_btn);

        // Each listener is an anonymous class, so it uses QuizActivity.this as the Context. A bare
        // this here would be the listener, which is not a Context and would not compile with the
        // Intent constructor.
        recombinantdna_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                 // Explicit Intent naming the target class. The target must be declared in the
                 // manifest, or startActivity throws ActivityNotFoundException, which nothing in
                 // this class catches.
                 startActivity(new Intent(QuizActivity.this, RecombinantDNATechnology.class));
            }
        });
        geneticengineeringandrecombinantdnatechnology_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The Intent refers to the class literal, so a misspelt target name fails at
                // compile time rather than at tap time.
                startActivity(new Intent(QuizActivity.this, GeneticEngineeringandRecombinantDNAtechnology.class));
            }
        });
        enzymesingeneticengineering_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                startActivity(new Intent(QuizActivity.this, EnzymesinGeneticEngineering.class));
            }
        });
        planttissueculture_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(QuizActivity.this, PlantTissueCulture.class));

            }
        });
        molecularbiologytechniques_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(QuizActivity.this, MolecularBiologyTechniques.class));
            }
        });
        cloningvectors_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(QuizActivity.this, CloningVectors.class));
            }
        });
        restrictionenzymes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(QuizActivity.this, Restrictionenzymes.class));
            }
        });
        pcr_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The field is pcr_btn but the target class is PCRPolymeraseChainReaction, so a
                // search for one name will not find the other.
                startActivity(new Intent(QuizActivity.this, PCRPolymeraseChainReaction.class));
            }
        });
        molecularmaker_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // molecularmaker_btn starts MolecularMarkers; the field and class names differ by
                // more than case.
                startActivity(new Intent(QuizActivity.this, MolecularMarkers.class));
            }
        });
        genetransfermethods_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(QuizActivity.this, GeneTransferMethods.class));
            }
        });
        dnaextraction_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(QuizActivity.this, DNAExtraction.class));
            }
        });
        dnafingerprintingordnaprofiling_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This is not the same screen as dnafingerprinting_btn further down. This button
                // starts DNAFingerprintingorDNAProfiling and that one starts DNAfingerprinting, so
                // keep the two pairs matched when editing.
                startActivity(new Intent(QuizActivity.this, DNAFingerprintingorDNAProfiling.class));
            }
        });
        electrophoresis_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(QuizActivity.this, Electrophoresis.class));
            }
        });
        proteinpurification_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(QuizActivity.this, ProteinPurification.class));
            }
        });
        dnafingerprinting_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(QuizActivity.this, DNAfingerprinting.class));
            }
        });
        agriculturalbiotechnology_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(QuizActivity.this, AgriculturalBiotechnology.class));
            }
        });
        plantbiotechnology_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(QuizActivity.this, PlantBiotechnology.class));
            }
        });
        animalbiotechnology_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(QuizActivity.this, AnimalBiotechnology.class));
            }
        });
        environmentalbiotechnology_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(QuizActivity.this, EnvironmentalBiotechnology.class));
            }
        });
        biotechnologyanditsapplications_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(QuizActivity.this, BiotechnologyandItsApplications.class));
            }
        });
        // Last listener. Adding a topic needs a field, a findViewById line with a matching id in
        // activity_quiz, and a listener like this one, with the new activity declared in the
        // manifest.
        biotechnologyprinciplesandprocesses_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(QuizActivity.this, BiotechnologyPrinciplesandProcesses.class));
            }
        });
    }
}
