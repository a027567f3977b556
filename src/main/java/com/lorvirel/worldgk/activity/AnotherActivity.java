/*
 * Shows one fact per day. It parses the current language's facts asset as a JSON array and picks
 * the entry at the day of the year, wrapped round the array's length. The toolbar's up arrow
 * closes the screen.
 */
package com.lorvirel.worldgk.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lorvirel.worldgk.R;
import com.lorvirel.worldgk.dto.LiveObjects;
import com.lorvirel.worldgk.utils.AppUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.util.Calendar;

/**
 * Fact of the Day: today's day of the year picks one fact from lang/facts.js, a JSON array of
 * strings.
 */
public class AnotherActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_another);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Fact of the Day");
        setSupportActionBar(toolbar);
        // Must follow setSupportActionBar, because until then the activity has no support action
        // bar to return.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        JsonArray facts = (JsonArray) new JsonParser().parse(
                AppUtils.readFileData(getAssets(), LiveObjects.lang + "/facts.js"));
        // DAY_OF_YEAR runs from 1 to 365 or 366, so the array's first entry is reached only by
        // wrapping.
        int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        TextView fact = findViewById(R.id.fact);
        // For example, day 200 with 150 facts gives index 200 % 150 = 50. The modulo needs at
        // least one fact, and LanguageTest checks that every language has one.
        fact.setText(facts.get(day % facts.size()).getAsString());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Finishes the screen rather than starting a parent, so the user returns to whichever
            // screen opened it.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
