/*
 * Shows a web page in a WebView, taking the address from the intent's "link" extra and the heading
 * from its "title" extra. If loading throws, it passes the address to another app through an
 * ACTION_VIEW intent and closes itself; BackButtonListener code 4 handles the back button.
 */
package com.soldemex.country.flags.capitals.quiz;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.quiz.listeners.BackButtonListener;

import app.quiz.listeners.LinkWebViewClient;

public class OpenWikipedia extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_wikipedia);

        Intent intent = getIntent();
        String linkToOpen = intent.getStringExtra("link");
        String topicTitle = intent.getStringExtra("title");
        TextView topicTitleTextView = findViewById(R.id.topicTitle);
        ImageButton btnBackToFacts = findViewById(R.id.btnBackToFacts);
        WebView wikipediaWebView = findViewById(R.id.webView);
        wikipediaWebView.setWebViewClient(new LinkWebViewClient());

        topicTitleTextView.setText(topicTitle);
        try {
            wikipediaWebView.loadUrl(linkToOpen);
        } catch (Exception ex) {
            ex.printStackTrace();

            // finish() runs only if startActivity did not throw, so after a second failure this
            // screen stays open with its title and back button.
            try {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkToOpen));
                startActivity(browserIntent);
                finish();
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }

        btnBackToFacts.setOnClickListener(new BackButtonListener(this, 4));
    }
}
