/*
 * Lists cached videos with title, thumbnail, download progress and status, asking TasksManager for
 * each item's status by id and path. convert draws the row through updateStatus and then wires a
 * tap whose effect depends on the mode. In edit mode the tap toggles the item's chosen flag and
 * tells OnChoseListener; otherwise it pauses, resumes or plays the video according to the current
 * status. updateStatus and updateProgressBar2 read the progress counters from TasksManager. Rows
 * in an active status are attached to their download task under tag 1.
 */
package com.cymevio.comm.ui.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.VideoCache;
import com.cymevio.comm.ui.act.CacheVideoPlayActivity;
import com.cymevio.comm.util.ComputerUtils;
import com.cymevio.comm.util.TasksManager;
import com.cymevio.comm.util.UrlUtils;

import java.util.List;

public class CacheAdapter extends BaseQuickAdapter<VideoCache, BaseViewHolder> {
    /**
     * Read only inside convert and the click handler. Changing it through setIs_edit affects rows
     * only when they are next bound.
     */
    private boolean is_edit = false;
    private OnChoseListener onChoseListener;

    public CacheAdapter(@Nullable List<VideoCache> data) {
        super(R.layout.cache_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VideoCache item) {
        helper.setText(R.id.tv_title,item.getTitle());
        updateStatus(helper,TasksManager.getImpl().getStatus(item.getId(),item.getPath()),item);
        Glide.with(helper.itemView)
                .applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.zhanwei).centerCrop())
                .load(UrlUtils.changeUrl(item.getThumb_url()))
                .into((ImageView) helper.getView(R.id.iv_video_tumb));

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is fetched again at tap time, so a download whose state changed since
                // the last bind is handled by its current status.
                int status = TasksManager.getImpl().getStatus(item.getId(),item.getPath());
                if (is_edit){
                    //删除

                    if (item.isIs_chose()){
                        item.setIs_chose(false);
                        helper.setImageResource(R.id.iv_chose,R.mipmap.del_unchoose);
                    }else {
                        item.setIs_chose(true);
                        helper.setImageResource(R.id.iv_chose,R.mipmap.del_choose);
                    }
                    if (onChoseListener!=null){
                        onChoseListener.onChose();
                    }
                    // Returning here stops an edit-mode tap from also pausing, resuming or playing
                    // the item.
                    return;
                }

                if (status == 1
                        | status == 2
                        | status == 3) {
                    // to pause
                    TasksManager.getImpl().pasue(item);
                } else if (status == 5
                        | status == -1
                        | status == -2){
                    // to start
                    TasksManager.getImpl().resumeDownLoadTask(item).setTag(1,helper).start();
                    helper.setTextColor(R.id.tv_status,helper.itemView.getResources().getColor(R.color.color_AC74FF));
                } else if (status == -3){
                    //播放
                    Intent intent = new Intent(helper.itemView.getContext(),CacheVideoPlayActivity.class);
                    intent.putExtra("videoModel",item);
                    helper.itemView.getContext().startActivity(intent);
                }
            }
        });
        // The selection icon follows both is_edit and the item's is_chose flag at bind time, so a
        // recycled row shows the state of its current item.
        if (is_edit){
            helper.setGone(R.id.iv_chose,true);
            if (item.isIs_chose()){
                helper.setImageResource(R.id.iv_chose,R.mipmap.del_choose);
            }else {
                helper.setImageResource(R.id.iv_chose,R.mipmap.del_unchoose);
            }
        }else {
            helper.setGone(R.id.iv_chose,false);
        }
    }

    private void updateProgressBar2(BaseViewHolder viewHolder, VideoCache item) {
        // The percentage is so-far divided by total as a float, then scaled to a 0–100 progress
        // value. For example, 512000 of 2048000 gives 0.25 and progress 25.
        final int sofar = TasksManager.getImpl().getSoFar(item.getId());
        final int total = TasksManager.getImpl().getTotal(item.getId());
        float percent = sofar
                / (float) total;
        ProgressBar pb = viewHolder.getView(R.id.pb_download);
        pb.setProgress((int) (percent * 100));
        // Both counters go through ComputerUtils.divide with 1024000 and 1 and get an M suffix.
        // The so-far label ends in a slash so the two labels read as so-far/total.
        viewHolder.setText(R.id.tv_total,ComputerUtils.divide(total,1024000,1)+"M");
        viewHolder.setText(R.id.tv_sofar,ComputerUtils.divide(sofar,1024000,1)+"M/");
    }


    /**
     * Maps a TasksManager status to the row's text, colour, status icon and progress views. A
     * status outside the listed branches changes only the pb_download call at the top.
     */
    private void updateStatus(BaseViewHolder holder, int status, VideoCache video){
        if (holder == null) {
            return;
        }
        // setGone is called with true for the progress bar on every status. Only the completed
        // branch later calls it with false for the same view.
        holder.setGone(R.id.pb_download,true);
        // For these statuses the row is only attached to the download task as tag 1; the status
        // text and progress labels are not touched here.
        if (status == 1
                | status == 2
                | status == 3
                | status == 6){
            //下载中
            TasksManager.getImpl().getDownLoadTask(video.getVideoid()).setTag(1,holder);

        }else if (status == -2){
            //暂停了
            holder.setText(R.id.tv_status,"已暂停");
            holder.setTextColor(R.id.tv_status, holder.itemView.getResources().getColor(R.color.color_AC74FF));
            holder.setGone(R.id.iv_status,false);
            updateProgressBar2(holder,video);

        }else if (status == 5|status == -1){
            holder.setText(R.id.tv_status,"下载失败");
            holder.setTextColor(R.id.tv_status, holder.itemView.getResources().getColor(R.color.color_FF3346));
            holder.setGone(R.id.iv_status,true);
            holder.setImageResource(R.id.iv_status,R.mipmap.down_error);
            updateProgressBar2(holder,video);
            //下载失败
        }else if (status == -3){
            //下载完成
            holder.setText(R.id.tv_status,"下载完成");
            holder.setTextColor(R.id.tv_status, holder.itemView.getResources().getColor(R.color.color_AC74FF));
            holder.setGone(R.id.iv_status,true);
            // This reverses the setGone call at the top of the method for pb_download.
            // TasksManager.updateProgressBarCompleted then finishes the completed display.
            holder.setGone(R.id.pb_download,false);
            holder.setImageResource(R.id.iv_status,R.mipmap.down_success);

            TasksManager.getImpl().updateProgressBarCompleted(holder, video);
        }
    }

    public interface OnChoseListener{
        void onChose();
    }

    public OnChoseListener getOnChoseListener() {
        return onChoseListener;
    }

    public void setOnChoseListener(OnChoseListener onChoseListener) {
        this.onChoseListener = onChoseListener;
    }

    public boolean isIs_edit() {
        return is_edit;
    }

    /**
     * Only stores the flag. Rows already on screen keep their old look until convert runs for them
     * again.
     */
    public void setIs_edit(boolean is_edit) {
        this.is_edit = is_edit;
    }
}
