/*
 * Lists the choices of a selection dialog and highlights the chosen one. With dialogType 1 the
 * rows are the numbers 1 to optionCount; otherwise they are the six string labels in optionLabels,
 * and the last of these is a custom entry. The selected row is the one whose text equals
 * selectedOption. onOptionClick moves the selection by rebinding the old and new rows, then
 * reports the text and position to OptionSelectListener.
 */
package com.misaza.time.trend.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;

public class VoteOptionSelectAdapter extends RecyclerView.Adapter<VoteOptionSelectAdapter.OptionViewHolder> {
    private final Context context;
    private final int dialogType;
    private final int optionCount;
    /**
     * Index of the highlighted row, recorded during binding and updated on clicks; it stays 0
     * until a selected row is bound.
     */
    private int selectedPosition;
    private String selectedOption;
    /**
     * Row labels for every dialogType other than 1; the sixth label, at index 5, is the custom
     * entry that onOptionClick handles separately for dialogType 2.
     */
    private final int[] optionLabels= {R.string.str_three_hour,R.string.str_one_day,R.string.str_three_day,R.string.str_seven_day,R.string.str_fifteen_days,R.string.str_custom};
    private final OptionSelectListener listener;
    public VoteOptionSelectAdapter(Context mContext,int mDialogType,int mOptionCount,String mSelectedOption,OptionSelectListener listener) {
        this.context=mContext;
        this.dialogType=mDialogType;
        this.optionCount=mOptionCount;
        this.selectedOption=mSelectedOption;
        this.listener=listener;

    }
    @Override
    public int getItemCount() {
        return dialogType==1?optionCount: optionLabels.length;
    }

    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {

        if(dialogType==1){
            holder.optionText.setText(String.valueOf(position+1));

        }else {

            holder.optionText.setText(context.getString(optionLabels[position]));
        }
        //默认选中自定义
        boolean isSelected = holder.optionText.getText().toString().equals(selectedOption)||
                (dialogType == 2 &&TextUtils.isEmpty(selectedOption)&& (position==getItemCount()-1));
        if (isSelected) {
            holder.optionLayout.setBackgroundResource(R.drawable.shape_rectangle_1aaaadbb_8);
            holder.optionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.optionText.setTextColor(context.getColor(R.color.gray01));
            selectedPosition=holder.getBindingAdapterPosition();
        } else {
            holder.optionLayout.setBackgroundResource(R.color.transparent);
            holder.optionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.optionText.setTextColor(context.getColor(R.color.gray04));
        }
        holder.optionLayout.setOnClickListener(view -> onOptionClick(holder,position,view));
    }
    /**
     * In dialogType 2 a tap on the last row does not move the highlight; it only reports an empty
     * option with position 5. A tap on any other row rebinds the old and new positions so the
     * highlight moves, then reports that row's text and position.
     */
    private void onOptionClick(OptionViewHolder holder, int position, View view) {
        if(dialogType==2&&holder.getBindingAdapterPosition()==getItemCount()-1){
                //选中了最后一项自定义
            if(listener!=null){
                listener.onOptionSelected("",5);
            }

        }else {
            int previousPosition = selectedPosition;
            if(position!=previousPosition){
                selectedPosition=holder.getBindingAdapterPosition();
                selectedOption = holder.optionText.getText().toString();
                notifyItemChanged(previousPosition);
                notifyItemChanged(selectedPosition);
            }
            if(listener!=null){
                listener.onOptionSelected(holder.optionText.getText().toString(),position);
            }
        }
    }
    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OptionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_vote_select_option, parent, false));
     }

    static class OptionViewHolder extends RecyclerView.ViewHolder{

        private final RelativeLayout optionLayout;
        private final TextView optionText;

        public OptionViewHolder(@NonNull View itemView) {
            super(itemView);
            optionLayout=itemView.findViewById(R.id.option);
            optionText=itemView.findViewById(R.id.tv_option);
        }
    }


    public interface OptionSelectListener{
        void onOptionSelected(String option,int position);
    }

}
