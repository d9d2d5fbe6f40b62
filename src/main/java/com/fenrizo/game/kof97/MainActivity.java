/*
 * Builds a launcher screen that lists cheat options as checkboxes, saves each box's state to
 * private preferences, and starts the emulator activity with those states encoded as a string.
 * onCreate runs initUmeng before initAds and initData, because initData hides the share button
 * based on shareurl, which initUmeng reads from online config. The remote values canplay, shareurl
 * and adinterval control starting the game, sharing, and how often the web page ad opens. The
 * system language picks one of two ad networks, and the same test picks the cleanup in onDestroy.
 */
package com.fenrizo.game.kof97;

import OOoOo00oO0.o00o00o0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import cn.waps.AppConnect;

import com.adkiller.a;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.galderel.daykof97a.R;
import com.galderel.zbqh97zbb.MAME4all;
import com.umeng.analytics.MobclickAgent;
import com.umeng.common.Log;
import com.umeng.update.UmengUpdateAgent;
import com.was.m.RewardManager;
import com.zMvOT.ywnjD136333.Airpush;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class MainActivity extends Activity {
	private LinearLayout llAd;
	private SharedPreferences prefs;
	private SharedPreferences.Editor editor;
	public static final String preffile = "com.fenrizo.kof97a";

	CheckBox jihuoCheckBox;
	/**
	 * Holds one CheckBox per entry of zuobi_values, in array order, including entries with empty
	 * text that are never added to the layout; the index is also the preference key suffix and the
	 * position in the code string.
	 */
	ArrayList checkBoxs;

	private Button btnshare;
	private String canplay = "";
	private String shareurl = "";
	private String adurl = "http://www.ads.example/goldmarket/page.do?pagename=mobi";
	private String syslang = "";
	private String adinterval = "";

	private void initData() {
		prefs = this.getSharedPreferences(preffile, Context.MODE_PRIVATE);
		editor = prefs.edit();

		LinearLayout l = (LinearLayout) findViewById(R.id.zuobilayer);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);
		lp.setMargins(20, 0, 0, 0);

		checkBoxs = new ArrayList();
		zuobiNameStrings = getResources().getStringArray(R.array.zuobi_values);
		CheckBox quanbuCheckBox = (CheckBox) findViewById(R.id.quanbu);
		// "full" only records the last state of the select-all box; it is not recomputed from the
		// individual options.
		boolean full = prefs.getBoolean("full", false);
		quanbuCheckBox.setChecked(full);

		quanbuCheckBox.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				boolean ischecked = ((CheckBox) v).isChecked();
				editor.putBoolean("full", ischecked);
				// Queues every option key in the editor and commits once after the loop.
				for (int i = 0; i < checkBoxs.size(); i++) {

					((CheckBox) checkBoxs.get(i)).setChecked(ischecked);
					String prefKey = preffile + i;
					editor.putBoolean(prefKey, ischecked);
				}
				editor.commit();
			}
		});
		
		findViewById(R.id.startbutton).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startGame();
			}
		});
		findViewById(R.id.exitbutton).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		for (int i = 0; i < zuobiNameStrings.length; i++) {
			final CheckBox cb = new CheckBox(this);
			cb.setText(zuobiNameStrings[i]);
			// The key is the file name plus the index, for example "com.fenrizo.kof97a2" for the
			// third option.
			final String prefKey = preffile + i;

			// Empty names stay in checkBoxs but are not shown, so indexes still line up with the
			// string array and the saved keys.
			if (!zuobiNameStrings[i].equals(""))
				l.addView(cb, lp);
			checkBoxs.add(cb);

			cb.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					boolean ischecked = ((CheckBox) v).isChecked();
					editor.putBoolean(prefKey, ischecked).commit();
				}
			});
		}

		// Restores saved states only after all boxes exist; a missing key defaults to unchecked.
		for (int i = 0; i < checkBoxs.size(); i++) {
			String prefKey = preffile + i;
			boolean checked = prefs.getBoolean(prefKey, false);
			((CheckBox) checkBoxs.get(i)).setChecked(checked);
		}

		btnshare = (Button) findViewById(R.id.share);
		btnshare.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				share();
			}
		});
		// shareurl is already set here because initUmeng runs before initData in onCreate.
		if ("".equals(shareurl) || "no".equals(shareurl)) {
			btnshare.setVisibility(View.INVISIBLE);
		}
	}

	private void initUmeng() {
		Log.LOG = false;
		UmengUpdateAgent.update(this);
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		UmengUpdateAgent.setUpdateAutoPopup(true);
		MobclickAgent.updateOnlineConfig(this);
		canplay = MobclickAgent.getConfigParams(this, "canplay");
		shareurl = MobclickAgent.getConfigParams(this, "shareurl");
		adinterval = MobclickAgent.getConfigParams(this, "adinterval");
		// An empty interval becomes zero minutes, so the time check in showAd passes whenever the
		// clock has moved past the last showing.
		if (adinterval.equals(""))
			adinterval = "0";
	}
	
	String[] zuobiNameStrings ;

	private void startGame() {
		// Any value other than exactly "no", including an empty one, lets the game start; "no"
		// ends the whole process instead.
		if (!"no".equals(canplay)) {
			// one digit per cheat option: "1" enabled, "0" disabled
			StringBuffer sb = new StringBuffer();
			// For example, with options 0 and 2 checked out of four, the extra "code" becomes
			// "1010".
			for (int i = 0; i < checkBoxs.size(); i++) {
				CheckBox cb = (CheckBox) checkBoxs.get(i);
				if (cb.isChecked()) {
					sb.append("1");
				} else {
					sb.append("0");
				}
			}
			
			Intent localIntent = new Intent(MainActivity.this, MAME4all.class);
			localIntent.putExtra("code", sb.toString());
			startActivity(localIntent);
		} else {
			System.exit(0);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		o00o00o0.OOo();
		a.a(this);
		RewardManager.onCreate(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);
		initUmeng();
		initAds();
		initData();
	}

	private void showAd(String url) {
		if (!"".equals(url) && !"no".equals(url)) {
			if (!"".equals(adinterval)) {
				long now = new Date().getTime();
				// adinterval is given in minutes
				long interval = Long.parseLong(adinterval) * DateUtils.MINUTE_IN_MILLIS;
				long oldt = prefs.getLong("lasttime", 0);
				// Example: adinterval "30" gives 1,800,000 ms, so if lasttime is 10:00 the page
				// opens again only after 10:30; lasttime is saved before the page is launched.
				if (oldt + interval < now) {
					editor.putLong("lasttime", now).commit();
					Intent intent = new Intent(this, WebViewActivity.class);
					intent.putExtra("url", url);
					startActivity(intent);
				}
			}
		}
	}

	private void share() {
		if (!"".equals(shareurl)) {
			String text = String.format(getString(R.string.share_content),
					shareurl);
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT,
					getString(R.string.share_title));
			intent.putExtra(Intent.EXTRA_TEXT, text);
			startActivity(Intent.createChooser(intent, getTitle()));
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	Airpush airpush;

	private void initAds() {
		llAd = (LinearLayout) findViewById(R.id.ll_ad);
		syslang = Locale.getDefault().getLanguage();
		// This language test is repeated in onDestroy, so the two must stay in step: adView1 is
		// only created in the else branch and only destroyed there.
		if ("zh".equals(syslang) || "cn".equals(syslang)) {

			AppConnect.getInstance(this);
			AppConnect.getInstance(this).setCrashReport(false);
			AppConnect.getInstance(this).initPopAd(this);
			AppConnect.getInstance(this).showPopAd(this);
			new cn.waps.AdView(this, llAd).DisplayAd();
		} else {
			airpush = new Airpush(getApplicationContext());
			airpush.startPushNotification(false);
			airpush.startIconAd();
			
			adView1 = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
			llAd.addView(adView1);
			adView1.loadAd(new AdRequest());
		}
	}

	private AdView adView1;

	@Override
	public void onDestroy() {
		if ("zh".equals(syslang) || "cn".equals(syslang)) {
			AppConnect.getInstance(this).finalize();
		}else{
			adView1.destroy();
		}
		// The ad page is launched while this activity is being destroyed, so it opens as the user
		// leaves this screen.
		showAd(adurl);
		super.onDestroy();
	}

}
