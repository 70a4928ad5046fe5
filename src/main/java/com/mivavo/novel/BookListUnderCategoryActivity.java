/*
 * Shows a screen titled with the category name from the launching intent and hides the support
 * action bar, so only the layout's own header shows. A click on the left header button finishes
 * it.
 */
package com.mivavo.novel;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.mivavo.novel.util.StackUtil;

public class BookListUnderCategoryActivity extends ActionBarActivity {

    @Override
    protected void onStart() {
        StackUtil.getInstance().addActivity(this);
        super.onStart();
    }

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_booklist_under_category);
		TextView titleView = (TextView) findViewById(R.id.top_text);
		// A missing "categoryName" extra yields null, which TextView shows as empty text.
		titleView.setText(getIntent().getStringExtra("categoryName"));
		ActionBar actionBar = getSupportActionBar();  
		//把里面的标题隐藏  
		actionBar.hide();  
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// No items are added, but returning true still lets the menu be shown.
		return true;
	}

	public void onClick(View view){
		switch(view.getId()){
		case R.id.left_imgbtn:
			this.finish();
			break;
		default:
			break;
		}
	}
}
