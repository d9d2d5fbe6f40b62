// Stand-in for an outside reward/ad SDK (not rebuilt): does nothing.
package com.was.m;

import android.content.Context;

public class RewardManager {
	public static void onCreate(Context context) {
	}
}
