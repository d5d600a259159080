/*
 * Listens for network broadcasts and reacts only to connectivity changes while a user token is
 * held. A wifi on/off broadcast has its state extra read, but nothing is done with it. For a
 * connectivity broadcast, the attached NetworkInfo is checked for the CONNECTED state and
 * availability before its type is read. getConnectionType maps a network type code to a readable
 * label.
 */
package com.misaza.time.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.misaza.librarycommon.usercenter.UserCenter;

public class NetStatusReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            // wifi打开与否
            intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE,
                    WifiManager.WIFI_STATE_DISABLING);
        }
        // Every action other than a connectivity change ends here, wifi state broadcasts included.
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        } else {
            // An empty or null token skips the network check entirely.
            if (!TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                if (info != null
                        && NetworkInfo.State.CONNECTED == info.getState()) {
                    boolean isAvailable = info.isAvailable();//网络是否可用
                    if (isAvailable) {
                        int type = info.getType();
                    }
                }
            }
        }
    }


    private String getConnectionType(int type) {
        String connType;
        // For example, 0 gives the mobile data label, 1 gives the WIFI label, and any other value
        // gives an empty string.
        if (type == 0) {
            connType = "4G网络数据";
        } else if (type == 1) {
            connType = "WIFI网络";
        } else {
            connType = "";
        }

        return connType;
    }
}
