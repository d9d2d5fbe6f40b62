// Stand-in for Umeng's analytics and online-config service (not rebuilt): sends nothing, fetches
// nothing. The online config is what is stored on the device, in the preferences file CONFIG_FILE.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
	public static final String CONFIG_FILE = "umeng_online_config";

	public static void updateOnlineConfig(Context context) {
	}

	public static String getConfigParams(Context context, String key) {
		return context.getSharedPreferences(CONFIG_FILE, Context.MODE_PRIVATE).getString(key, "");
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
