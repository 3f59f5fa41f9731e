/*
 * Base activity that is registered with ActivityManager from onCreate to onDestroy. It gets a
 * hashCode-based identifier and a SafeHandler, then hands setup to the subclass's init.
 */
package com.lanvalio.android.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.lanvalio.android.ActivityManager;
import com.lanvalio.android.IObjDescription;
import com.lanvalio.android.handler.SafeHandler;

public abstract class BaseFragmentActivity extends FragmentActivity implements IObjDescription,
        SafeHandler.IHandleMessage {
    // activityID
    protected String mUniqueIdentifier = "";
    protected Handler mDefaultHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before init, so subclass setup can already read the identifier.
        mUniqueIdentifier = String.valueOf(hashCode());
        mDefaultHandler = new SafeHandler(this);
        // Registered before init, so this activity is already the foreground entry while its own
        // setup runs.
        ActivityManager.addActivity(this);
        init(savedInstanceState);
    }

    protected abstract void init(Bundle savedInstanceState);

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.removeActivity(this);
    }

    @Override
    public String getUniqueIdentifier() {
        return mUniqueIdentifier;
    }

    @Override
    @Deprecated
    public View findViewById(int id) {
        return super.findViewById(id);
    }


    public <T extends View> T getViewById(int id) {
        // The cast is unchecked, so a wrong T fails with ClassCastException at the caller's
        // assignment, not here.
        return (T) super.findViewById(id);
    }


    @Override
    public void handleMessage(Message msg) {
    }

    public Context getContext() {
        return getBaseContext();
    }

}
