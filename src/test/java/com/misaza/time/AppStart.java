/*
 * Each step takes the Intent the previous screen started from AppTestRule.nextStarted, builds that
 * activity with Robolectric, and passes it to show, which prints its texts and draws it to a PNG.
 * The screen counter numbers the output in visit order. Native graphics mode makes drawing produce
 * real pixels, so the saved pictures show the rendered screens.
 */
package com.misaza.time;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.misaza.time.userlogin.ui.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as the phone's launcher does, with the stand-in server as its server, and walks
 * the first run: the privacy consent, the login by SMS code, the game choice. Each screen's text
 * is printed and its picture saved under target/screens/. Run it with the README's command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Rule
    public AppTestRule app = new AppTestRule();

    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * Increases once per shown screen and starts each file name, so the files sort in the order
     * visited.
     */
    private int screen;

    @Test
    public void firstRun() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(context, SplashActivity.class);
        show(Robolectric.buildActivity(SplashActivity.class, launcher).setup().get());
        // The splash screen starts the agreement screen, which opens the privacy dialog read just
        // below.
        Activity agreement = startNext();
        Dialog privacy = ShadowDialog.getLatestDialog();
        show("privacy", privacy.getWindow().getDecorView());
        privacy.findViewById(R.id.bt_agree).performClick();
        Activity preLogin = startNext();
        preLogin.findViewById(R.id.tv_login_phone).performClick();
        Activity login = startNext();
        // The number is fixed; its code is read from the server's record rather than from the app.
        String mobile = "13800000009";
        ((TextView) login.findViewById(R.id.et_login_phone_number)).setText(mobile);
        // The checkbox is ticked before the login button is pressed.
        login.findViewById(R.id.cb_check).performClick();
        // The login screen's binding is found from the first child of the content frame, the root
        // view that data binding attached to.
        com.misaza.time.databinding.ActivityLoginBinding binding =
                androidx.databinding.DataBindingUtil.getBinding(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        binding.btnLogin.performClick();
        // The code request runs off the main thread; awaitSmsCode pumps the main looper until the
        // server has recorded a code for this number.
        String code = app.awaitSmsCode(mobile);
        show(login);
        binding.etLoginVerificationCode.setText(code);
        // No button is pressed after the code is entered; startNext waits for whatever screen the
        // app starts next.
        startNext();
    }

    /** Builds the screen the last one started and shows it. */
    private Activity startNext() throws Exception {
        Intent next = app.nextStarted();
        // The started intent carries only a class name, so the class is loaded by name and checked
        // to be an Activity.
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, next).setup().get();
        // Runs work posted during setup so the capture shows the settled screen.
        ShadowLooper.idleMainLooper();
        show(activity);
        return activity;
    }

    private void show(Activity activity) throws Exception {
        show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    private void show(String name, View root) throws Exception {
        screen++;
        System.out.println("== " + screen + " " + name);
        printTexts(root);
        // Measured and laid out at an exact 1080x2160, so every picture has the same size whatever
        // the window reports.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2160);
        Bitmap picture = Bitmap.createBitmap(1080, 2160, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The path is relative, so the files land under the test's working directory.
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, screen + "-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   picture: " + file.getPath());
    }

    private void printTexts(View view) {
        // Skips a hidden view's whole subtree, GONE or INVISIBLE alike; text views with empty text
        // print nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
