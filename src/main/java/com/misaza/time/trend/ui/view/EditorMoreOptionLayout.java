/*
 * Builds the editor's "more options" bar by inflating its layout into itself, with two actions: a
 * line icon that reveals an EditorSplitLineLayout picker and a vote icon. A picked line image goes
 * straight to the registered OptionListener as onImageSelected. Vote clicks are gated by two flags
 * set through setVoteState, and setGameId decides from the user's post permissions whether the
 * vote controls show at all. Child views are looked up only in onFinishInflate, so the click
 * wiring and splitLineLayout depend on that callback having run.
 */
package com.misaza.time.trend.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misaza.entity.ImageBean;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.time.R;

import java.util.List;

import unnamed.ToastHelper;

public class EditorMoreOptionLayout extends ConstraintLayout {
    /**
     * Null until setOnClickListener is called; picks and vote clicks are then dropped silently.
     */
    private OptionListener optionListener;
    private EditorSplitLineLayout splitLineLayout;
    private Context currentContext;
    /**
     * True while a vote is active; a true value blocks vote requests and dims the vote controls.
     */
    private boolean isVoteActive;

    public EditorMoreOptionLayout(@NonNull Context context) {
        super(context);
        initView(context);
    }

    /**
     * Set only through setVoteState; when true, vote clicks show a toast instead of requesting a
     * vote.
     */
    private boolean isFromEdit;

    /**
     * Kept only as the key for the permission lookup in setGameId.
     */
    private int gameId;

    private void bindView() {
        splitLineLayout = findViewById(R.id.rlLine);
        findViewById(R.id.ivLine).setOnClickListener(this::clickLine);
        // Forwards each line the picker reports to onLineClick, which passes it on unchanged.
        splitLineLayout.setOnLineClickListener(this::onLineClick);
        findViewById(R.id.ivVote).setOnClickListener(this::onVoteClick);
    }

    private void initView(Context context) {
        currentContext = context;
        LayoutInflater.from(context).inflate(R.layout.editor_more_option_layout, this, true);
    }

    private void clickLine(View v) {
        splitLineLayout.setVisibility(View.VISIBLE);
    }

    private void onLineClick(ImageBean imageBean) {
        if (optionListener != null) {
            optionListener.onImageSelected(imageBean);
        }
    }

    private void onVoteClick(View v) {
        // A vote is requested only when none is active, a listener exists and isFromEdit is false.
        if (!this.isVoteActive && this.optionListener != null&&!isFromEdit) {
            this.optionListener.onVoteRequested();
        }
        // With isFromEdit set and no active vote, the user gets a toast instead; with an active
        // vote the click does nothing in either mode.
        if(isFromEdit&&!isVoteActive){
            ToastHelper.showShort(currentContext.getString(R.string.str_edit_no_vote));
        }
    }

    public void setVoteState(boolean active, boolean isFromEdit) {
        this.isVoteActive = active;
        this.isFromEdit = isFromEdit;
        // Half alpha on both icon and label marks the vote as taken; the click handlers read
        // isVoteActive, not the alpha.
        if (active) {
            findViewById(R.id.ivVote).setAlpha(0.5f);
            findViewById(R.id.tvVote).setAlpha(0.5f);
        } else {
            findViewById(R.id.ivVote).setAlpha(1f);
            findViewById(R.id.tvVote).setAlpha(1f);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after super so the inflated children exist before findViewById is used.
        bindView();
    }

    public void hideSplitLine() {
        // Needs bindView to have run first, since splitLineLayout is assigned there.
        splitLineLayout.setVisibility(GONE);
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
        // Vote icon and label are shown only if the returned permission list contains
        // "publishVote"; otherwise both are GONE.
        List<String> list= UserCenter.getInstance().getPostPermission(this.gameId,1);
        findViewById(R.id.ivVote).setVisibility(list.contains("publishVote")?VISIBLE:GONE);
        findViewById(R.id.tvVote).setVisibility(list.contains("publishVote")?VISIBLE:GONE);
    }

    /**
     * Overloads View.setOnClickListener with a different parameter type, so it only stores the
     * option callback and does not make the layout itself clickable.
     */
    public void setOnClickListener(OptionListener optionListener) {
        this.optionListener = optionListener;
    }

    public interface OptionListener {
        void onImageSelected(ImageBean imageBean);

        void onVoteRequested();
    }

    public EditorMoreOptionLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EditorMoreOptionLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
