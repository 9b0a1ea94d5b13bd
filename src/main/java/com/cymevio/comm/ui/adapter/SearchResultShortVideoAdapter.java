/*
 * Fills short-video search result rows from search_result_short_video_item with title, creation
 * time, "#"-prefixed tags and a thumbnail. Tapping a row opens UserShortVideoActivity3 with the
 * row's position and the whole list kept in shortVideos, so the next screen gets every result, not
 * just one.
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
import com.cymevio.comm.util.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SearchResultShortVideoAdapter extends BaseQuickAdapter<ShortVideo, BaseViewHolder> {

    public SearchResultShortVideoAdapter(@Nullable @org.jetbrains.annotations.Nullable List<ShortVideo> data) {
        super(R.layout.search_result_short_video_item, data);
        // Keeps the same list the base adapter shows, so positions line up with the list sent on
        // click. A list later swapped into the base adapter is not copied into this field.
        this.shortVideos = data;
    }

    /**
     * The field initializer runs before the constructor body, so this empty list is replaced by
     * data at once. A null data leaves the field null.
     */
    public List<ShortVideo> shortVideos = new ArrayList<>();

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder helper, ShortVideo item) {
        helper.setText(R.id.tv_short_video_name, item.getTitle());
        helper.setText(R.id.tv_time, item.getCreate_time());
        // A reused row's labels are cleared first, then filled only when the item has a tag; each
        // tag is shown with a leading "#".
        ((LabelsView) helper.getView(R.id.labels)).setLabels(new ArrayList<String>());
        if (item.getTag_list() != null && item.getTag_list().size() != 0) {
            LabelsView labelsView = helper.getView(R.id.labels);
            labelsView.setLabels(item.getTag_list(), new LabelsView.LabelTextProvider<TagDTO>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, TagDTO data) {
                    return "#" + data.getTag_name();
                }
            });
        }
        // The placeholder shows while the centre-cropped thumbnail loads. The stored thumb URL
        // goes through UrlUtils.changeUrl first.
        Glide.with(helper.itemView).applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.zhanwei).centerCrop()).load(UrlUtils.changeUrl(item.getThumb_url())).into((ImageView) helper.getView(R.id.iv_video_tumb));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition is read when the tap happens, not at bind time, so it matches
                // the row's current place. The ArrayList cast selects the Serializable putExtra
                // overload and needs shortVideos to be an ArrayList at run time.
                helper.itemView.getContext().startActivity(new Intent(helper.itemView.getContext(), UserShortVideoActivity3.class).putExtra("position", helper.getLayoutPosition()).putExtra("data", (ArrayList) shortVideos));
            }
        });

    }
}
