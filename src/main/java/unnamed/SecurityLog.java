/*
 * Writes Android log entries at error, info, verbose and warn levels, prefixing each tag with a
 * fixed string; for example, tag "X" becomes "SecurityComp10200303: X".
 */
package unnamed;

import android.util.Log;

public class SecurityLog
{
	private static final String TAG = "SecurityComp10200303: ";

	private static String tagFor(String tag)
	{
		return TAG + tag;
	}

	/**
	 * Empty body, so debug messages are dropped.
	 */
	public static void debug(String tag, String msg)
	{
	}


	public static void errorWithThrowable(String tag, String errorMsg, Throwable tr)
	{
		Log.e(tagFor(tag), errorMsg, tr);
	}

	public static void error(String tag, String msg)
	{
		Log.e(tagFor(tag), msg);
	}

	public static void info(String tag, String msg)
	{
		Log.i(tagFor(tag), msg);
	}

	public static void verbose(String tag, String msg)
	{
		Log.v(tagFor(tag), msg);
	}

	public static void warn(String tag, String msg)
	{
		Log.w(tagFor(tag), msg);
	}
}
