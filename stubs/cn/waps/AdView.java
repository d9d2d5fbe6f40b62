// Stand-in for the Waps ad SDK's banner (not rebuilt): shows no ad.
package cn.waps;

import android.content.Context;
import android.widget.LinearLayout;

public class AdView {
	public AdView(Context context, LinearLayout layout) {
	}

	public void DisplayAd() {
	}
}
