/*
 * Shows a WebView with fixed placeholder text. For a VIEW intent that carries data, it takes the
 * part of the URI after the last slash as an id.
 */
package com.talmeria;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.webkit.WebView;

public class LetspepappContentActivity extends AppCompatActivity {

    private WebView letspepappcomcontents;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_letspepapp_content);
        letspepappcomcontents = (WebView) findViewById(R.id.letspepappcomcontents);
        letspepappcomcontents.loadData("Deneme 123","text/html","UTF-8");

        // Called by hand so that the launching intent is parsed the same way as any later intent.
        onNewIntent(getIntent());


    }


    @Override
    protected void onNewIntent(Intent intent) {
        String action = intent.getAction();
        String data = intent.getDataString();
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            // For "a/post/42" this gives "42". With no slash, lastIndexOf returns -1 and the whole
            // string is taken.
            String id = data.substring(data.lastIndexOf("/") + 1);
        }
    }


    private class GetContentFromUrl extends AsyncTask<String,Integer,String>{


        @Override
        protected String doInBackground(String... params) {
            return null;
        }
    }
}
