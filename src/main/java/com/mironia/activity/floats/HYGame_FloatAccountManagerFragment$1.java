/*
 * Receives the authentication dialog's result for the outer fragment. On success it sets one of
 * the fragment's boolean fields to true and puts the verified label on a view of the fragment,
 * while a failure leaves both untouched.
 */
package com.mironia.activity.floats;

import com.hygame.antiaddiction.dialog.HY_AuthenticationDialog;

class HYGame_FloatAccountManagerFragment$1 implements HY_AuthenticationDialog.AuthenticationCallback {
    final HYGame_FloatAccountManagerFragment fragment;

    HYGame_FloatAccountManagerFragment$1(HYGame_FloatAccountManagerFragment outerFragment) {
        this.fragment = outerFragment;
    }

    @Override
    public void authenticationSuccess(String msg) {
        // access$002 writes the fragment's private flag, and access$100 returns the view whose
        // text is replaced.
        HYGame_FloatAccountManagerFragment.access$002(this.fragment, true);
        HYGame_FloatAccountManagerFragment.access$100(this.fragment).setText("已认证 ");
    }

    @Override
    public void authenticationFail(String msg) {
    }
}
