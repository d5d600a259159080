/*
 * Shows a drop-down chooser of three or five text rows under an anchor view and reports the chosen
 * index and text to the caller. showSelectPopup inflates pop_home_select, styles its container by
 * dataType and shows the window. It then dims the current activity to half opacity and fills and
 * colours the five fixed TextViews, tv1 to tv5, from the list. Each row's click handler reports
 * its index and string through OnItemSelectedListener and then dismisses the popup. The dismiss
 * listener restores the activity's alpha to 1.
 */
package com.misaza.librarycommon.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.misaza.basiclib.base.AppManager;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.utils.CommonUtils;

import java.util.ArrayList;

import unnamed.AppContextHolder;

public class HomeSelectPopup {

    /**
     * Receives the zero-based index of the tapped row and the list string at that index.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int position, String item);
    }

    /**
     * Changes the alpha of whichever activity AppManager reports as current; the edited params
     * only apply once they are passed back through setAttributes.
     */
    private static void setWindowAlpha(float alpha) {
        Activity mContext = AppManager.getAppManager().currentActivity();
        WindowManager.LayoutParams layoutParams = mContext.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        mContext.getWindow().setAttributes(layoutParams);
    }

    /**
     * position must be a valid index into list, because the length of its text picks the
     * horizontal offset. A two-character entry shifts the popup 33dp left of the anchor, and any
     * other length shifts it 8dp; the vertical offset of 10 is in raw pixels. dataType 1 selects
     * the pop_five background with 6dp of top padding, and any other value selects
     * pop_search_rank_bg with 16dp.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public static void showSelectPopup(View view, int position, int dataType, ArrayList<String> list, OnItemSelectedListener listener) {
        PopupWindow popupWindow = new PopupWindow(AppContextHolder.getContext());
        View popupView = LayoutInflater.from(AppContextHolder.getContext()).inflate(R.layout.pop_home_select, null);
        popupWindow.setContentView(popupView);
        LinearLayout ll = popupView.findViewById(R.id.ll);
        // The drawable is resolved through the current activity, so that activity's theme applies
        // to it.
        ll.setBackground(AppManager.getAppManager().currentActivity().getDrawable(dataType == 1 ? R.drawable.pop_five : R.drawable.pop_search_rank_bg));
        ll.setPadding(0, CommonUtils.dipToPx(dataType == 1 ? 6f : 16f), 0, 0);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // 显示弹窗
        popupWindow.showAsDropDown(view, CommonUtils.dipToPx(list.get(position).length() == 2 ? -33f : -8f), 10);
        // Dimming follows showAsDropDown, and the dismiss listener set at the end is the only
        // place the alpha goes back to 1.
        setWindowAlpha(0.5f);
        TextView tv1 = popupView.findViewById(R.id.tv1);
        TextView tv2 = popupView.findViewById(R.id.tv2);
        TextView tv3 = popupView.findViewById(R.id.tv3);
        TextView tv4 = popupView.findViewById(R.id.tv4);
        TextView tv5 = popupView.findViewById(R.id.tv5);
        // The first three rows are always filled, so the list needs at least three entries or get
        // throws IndexOutOfBoundsException.
        tv1.setText(list.get(0));
        tv2.setText(list.get(1));
        tv3.setText(list.get(2));
        // Size 3 hides the last two rows and size 5 fills them. For any other size, tv4 and tv5
        // keep the visibility and text from the layout.
        if (list.size()==3){
            tv4.setVisibility(View.GONE);
            tv5.setVisibility(View.GONE);
        }else if (list.size()==5){
            tv4.setVisibility(View.VISIBLE);
            tv5.setVisibility(View.VISIBLE);
            tv4.setText(list.get(3));
            tv5.setText(list.get(4));
        }
        // Only the row whose index equals position is drawn in brand01, and the rest are gray03;
        // for example, position 2 colours only tv3.
        tv1.setTextColor(AppContextHolder.getContext().getColor(position == 0 ? R.color.brand01 : R.color.gray03));
        tv2.setTextColor(AppContextHolder.getContext().getColor(position == 1 ? R.color.brand01 : R.color.gray03));
        tv3.setTextColor(AppContextHolder.getContext().getColor(position == 2 ? R.color.brand01 : R.color.gray03));
        tv4.setTextColor(AppContextHolder.getContext().getColor(position == 3 ? R.color.brand01 : R.color.gray03));
        tv5.setTextColor(AppContextHolder.getContext().getColor(position == 4 ? R.color.brand01 : R.color.gray03));
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called before dismiss, so it runs while the popup is still
                // showing; dismiss then triggers the alpha restore.
                listener.onItemSelected(0,list.get(0));
                popupWindow.dismiss();
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemSelected(1,list.get(1));
                popupWindow.dismiss();
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemSelected(2,list.get(2));
                popupWindow.dismiss();
            }
        });
        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemSelected(3,list.get(3));
                popupWindow.dismiss();
            }
        });
        tv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemSelected(4,list.get(4));
                popupWindow.dismiss();
            }
        });
        // 关闭时恢复窗口透明度
        popupWindow.setOnDismissListener(() -> setWindowAlpha(1.0f));
    }
}
