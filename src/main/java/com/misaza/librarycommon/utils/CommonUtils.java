/*
 * Static helpers used across the app: they format counts in 万 or w units, build date strings
 * pinned to Asia/Shanghai, measure the screen and system bars, hit-test touches, run small view
 * animations, look up packages and versions, and read CacheStore, ShieldDao or a remote image
 * service. Many of them read the application context through AppContextHolder.getContext(), so
 * that holder must be ready before they run. The class itself holds only two static final fields.
 * updateLocaleConstants writes Constants.language and Constants.country for other code to read.
 * The month helpers turn a timestamp into a string with formatDate, parse it back, and compare it
 * with a current month taken from the device zone. formatCardNumber, adjustCursorPosition and the
 * 13-character cap in setNoSpaceFilter together keep space-grouped input in step.
 */
package com.misaza.librarycommon.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.database.entity.ShieldEntity;
import com.misaza.librarycommon.ui.view.ArcView;
import com.misaza.librarycommon.ui.webactivity.bean.NoLoginPageName;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import unnamed.CacheStore;
import unnamed.AppContextHolder;
import unnamed.ShieldDao;

/**
 * Holds only static methods and two static fields, so callers use it without an instance.
 */
public class CommonUtils {


    /**
     * Truncates rather than rounds to whole 万 units by taking leading digits: 12345 gives "1万",
     * 234567 gives "23万" and 1234567 gives "123万". Values below 10000, including negatives, and
     * values from 10,000,000 up come back as plain digits.
     */
    public static String formatCountWan(int i){
        String valStr = String.valueOf(i);
        if (i < 10000){
            return valStr;
        }else if(i < 100000){
            return valStr.charAt(0) + "万";
        }else  if(i < 1000000){
            return  valStr.substring(0, 2) + "万";
        }else if(i< 10000000){
            return  valStr.substring(0, 3) + "万";
        }
        return valStr;
    }

    /**
     * Uses the same digit slicing as formatCountWan but keeps one truncated decimal: 12345 gives
     * "1.2万", 99999 gives "9.9万" and 12345678 gives "1234.5万". From 100,000,000 up the plain
     * digits come back.
     */
    public static String formatCountWanDecimal(int i){
        String valStr = String.valueOf(i);
        if (i < 10000){
            return valStr;
        }else if(i < 100000){
            return valStr.charAt(0)+"."+valStr.charAt(1) + "万";
        }else  if(i < 1000000){
            return  valStr.substring(0, 2)+"."+valStr.charAt(2) + "万";
        }else if(i< 10000000){
            return  valStr.substring(0, 3)+"."+valStr.charAt(3) + "万";
        }else if(i < 100000000){
            return  valStr.substring(0, 4)+"."+valStr.charAt(4) + "万";
        }
        return valStr;
    }

    /**
     * Passes in through AesCipher.unscrambleKey and uses the result as the key to decryptToString
     * the cached REQUEST_KEY value, so that value must already be in CacheStore. Any failure
     * propagates as Exception.
     */
    public static String encryptRequest(String in) throws Exception {

        String aesKey = AesCipher.unscrambleKey(in);
        String reqKeyStr = CacheStore.getInstance().getString(Constants.REQUEST_KEY);
        return AesCipher.getInstance().decryptToString(aesKey, reqKeyStr);
    }

    /**
     * RSA-encrypts the cached request key with the cached PUBLIC_KEY through RsaUtils2, then
     * passes the ciphertext through AesCipher.unscrambleKey. If either cached value is empty, it
     * returns an empty string and encrypts nothing.
     */
    public static String getEncodedRequestKey() {
        String reqKeyStr = CacheStore.getInstance().getString(Constants.REQUEST_KEY);
        String self_public_key = CacheStore.getInstance().getString(Constants.PUBLIC_KEY);
        if (!TextUtils.isEmpty(reqKeyStr) && !TextUtils.isEmpty(self_public_key)) {
            String encryptReqKeyStr = RsaUtils2.encryptByPublicKey(reqKeyStr, self_public_key);
            return AesCipher.unscrambleKey(encryptReqKeyStr);
        }
        return "";
    }

    /**
     * Takes the language tag and country from the app context's configuration and stores them in
     * Constants. Nothing here refreshes them, so call it again after a configuration change.
     */
    public static void updateLocaleConstants() {
        Locale locale;
        // From API 24 the first entry of the locale list is the primary locale. Older versions
        // expose only the single deprecated locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = AppContextHolder.getContext().getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = AppContextHolder.getContext().getResources().getConfiguration().locale;
        }

        String language = locale.getLanguage();
        // Only Chinese gets a script suffix. zh with country CN gives "zh-Hans", and zh with TW or
        // any other country, or with none, gives "zh-Hant". en_US stays "en".
        if (Locale.CHINESE.getLanguage().equals(language)) {
            // 判断中文是简体还是繁体
            if (Locale.CHINA.getCountry().equals(locale.getCountry())) {
                // 中国
                language = language + "-Hans";

            } else {
                // 其他地区返回繁体
                language = language + "-Hant";

            }
        }

        Constants.language = language;

        Constants.country = locale.getCountry();

    }

    /**
     * Returns the end of dateString's own month. If that month is the current one, it returns
     * today instead, e.g. "2024-02-10" from another month gives "2024-02-29".
     * Input must be ISO yyyy-MM-dd or parse throws.
     */
    public static String getMonthEndDate(String dateString) {
        LocalDate date = LocalDate.parse(dateString);
        // LocalDate.now() uses the device's default zone, unlike the Asia/Shanghai-based helpers,
        // so near midnight they can disagree on the current month.
        LocalDate now = LocalDate.now();
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");

        // 如果日期在当前月份，返回当前日期
        if (date.getYear() == now.getYear() && date.getMonth() == now.getMonth()) {
            return now.format(formatter);
        }

        // 获取该月的最大天数
        int daysInMonth = date.lengthOfMonth();
        // 将日期设置为该月的最后一天
        LocalDate endOfMonth = date.withDayOfMonth(daysInMonth);
        return endOfMonth.format(formatter);

    }

    /**
     * Hit-tests a touch against an EditText and, on a hit, makes it focusable and requests focus.
     * The view's window position is compared directly with event.getX and getY, so the event must
     * be in the same window frame, such as one seen in an Activity's dispatchTouchEvent. Edges are
     * exclusive, and a null or non-EditText view returns false.
     */
    public static boolean handleEditTextTouch(View v, MotionEvent event) {
        boolean ret = false;
        if (v != null) {
            if (v instanceof EditText) {
                int[] leftTop = {0, 0};
                //获取输入框当前的location位置
                v.getLocationInWindow(leftTop);
                int left = leftTop[0];
                int top = leftTop[1];
                /**
                 * 判断左
                 * 判断右
                 * 判断上
                 * 判断下
                 */
                if (left < event.getX() && left + v.getWidth() > event.getX() &&
                        top < event.getY() && top + v.getHeight() > event.getY()) {
                    //判断点击范围在EditText内部
                    ret = true;
                }
                if (ret) {
                    v.setFocusable(true);
                    v.setFocusableInTouchMode(true);
                    v.requestFocus();
                }
            }
        }
        return ret;
    }


    public static boolean hasNavigationBar(Activity context) {
        // Looks up the system navigation bar background view in the activity's window. If the view
        // is absent the result is false, and only VISIBLE counts as shown.
        View navigationBar = context.findViewById(android.R.id.navigationBarBackground);
        if (navigationBar == null) {
            return false;
        } else {
            final int visibility = navigationBar.getVisibility();
            return visibility != View.GONE
                    && visibility != View.INVISIBLE;
        }

    }

    /**
     * Any positive gap, in height or width, between the real display size and the app display size
     * plus BarUtils.getStatusBarHeight() counts.
     */
    public static boolean hasNavigationBarOrCutout(WindowManager windowManager) {
        Display d = windowManager.getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        d.getRealMetrics(realDisplayMetrics);
        int heightPixels = realDisplayMetrics.heightPixels;
        int widthPixels = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);
        // Example: a real height of 2400 against an app height of 2280 plus an 80-pixel status bar
        // gives 2360, a 40-pixel gap, so the result is true.
        int heightPixels2 = displayMetrics.heightPixels + com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
        int widthPixels2 = displayMetrics.widthPixels;
        Log.i("数据","heightPixels屏幕高度 "+heightPixels +" heightPixels2内容高度 "+heightPixels2);

        // 存在导航栏条件 = 屏幕尺寸(应用实际显示) - 内容范围 > 0 (这部分有值说明导航栏占用了)
        boolean isNav = (heightPixels - heightPixels2 > 0) || (widthPixels - widthPixels2 > 0);
        return isNav;
    }

    /**
     * 判断是否允许通知
     * @param context 上下文对象
     * @return true: 允许通知, false: 禁止通知
     */
    public static boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 判断显示高度是否与真实屏幕高度一致
     */
    public static boolean isFullScreen(Activity activity) {

        // getScreenSize returns the window bounds from API 30 and the real display size before
        // that. getScreenHeight is the app context's display-metrics height.
        Point sizeReal = getScreenSize(activity);//获取真实屏幕大小
        int displayHeight = sizeReal.y;

        int heightPixels = getScreenHeight(); //显示屏幕高度

        // Example of the second test: a real height of 2400, a metrics height of 2280 and a
        // 120-pixel nav bar sum to 2400, so true. With a 100-pixel nav bar the result is false.
        if (heightPixels == displayHeight) {
            return true;//全面屏
        }
        // 显示屏幕高度加上 BarUtils.getNavBarHeight() 的高度等于真实屏幕高度时同样视为全屏
        if (getScreenHeight() + com.blankj.utilcode.util.BarUtils.getNavBarHeight() != displayHeight) {
            return false;
        } else {
            return true;
        }

    }


    /**
     * Runs the same exclusive-edge hit test as handleEditTextTouch but leaves focus alone.
     * EditText extends TextView, so EditTexts match too.
     */
    public static boolean isTouchInsideTextView(View v, MotionEvent event) {
        boolean ret = false;
        if (v != null) {
            if (v instanceof TextView) {
                int[] leftTop = {0, 0};
                //获取输入框当前的location位置
                v.getLocationInWindow(leftTop);
                int left = leftTop[0];
                int top = leftTop[1];
                /**
                 * 判断左
                 * 判断右
                 * 判断上
                 * 判断下
                 */
                if (left < event.getX() && left + v.getWidth() > event.getX() &&
                        top < event.getY() && top + v.getHeight() > event.getY()) {
                    //判断点击范围在TextView内部
                    ret = true;
                }
            }
        }
        return ret;
    }

    /**
     * Opens aliUrl with a VIEW intent. If the package named in the check is installed and the
     * device runs API 31 or lower, the intent targets a fixed activity class in that package and
     * gets NEW_TASK. On newer devices it stays implicit with NEW_TASK. If the package is not
     * installed, a plain VIEW intent with no added flags goes to ActivityUtils.startActivity.
     */
    public static void openTaobaoLink(Context context, String aliUrl) {
        if (isAppInstalled(context, "com.taobao.taobao")) {
            Uri content_url = Uri.parse(aliUrl);
            Intent intent = new Intent("android.intent.action.VIEW", content_url);
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClassName("com.taobao.taobao", "com.taobao.tao.detail.activity.DetailActivity");
                ActivityUtils.startActivity(intent);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(intent);
            }
        } else {
            Uri content_url = Uri.parse(aliUrl);
            ActivityUtils.startActivity(new Intent("android.intent.action.VIEW", content_url));
        }
    }


    /**
     * Fixed month boundary, read only by getMonthFlags.
     */
    private static final YearMonth cutoffMonth = YearMonth.of(2026, 4);

    // 返回 {是否晚于截止月份, 是否不是当前月份}
    public static boolean[] getMonthFlags(long timeStamp) {
        // The timestamp's date comes from formatDate in Asia/Shanghai, but YearMonth.now() uses
        // the device zone, so the two can disagree near a month change.
        String dateTime = formatDate(timeStamp);

        LocalDate endDate = LocalDate.parse(dateTime);
        YearMonth endMonth = YearMonth.from(endDate);
        YearMonth currentMonth = YearMonth.now();

        boolean isNotCurrentMonth = !endMonth.equals(currentMonth);
        boolean isAfterCutoff = endMonth.isAfter(cutoffMonth);

        // Index 0 is true only for months strictly after cutoffMonth. Index 1 is true for any
        // month other than the current one, past or future.
        return new boolean[]{isAfterCutoff, isNotCurrentMonth};
    }

    //万位单位，只返回数字部分
    public static String formatCountLeading(int i) {
        // Returns the leading digits only, truncated as in formatCountWan but without the unit:
        // 234567 gives "23" and 12345678 stays "12345678".
        String valStr = String.valueOf(i);
        if (i < 10000) {
            return valStr;
        } else if (i < 100000) {
            String leftStr = valStr.charAt(0) + "";
            return leftStr;
        } else if (i < 1000000) {
            return valStr.substring(0, 2) + "";
        } else if (i < 10000000) {
            return valStr.substring(0, 3) + "";
        }
        return valStr;
    }

    //px转dp
    public static int pxToDp(float pxValue) {
        // Adding 0.5 before the int cast rounds to nearest for non-negative inputs: 100 px at
        // density 3 is 33.33, plus 0.5 is 33.83, which truncates to 33.
        final float scale = AppContextHolder.getContext().getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }


    public static int getScreenHeight() {
        // isFullScreen and getContentHeight compare against or extend this value.
        return AppContextHolder.getContext().getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return AppContextHolder.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Drops any edit whose inserted text is exactly one space. Returning null keeps other text as
     * it is, so pasted text that contains spaces passes. setFilters replaces any filters already
     * on the field. The 13-character cap fits formatCardNumber's 11 characters plus two spaces.
     */
    public static void setNoSpaceFilter(EditText editText) {
        InputFilter inputFilter = (source, start, end, dest, dstart, dend)
                -> {
            if (source.equals(" ")) {
                return "";
            }
            return null;
        };
        editText.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(13)});
    }

    /**
     * Scales by density with the same +0.5 rounding: 14 at density 2.75 is 38.5, plus 0.5 gives
     * 39.
     */
    public static int spToPx(float sp) {
        final float scale = AppContextHolder.getContext().getResources().getDisplayMetrics().density;
        return (int) (sp * scale + 0.5f);
    }

    /**
     * 启动飞入动画
     *
     * @param startView 启动飞入view
     * @param endView   接受飞入view
     */
    public static void startFlyAnimation(ImageView startView, View endView) {
        // Runs only when AppManager reports a top activity; otherwise no view is created.
        Activity topActivity = AppManager.getAppManager().getTopActivity();
        if (topActivity != null) {
            ArcView flyImage = new ArcView(startView.getContext());
            flyImage.setImageDrawable(startView.getDrawable());

            // 获取并设置起始位置
            int[] startLocation = new int[2];
            startView.getLocationInWindow(startLocation);
            Point startPosition = new Point(startLocation[0], startLocation[1]);
            flyImage.setStartPosition(startPosition);

            // 将飞入的图片添加到根布局
            ViewGroup rootView = (ViewGroup) topActivity.getWindow().getDecorView();
            // The flying view is added to the top activity's decor view so it can travel over
            // other views. Both ends use window coordinates from getLocationInWindow.
            rootView.addView(flyImage);

            // 设置结束位置
            int[] endLocation = new int[2];
            endView.getLocationInWindow(endLocation);
            // The target x is three quarters of the end view's width, with integer division
            // applied first: a width of 100 gives 75, and a width of 10 gives 2 times 3, so 6.
            Point endPosition = new Point(endLocation[0] + endView.getWidth() / 4 * 3, endLocation[1]);
            flyImage.setEndPosition(endPosition);

            // 开始动画
            flyImage.startBezierAnimation();
        }
    }

    /**
     * 左右滑动隐藏或显示动画
     *
     * @param view
     * @param translationX 0显示   非0 隐藏
     */
    public static void animateTranslationX(View view, int translationX) {
        // When showing, the view is set VISIBLE before animating so the slide-in can be seen. When
        // hiding, it stays visible until the end callback.
        if (translationX == 0) {
            view.setVisibility(View.VISIBLE);
        }
        float currTranslationX = translationX;
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationX", currTranslationX);
        objectAnimator.setDuration(200);
        objectAnimator.start();
        // The listener is attached right after start, which is still before the end callback on
        // this thread. Animator also calls onAnimationEnd after a cancel, so a cancelled hide
        // still ends GONE.
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (translationX != 0) {
                    view.setVisibility(View.GONE);
                }
            }


            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }


    /**
     * Always uses Asia/Shanghai whatever the device zone, so a timestamp at 20:00 UTC lands on the
     * next calendar day. getMonthFlags and the month-end helpers parse this output back.
     */
    public static String formatDate(long timeStamp) {
        ZoneId zoneId = ZoneId.of("Asia/Shanghai");
        Instant instant = Instant.ofEpochMilli(timeStamp);
        ZonedDateTime zdt = instant.atZone(zoneId);
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        return zdt.format(formatter);
    }

    /**
     * Uses the same fixed zone with 24-hour HH time.
     */
    public static String formatDateTime(long timeStamp) {
        ZoneId zoneId = ZoneId.of("Asia/Shanghai");
        Instant instant = Instant.ofEpochMilli(timeStamp);
        ZonedDateTime zdt = instant.atZone(zoneId);
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        return zdt.format(formatter);
    }

    // dayListBottom 为 true 时格式为 "M.d"，否则为 "yyyy年M月"
    public static String formatDayOrMonth(long timeStamp, boolean dayListBottom) {
        ZoneId zoneId = ZoneId.of("Asia/Shanghai");
        Instant instant = Instant.ofEpochMilli(timeStamp);
        ZonedDateTime zdt = instant.atZone(zoneId);
        // Example: the 7th day of March gives "3.7" when dayListBottom is true, and the year
        // followed by "3月" otherwise.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(dayListBottom ? "M.d" : "yyyy年M月");
        return zdt.format(formatter);
    }

    public static boolean isAppInstalled(Context context, String pkgName) {
        // An empty or null name returns false without a lookup. NameNotFoundException is logged
        // and also gives false. From API 30, packages hidden by package visibility rules also look
        // absent.
        if (TextUtils.isEmpty(pkgName)) {
            return false;
        }
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            packageInfo = null;
        }
        return packageInfo != null;
    }

    /**
     * 格式化日期或返回"今日"
     *
     * @param timeStamp 时间戳(毫秒)
     * @return 格式化后的日期字符串
     */
    public static String formatDayLabel(long timeStamp) {
        ZoneId shanghaiZone = ZoneId.of("Asia/Shanghai");
        // 使用毫秒时间戳创建 Instant
        Instant instant = Instant.ofEpochMilli(timeStamp);

        // 转换为上海时区的 LocalDate
        LocalDate inputDate = instant.atZone(shanghaiZone).toLocalDate();
        // Both dates are taken in Asia/Shanghai, so "today" follows that zone, not the device's.
        LocalDate today = LocalDate.now(shanghaiZone);

        // 比较日期
        if (inputDate.equals(today)) {
            return "今日";
        } else {
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("M.d");
            return inputDate.format(formatter);
        }
    }


    /**
     * Returns the last day of the month before the timestamp's month, as yyyy-MM-dd. If that
     * previous month is the device's current month, which means the timestamp falls in next month,
     * today's date comes back instead. Example: a timestamp in March of a leap year gives that
     * year's February 29.
     */
    public static String getLastMonthEndDate(long timeStamp) {
        String dateTimeStr = formatDate(timeStamp);
        LocalDate date = LocalDate.parse(dateTimeStr);

        YearMonth currentMonth = YearMonth.now();
        YearMonth lastMonth = YearMonth.from(date).minusMonths(1);

        if (lastMonth.equals(currentMonth)) {
            return LocalDate.now().format(dateFormatter);
        }

        LocalDate endOfLastMonth = lastMonth.atEndOfMonth();

        return endOfLastMonth.format(dateFormatter);
    }

    /**
     * Mirrors getLastMonthEndDate one month forward. A timestamp in December gives January 31 of
     * the next year, and a timestamp in last month gives today.
     */
    public static String getFollowingMonthEndDate(long timeStamp) {
        String dateTimeStr = formatDate(timeStamp);
        LocalDate date = LocalDate.parse(dateTimeStr);

        YearMonth currentMonth = YearMonth.now();
        YearMonth nextMonth = YearMonth.from(date).plusMonths(1);

        if (nextMonth.equals(currentMonth)) {
            return LocalDate.now().format(dateFormatter);
        }

        LocalDate endOfNextMonth = nextMonth.atEndOfMonth();

        return endOfNextMonth.format(dateFormatter);
    }

    /**
     * Declared after the methods that use it, but it is assigned during class initialization,
     * before any static method can run.
     */
    private static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    public static void hideKeyboard(Activity mActivity) {
        // Uses the decor view's window token, so the keyboard hides whichever view holds focus.
        // The activity must still be attached to a window.
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mActivity.getWindow().getDecorView().getWindowToken(), 0);
    }

    //dip转px
    public static int dipToPx(float dipValue) {
        // Rounds the same way as spToPx: 1.5 dp at density 3 is 4.5, plus 0.5 gives 5.
        final float scale = AppContextHolder.getContext().getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    //dip转px
    public static float dipToPxFloat(float dipValue) {
        // Keeps the +0.5 in the float result, so 10 dp at density 2 returns 20.5, not 20.
        final float scale = AppContextHolder.getContext().getResources().getDisplayMetrics().density;
        return dipValue * scale + 0.5f;
    }

    /**
     * 渐显动画
     */
    public static void fadeIn(View view) {
        // The view becomes VISIBLE at once while alpha runs from 0 to 1 over 300 ms. It is enabled
        // only in onAnimationEnd, which pairs with the disable in fadeOut.
        Animation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(300);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(alphaAnimation);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * 渐隐动画
     */
    public static void fadeOut(View view) {
        // The view is disabled first so clicks are ignored during the 300 ms fade. GONE is set
        // only when the animation ends.
        view.setEnabled(false);
        Animation alphaAnimation = new AlphaAnimation(1f, 0f);
        alphaAnimation.setDuration(300);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(alphaAnimation);
    }

    public static String generateUniqueId() {

        // Gives 14 timestamp digits from the device clock and zone plus an unpadded random number
        // from 0 to 9999, so the result is 15 to 18 characters long: a random 7 adds one digit and
        // 1234 adds four.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");

        // 获取当前时间并格式化
        String timestamp = sdf.format(new Date());

        // 生成随机数用于补全
        Random random = new Random();
        int randomNumber = random.nextInt(10000); // 生成0到9999之间的随机数

        // 组合时间戳和随机数
        return timestamp + randomNumber;
    }

    public static String getAppLabel() {
        // labelRes is 0 when the manifest label is a literal string rather than a resource, and
        // getString then throws Resources.NotFoundException.
        return AppContextHolder.getContext().getResources().getString(AppContextHolder.getContext().getApplicationInfo().labelRes);
    }


    public static String getThemeMode() {
        // Keeps only the night bits of uiMode, used by the system fallback.
        int uiMode = AppContextHolder.getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

        // A stored "light" gives "white" and "dark" gives "dark". Any other value, including the
        // "system" default, follows the night bits.
        String uiModeSetting = CacheStore.getInstance().getString(Constants.UI_MODE, "system");
        String sceneType;
        if (uiModeSetting.equals("light")) {
            sceneType = "white";
        } else if (uiModeSetting.equals("dark")) {
            sceneType = "dark";
        } else {
            if (uiMode == Configuration.UI_MODE_NIGHT_YES) {
                sceneType = "dark";
            } else {
                sceneType = "white";
            }
        }
        return sceneType;
    }


    /**
     * Makes a blocking HTTP request on the calling thread. On the Android main thread that throws
     * NetworkOnMainThreadException, which is caught and yields the default. An empty URL, a
     * non-200 response or any exception before RGB is read returns "#282828".
     */
    public static String getBannerAverageColor(String imageUrl) {

        String defaultColor = "#282828";//默认颜色

        if (com.blankj.utilcode.util.ObjectUtils.isEmpty(imageUrl)) {
            return defaultColor;
        }

        String color = defaultColor;
        try {
            String finalUrl = "";
            // One of three image-processing query suffixes is chosen by substrings of the URL.
            // Each suffix starts with "?" and is appended as it is.
            if (imageUrl.contains("aliyuncs") || imageUrl.contains("media-cdn.example")) {
                finalUrl = imageUrl + "?x-oss-process=image/average-hue";
            } else if (imageUrl.contains("huaweicloud")) {
                finalUrl = imageUrl + "?x-image-process=image/average-hue";
            } else {
                finalUrl = imageUrl + "?imageAve";
            }

            // 发送HTTP请求获取图片平均色调
            URL url = new URL(finalUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);

            // 获取图片的颜色值
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = conn.getInputStream();
                StringBuilder stringBuilder = new StringBuilder();
                // The whole body is joined into one string, with line breaks removed, before JSON
                // parsing.
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                String line;
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                JSONObject imgJsonObject = JSON.parseObject(stringBuilder.toString());

                // Only a non-null "RGB" that passes ObjectUtils.isNotEmpty replaces the default. A "0x" prefix
                // becomes "#", so "0x1A2B3C" gives "#1A2B3C".
                String rgb = (String) imgJsonObject.get("RGB");
                if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(rgb)) {
                    // 将 0x 前缀替换为 #
                    if (rgb.contains("0x")) {
                        rgb = rgb.replace("0x", "#");
                    }
                    color = rgb;
                }

            }
            conn.disconnect();
            return color;
        } catch (Exception e) {
            e.printStackTrace();
            return color;
        }
    }


    /**
     * 根据Uri获取文件绝对路径
     *
     * @param activity       The current activity.
     * @param imageUri       The Uri to query.
     * @param selection      An optional filter to apply to the rows to be returned.
     * @return 文件路径，查询不到时为 null
     */
    public static String getFilePathFromUri(Activity activity, Uri imageUri,
                                            String selection) {
        // Queries only the DATA column. Returns null when the resolver gives no cursor or no rows,
        // and closes any cursor it gets.
        String path = null;
        String[] projection = new String[]{MediaStore.Images.Media.DATA};

        Cursor cursor = activity.getContentResolver().query(imageUri, projection, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(projection[0]);
                path = cursor.getString(columnIndex);
            }
            cursor.close();
        }
        return path;
    }

    public static String getPackageName() {
        return AppContextHolder.getContext().getPackageName();
    }

    /**
     * Strips spaces, keeps at most 11 characters and inserts a space before indexes 3 and 7,
     * giving 3-4-4 groups: "13800138000" becomes "138 0013 8000" and "1234 5" becomes "123 45".
     */
    public static StringBuilder formatCardNumber(CharSequence s) {
        String[] numbers = s.toString().split(" ");
        StringBuilder sb1 = new StringBuilder();
        for (String number : numbers) {
            sb1.append(number);
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < sb1.length(); i++) {
            // Characters from index 11 on are skipped, so longer input is cut.
            if (i >= 11) {
                continue;
            }
            char s2 = sb1.charAt(i);
            if (i == 3 || i == 7) {
                if (!(' ' == s2)) {
                    sb.append(" ");
                }
            }
            sb.append(s2);
        }
        return sb;
    }

    /**
     * Picks the cursor position after formatCardNumber has rebuilt the text. If oldPosLength
     * exceeds newPosLength, a cursor at 4 or 9, just after a group space, steps back one, and a
     * cursor past the text end clamps to its length. If newPosLength exceeds oldPosLength and
     * equals 1, a cursor at 3 or 8 moves two to skip the inserted space; any other cursor moves
     * one. All remaining cases go to the end. Example: typing a fourth digit with the cursor at 3
     * turns "138" into "138 0" and puts the cursor at 5.
     */
    public static int adjustCursorPosition(StringBuilder sb, int currentPosition, int oldPosLength, int newPosLength) {
        int length = sb.length();
        if (oldPosLength > newPosLength) {
            if (length > currentPosition) {
                // 光标处在需要删除空格的位置
                if (currentPosition == 4 || currentPosition == 9) {
                    currentPosition--;
                }
            } else {
                currentPosition = length;
            }
        } else if (newPosLength > oldPosLength && newPosLength == 1) {
            if (currentPosition == 3 || currentPosition == 8) {
                currentPosition = currentPosition + 2;
            } else {
                currentPosition = currentPosition + 1;
            }
        } else {
            currentPosition = length;
        }
        return currentPosition;
    }


    /**
     * 获取显示的内容区域高度
     *
     * @param activity 界面引用
     * @return 内容区域高度
     */
    public static int getContentHeight(Activity activity) {
        // In full screen the metrics height comes back as it is; otherwise the status bar height
        // is added back.
        if (CommonUtils.isFullScreen(activity)) {
            return CommonUtils.getScreenHeight(); //全面屏，直接返回显示屏幕高度
        } else {
            return CommonUtils.getScreenHeight() + com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
        }

    }


    /**
     * 获取屏幕
     *
     * @param activity 界面引用
     * @return Point 屏幕的宽和高
     */
    private static Point getScreenSize(Activity activity) {
        // From API 30 the size is the current window bounds; earlier versions use the real display
        // metrics. The other metrics reads here do not change the returned Point.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics metrics = activity.getWindowManager().getCurrentWindowMetrics();
            Rect bounds = metrics.getBounds();
            int width = bounds.width();
            int height = bounds.height();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            return new Point(width, height);
        } else {
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            display.getSize(point);
            DisplayMetrics metrics = new DisplayMetrics();
            display.getRealMetrics(metrics);//获取真实所有参数信息
            int realWidth = metrics.widthPixels;//真实width
            int realHeight = metrics.heightPixels;//真实height
            display.getMetrics(metrics);//当前Window的所有参数信息
            return new Point(realWidth, realHeight);
        }

    }

    //获取今天时间yyyy-MM-dd
    public static String getTodayDate() {
        // Gives today's date in Asia/Shanghai, matching the zone of formatDate.
        ZoneId zoneId = ZoneId.of("Asia/Shanghai");
        //获取当前日期
        LocalDate currentDate = LocalDate.now(zoneId);
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        return currentDate.format(formatter);
    }

    public static int getVersionCode() {
        // Returns 0 if looking up this app's own package throws. It reads the int versionCode
        // field, not the long version code.
        int versionCode = 0;
        try {
            //获取软件版本号，对应AndroidManifest.xml下android:versionCode
            versionCode = AppContextHolder.getContext()
                    .getPackageManager()
                    .getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }


    //获取当前版本号
    public static String getVersionName() {
        // Returns null when the lookup fails, so callers must handle null.
        try {
            PackageInfo pi = AppContextHolder.getContext()
                    .getPackageManager()
                    .getPackageInfo(getPackageName(), 0);
            return pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }


    // 小于100万时原样显示，否则转为 w 单位并四舍五入为整数
    public static String formatCountInWan(double value) {
        // Below 1,000,000 the value is cut to an int. Otherwise value/10000 is rounded half up:
        // 1,234,567 gives "123w" and 1,235,000 gives "124w". The BigDecimal is built from the
        // double on every call, even when it goes unused.
        BigDecimal bigDecimal = new BigDecimal(value / 10000);
        if (value < 1000000) {
            return (int) value + "";
        } else {
            int newVal = bigDecimal.setScale(0, RoundingMode.HALF_UP).intValue();
            return newVal + "w";
        }
    }

    // newNum 转为 w 并四舍五入
    public static String formatCountInWanPrecise(double value) {
        // Precision drops as the value grows, each step rounding value/10000 half up: 12,345 gives
        // "1.23w", 123,456 gives "12.3w", 5,000,000 gives "500w", and 10,000,000 or more gives
        // "999w". doubleValue drops trailing zeros, so 20,000 prints "2.0w".
        BigDecimal bigDecimal = new BigDecimal(value / 10000);
        if (value < 10000) {
            return "" + (int) value;
        } else if (value < 100000) {
            double newVal = bigDecimal.setScale(2, RoundingMode.HALF_UP).doubleValue();
            return newVal + "w";
        } else if (value < 1000000) {
            double newVal = bigDecimal.setScale(1, RoundingMode.HALF_UP).doubleValue();
            return newVal + "w";
        } else if (value < 10000000) {
            int newVal = bigDecimal.setScale(0, RoundingMode.HALF_UP).intValue();
            return newVal + "w";
        } else  {
            return "999w";
        }
    }


    /**
     * Maps a fixed set of seven ids to display names. Any other id, including 0, returns an empty
     * string.
     */
    public static String getGameName(int game_id) {

        if (game_id == 356) {
            return "创造与魔法";
        } else if (game_id == 827) {
            return "王牌战争";
        } else if (game_id == 649) {
            return "灵魂潮汐";
        } else if (game_id == 510) {
            return "星际52";
        } else if (game_id == 358) {
            return "我们的星球";
        } else if (game_id == 888) {
            return "鱼塘";
        }else if (game_id == 771) {
            return "机械启元";
        }else {
            return "";
        }

    }

    /**
     * Whether the post is on the user's block list.
     */
    public static boolean isBlack(long postId) {
        // Reads the whole shield table on every call and compares the decimal string of postId
        // with each entity's stored post id. A null list or no match gives false.
        List<ShieldEntity> shields = ShieldDao.queryAll();
        if (shields != null) {
            for (ShieldEntity shield : shields) {
                if (String.valueOf(postId).equals(shield.getPostId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Whether a page a web page asks for (by class name) opens without login.
     */
    public static boolean webJumpNoLogin(String page) {
        // Only the four listed NoLoginPageName values count. Each constant is the receiver of
        // equals, so page itself is never dereferenced.
        return NoLoginPageName.MAIN.equals(page) || NoLoginPageName.HOMEDISCU.equals(page)
                || NoLoginPageName.POSTDETAIL.equals(page) || NoLoginPageName.SEARCH.equals(page);
    }
}
