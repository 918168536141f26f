/*
 * Robolectric tests that launch MainActivity and check the Meizu plugin only through logs and
 * toasts. MzGameCenterPlatform logs its init call and each order's fields as key=value lines under
 * its own tag. YMSDK logs every result, and lastResult returns the newest of those lines.
 */
package com.ym.sdk.meizu;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;

import com.galrozo.matrix.MainActivity;
import com.meizu.gamesdk.offline.core.MzGameCenterPlatform;
import com.meizu.gamesdk.utils.MD5Utils;
import com.ym.sdk.YMSDK;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MeiZuPluginTest {
    private static final String PLATFORM = "MzGameCenterPlatform";

    private static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static String lastResult() {
        List<String> results = log("YMSDK");
        return results.get(results.size() - 1);
    }

    /** The fields of the last order that the stand-in was given, from its log. */
    private static Map<String, String> order() {
        Map<String, String> order = new HashMap<>();
        for (String line : log(PLATFORM)) {
            // Splits at the first '=' only, so a value containing '=' stays whole; a line with no
            // '=' maps to null, and later lines overwrite earlier keys.
            String[] field = line.split("=", 2);
            order.put(field[0], field.length == 2 ? field[1] : null);
        }
        return order;
    }

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startReadsTheManifestSettingsAndInitsTheSdkFiveSecondsLater() {
        assertEquals("3012345", MeiZuProxyApplication.GAME_ID);
        assertEquals("k8f3a9c2e7d1b5", MeiZuProxyApplication.GAME_KEY);
        assertEquals("s4e6b8d0f2a1c3", MeiZuProxyApplication.GAME_SECRET);
        assertEquals("cp_sample_info", MeiZuProxyApplication.CPUSERINFO);
        long started = SystemClock.uptimeMillis();
        launch();
        // Idles until 4999 ms after the launch began, one millisecond short of five seconds, so
        // init must not appear yet; the next millisecond crosses the line.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(started + 4999 - SystemClock.uptimeMillis()));
        assertFalse(log(PLATFORM).stream().anyMatch(line -> line.startsWith("init")));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(log(PLATFORM).contains("init gameId=3012345 gameKey=k8f3a9c2e7d1b5"));
    }

    @Test
    public void launchChecksUnconfirmedOrdersAndCreatesThePlugins() {
        MainActivity activity = launch();
        // The launch must pass this very activity to orderQueryConfirm, whose log line includes
        // its toString.
        assertTrue(log(PLATFORM).contains("orderQueryConfirm for " + activity));
        assertTrue(log("edlog_meizu").contains("补单接口调用"));
        assertFalse(YMSDK.getInstance().getUser().isSupportMethod("login"));
        assertTrue(YMSDK.getInstance().getPay().isSupportMethod("pay"));
    }

    @Test
    public void payHandsASignedOrderToTheSdkAndItsAnswerToThePlayer() {
        launch();
        YMSDK.getInstance().pay("1");
        Map<String, String> order = order();
        assertEquals("1", order.get("productId"));
        assertEquals("金币礼包", order.get("productSubject"));
        assertEquals("6", order.get("amount"));
        // The expected sign is the MD5 of the fields in key order, joined as key=value with '&',
        // with ':' and the secret appended. The order id and time come from the log because they
        // differ per call.
        assertEquals(MD5Utils.sign("app_id=3012345&cp_order_id=" + order.get("orderId")
                + "&create_time=" + order.get("createTime") + "&pay_type=0&product_body=&product_id=1"
                + "&product_subject=金币礼包&total_price=6&user_info=cp_sample_info:s4e6b8d0f2a1c3"), order.get("sign"));
        // The platform's default answer, code 2, must reach the player as result 8 with this text.
        assertEquals("onResult 8 取消获取道具", lastResult());
        assertEquals("取消获取道具", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void priceOfAYuanOrLessIsAFraction() {
        launch();
        YMSDK.getInstance().pay("2");
        // The amount is sent in yuan, so a product priced at a yuan or less is sent as a fraction,
        // here 0.5.
        assertEquals("0.5", order().get("amount"));
    }

    @Test
    public void sdkAnswersMapToResultCodes() throws Exception {
        launch();
        // payCode is a private static field, so reflection with a null target sets the code that
        // every later pay call is answered with.
        Field payCode = MzGameCenterPlatform.class.getDeclaredField("payCode");
        payCode.setAccessible(true);
        try {
            payCode.setInt(null, 0);
            YMSDK.getInstance().pay("1");
            assertEquals("onResult 6 下发道具成功,请求编号:" + order().get("orderId"), lastResult());
            // Entries pair by index: answers -1, 5 and 6 give result 9, and 4 gives result 7 with
            // the platform's message appended.
            int[] answers = {-1, 5, 6, 4};
            String[] results = {"9 请使用其他支付方式", "9 游戏认证错误", "9 重复请求", "7 下发道具失败not paid"};
            for (int i = 0; i < answers.length; i++) {
                payCode.setInt(null, answers[i]);
                YMSDK.getInstance().pay("1");
                assertEquals("onResult " + results[i], lastResult());
            }
        } finally {
            // Puts back the default answer 2, which the cancel assertions in this class expect.
            payCode.setInt(null, 2);
        }
    }
}
