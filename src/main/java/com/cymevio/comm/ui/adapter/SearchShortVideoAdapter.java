/*
 * Fills short-video search cells from search_short_video_item with a cover, title and plain tag
 * names. Only the cover is clickable. After the isFastClick check, a tap opens
 * UserShortVideoActivity3 with the tapped position and the whole shortVideos list, so the player
 * can move through the same results.
 */
package com.cymevio.comm.ui.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.ShortVideo;
import com.cymevio.comm.model.entity.TagDTO;
import com.cymevio.comm.ui.act.UserShortVideoActivity3;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SearchShortVideoAdapter extends BaseQuickAdapter<ShortVideo,BaseViewHolder> {

    /**
     * Reassigned in the constructor to the list given to the base adapter, which may be null. A
     * list swapped into the base adapter later is not reflected here.
     */
    public List<ShortVideo> shortVideos=new ArrayList<>();

    public SearchShortVideoAdapter(@Nullable @org.jetbrains.annotations.Nullable List<ShortVideo> data) {
        super(R.layout.search_short_video_item,data);
        this.shortVideos= data;
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder helper, ShortVideo shortVideo) {
        Glide.with(helper.itemView).applyDefaultRequestOptions(new RequestOptions().centerCrop().placeholder(R.mipmap.zhanwei)).load(UrlUtils.changeUrl(shortVideo.getThumb_url())).into((ImageView) helper.getView(R.id.iv_cover));
        helper.setText(R.id.tv_video_name,shortVideo.getTitle());
        ((LabelsView)helper.getView(R.id.labels)).setLabels(new ArrayList<String>());
        if(shortVideo.getTag_list()!=null&&shortVideo.getTag_list().size()!=0){
            LabelsView labelsView=helper.getView(R.id.labels);
            labelsView.setLabels(shortVideo.getTag_list(), new LabelsView.LabelTextProvider<TagDTO>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, TagDTO data) {
                    // Tags are shown as bare names here, without the "#" the search result
                    // adapters add.
                    return  data.getTag_name() ;
                }
            });
        }

        // The listener is on the cover image only, so taps on the title or tags don't open the
        // player.
        helper.getView(R.id.iv_cover).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(MyUserInstance.getInstance().isFastClick()){
                    return;
                }

                // The position is read at tap time. The ArrayList cast selects the Serializable
                // putExtra overload and requires shortVideos to be an ArrayList at run time.
                helper.itemView.getContext().startActivity(new Intent(helper.itemView.getContext(), UserShortVideoActivity3.class).putExtra("position",helper.getLayoutPosition()).putExtra("data",(ArrayList)shortVideos));
            }
        });
    }
}
