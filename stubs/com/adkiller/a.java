// Stand-in for an outside ad SDK's entry point (not rebuilt): does nothing.
package com.adkiller;

import android.content.Context;

public class a {
	public static void a(Context context) {
	}
}
