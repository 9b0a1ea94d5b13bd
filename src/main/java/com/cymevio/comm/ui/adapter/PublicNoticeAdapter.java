package com.cymevio.comm.ui.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ctetin.expandabletextviewlibrary.app.StatusType;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.PublicNoticeBean;
import com.cymevio.comm.ui.act.WebViewActivity;
import com.cymevio.comm.util.HttpUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PublicNoticeAdapter extends BaseQuickAdapter<PublicNoticeBean, BaseViewHolder> {


    public PublicNoticeAdapter(@Nullable List<PublicNoticeBean> data) {
        super(R.layout.adapter_public_notice, data);
    }


    /**
     * Rows are recycled, so every visibility must be set in both branches. Otherwise a previous
     * row's state carries over.
     */
    @Override
    public void convert(@NonNull @NotNull BaseViewHolder holder, PublicNoticeBean item) {
        if (item.getIsRead() == 0) {
            holder.getView(R.id.iv_un_read).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_un_read).setVisibility(View.INVISIBLE);
        }
        // "#" marks a notice with no link. A null jump URL would throw here.
        if (item.getJumpUrl().equals("#")) {//是否显示跳转链接
            holder.getView(R.id.tv_notice_link).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_notice_link).setVisibility(View.VISIBLE);
        }

        holder.getView(R.id.tv_notice_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(holder.itemView.getContext(), WebViewActivity.class);
                mIntent.putExtra("title", item.getTitle());
                mIntent.putExtra("jump_url", item.getJumpUrl());
                holder.itemView.getContext().startActivity(mIntent);
            }
        });

        holder.setText(R.id.tv_time, item.getCreateTime());

        ExpandableTextView mEtv = holder.getView(R.id.expandable_text);
        mEtv.setContent(item.getContent());
        // The flag from the text view decides whether the expand bar is shown. INVISIBLE keeps the
        // row height stable.
        mEtv.setOnGetLineCountListener(new ExpandableTextView.OnGetLineCountListener() {
            @Override
            public void onGetLineCount(int lineCount, boolean flag) {
                if (flag){
                    holder.getView(R.id.rl_expand).setVisibility(View.VISIBLE);
                }else {
                    holder.getView(R.id.rl_expand).setVisibility(View.INVISIBLE);
                }
            }
        });

        ImageView ivExpand = holder.getView(R.id.iv_expand);

        mEtv.setExpandOrContractClickListener(type -> {
            // In the contracted state the down arrow is shown, inviting the user to expand.
            if (type.equals(StatusType.STATUS_CONTRACT)) {
                ivExpand.setImageResource(R.mipmap.ic_public_notice_down);
            } else {
                ivExpand.setImageResource(R.mipmap.ic_public_notice_up);
            }
        });


        // Read notices get no mark-as-read click. On success only the dot is hidden; the item's
        // read flag is left unchanged.
        if (item.getIsRead() == 0) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HttpUtils.getInstance().readNotice(item.getId(), new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            holder.getView(R.id.iv_un_read).setVisibility(View.INVISIBLE);
                        }
                    });
                }
            });
        }
    }


    public String introText = "  我所认识的中国，强大、友好。@奥特曼 “一带一路”经济带带动了沿线国家的经济发展，促进我国与他国的友好往来和贸易发展，可谓“双赢”。http://www.baidu.com 自古以来，中国以和平、友好的面孔示人。汉武帝派张骞出使西域，开辟丝绸之路，增进与西域各国的友好往来。http://www.baidu.com 胡麻、胡豆、香料等食材也随之传入中国，汇集于中华美食。@RNG 漠漠古道，驼铃阵阵，这条路奠定了“一带一路”的基础，让世界认识了中国。";
}
