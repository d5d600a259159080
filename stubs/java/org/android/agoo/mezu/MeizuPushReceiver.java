// Stand-in for Umeng's Meizu push channel (org.android.agoo.mezu), which no registry serves: the
// receiver of Meizu's push broadcasts; without the Meizu service none arrive, and any that do are
// ignored.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
