/*
 * Lets the user pick one price from a three-column grid and pay through one of two buttons.
 * `initData` loads the price list once into both `golds`, which the adapter shows, and
 * `priceArray`, which supplies item ids. Tapping a cell stores its position in `selected`. A
 * payment click sends that item's id with a type code, then opens the returned href with an
 * `ACTION_VIEW` intent. The two lists come from the same response, so one index points to the same
 * item in both.
 */
package com.cymevio.comm.ui.act;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cymevio.comm.R;
import com.cymevio.comm.base.OthrBase2Activity;
import com.cymevio.comm.model.entity.Gold;
import com.cymevio.comm.ui.adapter.ToPayAdapter;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 金币充值: the price list (ToPayAdapter), then Alipay (type 2) or WeChat (type 3) WAP payment,
 * whose returned href opens in the browser. The title bar's 充值记录 opens ChargeHistoryActivity.
 */
public class ToPayActivity extends OthrBase2Activity implements View.OnClickListener {

    private RecyclerView rv_pay;
    private ToPayAdapter adapter;
    private List<Gold> golds = new ArrayList<>();
    /**
     * The price list as received: Gold has no id, the item id is read from here by position.
     */
    private JSONArray priceArray;
    /**
     * -1 means no cell has been tapped; `onClick` refuses to start a payment until a tap sets a
     * position.
     */
    private int selected = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_to_pay;
    }

    @Override
    public void initData() {
        setTitle("充值");
        tv_other.setText("充值记录");
        tv_other.setVisibility(View.VISIBLE);
        tv_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ToPayActivity.this, ChargeHistoryActivity.class));
            }
        });
        rv_pay = findViewById(R.id.rv_pay);
        findViewById(R.id.tv_ali_pay).setOnClickListener(this);
        findViewById(R.id.tv_wx_pay).setOnClickListener(this);
        rv_pay.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new ToPayAdapter(this, golds);
        adapter.setOnItemListener(new ToPayAdapter.OnItemListener() {
            @Override
            public void onClick(View view, int position, Gold gold) {
                selected = position;
                adapter.setDefSelect(position);
            }
        });
        rv_pay.setAdapter(adapter);
        HttpUtils.getInstance().getPriceList(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jsonObject = HttpUtils.getInstance().check(response);
                if (HttpUtils.getInstance().swtichStatus(jsonObject)) {
                    priceArray = jsonObject.getJSONArray("data");
                    golds.clear();
                    // `golds` is refilled in place because the adapter holds this same list.
                    // Parsing `priceArray` keeps the two lists in the same order, position for
                    // position.
                    golds.addAll(JSON.parseArray(priceArray.toJSONString(), Gold.class));
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // A quick second tap is dropped, so one tap sends at most one payment request.
        if (isFastClick()) return;
        if (selected == -1) {
            ToastUtils.showT("请选择充值金额");
            return;
        }
        // Only the two payment buttons use this listener, so any click other than `tv_ali_pay`
        // maps to "3".
        String type = v.getId() == R.id.tv_ali_pay ? "2" : "3";
        // The id is read from the raw JSON at the tapped index. For example, tapping the second
        // cell sends the id of `priceArray` element 1.
        HttpUtils.getInstance().buyDiamond(priceArray.getJSONObject(selected).getString("id"), type, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject object = HttpUtils.getInstance().check(response);
                if (HttpUtils.getInstance().swtichStatus(object)) {
                    String href = object.getJSONObject("data").getString("href");
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    // The payment finishes in whatever app handles this URI; this activity does
                    // nothing further with the result.
                    intent.setData(Uri.parse(href));
                    startActivity(intent);
                }
            }
        });
    }
}
