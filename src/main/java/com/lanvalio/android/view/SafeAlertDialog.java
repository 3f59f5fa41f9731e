/*
 * Shows AlertDialogs only when their context resolves to an Activity that is not finishing and
 * whose decor view exists and is visible. SafeBuilder builds the dialog. It either shows the
 * dialog right away through that check, or wraps it in a SafeAlertDialog whose show repeats the
 * check when called. The wrapper's other methods pass through to the dialog when it is non-null.
 */
package com.lanvalio.android.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.view.View;

public class SafeAlertDialog {

    private AlertDialog mAlertDialog;

    public SafeAlertDialog(AlertDialog dialog) {
        this.mAlertDialog = dialog;
    }

    /**
     * 显示dialog
     */
    public void show() {
        // The check reads the dialog's own context each time show is called, so a wrapper built
        // earlier can still skip showing later.
        if (isValidToShow(mAlertDialog.getContext())) {
            mAlertDialog.show();
        }
    }

    public static final class SafeBuilder extends AlertDialog.Builder {
        private Context mContext;
        public SafeBuilder(Context context) {
            super(context);
            mContext = context;
        }
        @SuppressLint("NewApi")
        public SafeBuilder(Context context, int theme) {
            super(context, theme);
            mContext = context;
        }

        @Override
        public AlertDialog show() {
            // Builds through super.create because this class's create returns null. The dialog is
            // returned even when the check fails, in which case it stays hidden.
            final AlertDialog alertDialog = super.create();
            if (isValidToShow(mContext)) {
                alertDialog.show();
            }
            return alertDialog;
        }
        @Override
        @Deprecated
        public AlertDialog create() {
            // Always null, so within this builder a dialog is obtained only through show or
            // createSafeAlertDialog.
            return null;
        }

        public SafeAlertDialog createSafeAlertDialog() {
            return new SafeAlertDialog(super.create());
        }
    }

    /**
     * Unwraps at most one ContextWrapper level. A wrapper whose base is another wrapper around the
     * Activity finds no Activity and returns false.
     */
    private static boolean isValidToShow(Context context) {
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else if (context instanceof ContextWrapper) {
            Context c = ((ContextWrapper) context).getBaseContext();
            if (c instanceof Activity) {
                activity = (Activity) c;
            }
        }
        // peekDecorView returns null before the window's decor is created; that case and any decor
        // that is not VISIBLE both block showing.
        if (null == activity || activity.isFinishing() ||
                null == activity.getWindow().peekDecorView() ||
                View.VISIBLE != activity.getWindow().peekDecorView().getVisibility()) {
            return false;
        } else {
            return true;
        }
    }

    public void setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
        if (null != mAlertDialog) {
            mAlertDialog.setOnKeyListener(onKeyListener);
        }
    }

    /**
     * dismiss
     */
    public void dismiss() {
        if (null != mAlertDialog) {
            mAlertDialog.dismiss();
        }
    }

    public void setCanceledOnTouchOutside(boolean isOutside) {
        if (null != mAlertDialog) {
            mAlertDialog.setCanceledOnTouchOutside(isOutside);
        }
    }

}
