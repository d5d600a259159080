/*
 * A bottom popup that asks the user to authorize a platform, naming that platform in its hint
 * text. Tapping agree notifies the listener and then closes the popup.
 */
package com.misaza.time.taskcenter.ui.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.misaza.time.R;
import com.lxj.xpopup.core.BottomPopupView;

@SuppressLint("ViewConstructor")
public class AuthorHintDialog extends BottomPopupView {
    private final Context context;
    private final AuthorHintListener listener;
    private final int platformType;

    public AuthorHintDialog(@NonNull Context context, int platformType, AuthorHintListener authorHintListener) {
        super(context);
        this.context = context;
        this.platformType = platformType;
        this.listener = authorHintListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView hint = findViewById(R.id.tv_hint);
        TextView agree = findViewById(R.id.tv_agree);
        // A platformType of 1 puts the str_dy string into the str_author_hint format; any other
        // value uses str_ks.
        hint.setText(String.format(context.getString(R.string.str_author_hint), platformType == 1 ? context.getString(R.string.str_dy) : context.getString(R.string.str_ks)));
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss. The listener is never null-checked, so a null
                // listener throws on the first tap.
                listener.onAgree();
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_author_hint;
    }

    public interface AuthorHintListener{
        public void onAgree();
    }
}
