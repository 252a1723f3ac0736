/*
 * Runs the withdrawal flow against the stub server: wallet balance, withdraw page, SMS approval,
 * confirmation and result. Each page is taken with StartHarness.started after the click that opens
 * it. The first test reopens the wallet to see the balance fall from 12.50 to 7.50 after a 5.00
 * withdrawal. The second checks the over-balance tip and the disabled button. sms reads the texted
 * code from a stub-only endpoint over plain HTTP, and tearDown clears the login state.
 */
package com.fenmevik.component.mine.mvp.wallet.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.mine.utils.MineLogin;
import com.google.gson.JsonParser;
import com.veldazo.dongtou.host.StartHarness;
import com.veldazo.dongtou.stub.StubServer;
import com.veldazo.kaihua.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    @Test
    public void withdrawalPassesTheSmsCheckAndTheConfirmationAndLowersTheBalance() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        StartHarness.logInSeedUser();
        WalletActivity wallet = MineLogin.open(ARouter.getInstance().build("/mine/wallet").withString("title", "钱包"), WalletActivity.class);
        // Both texts come from the stub's wallet data and load asynchronously, so they are polled
        // together.
        assertTrue(StartHarness.waitFor(() -> "12.50".contentEquals(wallet.walletBalance.getText())
                && "提现失败：微信账户未实名".contentEquals(wallet.walletApplyFail.getText()), 10_000));

        // Clears the recorded starts so that started(WithdrawActivity.class) cannot return an
        // activity started earlier.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        wallet.findViewById(R.id.wallet_withdraw).performClick();
        WithdrawActivity withdraw = StartHarness.started(WithdrawActivity.class);
        assertTrue(StartHarness.waitFor(() -> "当前金额12.50元".contentEquals(withdraw.total_cash.getText()), 10_000));
        // money_2_root chooses the 5.00 amount that the confirmation page shows below.
        withdraw.money_2_root.performClick();
        StartHarness.idle(50);
        withdraw.withdraw_button.performClick();

        ApproveActivity approve = StartHarness.started(ApproveActivity.class);
        approve.mobileEditText.setText("13800000001");
        approve.verifyTextView.performClick();
        // Lets the code request go out before the stub is polled for the code.
        StartHarness.idle(50);
        String[] code = {null};
        // The assignment inside the condition keeps the last fetched code; waitFor stops at the
        // first non-null one.
        assertTrue(StartHarness.waitFor(() -> (code[0] = sms("13800000001")) != null, 5_000));
        approve.verifyEditText.setText(code[0]);
        approve.commitTextView.performClick();

        WithDrawAffirmActivity affirm = StartHarness.started(WithDrawAffirmActivity.class);
        assertEquals("5.00元", affirm.affirmWithdrawSize.getText().toString());
        affirm.affirmCommit.performClick();
        assertNotNull(StartHarness.started(WithDrawResultActivity.class));

        WalletActivity again = MineLogin.open(ARouter.getInstance().build("/mine/wallet"), WalletActivity.class);
        // 12.50 minus the 5.00 withdrawn leaves 7.50.
        assertTrue(StartHarness.waitFor(() -> "7.50".contentEquals(again.walletBalance.getText()), 10_000));
    }

    @Test
    public void anAmountOverTheBalanceShowsTheTipAndCannotBeWithdrawn() throws Exception {
        StubServer.start();
        StartHarness.attachRouter();
        StartHarness.logInSeedUser();
        WithdrawActivity withdraw = MineLogin.open(ARouter.getInstance().build("/mine/wallet/withdraw"), WithdrawActivity.class);
        assertTrue(StartHarness.waitFor(() -> withdraw.total_cash.getText().toString().startsWith("当前金额"), 10_000));
        // money_5_root is above the balance, so the tip shows and the button is not clickable.
        withdraw.money_5_root.performClick();
        assertEquals(View.VISIBLE, withdraw.withdraw_total_tips.getVisibility());
        assertFalse(withdraw.withdraw_button.isClickable());

        // Lets the previous click's posted work run before choosing another amount.
        StartHarness.idle(50);
        withdraw.money_1_root.performClick();
        // INVISIBLE rather than GONE, so the hidden tip still keeps its space in the layout.
        assertEquals(View.INVISIBLE, withdraw.withdraw_total_tips.getVisibility());
        assertTrue(withdraw.withdraw_button.isClickable());
    }

    @After
    public void tearDown() {
        MineLogin.out();
    }

    /** The code that the stub server texted to mobile, or null. */
    private static String sms(String mobile) {
        try {
            // NO_PROXY keeps a system proxy setting from rerouting this request to the local stub.
            HttpURLConnection c = (HttpURLConnection) new URL(StubServer.ROOT + "_stub/wallet/sms?mobile=" + mobile)
                    .openConnection(Proxy.NO_PROXY);
            // Any status other than 200, such as when no code has been sent yet, gives null so
            // that waitFor keeps polling.
            if (c.getResponseCode() != 200) {
                return null;
            }
            try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                // The body is a JSON string; getAsString returns it without quotes and throws on
                // any other JSON type, which the catch turns into null.
                return new JsonParser().parse(in).getAsString();
            }
        } catch (Exception e) {
            // Connection and parse failures also give null, so the caller simply tries again.
            return null;
        }
    }
}
