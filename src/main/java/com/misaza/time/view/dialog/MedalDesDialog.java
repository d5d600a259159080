/*
 * Centre popup showing one medal's image, name, description and an action button styled by
 * medalStatus. An owned medal (status 0) hides the button and moves the text block lower. An
 * unclaimed medal gets a button that calls the listener, shows a toast and dismisses. An unowned
 * medal gets a differently styled button whose listener is cleared, so taps do nothing.
 */
package com.misaza.time.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import unnamed.GlideImageLoader;
import unnamed.ToastHelper;
import com.misaza.time.R;
import com.misaza.time.utils.GlobalUtil;
import com.lxj.xpopup.core.CenterPopupView;

public class MedalDesDialog extends CenterPopupView {



	/**
	 * Any status other than these three still shows the button with its layout text and keeps the
	 * listener active.
	 */
	public static final int MEDAL_STATUS_UNOWN= -1;
	public static final int MEDAL_STATUS_OWN = 0;
	public static final int MEDAL_STATUS_UNCLAIMED = 1;

	private final String medalUrl;
	private final String medalName;
	private final String medalDes;
	private final int medalStatus;
	private dialogClickListener clickListener;
	private final Context context;

	public MedalDesDialog(@NonNull Context context,String medalUrl,String medalName, String medalDes, int medalStatus,dialogClickListener listener) {
		super(context);
		this.context = context;
		this.medalUrl = medalUrl;
		this.medalName = medalName;
		this.medalDes = medalDes;
		this.medalStatus = medalStatus;
		this.clickListener = listener;
	}

	@Override
	protected void onCreate() {
		super.onCreate();

		Button btClose = findViewById(R.id.bt_close);
		btClose.setOnClickListener(view -> dismiss());
		/*关闭按钮顶部保留80dp的边距*/
		RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) btClose.getLayoutParams();
		// The margin is converted from dp, so the gap keeps the same physical size across screen
		// densities.
		layoutParams1.setMargins(0,GlobalUtil.dip2px(80),0,0);
		btClose.setLayoutParams(layoutParams1);

		TextView tvMedalName = findViewById(R.id.tv_medal_name);
		tvMedalName.setText(medalName);

		TextView tvMedalDes = findViewById(R.id.tv_medal_des);
		tvMedalDes.setText(medalDes);

		//使用GlideEngine加载勋章图片
		ImageView ivMedal = findViewById(R.id.iv_medal);
		GlideImageLoader.getInstance().loadImageNoRounding(context, medalUrl, ivMedal);

		Button btMedal = findViewById(R.id.bt_medal);



		LinearLayout llAlert = findViewById(R.id.ll_alert);
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llAlert.getLayoutParams();
		/*勋章已拥有时隐藏按钮*/
		if(medalStatus == 0){
			// INVISIBLE keeps the button's space in the layout, unlike GONE.
			btMedal.setVisibility(View.INVISIBLE);
			// 48dp top margin here versus 18dp when the button is shown.
			layoutParams.setMargins(0,GlobalUtil.dip2px(48),0,0);
			llAlert.setLayoutParams(layoutParams);
		}
		else{
			btMedal.setVisibility(View.VISIBLE);
			layoutParams.setMargins(0,GlobalUtil.dip2px(18),0,0);
			llAlert.setLayoutParams(layoutParams);
			/*判断是否待领取*/
			if(medalStatus == MEDAL_STATUS_UNCLAIMED){
				btMedal.setText(R.string.str_receive_now);
				btMedal.setTextColor(getResources().getColor(R.color.white));
				btMedal.setBackgroundResource(R.drawable.medal_dialog_button_bg_s);
			}
			/*未拥有*/
			else if(medalStatus == MEDAL_STATUS_UNOWN){
				btMedal.setText(R.string.str_unown_2);
				btMedal.setTextColor(getResources().getColor(R.color.color_post_detail_21));
				btMedal.setBackgroundResource(R.drawable.medal_dialog_bg_d);
				// Clearing the listener makes the click handler below a no-op for this dialog
				// instance.
				clickListener = null;
			}

			btMedal.setOnClickListener(view -> {
				if(clickListener != null){
					/*回调*/
					clickListener.buttonClicked();
					ToastHelper.showShort("领取成功");
					dismiss();
				}
			});
		}
	}

	@Override
	protected int getImplLayoutId() {
		return R.layout.medal_des_dialog;
	}

	public interface dialogClickListener{
		void buttonClicked();
	}

}
