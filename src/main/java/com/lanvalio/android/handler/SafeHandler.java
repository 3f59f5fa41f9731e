/*
 * Forwards messages to an IHandleMessage; once the target has been collected, messages are dropped
 * without any error.
 */
package com.lanvalio.android.handler;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Holds its target weakly, so queued messages don't keep a destroyed activity alive. Each message
 * goes to the target's handleMessage while the target is still there.
 */
public class SafeHandler extends Handler {

    private WeakReference<IHandleMessage> mTarget;

    /**
     * Uses Handler's no-argument constructor, so messages run on the looper of the thread that
     * creates this handler.
     */
    public SafeHandler(IHandleMessage target) {
        mTarget = new WeakReference<IHandleMessage>(target);
    }

    @Override
    public void handleMessage(Message msg) {
        // Read once into a local, so the target can't be cleared between the null check and the
        // call.
        IHandleMessage target = mTarget.get();
        if (null != target) {
            target.handleMessage(msg);
        }
    }

    public interface IHandleMessage {
        void handleMessage(Message msg);
    }
}
