// Stand-in for the bundled emulator activity (an engine, not rebuilt): a plain Activity that
// receives the cheat code in its "code" extra.
package com.galderel.zbqh97zbb;

import android.app.Activity;

public class MAME4all extends Activity {
}
