// Stand-in for the Waps ad SDK's AppConnect (not rebuilt): one instance, no ads are fetched.
package cn.waps;

import android.content.Context;

public class AppConnect {
	private static AppConnect instance;

	public static synchronized AppConnect getInstance(Context context) {
		if (instance == null)
			instance = new AppConnect();
		return instance;
	}

	public void setCrashReport(boolean report) {
	}

	public void initPopAd(Context context) {
	}

	public void showPopAd(Context context) {
	}

	@Override
	public void finalize() {
	}
}
