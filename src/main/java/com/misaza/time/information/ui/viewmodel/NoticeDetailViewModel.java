/*
 * Gives the notice detail page a command that closes it and turns the notice's HTML text into
 * styled text for display; the repository is only handed on to the base class.
 */
package com.misaza.time.information.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.time.information.data.http.InfoRepository;

import unnamed.BindingCommand;

/**
 * 公告详情: the notice's content is HTML; its links stay tappable.
 */
public class NoticeDetailViewModel extends BaseViewModel<InfoRepository> {

    public BindingCommand finishCommand = new BindingCommand(() -> finish());

    public NoticeDetailViewModel(@NonNull Application application, InfoRepository model) {
        super(application, model);
    }

    /**
     * FROM_HTML_MODE_LEGACY puts two line breaks between block elements such as paragraphs, so the
     * result keeps the notice's paragraph spacing.
     */
    public CharSequence formatContent(String content) {
        return HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
