/*
 * Renders a guardian ranking: position 0 is a header and every later position is a guardian row
 * with avatar, VIP badge, user level, nickname and weekly contribution. When rankType is "1" the
 * header gets a weekly title image and rows 1 to 3 get rank badges. getItemViewType pins position
 * 0 to the header layout and convert branches on the same position, so the two must agree.
 */
package com.cymevio.comm.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.Guardian;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.UrlUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GuardianListItemAdapter extends BaseMultiItemQuickAdapter<Guardian, BaseViewHolder> {


    public Context context;

    /**
     * Compared with "1" through equals in convert, so it must not be null.
     */
    public String rankType;

    public GuardianListItemAdapter(Context context, List<Guardian> data, String rankType) {
        super(data);
        this.context = context;
        this.rankType = rankType;
        addItemType(1, R.layout.guardian_item_head);
        addItemType(2, R.layout.guardian_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Guardian item) {
        Log.e("convert", rankType);
        // Layout position 0 is the header row, matching the type 1 that getItemViewType forces
        // there.
        if (holder.getLayoutPosition() != 0) {
            if (rankType.equals("1")) {
                if (holder.getLayoutPosition() == 1) {
                    holder.setImageResource(R.id.iv_top, R.mipmap.guardian_no1);
                } else if (holder.getLayoutPosition() == 2) {
                    holder.setImageResource(R.id.iv_top, R.mipmap.guardian_no2);
                } else if (holder.getLayoutPosition() == 3) {
                    holder.setImageResource(R.id.iv_top, R.mipmap.guardian_no3);
                }
            }
            // Without an avatar URL the default image is loaded directly; with one, that image
            // serves as the placeholder while the URL, passed through UrlUtils.changeUrl, loads.
            if (item.getUser().getAvatar() != null)
                Glide.with(context).applyDefaultRequestOptions(new RequestOptions().centerCrop().dontAnimate().placeholder(R.mipmap.moren)).load(UrlUtils.changeUrl(item.getUser().getAvatar())).into((CircleImageView) holder.getView(R.id.civ_avatar));
            else
                Glide.with(context).applyDefaultRequestOptions(new RequestOptions().centerCrop().dontAnimate()).load(R.mipmap.moren).into((CircleImageView) holder.getView(R.id.civ_avatar));
            // For VIP users the badge view is toggled with setGone and filled with the icon
            // MyUserInstance maps from the VIP level; otherwise it is toggled the other way.
            if (MyUserInstance.getInstance().isVip(item.getUser())) {
                holder.setGone(R.id.iv_vip, true);
                holder.setImageResource(R.id.iv_vip, MyUserInstance.getInstance().getVipLevel(item.getUser().getVip_level()));
            } else {
                holder.setGone(R.id.iv_vip, false);
            }
            holder.setImageResource(R.id.iv_user_level, MyUserInstance.getInstance().getLevel(item.getUser().getUser_level()));
            holder.setText(R.id.tv_nickname, item.getUser().getNick_name());
            // A null weekly intimacy shows as a contribution of 0 gold.
            if (item.getIntimacy_week() != null) {
                // 本周
                holder.setText(R.id.tv_coin, "贡献" + item.getIntimacy_week() + "金币");
            } else {
                holder.setText(R.id.tv_coin, "贡献0金币");
            }
        } else {
            if (rankType.equals("1"))
                holder.setImageResource(R.id.iv_title, R.mipmap.guardian_week);
        }
    }

    @Override
    public int getItemViewType(int i) {
        if (i == 0) return 1;

        return super.getItemViewType(i);
    }

}
