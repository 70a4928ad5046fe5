/*
 * Minimal screen that takes its title from the "sourceName" extra and hides the support action
 * bar, leaving the layout's own navigation bar as the header; the back button finishes it.
 */
package com.mivavo.novel;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

public class SourceCategoryActivity extends ActionBarActivity {

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_source_categroy);
        TextView textView = (TextView)findViewById(R.id.nav_bar_title);
        textView.setText(getIntent().getStringExtra("sourceName"));
        getSupportActionBar().hide();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items, so the options menu is allowed but empty.
        return true;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.nav_bar_back: {
                finish();
                break;
            }

            default: break;
        }    }
}
