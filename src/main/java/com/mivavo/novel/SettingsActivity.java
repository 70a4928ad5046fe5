/*
 * Settings tab screen that hosts the shared bottom tab bar, opens the about, feedback and help
 * pages, starts a version check and can exit the app. Tab check changes go to
 * SettingsTabCheckedListener, and onResume rechecks the settings tab each time the screen comes to
 * the front. The version check shows a dialog kept in the public progressDialog field and passes
 * this activity to VersionCheckResponseHandler, which can therefore reach that field.
 */
package com.mivavo.novel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivavo.novel.enums.HttpUrlEnum;
import com.mivavo.novel.http.HttpUtil;
import com.mivavo.novel.http.RequestParams;
import com.mivavo.novel.util.StackUtil;

import java.util.HashMap;
import java.util.Map;

import unnamed.SettingsTabCheckedListener;
import unnamed.VersionCheckResponseHandler;

public class SettingsActivity extends Activity {

    protected static final int FAILURE = 0;
    protected static final int SUCCESS = 1;

    /**
     * A single listener instance is shared by all four tab buttons, and it is built at field
     * initialization, before onCreate runs.
     */
    private CompoundButton.OnCheckedChangeListener checkedListener = new SettingsTabCheckedListener(this);
    /**
     * Null until the version cell is first tapped; each later tap replaces it with a new dialog.
     */
    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        RelativeLayout navBarRootView = (RelativeLayout)findViewById(R.id.nav_bar_back);
        // The back area is hidden on this screen, so the nav_bar_back case in onClick has no
        // visible trigger here.
        navBarRootView.setVisibility(View.GONE);

        TextView navBarTitle = (TextView)findViewById(R.id.nav_bar_title);
        navBarTitle.setText(getResources().getString(R.string.settings));

        RadioButton recommendButton = (RadioButton)findViewById(R.id.tab_item_recommend);
        RadioButton categoryButton = (RadioButton)findViewById(R.id.tab_item_category);
        RadioButton topButton = (RadioButton)findViewById(R.id.tab_item_top);
        RadioButton settingsButton = (RadioButton)findViewById(R.id.tab_item_settings);

        recommendButton.setOnCheckedChangeListener(checkedListener);
        categoryButton.setOnCheckedChangeListener(checkedListener);
        topButton.setOnCheckedChangeListener(checkedListener);
        settingsButton.setOnCheckedChangeListener(checkedListener);
    }

    public void onClick (View view) {
        switch (view.getId()) {

            case R.id.nav_bar_back: {
                finish();
                break;
            }

            case R.id.settings_about_cell: {
                Intent aboutIntent = new Intent(this, AboutActivity.class);
                startActivity(aboutIntent);
                break;
            }

            case R.id.settings_feedback_cell: {
                Intent feedbackIntent = new Intent(this, FeedbackActivity.class);
                startActivity(feedbackIntent);
                break;
            }

            case R.id.settings_check_version_cell: {
                // 正在加载
                progressDialog = ProgressDialog.show(this, "", "正在加载 …", true, true);

                // Device type 1 is sent as the "deviceType" request parameter and is also handed
                // to the response handler.
                checkVersion(1);
                break;
            }

            case R.id.settings_help_cell: {
                Intent helpIntent = new Intent(this, HelpActivity.class);
                startActivity(helpIntent);
                break;
            }

            case R.id.settings_quit_cell: {
                // StackUtil.AppExit runs first with this activity, and finish then closes this
                // screen as well.
                StackUtil.getInstance().AppExit(this);
                finish();
                break;
            }
        }
    }

    @Override
    protected void onStart() {
        StackUtil.getInstance().addActivity(this);
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // setChecked(true) fires the shared listener only when the button was not already checked.
        RadioButton settingsButton = (RadioButton)findViewById(R.id.tab_item_settings);
        settingsButton.setChecked(true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press starts BookmarkActivity, since auto-repeats have a nonzero
        // repeat count; the event is then also passed to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            startActivity(new Intent(this, BookmarkActivity.class));
        }
        return super.onKeyDown(keyCode, event);
    }

    //获取版本号
    private void checkVersion(int deviceType) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("deviceType", String.valueOf(deviceType));
        RequestParams requestParams = new RequestParams(params);
        // No cache key is passed for this request, unlike the search request.
        HttpUtil.get(this, null, false, HttpUrlEnum.VERSION_URL.getValue(), requestParams, new VersionCheckResponseHandler(this, deviceType));
    }
}
