/*
 * Bottom-sheet menu of moderation actions on one user: block or unblock, mute or unmute, and a
 * user blacklist entry. show builds a new dialog each time, stores the current block and mute
 * states, and sets labels and visibility from them, the moderator identity, the user's permissions
 * and a global flag. onClick turns a tap into a listener call, a confirmation dialog, a mute
 * dialog, or a reflective call into another activity class, and then closes the menu.
 */
package com.misaza.librarycommon.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.UserCenter;

import java.lang.reflect.Method;
import java.util.List;

public class BlackUserManagerDialog implements View.OnClickListener {

    private Activity activity;
    private Dialog dialog;
    private OnBlackUserActionListener listener;
    /**
     * State as passed to show; 1 or 3 is treated as already blocked.
     */
    public int isBlackUser;
    /**
     * 1 means muted; 0 means not muted, and a tap then opens MuteDialog.
     */
    public int isMute;
    private TextView tvBlack, tvMute,tvUserBlack;
    private String userId;

    public BlackUserManagerDialog(Activity activity, String userId) {
        this.activity = activity;
        this.userId=userId;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setListener(OnBlackUserActionListener listener) {
        this.listener = listener;
    }

    /**
     * Must run before any click, because onClick reads the states stored here.
     */
    public void show(int isBlackUser, int isMute, Integer moderatorIdentity) {
        dialog = new Dialog(activity, R.style.basicres_LoadingDialog);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_black_bottom_manager, null);
        tvBlack = view.findViewById(R.id.tv_black);
        tvUserBlack=view.findViewById(R.id.user_black);

        tvBlack.setOnClickListener(this);
        // The block item is hidden when moderatorIdentity is 0 or 1, and shown when it is null or
        // any other value.
        tvBlack.setVisibility(moderatorIdentity != null &&
                (moderatorIdentity == 1 || moderatorIdentity == 0) ? View.GONE : View.VISIBLE);
        tvMute = view.findViewById(R.id.tv_mute);
        tvMute.setOnClickListener(this);
        tvUserBlack.setOnClickListener(this);


        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.show();
        this.isBlackUser = isBlackUser;
        this.isMute = isMute;
        // Example: isBlackUser 3 shows the unblock label, and tapping it sends onBlackClick(0).
        tvBlack.setText(isBlackUser == 1 || isBlackUser == 3 ? activity.getResources().getString(R.string.noblack_user) : activity.getResources().getString(R.string.black_user));
        tvMute.setText(isMute == 1 ? activity.getResources().getString(R.string.nomute) : activity.getResources().getString(R.string.mute));

        // The mute item is shown only when the permission list is non-empty and its first entry is
        // non-empty text; later entries are not checked.
        List<String> permissions = UserCenter.getInstance().getUserPermission();
        if (permissions != null && permissions.size() > 0) {
            if (!TextUtils.isEmpty(permissions.get(0))) {
                tvMute.setVisibility(View.VISIBLE);
            } else {
                tvMute.setVisibility(View.GONE);
            }
        } else {
            tvMute.setVisibility(View.GONE);
        }
        // Visibility of the blacklist entry depends only on the global flag, not on the permission
        // list.
        tvUserBlack.setVisibility(Constants.HAVE_USER_BLACK_PERMISSION?View.VISIBLE:View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_black) {
            // Unblocking goes straight to the listener with 0; blocking first asks in a
            // SingleLineDialog and sends 1 only on confirm.
            if (isBlackUser == 1||isBlackUser==3) {
                listener.onBlackClick(0);
            } else {
                // This local shadows the dialog field; the field is still the menu that is
                // dismissed at the end of onClick.
                final SingleLineDialog dialog = new SingleLineDialog(activity, "", activity.getString(R.string.black_desc), activity.getString(R.string.sure_black_user), activity.getString(R.string.i_think), false);
                dialog.show();
                dialog.setDefaultButtonColors();
                dialog.setClickListener(new SingleLineDialog.OnDialogClickListener() {
                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        listener.onBlackClick(1);
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
            }

        } else if (v.getId() == R.id.tv_mute) {
            // When not muted, a tap opens MuteDialog for this user id instead of notifying the
            // listener; muted users go to onMuteClick.
            if (isMute == 0) {
                new MuteDialog(activity, userId).showDialog();
            } else {
                listener.onMuteClick();
            }
        }else if(v.getId()==R.id.user_black){
            try{
                // Finds a static method by class and method name at run time; any lookup or invoke
                // failure is rethrown unchecked, which skips the dismiss below.
                Class<?> clazz = Class.forName("com.misaza.time.MainActivity");
                Method method = clazz.getMethod("jumpBlackUserActivity", String.class, Activity.class);
                // 调用静态方法
                method.invoke(null, userId,activity);
            }catch (Exception e){
                throw new RuntimeException(e);
            }
        }
        // Every handled tap closes the menu, including the block tap, while the confirmation
        // dialog stays open on its own.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface OnBlackUserActionListener {
        void onBlackClick(int userBlackState);

        void onMuteClick();
    }
}
