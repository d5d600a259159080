/*
 * Edits the profile through its screens and checks each change in the test server's user record. A
 * one-letter name is refused with a toast and a new name is saved. The signature is posted, and a
 * preset head is picked and handed back to the info screen as an activity result. A fresh info
 * screen must then show the saved values. Each screen is built from the Intent the previous tap
 * started, so the steps must run in this order.
 */
package com.misaza.time.userlogin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.server.Store;
import com.misaza.time.AppTestRule;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityEditNickNameBinding;
import com.misaza.time.databinding.ActivitySignBinding;
import com.misaza.time.databinding.ActivityUpdateHeadBinding;
import com.misaza.time.databinding.ActivityUpdateInformationBinding;
import com.misaza.time.userlogin.ui.activity.EditNickNameActivity;
import com.misaza.time.userlogin.ui.activity.SignActivity;
import com.misaza.time.userlogin.ui.activity.UpdateHeadActivity;
import com.misaza.time.userlogin.ui.activity.UpdateInforActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The profile screen's name, signature and head are saved on the server and shown when the
 * screen opens again; a one-letter name is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {
    @Rule
    public AppTestRule app = new AppTestRule();

    /**
     * The generic return type is inferred from the assignment, and the layout root is the first
     * child of the content frame.
     */
    private static <T extends ViewDataBinding> T binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /**
     * Depth-first search in child order that returns the first RecyclerView found, including the
     * view itself, or null if there is none. It is used to reach the list inside the head screen's
     * pager.
     */
    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void nameSignatureAndHeadAreSavedAndShown() throws Exception {
        app.loginAsKnownUser();
        // The user record is taken straight from the server's store, and the later assertions read
        // its fields after each save.
        Store.User user = app.server.store.user(UserCenter.getInstance().getLoginResponse().getUserId());
        UpdateInforActivity first = Robolectric.buildActivity(UpdateInforActivity.class).setup().get();
        ActivityUpdateInformationBinding infoBinding = binding(first);

        // the name: one letter is refused, a new one is saved and closes both screens
        infoBinding.nickTv.performClick();
        EditNickNameActivity edit = Robolectric.buildActivity(EditNickNameActivity.class,
                app.started(EditNickNameActivity.class)).setup().get();
        ActivityEditNickNameBinding editBinding = binding(edit);
        editBinding.editText.setText("N");
        // The test waits for "N" to enable the save button, so that the click reaches the length
        // check that shows the low-length toast.
        app.idleUntil(editBinding.tvSave::isEnabled);
        editBinding.tvSave.performClick();
        assertEquals(edit.getString(R.string.str_nick_name_low_length), ShadowToast.getTextOfLatestToast());
        // The suffix is nanoTime mod 100000, so it lies between 0 and 99999 and the name is "Ren"
        // plus up to five digits.
        String name = "Ren" + (System.nanoTime() % 100000);
        editBinding.editText.setText(name);
        editBinding.tvSave.performClick();
        // A successful save finishes both the edit screen and the info screen that opened it.
        app.idleUntil(() -> edit.isFinishing() && first.isFinishing());
        assertEquals(name, user.userName);

        // the signature
        UpdateInforActivity info = Robolectric.buildActivity(UpdateInforActivity.class).setup().get();
        infoBinding = binding(info);
        assertEquals(name, infoBinding.nickTv.getText().toString());
        infoBinding.tvSign.performClick();
        SignActivity sign = Robolectric.buildActivity(SignActivity.class, app.started(SignActivity.class)).setup().get();
        ActivitySignBinding signBinding = binding(sign);
        signBinding.editTitle.setText("Out fishing");
        signBinding.postButton.performClick();
        // The test waits on the server record, so the post has been handled before the assertion.
        app.idleUntil(() -> "Out fishing".equals(user.signature));
        assertEquals("Out fishing", user.signature);

        // the head: the second preset
        infoBinding.inforImg.performClick();
        Intent toHeads = app.started(UpdateHeadActivity.class);
        UpdateHeadActivity heads = Robolectric.buildActivity(UpdateHeadActivity.class, toHeads).setup().get();
        ActivityUpdateHeadBinding headBinding = binding(heads);
        // The pager's pages appear after setup, so the list is searched again on each poll and
        // needs more than one child before index 1 is tapped.
        app.idleUntil(() -> list(headBinding.viewPager) != null && list(headBinding.viewPager).getChildCount() > 1);
        list(headBinding.viewPager).getChildAt(1).performClick();
        headBinding.tvSave.performClick();
        // The head screen's result is handed to the info screen by hand with receiveResult, and
        // the head code is expected to change only after that.
        shadowOf(info).receiveResult(toHeads, shadowOf(heads).getResultCode(), shadowOf(heads).getResultIntent());
        app.idleUntil(() -> "head-2".equals(user.headCode));
        assertEquals("head-2", user.headCode);

        // A last fresh info screen must show the saved signature.
        UpdateInforActivity again = Robolectric.buildActivity(UpdateInforActivity.class).setup().get();
        assertEquals("Out fishing", ((ActivityUpdateInformationBinding) binding(again)).tvSign.getText().toString());
    }
}
