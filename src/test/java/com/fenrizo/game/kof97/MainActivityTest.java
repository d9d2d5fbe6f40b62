package com.fenrizo.game.kof97;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.galderel.daykof97a.R;
import com.galderel.zbqh97zbb.MAME4all;
import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static SharedPreferences prefs(String file) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE);
	}

	/**
	 * setup() runs create, start, resume and visible, so views exist and saved choices are already
	 * applied when this returns.
	 */
	private static MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Children exist only for non-blank names, so the child index equals the array index only
	 * before the first blank entry.
	 */
	private static CheckBox box(MainActivity activity, int child) {
		return (CheckBox) ((LinearLayout) activity.findViewById(R.id.zuobilayer)).getChildAt(child);
	}

	/**
	 * Returns null once no started intent is left; the last test relies on this.
	 */
	private static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void optionBoxesAreShownSavedAndRestored() {
		MainActivity activity = start();
		String[] names = activity.getResources().getStringArray(R.array.zuobi_values);
		int shown = 0;
		for (String name : names)
			if (!name.equals(""))
				shown++;
		// Requires at least one blank name, so the next check really proves that blanks get no
		// checkbox.
		assertTrue(shown < names.length);
		assertEquals(shown, ((LinearLayout) activity.findViewById(R.id.zuobilayer)).getChildCount());
		assertEquals(names[1], box(activity, 1).getText().toString());

		box(activity, 1).performClick();
		// The saved key is preffile followed by the option index, e.g. preffile + "1" for the
		// second box.
		assertTrue(prefs(MainActivity.preffile).getBoolean(MainActivity.preffile + 1, false));

		// A second instance reads the same preferences, which checks restoring without recreating
		// the first activity.
		MainActivity again = start();
		assertTrue(box(again, 1).isChecked());
		assertFalse(box(again, 0).isChecked());
	}

	@Test
	public void allBoxChecksAndSavesEveryOption() {
		MainActivity activity = start();
		int count = activity.getResources().getStringArray(R.array.zuobi_values).length;
		activity.findViewById(R.id.quanbu).performClick();

		SharedPreferences saved = prefs(MainActivity.preffile);
		assertTrue(saved.getBoolean("full", false));
		// count is the full array length, so blank entries must be saved as checked too.
		for (int i = 0; i < count; i++)
			assertTrue(saved.getBoolean(MainActivity.preffile + i, false));
		LinearLayout layer = (LinearLayout) activity.findViewById(R.id.zuobilayer);
		for (int i = 0; i < layer.getChildCount(); i++)
			assertTrue(box(activity, i).isChecked());
	}

	@Test
	public void startHandsTheCodeOfTheChoicesToTheEmulator() {
		MainActivity activity = start();
		LinearLayout layer = (LinearLayout) activity.findViewById(R.id.zuobilayer);
		box(activity, 0).performClick();
		// The last child is the sixth name, because the blank fifth name has no box.
		box(activity, layer.getChildCount() - 1).performClick();
		activity.findViewById(R.id.startbutton).performClick();

		Intent started = nextStarted();
		assertEquals(MAME4all.class.getName(), started.getComponent().getClassName());
		// the blank fifth entry has a digit too
		assertEquals("100001", started.getStringExtra("code"));
	}

	@Test
	public void exitButtonFinishes() {
		MainActivity activity = start();
		activity.findViewById(R.id.exitbutton).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void shareIsHiddenWithoutUrlAndSendsTheUrlWithOne() {
		assertEquals(View.INVISIBLE, start().findViewById(R.id.share).getVisibility());

		String url = "http://share.example/app";
		// commit() writes synchronously, so the activity started next already finds the share URL.
		prefs(MobclickAgent.CONFIG_FILE).edit().putString("shareurl", url).commit();
		MainActivity activity = start();
		View share = activity.findViewById(R.id.share);
		assertEquals(View.VISIBLE, share.getVisibility());
		share.performClick();

		Intent chooser = nextStarted();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the real send intent in its EXTRA_INTENT extra.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(activity.getString(R.string.share_title), send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(activity.getString(R.string.share_content, url), send.getStringExtra(Intent.EXTRA_TEXT));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(url));
	}

	@Test
	public void bannerLandsInTheAdBar() {
		LinearLayout llAd = (LinearLayout) start().findViewById(R.id.ll_ad);
		assertEquals(1, llAd.getChildCount());
		// In the default locale the AdMob banner is the only child of the ad bar.
		assertTrue(llAd.getChildAt(0) instanceof com.google.ads.AdView);
	}

	@Test
	@Config(qualifiers = "zh")
	public void chineseLocaleUsesTheOtherAdsFromStartToDestroy() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		// Under the "zh" qualifier the AdMob banner is not added. The destroy call checks that
		// teardown also runs in this case.
		assertEquals(0, ((LinearLayout) controller.get().findViewById(R.id.ll_ad)).getChildCount());
		controller.destroy();
	}

	@Test
	public void closingOpensTheAdPageOncePerInterval() {
		// A non-empty "adinterval" in the config is what makes closing the activity open the ad
		// page.
		prefs(MobclickAgent.CONFIG_FILE).edit().putString("adinterval", "30").commit();
		Robolectric.buildActivity(MainActivity.class).setup().destroy();
		Intent page = nextStarted();
		assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
		assertEquals("http://www.ads.example/goldmarket/page.do?pagename=mobi", page.getStringExtra("url"));

		Robolectric.buildActivity(MainActivity.class).setup().destroy();
		// A second close right after the first falls within the interval, so no page is started.
		assertNull(nextStarted());
	}
}
