// Stand-in for the legacy AdMob SDK's ad request (not rebuilt).
package com.google.ads;

public class AdRequest {
}
