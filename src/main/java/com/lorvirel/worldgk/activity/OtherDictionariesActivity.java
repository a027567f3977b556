/*
 * Shows a list of other dictionary apps, downloaded as JSON text from a configurable URL, and
 * opens an app's link when its row is tapped. onCreate attaches an empty adapter, shows a
 * cancelable progress dialog and starts MyDictionariesTask. The task reads the whole response on a
 * background thread, trying up to ten times. Its onPostExecute then runs on the main thread: it
 * parses the text with Gson into the dictionaries field and hands that list to the adapter.
 * onItemClick indexes that same field, so rows and field must stay in step. Cancelling the dialog
 * closes the screen.
 */
package com.lorvirel.worldgk.activity;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lorvirel.worldgk.R;
import com.lorvirel.worldgk.adapter.OtherDictionariesAdapter;
import com.lorvirel.worldgk.dto.Dictionary;
import com.lorvirel.worldgk.utils.AppUtils;
import com.lorvirel.worldgk.utils.Utils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public class OtherDictionariesActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    private ProgressDialog progress;

    private OtherDictionariesAdapter otherDictionariesAdapter;

    /**
     * Set only in onPostExecute, either to the parsed list or to an empty list after a parse
     * error. onItemClick indexes it by row position, so it must be the list the adapter shows.
     */
    private ArrayList<Dictionary> dictionaries;

    private ListView dictionaryLstView;


    private FirebaseAnalytics mTracker;

    /**
     * Prefixed with "WorldGK-" to form the screen name that analytics receives on each resume.
     */
    private String SCREEN_NAME = "OtherDictionaries";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_dictionaries);

        // Get a reference to the specific view in layout
        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_action_cancel);
        getSupportActionBar().setTitle("Other Dictionaries");
        mTracker = FirebaseAnalytics.getInstance(this);
        // Starts empty so the list view can be attached before any data arrives; onPostExecute
        // fills it later.
        otherDictionariesAdapter = new OtherDictionariesAdapter(new ArrayList<Dictionary>(), this);
        dictionaryLstView =  findViewById(R.id.carList);
        dictionaryLstView.setAdapter(otherDictionariesAdapter);
        dictionaryLstView.setOnItemClickListener(this);
        progress = new ProgressDialog(this);
        progress.setTitle("Fetching Apps");
        progress.setMessage("Please Wait...");
        progress.setCancelable(true);
        progress.show();
        // Pressing Back while loading cancels the dialog, and this listener then closes the screen
        // rather than leaving an empty list on view.
        progress.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface loading) {
                finish();
            }
        });
        // The list's address is the setting "dictionaries.url" (a system property), so that a run
        // or a test can point it at a stand-in server.
        new MyDictionariesTask().execute(System.getProperty("dictionaries.url", "https://dictionaries.example/other_dict.txt"));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){

        int id = item.getItemId();


        // The toolbar's navigation icon, set above as a cancel icon, arrives as android.R.id.home
        // and closes the screen; other items get the default handling.
        if (id == android.R.id.home) {
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }



    @Override
    protected void onPostResume() {
        super.onPostResume();
        if (mTracker != null) {
            // Runs on every resume, so coming back from an opened link reports this screen to
            // analytics again.
            mTracker.setCurrentScreen(this, "WorldGK-" + SCREEN_NAME, "WorldGK-" + SCREEN_NAME );
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the dictionaries field, which is the list given to the adapter in
        // onPostExecute.
        String url = dictionaries.get(position).getAppUrl();
        openUrl(view, url);
    }

    public void openUrl(View view, String url){
        // The click is logged before the launch, so it is counted even when no app can open the
        // link.
        AppUtils.track_GA_EVENT(mTracker,"dictclick",url);

        // ACTION_VIEW lets the system pick an app that handles the URL's scheme.
        Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Utils.showShortToast(this, "No app can open this link");
        }
    }

    private class MyDictionariesTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {
            // Text builds up across readLine calls. readLine drops line breaks, so the lines are
            // joined with nothing between them.
            String data = "";
            boolean dictionariesFound = false;
            int retries = 0;
            // Makes up to 10 attempts back to back with no pause, and stops at the first complete
            // read. If all ten fail, the method returns an empty string, which onPostExecute
            // treats as no data.
            while (!dictionariesFound && retries < 10) {
                try {
                    URL url = new URL(strings[0]);
                    URLConnection urlConnection = url.openConnection();
                    try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()))) {
                        String line = "";
                        while(( line = bufferedReader.readLine())!= null) {
                            data += line;
                        }
                    }
                    dictionariesFound = true;
                } catch (MalformedURLException e) {
                    // All three handlers count the attempt and clear data, so text from a read
                    // that broke midway is not prepended to the next attempt's text.
                    retries++;
                    dictionariesFound = false;
                    e.printStackTrace();
                    data = "";
                } catch (IOException e) {
                    retries++;
                    dictionariesFound = false;
                    e.printStackTrace();
                    data = "";
                } catch (Exception e) {
                    retries++;
                    dictionariesFound = false;
                    e.printStackTrace();
                    data = "";
                }
            }
            return data;
        }

        @Override
        protected void onPostExecute(String dataJson) {
            // Runs on the main thread after the background work ends, and closes the dialog
            // whatever the outcome.
            progress.dismiss();
            if (dataJson != null && !dataJson.isEmpty()) {
                // The TypeToken keeps the element type, so Gson builds Dictionary objects rather
                // than generic maps.
                Type dictionaryType = new TypeToken<ArrayList<Dictionary>>() {
                }.getType();
                try {
                    // Any exception from Gson, such as on text that is not a JSON list, lands in
                    // the catch below.
                    dictionaries = new Gson().fromJson(dataJson, dictionaryType);
                    otherDictionariesAdapter.setItemList(dictionaries);
                    otherDictionariesAdapter.notifyDataSetChanged();
                } catch (Exception ex) {
                    // On malformed JSON the field becomes an empty list, the adapter is left as
                    // it was, and the user is told.
                    dictionaries = new ArrayList<>();
                    Utils.showShortToast(OtherDictionariesActivity.this, "No Apps found . Please try again later ");
                }
            } else {
                // Reached when all ten attempts failed and the empty string came back.
                Utils.showShortToast(OtherDictionariesActivity.this, "No Apps found . Please try again later ");
            }
        }
    }
}
