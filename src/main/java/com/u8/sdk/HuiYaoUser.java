/*
 * Adapts the U8 user interface to HuiYaoSDK. The constructor queues SDK initialisation, with
 * U8SDK's params, onto the main thread, and login is queued there the same way. Logout, exit and
 * extra-data submission call straight through on whatever thread invokes them. The game-center
 * hooks of the special interface do nothing, while callSpecailFunc always opens the welfare
 * activity.
 */
package com.u8.sdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.hy.gametools.manager.HY_Game_Route;
import com.u8.sdk.utils.Arrays;

public class HuiYaoUser extends U8UserAdapter implements ISpecialInterface {

    /**
     * isSupportMethod answers true only for these four names; any other method name reports
     * unsupported.
     */
    private String[] supportMethodName = new String[]{"login", "logout", "exit", "submitExtraData"};

    public HuiYaoUser(final Activity context) {
        U8SDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                HuiYaoSDK.getInstance().initSDK(context, U8SDK.getInstance().getSDKParams());
            }
        });
    }

    @Override
    public void login() {
        U8SDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                HuiYaoSDK.getInstance().login();
            }
        });
    }

    @Override
    public void logout() {
        // The adapter's own logout runs before the HuiYaoSDK logout.
        super.logout();
        HuiYaoSDK.getInstance().logout();
    }

    @Override
    public void exit() {
        HuiYaoSDK.getInstance().exit();
    }

    @Override
    public void submitExtraData(UserExtraData extraData) {
        HuiYaoSDK.getInstance().submitExtraData(extraData);
    }

    @Override
    public boolean isSupportMethod(String methodName) {
        return Arrays.contain(supportMethodName, methodName);
    }
    @Override
    public boolean isFromGameCenter(Activity activity, Intent intent) {
        // Always false, so no launch is ever treated as coming from the game center.
        return false;
    }

    @Override
    public void showGameCenter(Activity activity) {

    }

    @Override
    public void showPostDetail(Activity activity, String postId, String extra) {

    }

    @Override
    public void performFeature(Activity activity, String type) {

    }

    @Override
    public void callSpecailFunc(Activity activity, String funcName, SDKParams sdkParams) {
        // funcName is only logged; every name leads to the same welfare activity.
        Log.d("u8_HuiYaoUser", "callSpecailFunc: funcName:" + funcName);
        HY_Game_Route.openGameWelfareActivity(activity);
    }
}
