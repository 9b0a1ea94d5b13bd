package com.cymevio.comm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cymevio.comm.R;
import com.cymevio.comm.TestApp;
import com.cymevio.comm.start.StartApp;
import com.cymevio.comm.ui.act.ChooseBankActivity;
import com.cymevio.comm.ui.act.MyWalletActivity1;
import com.cymevio.comm.ui.act.WalletManagerActivity1;
import com.welvarix.commonlibrary.utils.DeviceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Wallet and VIP jobs (9.x, 10.1 of the job list), each reached from the launcher as a user does. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    /** 9.1: 我的 → 我的钱包 shows the balances; a quick withdraw of 20 yuan costs 200 diamonds, shown and recorded. */
    @Test
    public void walletShowsBalancesAndQuickWithdrawIsRecorded() {
        JSONObject me = boundUser("13900000101", 500);
        bankAccount(me, "6222000011112222", "张三");
        Activity home = StartApp.tab(4);
        StartApp.tap(home.findViewById(R.id.rl_wallet));
        MyWalletActivity1 wallet = StartApp.next(home);
        View root = wallet.getWindow().getDecorView();
        assertEquals("500", wallet.diamondView.getText().toString());
        assertNotNull(StartApp.text(root, "工商银行 (2222)"));

        wallet.limitInput.setText("20");
        assertEquals("200", wallet.incomeView.getText().toString());
        assertNotNull(StartApp.text(root, "消耗钻石"));
        StartApp.tap(wallet.submitView);
        assertEquals("申请提现成功，工作人员将在24小时内处理您的提现申请", ShadowToast.getTextOfLatestToast());
        assertEquals("300", wallet.diamondView.getText().toString());
        assertEquals(300, me.getIntValue("diamond"));
        JSONObject w = mine("withdrawals", me).get(0);
        assertEquals("20", w.getString("cash"));
        assertEquals(200, w.getIntValue("diamond"));
    }

    /** 9.2: 我的钱包 → 提现账户 → choose 支付宝, name, number and the SMS code: the account is bound and shown. */
    @Test
    public void withdrawAccountIsBoundWithSmsCode() {
        JSONObject me = boundUser("13900000102", 0);
        Activity home = StartApp.tab(4);
        StartApp.tap(home.findViewById(R.id.rl_wallet));
        MyWalletActivity1 wallet = StartApp.next(home);
        StartApp.tap(wallet.accountLayout);
        WalletManagerActivity1 manager = StartApp.next(wallet);
        chooseBank(manager, "支付宝");
        assertEquals("支付宝", manager.bankAccountView.getText().toString());
        manager.bankNameEdit.setText("李四");
        manager.bankNumEdit.setText("13900000102");
        assertEquals("13900000102", manager.phoneEdit.getPhoneText());
        StartApp.tap(manager.getCodeView);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        manager.codeEdit.setText(TestApp.server.lastSmsCode("13900000102"));
        StartApp.tap(manager.submitView);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(manager.isFinishing());

        JSONObject account = TestApp.server.state().getJSONArray("accounts").stream().map(o -> (JSONObject) o)
                .filter(o -> me.getString("id").equals(o.getString("uid"))).findFirst().get();
        assertEquals("13900000102", account.getString("bankcard_account"));
        assertEquals("支付宝", account.getJSONObject("banklist").getString("bank_name"));
    }

    /** 9.1, 9.2 rules: empty or too small an amount sends nothing, more than the diamonds allow is cut back; a wrong SMS code or no name binds no account. */
    @Test
    public void withdrawRulesRefuseBadInput() {
        JSONObject me = boundUser("13900000103", 150);
        Activity home = StartApp.tab(4);
        StartApp.tap(home.findViewById(R.id.rl_wallet));
        MyWalletActivity1 wallet = StartApp.next(home);
        wallet.limitInput.setText("");
        StartApp.tap(wallet.submitView);
        wallet.limitInput.setText("5");
        tapAgain(wallet.submitView);
        assertEquals("提现金额不能小于10元", ShadowToast.getTextOfLatestToast());
        wallet.limitInput.setText("999");
        assertEquals("15", wallet.limitInput.getText().toString());
        assertEquals("150", wallet.incomeView.getText().toString());
        assertEquals(150, me.getIntValue("diamond"));
        assertTrue(mine("withdrawals", me).isEmpty());

        tapAgain(wallet.accountLayout);
        WalletManagerActivity1 manager = StartApp.next(wallet);
        chooseBank(manager, "工商银行");
        manager.bankNumEdit.setText("6222000033334444");
        manager.codeEdit.setText("1");
        StartApp.tap(manager.submitView);
        assertEquals("请输入银行卡户名", ShadowToast.getTextOfLatestToast());
        manager.bankNameEdit.setText("王五");
        StartApp.tap(manager.getCodeView);
        String code = TestApp.server.lastSmsCode("13900000103");
        manager.codeEdit.setText(code.equals("0000") ? "1111" : "0000");
        StartApp.tap(manager.submitView);
        assertEquals("绑定失败", ShadowToast.getTextOfLatestToast());
        assertNull(TestApp.server.state().getJSONArray("accounts") == null ? null
                : TestApp.server.state().getJSONArray("accounts").stream().map(o -> (JSONObject) o)
                .filter(o -> me.getString("id").equals(o.getString("uid"))).findFirst().orElse(null));
    }

    // ---------------------------------------------------------------- helpers

    /**
     * This test's own user: the guest the app made for this run's device at start, given a bound
     * phone (password abc123) and diamonds before the app reads it back.
     */
    private static JSONObject boundUser(String phone, int diamond) {
        String device = DeviceUtils.getDeviceId(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 100; i++) {
            synchronized (TestApp.server) {
                for (Object o : TestApp.server.state().getJSONArray("users")) {
                    JSONObject u = (JSONObject) o;
                    if (device.equals(u.getString("device_id"))) {
                        u.put("account", phone);
                        u.put("password", "abc123");
                        u.put("diamond", diamond);
                        u.put("diamond_total", diamond);
                        return u;
                    }
                }
            }
            StartApp.idle(1);
        }
        throw new AssertionError("the app made no user for this device");
    }

    /** A withdrawal account held for the user (ICBC), as 9.2 leaves it. */
    private static void bankAccount(JSONObject me, String number, String name) {
        synchronized (TestApp.server) {
            JSONObject acc = new JSONObject(true);
            acc.put("id", me.getString("id"));
            acc.put("uid", me.getString("id"));
            acc.put("bank_id", "1");
            acc.put("bankcard_account", number);
            acc.put("bankcard_name", name);
            acc.put("banklist", TestApp.server.state().getJSONArray("banks").getJSONObject(0));
            if (TestApp.server.state().getJSONArray("accounts") == null) TestApp.server.state().put("accounts", new com.alibaba.fastjson.JSONArray());
            TestApp.server.state().getJSONArray("accounts").add(acc);
        }
    }

    /** The records of a collection that belong to the user, newest first. */
    private static List<JSONObject> mine(String collection, JSONObject me) {
        synchronized (TestApp.server) {
            com.alibaba.fastjson.JSONArray all = TestApp.server.state().getJSONArray(collection);
            return all == null ? new java.util.ArrayList<>() : all.stream().map(o -> (JSONObject) o)
                    .filter(o -> me.getString("id").equals(o.getString("uid"))).collect(java.util.stream.Collectors.toList());
        }
    }

    /** 选择银行 from the account screen: the row with the bank's name, handed back as Android does. */
    private static void chooseBank(WalletManagerActivity1 manager, String bankName) {
        StartApp.tap(manager.bankAccountLayout);
        ChooseBankActivity chooser = StartApp.next(manager);
        StartApp.tap(row(StartApp.text(chooser.rv, bankName)));
        assertTrue(chooser.isFinishing());
        shadowOf(manager).receiveResult(chooser.getIntent(), shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        StartApp.idle(1);
    }

    /** A second tap on a screen that drops taps within a second of real time (isFastClick). */
    private static void tapAgain(View view) {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        StartApp.tap(view);
    }

    /** The list row (a RecyclerView's child) that holds the view. */
    static View row(View v) {
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }
}
