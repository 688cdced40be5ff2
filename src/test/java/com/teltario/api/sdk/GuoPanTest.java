/*
 * Tests GuoPan through its listener results and through what GPApiStandIn records: init, login,
 * change of account, logout, pay with and without the back end's order, and role reports and exit.
 * JUnit builds a new instance for each test, so every test gets a fresh BackEndStandIn, listener
 * and Activity. setUp inits with the exit flag true before each test.
 */
package com.teltario.api.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.flamingo.sdk.access.GPApiStandIn;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.GPSDKPlayerInfo;
import com.teltario.model.CYJHConfigBean;
import com.teltario.stub.BackEndStandIn;

import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuoPanTest {
    private final BackEndStandIn backEnd = new BackEndStandIn();
    private final RecordingListener listener = new RecordingListener();
    private Activity activity;
    private GuoPan guoPan;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        backEnd.start(activity);
        CYJHConfigBean config = new CYJHConfigBean();
        config.setGameId("1001");
        guoPan = new GuoPan(activity, config, listener);
        // paid is static and outlives a test, so it is reset here. Otherwise one test's paid =
        // true would leak into the next.
        GPApiStandIn.paid = false;
        guoPan.initPlatform(true);
    }

    @After
    public void tearDown() {
        backEnd.stop();
    }

    /**
     * Fails the calling test unless login reports 0, and hands back the userId from the login
     * Bundle.
     */
    private String login() throws InterruptedException {
        guoPan.loginPlatform();
        assertEquals(0, (int) listener.await("LoginCallback"));
        return listener.data.get("LoginCallback").getString("userId");
    }

    @Test
    public void initReportsTheExitFlagGiven() throws Exception {
        assertEquals(0, (int) listener.await("InitCallback"));
        assertTrue(listener.data.get("InitCallback").getBoolean("isExit"));
    }

    @Test
    public void loginGivesTheBackEndsUserId() throws Exception {
        // The back end numbers users from 10000 by how many it has seen, and each test has a new
        // back end. So the first login here gets 10000.
        assertEquals("10000", login());
    }

    @Test
    public void changeAccountGivesAnotherUser() throws Exception {
        String first = login();
        guoPan.changeAccountPlatform(activity);
        assertEquals(0, (int) listener.await("ChangeAccountCallback"));
        // The back end gives the same id only for the same gameId and loginUin, so a different id
        // is expected after the account change.
        assertNotEquals(first, listener.data.get("ChangeAccountCallback").getString("userId"));
    }

    @Test
    public void logoutSignsOutOfTheSdk() throws Exception {
        login();
        guoPan.loginOut(activity);
        assertEquals(0, (int) listener.await("LoginOutCallback"));
        // After logout the SDK is expected to hold no login uin.
        assertNull(GPApiStandIn.last.getLoginUin());
    }

    @Test
    public void loginFailsWhenTheBackEndCantBeReached() throws Exception {
        // Stopping the server first makes the connection fail, so the request ends in
        // onRequestError rather than a reply.
        backEnd.stop();
        guoPan.loginPlatform();
        // The cast unboxes what await gives. If no callback arrives within ten seconds, await
        // gives null and the test fails with a NullPointerException instead of an assertion
        // message.
        assertEquals(-1, (int) listener.await("LoginCallback"));
    }

    private static HashMap<String, String> order(String money) {
        HashMap<String, String> payMap = new HashMap<>();
        payMap.put("goodName", "60 元宝");
        payMap.put("goodDescribe", "60 元宝");
        payMap.put("money", money);
        payMap.put("goodsNum", "1");
        payMap.put("goodsId", "gold60");
        payMap.put("roleId", "r1");
        payMap.put("roleName", "剑客");
        payMap.put("roleLevel", "12");
        payMap.put("serverId", "s1");
        payMap.put("serverName", "一区");
        return payMap;
    }

    @Test
    public void payIsUnpaidUnlessTheTestSetsPaid() throws Exception {
        guoPan.payPlatform(activity, order("6"));
        // The same order is sent twice. With paid false the SDK's result is expected to be -1;
        // with paid true, 0.
        assertEquals(-1, (int) listener.await("payCallback"));
        GPApiStandIn.paid = true;
        guoPan.payPlatform(activity, order("6"));
        assertEquals(0, (int) listener.await("payCallback"));
        GPSDKGamePayment payment = GPApiStandIn.last.payment;
        // The back end builds order_no as gameId, time and a count joined by "-", so a gameId of
        // "1001" gives a serial that starts with "1001-".
        assertTrue(payment.mSerialNumber.startsWith("1001-"));
        // The price is expected to be the map's money of "6" as a float, and the rate 10.
        assertEquals(6f, payment.mItemPrice, 0f);
        assertEquals(10, payment.mRate);
        assertEquals("剑客", payment.mPlayerNickName);
    }

    @Test
    public void orderRefusedByTheBackEndNeverReachesTheSdk() throws Exception {
        GPApiStandIn.paid = true;
        // An empty money fails to parse in the back end, counts as 0 and is refused with code 1.
        // payPlatform then reports -1 without calling payPaltform, so the SDK never gets a
        // payment.
        guoPan.payPlatform(activity, order(""));
        assertEquals(-1, (int) listener.await("payCallback"));
        assertNull(GPApiStandIn.last.payment);
    }

    private static HashMap<String, String> role() {
        HashMap<String, String> role = new HashMap<>();
        role.put("roleId", "r1");
        role.put("roleName", "剑客");
        role.put("roleLevel", "12");
        role.put("serverId", "s1");
        role.put("serverName", "一区");
        role.put("vip", "3");
        return role;
    }

    @Test
    public void roleReportsUploadTheirTypes() {
        guoPan.sendInfoAboutGame("loginServer", role());
        guoPan.sendInfoAboutGame("createRoleInfo", role());
        guoPan.sendInfoAboutGame("enterGameView", role());
        guoPan.sendInfoInGame("levelUp", role(), 1);
        List<GPSDKPlayerInfo> uploads = GPApiStandIn.last.uploads;
        // Four reports are sent but only three uploads are expected, with these types in this
        // order, each carrying the role's id, name and level.
        int[] types = {102, 100, 101};
        assertEquals(types.length, uploads.size());
        for (int i = 0; i < types.length; i++) {
            assertEquals(types[i], uploads.get(i).mType);
            assertEquals("r1", uploads.get(i).mPlayerId);
            assertEquals("剑客", uploads.get(i).mPlayerNickName);
            assertEquals("12", uploads.get(i).mGameLevel);
        }
    }

    @Test
    public void exitAfterAReportUploadsItLastAndFinishes() {
        guoPan.sendInfoAboutGame("enterGameView", role());
        guoPan.exitGame(new HashMap<String, String>(), activity);
        List<GPSDKPlayerInfo> uploads = GPApiStandIn.last.uploads;
        // After an earlier report, exit is expected to add an upload of type 103 as the last one
        // and then finish the Activity.
        assertEquals(103, uploads.get(uploads.size() - 1).mType);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitWithoutAReportOnlyFinishes() {
        guoPan.exitGame(new HashMap<String, String>(), activity);
        // With no earlier report, exit is expected to upload nothing and still finish the
        // Activity.
        assertTrue(GPApiStandIn.last.uploads.isEmpty());
        assertTrue(activity.isFinishing());
    }
}
