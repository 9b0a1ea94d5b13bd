/*
 * Feeds the home screen's list of live rooms, optionally headed by a banner carousel. With
 * showHomeItems true every position is a room card and position n shows room n; with it false
 * position 0 is the carousel and position n shows room n-1, so getItemCount adds one. Each card
 * shows cover, anchor nickname, title, a heat count, a room-type icon and an anchor-level icon,
 * and a tap hands the room to the listener set through setOnItemClickListener. Banner taps open an
 * in-app web page, an outside VIEW intent or the invite screen, depending on the banner's fields.
 */
package com.cymevio.comm.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.stx.xhb.xbanner.XBanner;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.Banners;
import com.cymevio.comm.model.entity.HotLive;
import com.cymevio.comm.ui.act.InviteFriendNewActivity;
import com.cymevio.comm.ui.act.WebViewActivity;
import com.cymevio.comm.ui.os.OnItemClickListener;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.UrlUtils;
import com.cymevio.comm.widget.RoundRectImageView;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页的直播间列表adapter
 */
public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to load images with Glide, look up drawables and start activities from banner taps.
     */
    public Context context;
    /**
     * Kept by reference and read by index on every bind and count, so changes made to the caller's
     * list show up once the adapter is notified.
     */
    private List<HotLive> homeItem;
    /**
     * Public and read on each banner bind; its order must match the URL list built from it,
     * because carousel positions index both.
     */
    public List<Banners> banners;
    /**
     * Starts as null, and the card click handlers call it with no check, so it must be set before
     * any card can be tapped.
     */
    private OnItemClickListener onItemClickListener = null;
    //为false时第一个位置显示轮播图
    public boolean showHomeItems = true;


    /**
     * Only stores the arguments; showHomeItems picks the layout mode and so decides the item count
     * and the position-to-room mapping.
     */
    public HomeAdapter(List<HotLive> homeItem, Context context, List<Banners> banners, boolean showHomeItems) {
        this.context = context;
        this.homeItem = homeItem;
        this.banners = banners;
        this.showHomeItems = showHomeItems;

    }

    //设置小数位为1位
    private String getintimacy(Float data) {
        // Formats a heat value already divided by 10000, cutting rather than rounding to one
        // decimal: 1.2999 gives "1.2". The pattern has no integer digit, so a value below 1 would
        // lose its leading zero, but callers only pass values above 1.
        DecimalFormat decimalFormat = new DecimalFormat(".0");
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        String p = decimalFormat.format(data);//format 返回的是字符串
        return p;
    }

    /**
     * In showHomeItems mode viewType is ignored, because getItemViewType still returns 1 for
     * position 0 and that row must be a room card too.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //判断showHomeItems是否为ture
        if (showHomeItems) {
            //如果为true 全部使用直播间列表的布局
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item, parent, false);
            return new ViewHolder(view);
        } else {
            //如果为false 第一个位置使用轮播图的布局
            if (viewType == 1) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_banner_layout, parent, false);
                return new BannerViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item, parent, false);
                return new ViewHolder(view);
            }
        }
    }

    //绑定数据
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Room-only mode: the adapter position is used directly as the room index.
        if (showHomeItems) {
            Glide.with(context)
                    .applyDefaultRequestOptions(new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.zhanwei))
                    .load(UrlUtils.changeUrl(homeItem.get(position).getThumb()))
                    .into(((ViewHolder) holder).coverView);
            ((ViewHolder) holder).nameView.setText(homeItem.get(position).getAnchor().getNick_name());
            ((ViewHolder) holder).titleView.setText(homeItem.get(position).getTitle());
            // Heat above 10000 is shown in units of ten thousand with the 万 suffix: 25678 becomes
            // 2.5678, cut to "2.5万". A heat of exactly 10000 or less is shown as the raw value.
            if (Integer.valueOf(homeItem.get(position).getHot()) > 10000) {
                ((ViewHolder) holder).hotView.setText(getintimacy(Integer.valueOf(homeItem.get(position).getHot()) * 1f / 10000f) + "万");
            } else {
                ((ViewHolder) holder).hotView.setText(homeItem.get(position).getHot() + "");
            }
            ((ViewHolder) holder).rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position captured at bind time picks the room passed to the listener.
                    onItemClickListener.onItemClick(homeItem.get(position));
                }
            });

            //设置直播间类型
            switch (homeItem.get(position).getRoom_type()) {
                case "0":
                    //普通直播间
                    ((ViewHolder) holder).roomTypeView.setImageDrawable(context.getResources().getDrawable(R.mipmap.ordinary));
                    break;
                case "1":
                    //私密直播间
                    ((ViewHolder) holder).roomTypeView.setImageDrawable(context.getResources().getDrawable(R.mipmap.privateroom));
                    break;
                case "2":
                    //付费直播间
                    ((ViewHolder) holder).roomTypeView.setImageDrawable(context.getResources().getDrawable(R.mipmap.pay));
                    break;
                default:
                    //普通直播间
                    ((ViewHolder) holder).roomTypeView.setImageDrawable(context.getResources().getDrawable(R.mipmap.ordinary));
                    break;
            }


            //设置主播等级
            if (homeItem.get(position).getAnchor().getAnchor_level() != null) {
                ((ViewHolder) holder).anchorLevelView.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).anchorLevelView.setImageDrawable(context.getResources().getDrawable(MyUserInstance.getInstance().getAnchorLevel(homeItem.get(position).getAnchor().getAnchor_level())));
            } else {
                ((ViewHolder) holder).anchorLevelView.setVisibility(View.GONE);
            }

        } else {
            //判断是否是轮播图的viewtype 如果是则是显示轮播图
            if (getItemViewType(position) == 1) {
                // URLs are built in banner order, so carousel index i refers both to list entry i
                // and to banners entry i.
                List<String> list = new ArrayList<>();
                for (Banners data : banners) {
                    list.add(UrlUtils.changeUrl(data.getImage_url()));
                }
                //绑定轮播图数据
                ((BannerViewHolder) holder).banner.setData(R.layout.image_fresco, list, null);
                ((BannerViewHolder) holder).banner.setIsClipChildrenMode(true);
                ((BannerViewHolder) holder).banner.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        final SimpleDraweeView simpleDraweeView = view.findViewById(R.id.my_image_view);
                        simpleDraweeView.setImageURI(list.get(position));
                    }
                });
                //点击轮播图之后根据相应的字段进行跳转
                ((BannerViewHolder) holder).banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                    @Override
                    public void onItemClick(XBanner banner, Object model, View view, int position) {
                        // Taps are ignored while the banner list is empty.
                        if (banners.size() != 0) {
                            // A banner with this exact title ignores its jump fields and opens the
                            // invite screen, but only while visitorIsLogin returns true; otherwise
                            // the tap does nothing.
                            if (banners.get(position).getTitle().equals("好友推荐")) {
                                if (MyUserInstance.getInstance().visitorIsLogin()) {
                                    Intent intent = new Intent(context, InviteFriendNewActivity.class);
                                    context.startActivity(intent);
                                }
                            } else {
                                //type=1 是跳转H5   type=2 是跳转浏览器
                                switch (banners.get(position).getJump_type()) {
                                    case "1":
                                        // The web page screen receives both the target URL and the
                                        // banner title as extras.
                                        Intent intent = new Intent(context, WebViewActivity.class);
                                        intent.putExtra("jump_url", banners.get(position).getJump_url());
                                        intent.putExtra("title", banners.get(position).getTitle());
                                        context.startActivity(intent);
                                        break;
                                    case "2":
                                        // An implicit VIEW intent with the banner URL lets the
                                        // system choose an outside app, such as a browser, to open
                                        // it.
                                        intent = new Intent();
                                        intent.setAction("android.intent.action.VIEW");
                                        intent.setData(Uri.parse(banners.get(position).getJump_url()));
                                        context.startActivity(intent);
                                        break;

                                    // Any other jump type makes the tap do nothing.
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                });
                // The header row always exists in this mode, so with no banners it is hidden and
                // shrunk to 0 by 0 to take no space. Otherwise it is shown again at the size saved
                // when its holder was made, undoing an earlier collapse on a reused holder.
                if (banners.size() == 0) {
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.getLayoutParams().height = 0;
                    holder.itemView.getLayoutParams().width = 0;
                } else {
                    holder.itemView.setVisibility(View.VISIBLE);
                    holder.itemView.getLayoutParams().height = ((BannerViewHolder) holder).initialHeight;
                    holder.itemView.getLayoutParams().width = ((BannerViewHolder) holder).initialWidth;
                }
            } else {
                // Room rows after the header are shifted by one: position 1 shows room 0, position
                // 2 shows room 1, and so on.
                Glide.with(context)
                        .applyDefaultRequestOptions(new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.zhanwei))
                        .load(UrlUtils.changeUrl(homeItem.get(position - 1).getThumb()))
                        .into(((ViewHolder) holder).coverView);
                ((ViewHolder) holder).nameView.setText(homeItem.get(position - 1).getAnchor().getNick_name());
                ((ViewHolder) holder).titleView.setText(homeItem.get(position - 1).getTitle());
                if (Integer.valueOf(homeItem.get(position - 1).getHot()) > 10000) {
                    ((ViewHolder) holder).hotView.setText(getintimacy(Integer.valueOf(homeItem.get(position - 1).getHot()) * 1f / 10000f) + "万");
                } else {
                    ((ViewHolder) holder).hotView.setText(homeItem.get(position - 1).getHot() + "");
                }
                ((ViewHolder) holder).rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClickListener.onItemClick(homeItem.get(position - 1));
                    }
                });


                //设置直播间类型
                switch (homeItem.get(position - 1).getRoom_type()) {
                    case "0":
                        //普通直播间
                        ((ViewHolder) holder).roomTypeView.setImageDrawable(context.getResources().getDrawable(R.mipmap.ordinary));
                        break;
                    case "1":
                        //私密直播间
                        ((ViewHolder) holder).roomTypeView.setImageDrawable(context.getResources().getDrawable(R.mipmap.privateroom));
                        break;
                    case "2":
                        //付费直播间
                        ((ViewHolder) holder).roomTypeView.setImageDrawable(context.getResources().getDrawable(R.mipmap.pay));
                        break;
                    default:
                        //普通直播间
                        ((ViewHolder) holder).roomTypeView.setImageDrawable(context.getResources().getDrawable(R.mipmap.ordinary));
                        break;
                }


                //设置主播等级
                if (homeItem.get(position - 1).getAnchor().getAnchor_level() != null) {
                    ((ViewHolder) holder).anchorLevelView.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).anchorLevelView.setImageDrawable(context.getResources().getDrawable(MyUserInstance.getInstance().getAnchorLevel(homeItem.get(position - 1).getAnchor().getAnchor_level())));
                } else {
                    ((ViewHolder) holder).anchorLevelView.setVisibility(View.GONE);
                }
            }
        }
    }


    //showHomeItems为true时数量为homeItem.size()，否则加1，多占一个位置放轮播图
    @Override
    public int getItemCount() {
        // With no rooms, room-only mode has zero rows while carousel mode still has one, the
        // header.
        if (showHomeItems) {
            return homeItem.size();
        } else {
            return homeItem.size() + 1;
        }

    }

    //判断是轮播图还是直播间列表
    @Override
    public int getItemViewType(int position) {
        // Position 0 is reported as type 1 in both modes; only the showHomeItems branches in
        // onCreateViewHolder and onBindViewHolder decide whether that matters.
        if (position == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //首页显示的布局
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RoundRectImageView coverView;
        public TextView nameView;
        public TextView titleView;
        public TextView hotView;
        public ImageView roomTypeView;
        public ImageView anchorLevelView;
        public RelativeLayout rootView;

        /**
         * Looks each child up by id once when the holder is made, so every bind reuses these
         * references.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            titleView = itemView.findViewById(R.id.tv_title);
            hotView = itemView.findViewById(R.id.tv_hot);
            coverView = itemView.findViewById(R.id.iv_cover);
            rootView = itemView.findViewById(R.id.root_view);
            roomTypeView = itemView.findViewById(R.id.iv_room_type);
            anchorLevelView = itemView.findViewById(R.id.iv_anchor_level);

        }
    }

    //动态显示轮播图
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public XBanner banner;
        /**
         * The layout's declared height and width, saved so a collapsed banner row can be restored;
         * they may be the MATCH_PARENT or WRAP_CONTENT constants rather than pixel sizes.
         */
        private final int initialHeight;
        private final int initialWidth;

        public BannerViewHolder(View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.xb_ad);
            // Layout params exist here because onCreateViewHolder inflates with the parent and
            // attachToRoot false, which gives the view params from that parent.
            initialHeight = itemView.getLayoutParams().height;
            initialWidth = itemView.getLayoutParams().width;
        }
    }

}
