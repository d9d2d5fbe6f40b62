// Stand-in for the Airpush ad SDK (not rebuilt): shows no notification or icon ad.
package com.zMvOT.ywnjD136333;

import android.content.Context;

public class Airpush {
	public Airpush(Context context) {
	}

	public void startPushNotification(boolean test) {
	}

	public void startIconAd() {
	}
}
