/*
 * Renders one Trend as a card: its first image, a circular avatar, the nickname, a formatted
 * creation time and the title. The caller stores the Trend with setItem before the view is
 * created. onCreateView inflates the layout, points hostFragment at this fragment and fills the
 * views only when an item is present. Images load through Glide tied to this fragment, with a
 * placeholder shown while loading. Later setItem calls do not redraw an existing view.
 */
package com.cymevio.comm.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.cymevio.comm.R;
import com.cymevio.comm.base.OtherBaseFragment;
import com.cymevio.comm.model.entity.Trend;
import com.cymevio.comm.util.FormatCurrentData;
import com.cymevio.comm.util.UrlUtils;

public class CircleItemAdapterFragment extends OtherBaseFragment {


    private ImageView iv_image_url ;
    private ImageView iv_circle_avatar;
    private TextView tv_nickname;
    private TextView tv_time;
    private TextView tv_title;

    public Trend item;
    /**
     * Set to this fragment in onCreateView and passed to Glide.with, so the image requests follow
     * this fragment's lifecycle.
     */
    public CircleItemAdapterFragment hostFragment;




    public CircleItemAdapterFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circle_item_adapter, container, false);
        hostFragment=this;
        // getItem() is null when the system recreates the fragment; the views are then left empty.
        if (getItem() != null) {
            // initView must run after inflation, because it looks up its views inside the inflated
            // root.
            initView(view,getItem());
        }
        return view;
    }


    private void initView(View root,Trend item) {

        iv_image_url =
                root.findViewById(R.id.iv_image_url);
        iv_circle_avatar =
                root.findViewById(R.id.iv_circle_avatar);
        tv_nickname = root.findViewById(R.id.tv_nickname);
        tv_time = root.findViewById(R.id.tv_time);
        tv_title = root.findViewById(R.id.tv_title);

        // image_url may hold several comma-separated URLs, and only the first is shown. For
        // example, "a.jpg,b.jpg" gives image[0] = "a.jpg", and a value with no comma is used
        // whole. A null image_url throws here.
        String[] image= item.getImage_url().split(",");
        Log.e(TAG, "item.getImage_url():"+item.getImage_url() );
        Log.e(TAG, "UrlUtils.changeUrl(image[0]):"+UrlUtils.changeUrl(image[0]) );

        // Applies default options to this request: center-crop, caching of both source and
        // transformed images on disk, and the zhanwei placeholder until loading finishes.
        Glide.with(hostFragment)
                .applyDefaultRequestOptions(
                        new RequestOptions()
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.mipmap.zhanwei)
                ).load(UrlUtils.changeUrl(image[0])).into(iv_image_url);

        // The avatar uses the same defaults plus a CircleCrop transformation, so it is drawn
        // round. getUser() must be non-null here and in the nickname line.
        Glide.with(hostFragment)
                .applyDefaultRequestOptions(
                        new RequestOptions()
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.mipmap.zhanwei)
                )
                .load(UrlUtils.changeUrl(item.getUser().getAvatar())).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_circle_avatar);

        tv_nickname.setText(item.getUser().getNick_name());
        tv_time.setText(FormatCurrentData.getTimeRange2(item.getCreate_time()));
        tv_title.setText(item.getTitle());


    }


    public Trend getItem() {
        return item;
    }

    /**
     * Must be called before onCreateView to have any effect, because the views are filled only
     * during view creation.
     */
    public void setItem(Trend item) {
        this.item = item;
    }
}
