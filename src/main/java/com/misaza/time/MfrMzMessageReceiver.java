/*
 * Empty subclass of the library's MeizuPushReceiver that adds no behaviour of its own.
 */
package com.misaza.time;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MfrMzMessageReceiver extends MeizuPushReceiver {
}
