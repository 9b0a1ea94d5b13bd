/*
 * Robolectric tests that walk the wallet, recharge, income and VIP screens from the 我的 tab,
 * tapping views through the StartApp helpers and checking both what the screens show and what
 * lands in the test server's state. Each test first seeds its own user and records into
 * TestApp.server collections, always while holding the server's monitor, and only then opens the
 * screen that reads them. The mine helper reads the results back, filtered by the user's id, so
 * tests sharing one server do not see each other's records. Seeded ids come from one counter
 * shared by all tests, so records never collide.
 */
package com.cymevio.comm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cymevio.comm.R;
import com.cymevio.comm.TestApp;
import com.cymevio.comm.start.StartApp;
import com.cymevio.comm.dialog.ChooseTimeDialog;
import com.cymevio.comm.dialog.DiamondChooseTypeDialog;
import com.cymevio.comm.model.entity.CashOutHistoryBean;
import com.cymevio.comm.model.entity.Diamond;
import com.cymevio.comm.ui.act.BuyMemberActivity;
import com.cymevio.comm.ui.act.CashOutHistoryActivity1;
import com.cymevio.comm.ui.act.CashOutHistoryWithDrawalDetails;
import com.cymevio.comm.ui.act.ChargeHistoryActivity;
import com.cymevio.comm.ui.act.ChooseBankActivity;
import com.cymevio.comm.ui.act.DiamondRecodeActivity;
import com.cymevio.comm.ui.act.GoldRecodeActivity;
import com.cymevio.comm.ui.act.GoldTypeActivity;
import com.cymevio.comm.ui.act.MyIncomeActivity;
import com.cymevio.comm.ui.act.ToPayActivity;
import com.cymevio.comm.ui.fragment.ItemMemberFragment;
import com.cymevio.comm.ui.fragment.MyIncomeFragment;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.ui.act.MyWalletActivity1;
import com.cymevio.comm.ui.act.WalletManagerActivity1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Wallet and VIP jobs, each reached from the launcher as a user does. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    /** 我的 → 我的钱包 shows the balances; a quick withdraw of 20 yuan costs 200 diamonds, shown and recorded. */
    @Test
    public void walletShowsBalancesAndQuickWithdrawIsRecorded() {
        // The user gets 500 diamonds and a card account before the wallet opens, because the
        // wallet reads both when it is shown.
        JSONObject me = boundUser("13900000101", 500);
        bankAccount(me, "6222000011112222", "张三");
        MyWalletActivity1 wallet = wallet();
        View root = wallet.getWindow().getDecorView();
        assertEquals("500", wallet.diamondView.getText().toString());
        // The label is the first server bank's name plus the last four digits of 6222000011112222.
        assertNotNull(StartApp.text(root, "工商银行 (2222)"));

        wallet.limitInput.setText("20");
        // Entering 20 yuan shows a cost of 200 diamonds, which is 10 diamonds per yuan, the same
        // rate the withdrawal helper uses.
        assertEquals("200", wallet.incomeView.getText().toString());
        assertNotNull(StartApp.text(root, "消耗钻石"));
        StartApp.tap(wallet.submitView);
        assertEquals("申请提现成功，工作人员将在24小时内处理您的提现申请", ShadowToast.getTextOfLatestToast());
        // 500 minus 200 leaves 300, checked on screen and in the stored user record, which the app
        // updates through the server.
        assertEquals("300", wallet.diamondView.getText().toString());
        assertEquals(300, me.getIntValue("diamond"));
        // The user is fresh, so the only withdrawal record is the one just submitted.
        JSONObject w = mine("withdrawals", me).get(0);
        assertEquals("20", w.getString("cash"));
        assertEquals(200, w.getIntValue("diamond"));
    }

    /** 我的钱包 → 提现账户 → choose 支付宝, name, number and the SMS code: the account is bound and shown. */
    @Test
    public void withdrawAccountIsBoundWithSmsCode() {
        // No account is seeded here, so the wallet starts with nothing bound and the account must
        // be created through the screens.
        JSONObject me = boundUser("13900000102", 0);
        MyWalletActivity1 wallet = wallet();
        StartApp.tap(wallet.accountLayout);
        WalletManagerActivity1 manager = StartApp.next(wallet);
        chooseBank(manager, "支付宝");
        assertEquals("支付宝", manager.bankAccountView.getText().toString());
        manager.bankNameEdit.setText("李四");
        manager.bankNumEdit.setText("13900000102");
        // The phone field already holds the bound phone, and the SMS code is later sent to that
        // number.
        assertEquals("13900000102", manager.phoneEdit.getPhoneText());
        StartApp.tap(manager.getCodeView);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // The server keeps the last code it sent per phone, so the getCode tap above must come
        // first or there is no code to read.
        manager.codeEdit.setText(TestApp.server.lastSmsCode("13900000102"));
        StartApp.tap(manager.submitView);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // A successful bind closes the account screen.
        assertTrue(manager.isFinishing());

        JSONObject account = mine("accounts", me).get(0);
        assertEquals("13900000102", account.getString("bankcard_account"));
        assertEquals("支付宝", account.getJSONObject("banklist").getString("bank_name"));
    }

    /** 我的钱包 → 提现记录: month groups with their totals, load more, a date range, and a record's detail. */
    @Test
    public void withdrawHistoryPagesFiltersByDateAndShowsDetail() {
        JSONObject me = boundUser("13900000104", 0);
        // Three March withdrawals of 11 to 13 yuan and nine May withdrawals of 21 to 29 yuan, 12
        // in all; each is inserted at the head of the collection, so later ones come first.
        for (int i = 1; i <= 3; i++) withdrawal(me, String.valueOf(10 + i), "2024-03-0" + i + " 10:00:00");
        for (int i = 1; i <= 9; i++) withdrawal(me, String.valueOf(20 + i), "2024-05-0" + i + " 10:00:00");
        MyWalletActivity1 wallet = wallet();
        StartApp.tap(wallet.findViewById(R.id.rl_withdraw));
        CashOutHistoryActivity1 history = StartApp.next(wallet);
        // The first page holds 10 of the 12 records.
        assertEquals(10, history.beanList.size());
        assertNotNull(StartApp.text(history.rv, "2024年05月"));
        StartApp.loadMore(history.refreshLayout, history.rv);
        // Counting distinct order numbers after loading more proves the second page adds the last
        // two records rather than repeating the first page.
        assertEquals(12, history.beanList.stream().map(CashOutHistoryBean::getOrder_no).distinct().count());
        // The first group is May, and its total is 21 + 22 + … + 29 = 225 yuan.
        assertEquals(225, history.entities.get(0).getGet_total());

        chooseDates(history, history.rl_choose_time, "2024-03-01", "2024-03-31");
        assertEquals("2024-03-01至2024-03-31", history.tv_choose_time.getText().toString());
        // Limiting the range to March leaves only the three March withdrawals, and the May group
        // disappears.
        assertEquals(3, history.beanList.size());
        assertNotNull(StartApp.text(history.rv, "2024年03月"));
        assertNull(StartApp.text(history.rv, "2024年05月"));

        // Tapping the 13-yuan row opens its detail, which shows 13 × 10 = 130 diamonds.
        StartApp.tap(StartApp.row(StartApp.text(history.rv, "￥13")));
        CashOutHistoryWithDrawalDetails detail = StartApp.next(history);
        assertNotNull(StartApp.text(detail.getWindow().getDecorView(), "提现130钻石"));
    }

    /** 我的钱包 → 钻石: records by type (提现) and date, and load more without repeats. */
    @Test
    public void diamondRecordsFilterByTypeAndDateAndPage() {
        JSONObject me = boundUser("13900000105", 0);
        // Nine gift logs, one invite log and two withdrawal logs make 12 diamond records, two of
        // them negative.
        for (int i = 1; i <= 9; i++) log(me, "diamond", 10, "礼物收益", "2024-05-0" + i + " 10:00:00");
        log(me, "diamond", 30, "邀请奖励", "2024-05-10 10:00:00");
        log(me, "diamond", -50, "提现", "2024-04-02 10:00:00");
        log(me, "diamond", -20, "提现", "2024-05-11 10:00:00");
        MyWalletActivity1 wallet = wallet();
        StartApp.tap(wallet.findViewById(R.id.rl_diamond));
        DiamondRecodeActivity diamonds = StartApp.next(wallet);
        assertEquals(10, diamonds.diamonds.size());
        StartApp.loadMore(diamonds.refreshLayout, diamonds.rv);
        // After loading more, there are 12 distinct ids, so the second page brings no repeats.
        assertEquals(12, diamonds.diamonds.stream().map(Diamond::getId).distinct().count());

        StartApp.tap(diamonds.rl_filter);
        DiamondChooseTypeDialog types = diamonds.typeDialog;
        StartApp.tapAgain(types.getDialog().findViewById(R.id.rl_diamond_withdraw));
        // Only the two 提现 logs pass the filter, and log gave both negative entries type 2.
        assertEquals(2, diamonds.diamonds.size());
        assertTrue(diamonds.diamonds.stream().allMatch(d -> "提现".equals(d.getConsume_detail()) && d.getType() == 2));
        // The May group's outgoing total is 20, because the -50 withdrawal falls in April.
        assertNotNull(StartApp.text(diamonds.rv, "支出钻石20"));

        chooseDates(diamonds, diamonds.rl_diamond_time, "2024-04-01", "2024-04-30");
        // The April range then keeps only the -50 record, so the type filter and the date filter
        // apply together.
        assertEquals(1, diamonds.diamonds.size());
        assertNotNull(StartApp.text(diamonds.rv, "-50"));
    }

    /** 我的钱包 → 金币: gold records by month, load more, and a record's detail. */
    @Test
    public void goldRecordsPageAndShowDetail() {
        JSONObject me = boundUser("13900000106", 0);
        // Eleven logs of 10 gold on the 11th to the 21st, plus one spend of 30 on the 25th, all in
        // May: 12 records.
        for (int i = 1; i <= 11; i++) log(me, "gold", 10, "分享奖励", "2024-05-" + (10 + i) + " 10:00:00");
        log(me, "gold", -30, "解锁付费独家", "2024-05-25 10:00:00");
        MyWalletActivity1 wallet = wallet();
        StartApp.tap(wallet.findViewById(R.id.rl_gold));
        GoldRecodeActivity gold = StartApp.next(wallet);
        assertEquals(10, gold.goldRecords.size());
        StartApp.loadMore(gold.refreshLayout, gold.rv);
        assertEquals(12, gold.goldRecords.stream().map(g -> g.id).distinct().count());
        // The May totals are 11 × 10 = 110 gold received and 30 gold spent.
        assertNotNull(StartApp.text(gold.rv, "收入金币110"));
        assertNotNull(StartApp.text(gold.rv, "支出金币30"));

        StartApp.tap(StartApp.row(StartApp.text(gold.rv, "解锁付费独家")));
        GoldTypeActivity detail = StartApp.next(gold);
        // The spend record's detail shows it as outgoing.
        assertNotNull(StartApp.text(detail.getWindow().getDecorView(), "支出"));
    }

    /** 我的 → 充值 → ¥30 → 支付宝: the chosen tile is filled; an unpaid order is made and paid in the browser; no gold is added. */
    @Test
    public void rechargeMakesAnUnpaidOrder() {
        JSONObject me = boundUser("13900000107", 0);
        Activity home = StartApp.tab(4);
        StartApp.tap(home.findViewById(R.id.iv_pay));
        ToPayActivity pay = StartApp.next(home);
        // The tile is selected by tapping the row that holds its "300金币" label.
        StartApp.tap(StartApp.row(StartApp.text(pay.getWindow().getDecorView(), "300金币")));
        View chosen = StartApp.text(pay.getWindow().getDecorView(), "300金币"), other = StartApp.text(pay.getWindow().getDecorView(), "60金币");
        // The fill colour is read from the GradientDrawable behind each tile's label.
        int fill = ((GradientDrawable) ((View) chosen.getParent()).getBackground()).getColor().getDefaultColor();
        // The selected tile is checked for a fully opaque fill that differs from an unselected
        // tile's fill.
        assertEquals(0xFF, Color.alpha(fill));
        assertNotEquals(fill, ((GradientDrawable) ((View) other.getParent()).getBackground()).getColor().getDefaultColor());
        StartApp.tap(pay.findViewById(R.id.tv_ali_pay));
        // Paying makes one order of kind recharge for 30 yuan with status "0", which is still
        // unpaid.
        JSONObject order = mine("orders", me).get(0);
        assertEquals("recharge", order.getString("kind"));
        assertEquals("30", order.getString("amount"));
        assertEquals("0", order.getString("status"));
        Intent browser = shadowOf(pay).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The payment opens a browser view whose URL carries the order number.
        assertTrue(browser.getDataString().contains(order.getString("order_no")));
        // The user's gold stays 0 because nothing marks the order paid.
        assertEquals(0, me.getIntValue("gold"));
    }

    /** 充值 → 充值记录 lists this user's recharge orders with their gold, not shop orders. */
    @Test
    public void rechargeHistoryListsRechargeOrders() {
        JSONObject me = boundUser("13900000108", 0);
        // A shop order for the same user, written straight into the orders collection, so the
        // history must leave it out by kind.
        JSONObject shop = new JSONObject(true);
        shop.put("id", "S" + me.getString("id")); shop.put("order_no", shop.get("id")); shop.put("uid", me.getString("id"));
        shop.put("kind", "shop"); shop.put("amount", "99"); shop.put("status", "0"); shop.put("create_time", "2024-05-01 10:00:00");
        synchronized (TestApp.server) { StartApp.serverColl("orders").add(shop); }
        Activity home = StartApp.tab(4);
        StartApp.tap(home.findViewById(R.id.iv_pay));
        ToPayActivity pay = StartApp.next(home);
        // Two recharges are made, 980 gold through WeChat and 60 gold through Alipay, before
        // opening the history.
        StartApp.tap(StartApp.row(StartApp.text(pay.getWindow().getDecorView(), "980金币")));
        StartApp.tap(pay.findViewById(R.id.tv_wx_pay));
        StartApp.tap(StartApp.row(StartApp.text(pay.getWindow().getDecorView(), "60金币")));
        StartApp.tapAgain(pay.findViewById(R.id.tv_ali_pay));
        StartApp.tap(pay.tv_other);
        ChargeHistoryActivity history = StartApp.next(pay);
        assertEquals(2, history.chargeHistoryList.size());
        View root = history.getWindow().getDecorView();
        assertNotNull(StartApp.text(root, "980金币"));
        assertNotNull(StartApp.text(root, "60金币"));
        // No row shows "null金币", so each listed order shows its gold amount.
        assertNull(StartApp.text(root, "null金币"));
        assertEquals(3, mine("orders", me).size());
    }

    /** 我的 → 我的收益: gift income and trend income in their tabs. */
    @Test
    public void myIncomeShowsGiftAndTrendIncome() {
        JSONObject me = boundUser("13900000109", 0);
        // Two gift logs of 100 and 200 and one trend log of 10 are split between the two tabs.
        log(me, "diamond", 100, "礼物收益", "2024-05-01 10:00:00");
        log(me, "diamond", 200, "礼物收益", "2024-05-02 10:00:00");
        log(me, "diamond", 10, "动态收益", "2024-05-03 10:00:00");
        Activity home = StartApp.tab(4);
        StartApp.tap(home.findViewById(R.id.rl_shouyi));
        MyIncomeActivity income = StartApp.next(home);
        // The first fragment is the gift tab and the second is the trend tab, in the order the
        // activity adds them.
        MyIncomeFragment gifts = (MyIncomeFragment) income.getSupportFragmentManager().getFragments().get(0);
        MyIncomeFragment trends = (MyIncomeFragment) income.getSupportFragmentManager().getFragments().get(1);
        assertEquals(2, gifts.gifts.size());
        assertNotNull(StartApp.text(gifts.recyclerView, "+200"));
        assertEquals(1, trends.gifts.size());
        assertEquals("10", trends.gifts.get(0).getGold());
    }

    /** 我的 → VIP → 开通: the payment page makes an unpaid VIP order; the user does not become VIP. */
    @Test
    public void buyVipLeavesAnUnpaidOrder() throws Exception {
        JSONObject me = boundUser("13900000110", 0);
        Activity home = StartApp.tab(4);
        StartApp.tap(home.findViewById(R.id.rl_member));
        BuyMemberActivity vip = StartApp.next(home);
        // There are four VIP level pages, and the first one's pay button is tapped.
        assertEquals(4, vip.fragments.size());
        StartApp.tap(((ItemMemberFragment) vip.fragments.get(0)).iv_pay);
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The browser intent is looked for on the application first and then on the VIP activity.
        if (browser == null) browser = shadowOf(vip).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The URL asks for VIP level 1, matching the first page.
        assertTrue(browser.getDataString().contains("type=vip&level=1"));
        String page;
        // The payment page is fetched from its URL, which is what creates the order that is
        // checked below.
        try (java.io.InputStream in = new java.net.URL(browser.getDataString()).openStream()) {
            page = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
        JSONObject order = mine("orders", me).get(0);
        // The page shows the new order's number as awaiting payment.
        assertTrue(page.contains(order.getString("order_no") + " 待支付"));
        assertEquals("vip", order.getString("kind"));
        assertEquals("0", order.getString("status"));
        assertEquals("0", me.getString("vip_level"));
        // The VIP level stays "0" on the server and in the app's cached user info.
        assertEquals("0", MyUserInstance.getInstance().getUserinfo().getVip_level());
    }

    /** Rules: empty or too small an amount sends nothing, more than the diamonds allow is cut back; a wrong SMS code or no name binds no account. */
    @Test
    public void withdrawRulesRefuseBadInput() {
        // 150 diamonds allow at most 150 / 10 = 15 yuan.
        JSONObject me = boundUser("13900000103", 150);
        MyWalletActivity1 wallet = wallet();
        wallet.limitInput.setText("");
        // An empty amount is submitted first; after both taps the newest toast is the one for the
        // 5-yuan amount.
        StartApp.tap(wallet.submitView);
        wallet.limitInput.setText("5");
        StartApp.tapAgain(wallet.submitView);
        assertEquals("提现金额不能小于10元", ShadowToast.getTextOfLatestToast());
        wallet.limitInput.setText("999");
        // An amount above the limit is cut back to 15, and so is an eleven-digit amount, which
        // would not fit in an int.
        assertEquals("15", wallet.limitInput.getText().toString());
        wallet.limitInput.setText("99999999999");
        assertEquals("15", wallet.limitInput.getText().toString());
        // The cost shown for 15 yuan is 150 diamonds, and the stored balance and withdrawal list
        // stay unchanged.
        assertEquals("150", wallet.incomeView.getText().toString());
        assertEquals(150, me.getIntValue("diamond"));
        assertTrue(mine("withdrawals", me).isEmpty());

        StartApp.tapAgain(wallet.accountLayout);
        WalletManagerActivity1 manager = StartApp.next(wallet);
        chooseBank(manager, "工商银行");
        manager.bankNumEdit.setText("6222000033334444");
        manager.codeEdit.setText("1");
        StartApp.tap(manager.submitView);
        // Submitting without an account name is refused before the code is checked.
        assertEquals("请输入银行卡户名", ShadowToast.getTextOfLatestToast());
        manager.bankNameEdit.setText("王五");
        StartApp.tap(manager.getCodeView);
        String code = TestApp.server.lastSmsCode("13900000103");
        // The code entered is chosen to differ from the one sent: "1111" if the real code is
        // "0000", and "0000" otherwise.
        manager.codeEdit.setText(code.equals("0000") ? "1111" : "0000");
        StartApp.tap(manager.submitView);
        assertEquals("绑定失败", ShadowToast.getTextOfLatestToast());
        // The failed bind leaves no account stored for the user.
        assertTrue(mine("accounts", me).isEmpty());
    }

    // ---------------------------------------------------------------- helpers

    /**
     * This test's own user: the guest the app made for this run's device at start, given a bound
     * phone (password abc123) and diamonds before the app reads it back.
     */
    /** 我的 → 我的钱包. */
    private static MyWalletActivity1 wallet() {
        // Tab 4 is the 我的 page, where rl_wallet opens the wallet.
        Activity home = StartApp.tab(4);
        StartApp.tap(home.findViewById(R.id.rl_wallet));
        return StartApp.next(home);
    }

    /**
     * The user from StartApp.boundUser gets its diamonds and total set to the same value while the
     * server's monitor is held, as every write to server state in this class is.
     */
    private static JSONObject boundUser(String phone, int diamond) {
        JSONObject u = StartApp.boundUser(phone);
        synchronized (TestApp.server) {
            u.put("diamond", diamond);
            u.put("diamond_total", diamond);
        }
        return u;
    }

    /** A withdrawal account held for the user (ICBC), as the bind-account test leaves it. */
    private static void bankAccount(JSONObject me, String number, String name) {
        // The account reuses the user's id as its own id and points at the server's first bank
        // with bank_id "1".
        synchronized (TestApp.server) {
            JSONObject acc = new JSONObject(true);
            acc.put("id", me.getString("id"));
            acc.put("uid", me.getString("id"));
            acc.put("bank_id", "1");
            acc.put("bankcard_account", number);
            acc.put("bankcard_name", name);
            acc.put("banklist", TestApp.server.state().getJSONArray("banks").getJSONObject(0));
            StartApp.serverColl("accounts").add(acc);
        }
    }

    /** The records of a collection that belong to the user, newest first. */
    private static List<JSONObject> mine(String collection, JSONObject me) {
        synchronized (TestApp.server) {
            com.alibaba.fastjson.JSONArray all = TestApp.server.state().getJSONArray(collection);
            // A missing collection gives an empty list. Otherwise the stored objects are returned
            // uncopied, in collection order, keeping those whose uid equals the user's id.
            return all == null ? new java.util.ArrayList<>() : all.stream().map(o -> (JSONObject) o)
                    .filter(o -> me.getString("id").equals(o.getString("uid"))).collect(java.util.stream.Collectors.toList());
        }
    }

    /** 选择银行 from the account screen: the row with the bank's name, handed back as Android does. */
    private static void chooseBank(WalletManagerActivity1 manager, String bankName) {
        StartApp.tap(manager.bankAccountLayout);
        ChooseBankActivity chooser = StartApp.next(manager);
        StartApp.tap(StartApp.row(StartApp.text(chooser.rv, bankName)));
        assertTrue(chooser.isFinishing());
        // Robolectric does not hand a finished activity's result back on its own, so the chooser's
        // result code and intent are passed to the account screen as its result.
        shadowOf(manager).receiveResult(chooser.getIntent(), shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        StartApp.idle(1);
    }

    /** A withdrawal the user made earlier (ICBC card), at the given time. */
    private static void withdrawal(JSONObject me, String cash, String time) {
        JSONObject w = new JSONObject(true);
        // Ids start above 9000000, and the shared counter keeps them distinct across all seeded
        // withdrawals and logs.
        w.put("id", String.valueOf(9000000 + IDS.incrementAndGet()));
        // The diamond cost is cash × 10; for example, "13" is stored with 130 diamonds.
        w.put("uid", me.getString("id")); w.put("cash", cash); w.put("diamond", Integer.parseInt(cash) * 10);
        w.put("bankcard_account", "6222000011112222"); w.put("bankcard_name", "张三"); w.put("status", "0");
        w.put("banklist", TestApp.server.state().getJSONArray("banks").getJSONObject(0));
        w.put("order_no", "W" + w.get("id")); w.put("create_time", time);
        // Inserting at index 0 puts the newest seeded withdrawal first.
        synchronized (TestApp.server) { StartApp.serverColl("withdrawals").add(0, w); }
    }

    /** A balance change of the user's (gold or diamond) written earlier, at the given time. */
    private static void log(JSONObject me, String currency, int amount, String note, String time) {
        JSONObject l = new JSONObject(true);
        l.put("id", String.valueOf(9000000 + IDS.incrementAndGet()));
        l.put("uid", me.getString("id")); l.put("currency", currency); l.put("amount", amount);
        // For -50, coin_count is 50, after_count is 0 and both type fields say 2; for +10,
        // after_count is 10 and both say 1. before_count is always 0.
        l.put("coin_count", Math.abs(amount)); l.put("before_count", 0); l.put("after_count", Math.max(0, amount));
        l.put("type", amount >= 0 ? "1" : "2"); l.put("consume_type", amount >= 0 ? 1 : 2); l.put("consume_detail", note); l.put("note", note);
        l.put("create_time", time);
        // Logs go to the head of the logs collection, newest first, like withdrawals.
        synchronized (TestApp.server) { StartApp.serverColl("logs").add(0, l); }
    }

    /**
     * A static counter, so ids keep rising across tests that share one server.
     */
    private static final java.util.concurrent.atomic.AtomicInteger IDS = new java.util.concurrent.atomic.AtomicInteger();

    /** The time chip's dialog: start and end days picked on its date wheel, then 确定. */
    private static void chooseDates(android.support.v4.app.FragmentActivity screen, View chip, String from, String to) {
        StartApp.tap(chip);
        // The dialog is found by the tag it is shown under, and the date wheel is the first child
        // of its datePickerView container.
        ChooseTimeDialog dialog = (ChooseTimeDialog) screen.getSupportFragmentManager().findFragmentByTag("myAlert");
        View root = dialog.getDialog().getWindow().getDecorView();
        android.widget.DatePicker wheel = (android.widget.DatePicker) ((ViewGroup) root.findViewById(R.id.datePickerView)).getChildAt(0);
        // The start tab is chosen before the wheel is set, so the wheel's date goes to the start
        // day; the end tab is then chosen for the end day.
        StartApp.tapAgain(root.findViewById(R.id.rl_start_time));
        String[] f = from.split("-");
        // DatePicker months count from 0, so "2024-03-31" becomes updateDate(2024, 2, 31).
        wheel.updateDate(Integer.parseInt(f[0]), Integer.parseInt(f[1]) - 1, Integer.parseInt(f[2]));
        StartApp.tapAgain(root.findViewById(R.id.rl_end_time));
        String[] e = to.split("-");
        wheel.updateDate(Integer.parseInt(e[0]), Integer.parseInt(e[1]) - 1, Integer.parseInt(e[2]));
        // tv_other is the dialog's confirm button, which applies the range to the list.
        StartApp.tapAgain(root.findViewById(R.id.tv_other));
        StartApp.idle(2);
    }
}
