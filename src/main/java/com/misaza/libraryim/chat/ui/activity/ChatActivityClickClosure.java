/*
 * AspectJ around-closure whose run passes the stored listener, clicked view and join point, in
 * that array order, to MuteCheckClickListener.bridgeOnClick and returns null.
 */
package com.misaza.libraryim.chat.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class ChatActivityClickClosure extends AroundClosure
{
    public ChatActivityClickClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] x = this.state;
        MuteCheckClickListener.bridgeOnClick((MuteCheckClickListener) x[0], (View) x[1], (JoinPoint) x[2]);
        return null;
    }
}
