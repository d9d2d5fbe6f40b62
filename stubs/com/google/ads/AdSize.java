// Stand-in for the legacy AdMob SDK's ad sizes (not rebuilt).
package com.google.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
