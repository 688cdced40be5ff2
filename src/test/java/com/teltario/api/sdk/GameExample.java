/*
 * Runs the game's whole flow once, from init through pay and role reports to logout and exit,
 * against a BackEndStandIn on loopback, and prints each callback and result. It makes no
 * assertions: the await results are ignored, so a callback that never comes only costs ten seconds
 * of waiting.
 */
package com.teltario.api.sdk;

import android.app.Activity;

import com.flamingo.sdk.access.GPApiStandIn;
import com.teltario.model.CYJHConfigBean;
import com.teltario.stub.BackEndStandIn;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The example (README's start command): the game's part, from init to exit, printing each result. */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @Test
    public void play() throws Exception {
        // setup() drives the Activity through create, start and resume, so the adapter gets a live
        // Activity that exitGame can later finish.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BackEndStandIn backEnd = new BackEndStandIn();
        // The server must be listening before the first request, or login and pay fail with -1.
        backEnd.start(activity);
        try {
            CYJHConfigBean config = new CYJHConfigBean();
            // This gameId goes into every login and order request, and the back end refuses
            // requests without one.
            config.setGameId("1001");
            RecordingListener listener = new RecordingListener();
            GuoPan guoPan = new GuoPan(activity, config, listener);
            guoPan.initPlatform(false);
            // Each await idles the main looper, where CYJHRequestManager posts its callbacks.
            // Without it the reply would stay queued and the next step would run before the
            // previous result arrived.
            listener.await("InitCallback");
            guoPan.loginPlatform();
            listener.await("LoginCallback");
            guoPan.changeAccountPlatform(activity);
            listener.await("ChangeAccountCallback");

            HashMap<String, String> payMap = new HashMap<>();
            payMap.put("goodName", "60 元宝");
            payMap.put("goodDescribe", "60 元宝");
            // The back end gives an order number only for a money above zero, so "6" lets the
            // order through to the SDK.
            payMap.put("money", "6");
            payMap.put("goodsNum", "1");
            payMap.put("goodsId", "gold60");
            payMap.put("roleId", "r1");
            payMap.put("roleName", "剑客");
            payMap.put("roleLevel", "12");
            payMap.put("serverId", "s1");
            payMap.put("serverName", "一区");
            guoPan.payPlatform(activity, payMap);
            listener.await("payCallback");
            System.out.println("order " + GPApiStandIn.last.payment.mSerialNumber + " sent to the SDK");

            HashMap<String, String> role = new HashMap<>();
            role.put("roleId", "r1");
            role.put("roleName", "剑客");
            role.put("roleLevel", "12");
            role.put("serverId", "s1");
            role.put("serverName", "一区");
            role.put("vip", "3");
            guoPan.sendInfoAboutGame("createRoleInfo", role);
            guoPan.sendInfoAboutGame("enterGameView", role);
            guoPan.sendInfoInGame("levelUp", role, 1);
            System.out.println(GPApiStandIn.last.uploads.size() + " role reports uploaded");

            guoPan.loginOut(activity);
            listener.await("LoginOutCallback");
            guoPan.exitGame(new HashMap<String, String>(), activity);
            // Only prints whether exitGame left the Activity finishing; nothing fails if it did
            // not.
            System.out.println("exit: activity finishing = " + activity.isFinishing());
        } finally {
            backEnd.stop();
        }
    }
}
