/*
 * Stand-in for Walle's channel reader (com.meituan.android.walle, served by no registry this build
 * uses): the market channel is written into a signed APK's signing block by the release tooling;
 * this build writes none, so there is no channel to read.
 */
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {

    private WalleChannelReader() {
    }

    /** The APK's channel, or null when the APK carries none. */
    public static String getChannel(Context context) {
        return System.getProperty("walle.channel");
    }
}
