/*
 * Shows system messages in a paged list backed by the `messages` field. `initData` makes the first
 * request. Pull-to-refresh empties the list and asks again. Load-more sends the id of the last
 * message held as a cursor. Each successful response appends its data array and redraws. An empty
 * or missing array turns load-more off, and the empty-state view appears whenever `messages` ends
 * up empty after a response.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belrotix.belrotix.base.BasePresenter;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpActivity;
import com.cymevio.comm.util.HttpUtils;

import java.util.ArrayList;

/**
 * 系统消息: the first row of AllMessageActivity's conversation list opens it. Messages come from
 * getSystemMsg ten at a time; load-more asks for the ones after the last id shown.
 */
public class SystemMessageActivity extends BaseMvpActivity<BasePresenter> {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView rv;
    public RelativeLayout rl_nothing;

    /**
     * The adapter and the paging cursor both read this list. `loadData` takes the last element's
     * id, so rows are only ever appended in the order received, except for the full clear on
     * refresh.
     */
    public ArrayList<JSONObject> messages = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_message;
    }

    @Override
    public void initView() {
        setTitle("系统消息");
        refreshLayout = findViewById(R.id.refreshLayout);
        rv = findViewById(R.id.rv);
        rl_nothing = findViewById(R.id.rl_nothing);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The platform's two-line row: text1 holds the title, and text2 holds the content
                // and creation time on separate lines.
                View item = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
                // `ViewHolder` is abstract, so an empty anonymous subclass is enough; binding
                // reaches the text views through `itemView`.
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                JSONObject message = messages.get(position);
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(message.getString("title"));
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(message.getString("content") + "\n" + message.getString("create_time"));
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        };
        rv.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing first leaves no last id, so the request starts over instead of
                // continuing after the last row shown.
                messages.clear();
                adapter.notifyDataSetChanged();
                // An earlier empty page may have set no-more-data; the flag is reset so load-more
                // works again after a refresh.
                refreshLayout.setNoMoreData(false);
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    @Override
    public void initData() {
        loadData();
    }

    private void loadData() {
        // With nothing held the cursor is the empty string. With 10 messages held it is the id of
        // `messages.get(9)`, so the next page follows the tenth row.
        String lastid = messages.isEmpty() ? "" : messages.get(messages.size() - 1).getString("id");
        HttpUtils.getInstance().getSystemMsg(lastid, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The same callback serves the first load, refresh and load-more, so both
                // indicators are finished whichever one started it.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                JSONObject object = HttpUtils.getInstance().check(response);
                if (HttpUtils.getInstance().swtichStatus(object)) {
                    JSONArray data = object.getJSONArray("data");
                    // An empty page appends nothing, so the cursor stays where it was and no
                    // further load-more is offered.
                    if (data == null || data.isEmpty()) {
                        refreshLayout.setNoMoreData(true);
                    } else {
                        for (int i = 0; i < data.size(); i++) {
                            messages.add(data.getJSONObject(i));
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
                // Runs even when the status check fails, so a failed first load still shows the
                // empty view.
                rl_nothing.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(Response<String> response) {
                // Only the indicators are stopped here. `messages` and the empty-state view keep
                // their previous state.
                super.onError(response);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }
}
