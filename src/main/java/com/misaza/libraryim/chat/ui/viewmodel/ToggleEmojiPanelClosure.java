/*
 * Lets an around aspect run the emoji toggle later: the array given to the constructor becomes the
 * closure's state, and run calls ToggleEmojiPanelCommand.callBody with it.
 */
package com.misaza.libraryim.chat.ui.viewmodel;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class ToggleEmojiPanelClosure extends AroundClosure {

    public ToggleEmojiPanelClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the command at index 0 and the value passed on as JoinPoint at index 1. The args
        // parameter is ignored.
        Object[] values = this.state;
        ToggleEmojiPanelCommand.callBody((ToggleEmojiPanelCommand) values[0], (JoinPoint) values[1]);
        // The toggled method is void, so there is nothing to return.
        return null;
    }
}
