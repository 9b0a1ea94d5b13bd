/*
 * Lists report reasons from a string-array resource in a RecyclerView and, on a tap, sends one
 * report for the id and type read from the intent. The type string picks which HttpUtils report
 * call is made, and the screen closes only after a reply that passes swtichStatus.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.belrotix.belrotix.base.BasePresenter;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpActivity;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.ToastUtils;

/**
 * 举报: ShareDialog opens it with "REPORT_ID" and "REPORT_TYPE" ("2" a trend, "3" a short video,
 * the dialog's default "1" an anchor). Tapping a reason sends the report and closes the screen.
 */
public class ReportItemActivity extends BaseMvpActivity<BasePresenter> {

    public RecyclerView rv_my_income;

    private String reportId;
    private String reportType;
    private String[] reasons;

    @Override
    public int getLayoutId() {
        return R.layout.report_item_activity;
    }

    @Override
    public void initView() {
        setTitle("举报");
        reportId = getIntent().getStringExtra("REPORT_ID");
        reportType = getIntent().getStringExtra("REPORT_TYPE");
        // getItemCount returns this array's length, so the list has one row per resource entry.
        reasons = getResources().getStringArray(R.array.actsb_report_reasons);
        rv_my_income = findViewById(R.id.rv_my_income);
        rv_my_income.setLayoutManager(new LinearLayoutManager(this));
        rv_my_income.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The root view of simple_list_item_1 is a TextView, which is why onBindViewHolder
                // can cast itemView directly.
                View item = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The reason is captured on each bind, so a recycled row's new listener sends its
                // current reason.
                final String reason = reasons[position];
                ((TextView) holder.itemView).setText(reason);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rapid repeat taps are ignored, so one tap sends one report.
                        if (isFastClick()) {
                            return;
                        }
                        report(reason);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return reasons.length;
            }
        });
    }

    @Override
    public void initData() {

    }

    private void report(String reason) {
        // Only onSuccess is overridden; a reply failing swtichStatus leaves the screen open so the
        // user can tap again.
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject object = HttpUtils.getInstance().check(response);
                if (HttpUtils.getInstance().swtichStatus(object)) {
                    ToastUtils.showT("举报成功");
                    finish();
                }
            }
        };
        // The selected reason fills both text arguments, and the last argument is empty. Any type
        // other than "2" or "3", including a missing extra (null), reports an anchor.
        if ("2".equals(reportType)) {
            HttpUtils.getInstance().reoprtMoment(reportId, reason, reason, "", callback);
        } else if ("3".equals(reportType)) {
            HttpUtils.getInstance().reoprtShortvideo(reportId, reason, reason, "", callback);
        } else {
            HttpUtils.getInstance().reoprtAnchor(reportId, reason, reason, "", callback);
        }
    }
}
