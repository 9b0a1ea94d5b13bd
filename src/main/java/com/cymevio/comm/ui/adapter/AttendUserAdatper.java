/*
 * Binds a list of AttentUser records into rows that show the avatar, nickname, signature, age with
 * a gender style, level badges and a follow button. onCreateViewHolder inflates each row and
 * builds the Glide RequestOptions that onBindViewHolder then applies to the avatar. Tapping the
 * avatar opens AnchorCenterActivity with the user id. Tapping the follow icon flips the record's
 * isattent flag at once and sends the new value through HttpUtils.attentAnchor. If the server
 * rejects the change or the request errors, the flag is flipped back.
 */
package com.cymevio.comm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.AttentUser;
import com.cymevio.comm.ui.act.AnchorCenterActivity;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.UrlUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AttendUserAdatper extends RecyclerView.Adapter<AttendUserAdatper.ViewHolder> {
    public Context context;
    /**
     * Built in onCreateViewHolder. RecyclerView creates a holder before it binds one, so the field
     * is set before onBindViewHolder first reads it. Each new holder replaces it with an
     * equivalent instance.
     */
    public RequestOptions requestOptions;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView followIcon;
        public CircleImageView avatar;
        public TextView nickname;
        public TextView sign;
        public ImageView userLevel;
        public ImageView anchorLevel;
        public TextView age;
        /**
         * The background and compound drawables as inflated from the layout, captured once. Rows
         * whose gender is not "1" are restored from these after a recycled holder was styled for
         * gender "1".
         */
        private Drawable defaultAgeBackground;
        private Drawable[] defaultAgeDrawables;

        public ViewHolder(View view) {
            super(view);
            nickname = view.findViewById(R.id.atv_uf_list_txt_nickname);
            sign = view.findViewById(R.id.atv_uf_list_txt_sign);
            avatar = view.findViewById(R.id.atv_uf_list_img_icon);
            followIcon = view.findViewById(R.id.atv_uf_list_img_follow);
            userLevel = view.findViewById(R.id.iv_user_level);
            anchorLevel = view.findViewById(R.id.iv_anchor_level);
            age = view.findViewById(R.id.tv_age);
            defaultAgeBackground = age.getBackground();
            defaultAgeDrawables = age.getCompoundDrawables();
        }
    }

    /**
     * Rows are read straight from the caller's list. Changes to that list show only after the
     * caller notifies the adapter.
     */
    private List<AttentUser> attentAnchors;

    public AttendUserAdatper(List<AttentUser> attentAnchors, Context context) {
        this.context = context;
        this.attentAnchors = attentAnchors;
    }

    @Override
    public int getItemCount() {
        return attentAnchors.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final AttentUser attentUser = attentAnchors.get(position);
        holder.nickname.setText(attentUser.getNick_name());
        // A null signature and an empty signature both show the fixed placeholder text instead of
        // a blank line.
        if(attentUser.getProfile().getSignature()==null) {
            holder.sign.setText("当前用户暂无签名");
        }else {
            if(attentUser.getProfile().getSignature().equals("")) {
                holder.sign.setText("当前用户暂无签名");
            } else {
                holder.sign.setText(attentUser.getProfile().getSignature());
            }
        }
        Glide.with(context)
                .applyDefaultRequestOptions(requestOptions)
                .load(UrlUtils.changeUrl(attentUser.getAvatar()))
                .into(holder.avatar);
        // The listener captures this position's attentUser, so a recycled holder gets a fresh
        // listener on each bind that points at the current record.
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, AnchorCenterActivity.class)
                        .putExtra("data", attentUser.getId()));
            }
        });
        // A missing flag is set to "0" on the record itself, so the equals calls below and in the
        // click handler start from a non-null value.
        if(attentUser.getIsattent()==null) {
            attentUser.setIsattent("0");
        }
        if((attentUser.getIsattent().equals("1"))) {
            holder.followIcon.setImageDrawable(context.getDrawable(R.mipmap.button_yiguanzhu_list));
        } else {
            holder.followIcon.setImageDrawable(context.getDrawable(R.mipmap.button_guanzhu_list));
        }

        holder.age.setText(attentUser.getProfile().getAge());

        // Gender "1" gets the boy icon at its intrinsic size and the blue rounded background. Any
        // other value restores the drawables captured in ViewHolder, so no style is left over from
        // an earlier binding.
        if(attentUser.getProfile().getGender().equals("1")) {
            holder.age.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.boy_transparent),null,null,null);
            holder.age.setBackgroundResource(R.drawable.shape_corner_blue4);
        } else {
            holder.age.setCompoundDrawables(holder.defaultAgeDrawables[0], holder.defaultAgeDrawables[1],
                    holder.defaultAgeDrawables[2], holder.defaultAgeDrawables[3]);
            holder.age.setBackground(holder.defaultAgeBackground);
        }

        holder.followIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state is written to the record before the request goes out, so the
                // request carries the target value. For example, a record at "0" sends is=1 and
                // becomes "1".
                int is ;
                if(attentUser.getIsattent().equals("0")) {
                    is = 1;
                    attentUser.setIsattent("1");
                }else {
                    is = 0;
                    attentUser.setIsattent("0");
                }
                HttpUtils.getInstance().attentAnchor(attentUser.getProfile().getUid()+"", is+"", new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Status "0" in the checked response counts as success. The icon is then
                        // redrawn from the already-flipped flag, so a flag of "1" shows the
                        // followed image.
                        if (HttpUtils.getInstance().check(response).get("status").toString().equals("0")) {
                            if(attentUser.getIsattent().equals("0")) {
                                holder.followIcon.setImageDrawable(context.getDrawable(R.mipmap.button_guanzhu_list));
                            }
                            if(attentUser.getIsattent().equals("1")) {
                                holder.followIcon.setImageDrawable(context.getDrawable(R.mipmap.button_yiguanzhu_list));
                            }
                            if(attentUser.getIsattent().equals("0")) {
                                attentUser.setIsattent("0");
                            }else {
                                attentUser.setIsattent("1");
                            }
                        }else {
                            // request failed: undo the optimistic toggle
                            if(attentUser.getIsattent().equals("0")) {
                                attentUser.setIsattent("1");
                            } else if(attentUser.getIsattent().equals("1")) {
                                attentUser.setIsattent("0");
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A transport error reverses the toggle the same way a rejected response
                        // does. The icon was not changed on click, so only the flag is restored
                        // here.
                        if(attentUser.getIsattent().equals("0")) {
                            attentUser.setIsattent("1");
                        } else if(attentUser.getIsattent().equals("1")) {
                            attentUser.setIsattent("0");
                        }
                    }
                });
            }
        });

        Glide.with(context).load(MyUserInstance.getInstance().getLevel(attentUser.getUser_level())).into(holder.userLevel);
        // The anchor badge is loaded and made visible only when an anchor level exists. When the
        // level is null, this bind leaves the badge's visibility as it was.
        if (attentUser.getAnchor_level()!=null) {
            Glide.with(context).load(MyUserInstance.getInstance().getAnchorLevel(attentUser.getAnchor_level())).into(holder.anchorLevel);
            holder.anchorLevel.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_atv_uf_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        requestOptions = new RequestOptions().
                placeholder(R.mipmap.moren).centerCrop();
        return viewHolder;
    }


}
