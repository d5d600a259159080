/*
 * Collects a mute decision for one user in a bottom dialog: a duration from fixed tags, one or
 * more game ranges from the list UserCenter supplies, and a reason from radio buttons. For the
 * last reason it also takes free text typed in an InputBottomDialog. Selection listeners write
 * these choices into the public fields muteTime, gameIds, reasonIndex and customReason, where -1
 * or an empty value means unset. showDialog inflates the views and only then wires the tags and
 * radios. The sure button checks the fields in a fixed order and, when all are set, posts a
 * UserMuteBean on EventBus under the tag userMuteBean.
 */
package com.misaza.librarycommon.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.UserMuteBean;
import com.misaza.librarycommon.utils.CommonUtils;
import com.lxj.xpopup.XPopup;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import unnamed.EventBus;
import unnamed.ToastHelper;

public class MuteDialog implements View.OnClickListener {

    private Activity activity;

    /**
     * initTimeFlow maps tag position to muteTime: positions 0 to 5 give 1 to 6 and the last
     * position gives 8, so 7 is never produced.
     */
    private final String[] timeArr = {"1小时", "12小时", "1天", "3天", "7天", "30天", "永久"};
    /**
     * Position plus one becomes reasonIndex, so the four entries give 1 to 4. Only 4 shows the
     * custom text field and requires customReason on submit.
     */
    private final String[] reasonArr = {"发布垃圾或广告信息", "发布不友善信息", "发布违规内容", "运营自定义内容"};
    private Dialog dialog;
    private TagFlowLayout timeFlowLayout;
    private TagFlowLayout rangFlowLayout;
    private RadioGroup reasonRadioGroup;
    /**
     * -1 means no duration chosen; the sure button refuses to submit while it holds.
     */
    public int muteTime = -1;
    /**
     * Comma-separated game ids of the selected range tags. It is null before any selection and
     * empty after all tags are cleared.
     */
    public String gameIds;
    public int reasonIndex = -1;
    public String customReason;
    private View popView;
    private TextView rtCustom;
    private String userId;

    public MuteDialog(Activity activity,String userId) {
        this.activity = activity;
        this.userId = userId;

    }

    private void initRangFlow() {
        List<String> muteRangList = UserCenter.getInstance().getMuteRangList();
        rangFlowLayout.setAdapter(new TagAdapter<String>(muteRangList) {
            @Override
            public View getView(FlowLayout parent, int position, String t) {
                View view = View.inflate(parent.getContext(), R.layout.time_reason_flow_layout, null);
                TextView tvRang = view.findViewById(R.id.rang_name);
                tvRang.setText(t);
                return view;
            }


            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
            }
        });

        rangFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Log.i("tagg3", selectPosSet.toString());
                List<String>  gameIdList = new ArrayList<>();
                for (Integer integer : selectPosSet) {
                    String gameName = UserCenter.getInstance().getMuteRangList().get(integer);
                    String gameId = UserCenter.getInstance().getMuteRangGameId(gameName);
                    gameIdList.add(gameId);
                }
                // Joins the ids with commas and no trailing separator: ids a and c for positions 0
                // and 2 give "a,c".
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < gameIdList.size(); i++) {
                    if (i != gameIdList.size() - 1) {
                        String id = gameIdList.get(i);
                        stringBuilder.append(id).append(",");
                    } else {
                        String id = gameIdList.get(i);
                        stringBuilder.append(id);
                    }
                }
                gameIds = stringBuilder.toString();
                // An empty selection yields an empty string, which the submit check treats the
                // same as null.
                if (selectPosSet.size() == 0) {
                    gameIds = "";
                }
            }
        });

    }

    private void initReasonRadio() {

        List<String> muteReasonList = Arrays.asList(reasonArr);
        for (int i = 0; i < muteReasonList.size(); i++) {


            RadioButton radioButton = new RadioButton(activity);
            radioButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dipToPx(40)));
            // Removes the native radio indicator; checkbox_style2 is drawn on the right instead.
            radioButton.setButtonDrawable(null);
            radioButton.setBackground(null);
            Drawable rightDrawable = ResourcesCompat.getDrawable(activity.getResources(), R.drawable.checkbox_style2, null);
            radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
            radioButton.setText(muteReasonList.get(i));
            radioButton.setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.gray02, null));
            radioButton.setTextSize(14);

            // Copied to an effectively final local so the lambda captures this iteration's
            // position.
            int finalI = i;

            radioButton.setOnClickListener((view) -> {

                onReasonChecked(finalI, muteReasonList, view);
            });

            reasonRadioGroup.addView(radioButton);
        }
    }

    private void initTimeFlow() {
        List<String> timeList = Arrays.asList(timeArr);
        timeFlowLayout.setAdapter(new TagAdapter<String>(timeList) {
            @Override
            public View getView(FlowLayout parent, int position, String t) {
                View view = View.inflate(parent.getContext(), R.layout.time_reason_flow_layout, null);
                TextView tvTime = view.findViewById(R.id.rang_name);
                tvTime.setText(t);
                return view;
            }


            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
            }
        });

        timeFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Log.i("tagg1", selectPosSet.toString());
                // The last position iterated wins; with one selected tag that is the chosen
                // duration. Position 2 gives muteTime 3, position 6 gives 8.
                for (Integer integer : selectPosSet) {
                    if (integer == 6) {
                        muteTime = 8;
                    } else {

                        muteTime = integer + 1;
                    }

                }

                // Clearing the selection returns the duration to unset.
                if (selectPosSet.size() == 0) {
                    muteTime = -1;
                }

            }
        });
    }


    private void onReasonChecked(int finalI, List<String> muteReasonList, View radioButton) {

        // Only the last reason shows the custom text field. INVISIBLE rather than GONE keeps its
        // layout space, so the sheet's height does not change.
        if (finalI == muteReasonList.size() - 1) {//最后一个
            rtCustom.setVisibility(View.VISIBLE);
        } else {
            rtCustom.setVisibility(View.INVISIBLE);
        }

        // Stores the one-based reason number: position 3 becomes 4.
        reasonIndex =finalI+1;

    }

    public void dismissDialog() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }

    }

    public void showDialog() {
        // Each call creates a new Dialog and view tree. The selection fields are not cleared, so
        // values from an earlier showing remain until changed.
        dialog = new Dialog(activity, R.style.basicres_LoadingDialog);
        dialog.setCanceledOnTouchOutside(true);

        popView = LayoutInflater.from(activity).inflate(R.layout.mute_bottom_manager, null);
        timeFlowLayout = popView.findViewById(R.id.time_flow_layout);
        rangFlowLayout = popView.findViewById(R.id.rang_flow_layout);
        reasonRadioGroup = popView.findViewById(R.id.radioGroup);
        rtCustom = popView.findViewById(R.id.rt_custom);
        RelativeLayout rlCancle = popView.findViewById(R.id.rl_cancle);
        RelativeLayout rlSure = popView.findViewById(R.id.rl_sure);


        rlCancle.setOnClickListener(this);
        rlSure.setOnClickListener(this);
        rtCustom.setOnClickListener(this);

        dialog.setContentView(popView);
        // This later call overrides the true set above, so outside taps do not close the dialog.
        dialog.setCanceledOnTouchOutside(false);//禁止点击外部取消
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.show();

        // These run after popView is inflated and its flow layouts and radio group are found.
        // Calling them earlier would dereference null views.
        initTimeFlow();
        initRangFlow();
        initReasonRadio();

    }


    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.rl_cancle) {

            dialog.dismiss();
        } else if (id == R.id.rl_sure) {


            // Checks run in a fixed order and only the first unmet one shows a toast: duration,
            // then reason, then range, then custom text when reasonIndex is 4.
            if (muteTime == -1) {
                ToastHelper.showShort("请选择禁言时长");
            } else if (muteTime != -1 && reasonIndex == -1) {
                ToastHelper.showShort("请选择禁言原因");
            } else if (muteTime != -1 && reasonIndex != -1 && TextUtils.isEmpty(gameIds)) {
                ToastHelper.showShort("请选择禁言范围");
            } else if (muteTime != -1 && reasonIndex == 4 && !TextUtils.isEmpty(gameIds) && TextUtils.isEmpty(customReason)) {
                ToastHelper.showShort("请输入禁言原因");
            } else {
                // Reached only when every required choice is present; customReason may still be
                // null for reasons 1 to 3.
                UserMuteBean userMuteBean = new UserMuteBean(gameIds, muteTime, reasonIndex, customReason,userId);
                EventBus.getDefault().send(userMuteBean, "userMuteBean");
                dialog.dismiss();
            }

            // Logged on every sure tap, whether or not validation passed.
            Log.i("mutemsg", "gameIdStr: " + gameIds + "******type: " + muteTime + "******reason: " + reasonIndex + "******content: " + customReason);

        } else if (id == R.id.rt_custom) {

            // Hides the mute sheet while the text input popup is open; both callbacks make it
            // visible again.
            popView.setVisibility(View.GONE);
            new XPopup.Builder(activity).autoOpenSoftInput(true).isTouchThrough(false)
                    .enableDrag(false).animationDuration(0).asCustom(new InputBottomDialog(activity, customReason, new InputBottomDialog.InputListener() {
                        @Override
                        public void onDismissed() {

                            popView.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onConfirm(String text) {
                            popView.setVisibility(View.VISIBLE);
                            rtCustom.setText(text);
                            // The confirmed text is both shown in the field and stored for the
                            // submit check and the bean.
                            customReason = text;
                        }
                    })).show();


        }
    }


}
