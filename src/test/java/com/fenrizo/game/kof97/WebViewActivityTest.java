/*
 * Starts WebViewActivity with an intent carrying a "url" extra. Through the Robolectric WebView
 * shadow, it checks that this address was the last one the view loaded.
 */
package com.fenrizo.game.kof97;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

	@Test
	public void loadsTheUrlItIsGiven() {
		String url = "http://page.example/ad";
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", url);
		WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
		// setContentView makes the WebView the only child of the content frame, so child 0 is that
		// view.
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		assertEquals(url, shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());
	}
}
