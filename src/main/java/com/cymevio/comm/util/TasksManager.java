/*
 * Tracks video downloads made with FileDownloader and keeps a list of VideoCache entries persisted
 * with Hawk under the key "videoCache". Starting a download builds a task with a generated save
 * path, records it in an in-memory map keyed by video id, starts it, and adds or updates the
 * matching cache entry; resuming builds the task the same way but leaves starting it to the
 * caller. The shared listener writes progress, pause, completion and error states into the
 * BaseViewHolder stored as tag 1 on each task, and saves the total size once per task. Deletion
 * pauses and clears the task, removes its files and entry, and notifies the DelCacheListener.
 */
package com.cymevio.comm.util;

import android.util.SparseArray;
import android.view.View;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseViewHolder;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.orhanobut.hawk.Hawk;
import com.cymevio.comm.R;
import com.cymevio.comm.base.Constants;
import com.cymevio.comm.interfaces.DelCacheListener;
import com.cymevio.comm.model.entity.Video;
import com.cymevio.comm.model.entity.Video2;
import com.cymevio.comm.model.entity.VideoCache;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class TasksManager {

    /**
     * Called after deleteCache or deleteCacheInfo removes an entry and after a download completes,
     * so a list screen can refresh.
     */
    public DelCacheListener delCacheListener;

    /**
     * Keyed by video id, not task id; entries are removed on pause, completion, error and delete,
     * so a missing key means no live task for that video in this process.
     */
    private SparseArray<BaseDownloadTask> taskSparseArray = new SparseArray<>();
    /**
     * In-memory copy of the persisted list; each change to it is written back to Hawk under
     * "videoCache".
     */
    private List<VideoCache> list_video_cache;

    private String path = Constants.VIDEO_PATH_2;

    /**
     * INSTANCE is built on first use of getImpl, and that construction loads the cache list.
     */
    public static final class HolderClass {
        public static final TasksManager INSTANCE = new TasksManager();
    }

    public static TasksManager getImpl() {
        return HolderClass.INSTANCE;
    }

    /**
     * Loads and prunes the persisted list so list_video_cache is non-null before any other method
     * reads it.
     */
    public TasksManager() {
        getVideoCache();
    }

    /**
     * True only when sPath names an existing regular file and the delete succeeds; directories and
     * missing paths give false.
     */
    public static boolean deleteFile(String sPath) {
        boolean flag = false;
        File file = new File(sPath);

        if (file.isFile() && file.exists()) {
            flag = file.delete();
        }
        return flag;
    }

    public void addDownLoadTask(String url, Video mVideoInfo) {
        // Path is VIDEO_PATH_2 + "VIDEO_ANDROID_" + a yyyyMMddHHmmss timestamp + "_" + a random
        // number from 0 to 99998 + "."; a url ending in clip.mp4 gives
        // VIDEO_ANDROID_<timestamp>_4821.mp4.
        String savePath = path + "VIDEO_ANDROID_" + getTime() + "_" + new Random().nextInt(99999) + ".";
        savePath = savePath + getExtensionName(url);

        final BaseDownloadTask task = FileDownloader.getImpl().create(url)
                .setPath(savePath)
                .setListener(file_down_listener)
                .setCallbackProgressTimes(10);

        // The video id must be a numeric string, or parseInt throws; a second download of the same
        // id replaces the earlier map entry.
        taskSparseArray.put(Integer.parseInt(mVideoInfo.getId()),task);

        task.start();

        // addLocalCache reads task.getId(), which FileDownloader derives from the url and save
        // path.
        addLocalCache(savePath, url, Integer.parseInt(mVideoInfo.getId()), task, mVideoInfo.getThumb_url(), mVideoInfo.getTitle());
    }

    /**
     * Same steps as addDownLoadTask, for the Video2 type and its getThumbUrl getter.
     */
    public void addDownLoadTaskV2(String url, Video2 mVideoInfo) {
        String savePath = path + "VIDEO_ANDROID_" + getTime() + "_" + new Random().nextInt(99999) + ".";
        savePath = savePath + getExtensionName(url);

        final BaseDownloadTask task = FileDownloader.getImpl().create(url)
                .setPath(savePath)
                .setListener(file_down_listener)
                .setCallbackProgressTimes(10);

        taskSparseArray.put(Integer.parseInt(mVideoInfo.getId()),task);

        task.start();

        addLocalCache(savePath, url, Integer.parseInt(mVideoInfo.getId()), task, mVideoInfo.getThumbUrl(), mVideoInfo.getTitle());
    }

    /**
     * An existing entry for videoId only gets its task id refreshed; its path, url and other
     * fields keep their stored values.
     */
    public void addLocalCache(String savePath, String url, int videoId, BaseDownloadTask task, String thumb_url, String title) {
        boolean isCache = false;
        for (int i=0; i<list_video_cache.size(); i++) {
            if (list_video_cache.get(i).getVideoid() == videoId) {
                list_video_cache.get(i).setId(task.getId());
                isCache = true;
                break;
            }
        }

        if (!isCache) {
            VideoCache videoCache = new VideoCache();
            videoCache.setId(task.getId());
            videoCache.setVideoid(videoId);
            videoCache.setPath(savePath);
            videoCache.setUrl(url);
            videoCache.setTitle(title);
            videoCache.setThumb_url(thumb_url);
            // Needs MyUserInstance to hold user info, since getUserinfo() is dereferenced here.
            videoCache.setUid(MyUserInstance.getInstance().getUserinfo().getId());
            // Bytes are divided by 1024000 to one decimal; saveCacheSize overwrites this on the
            // first progress callback.
            videoCache.setSize(ComputerUtils.divide(task.getSmallFileTotalBytes(), 1024000,1));
            list_video_cache.add(videoCache);
        }

        Hawk.put("videoCache", list_video_cache);
    }

    /**
     * For each entry, any live task is stopped and cleared before its ".temp" partial and final
     * file are deleted.
     */
    public void deleteCache(List<VideoCache> list) {
        for (int i=0; i<list.size(); i++) {

            VideoCache vc = list.get(i);

            BaseDownloadTask downloadTask = taskSparseArray.get(vc.getVideoid());
            if (downloadTask != null) {
                downloadTask.pause();
                FileDownloader.getImpl().clear(downloadTask.getId(), downloadTask.getTargetFilePath());
                taskSparseArray.delete(vc.getVideoid());
            }

            // The single | runs both deletes; the entry is removed if either file was deleted,
            // otherwise a toast is shown and the entry stays.
            if (deleteFile(vc.getPath()+".temp") | deleteFile(vc.getPath())) {

                for (VideoCache vc_item : list_video_cache) {
                    if (vc.getVideoid() == vc_item.getVideoid()) {
                        // The break right after remove stops the for-each before its iterator
                        // advances over the changed list.
                        list_video_cache.remove(vc_item);
                        Hawk.put("videoCache", list_video_cache);

                        if (delCacheListener != null) delCacheListener.onDelListener();

                        break;
                    }
                }

            } else {
                ToastUtils.showT("删除失败");
            }
        }
    }

    /**
     * Same teardown as deleteCache, but the entry is removed whether or not any file was deleted,
     * and no toast is shown.
     */
    public void deleteCacheInfo(List<VideoCache> list) {
        for (int i=0; i<list.size(); i++) {

            VideoCache vc = list.get(i);

            final BaseDownloadTask downloadTask = taskSparseArray.get(vc.getVideoid());
            if (downloadTask != null) {
                downloadTask.pause();
                FileDownloader.getImpl().clear(downloadTask.getId(), downloadTask.getTargetFilePath());
                taskSparseArray.delete(vc.getVideoid());
            }

            deleteFile(vc.getPath()+".temp");
            deleteFile(vc.getPath());

            for (VideoCache vc_item : list_video_cache) {
                if (vc.getVideoid() == vc_item.getVideoid()) {
                    list_video_cache.remove(vc_item);
                    Hawk.put("videoCache", list_video_cache);

                    if (delCacheListener != null) delCacheListener.onDelListener();

                    break;
                }
            }
        }
    }

    /**
     * Null when no task for videoId is live in this process; the empty check only returns early.
     */
    public BaseDownloadTask getDownLoadTask(int videoId) {
        if (taskSparseArray.size() == 0) return null;

        BaseDownloadTask downloadTask = taskSparseArray.get(videoId);
        if (downloadTask == null){
            return null;
        }
        return downloadTask;
    }

    public String getExtensionName(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            if ((dot >-1) && (dot < (filename.length() - 1))) {
                return filename.substring(dot + 1);
            }
        }
        return filename;
    }

    /**
     * Reloads and prunes from Hawk on every call and replaces list_video_cache with a new list, so
     * lists returned earlier are not updated.
     */
    public List<VideoCache> getList_video_cache() {
        getVideoCache();
        return list_video_cache;
    }

    public int getSoFar(int taskId) {
        // The long byte count is narrowed with intValue, keeping only its low 32 bits.
        return new Long(FileDownloader.getImpl().getSoFar(taskId)).intValue();
    }

    public int getStatus(int taskId, String path) {
        return FileDownloader.getImpl().getStatus(taskId, path);
    }

    /**
     * Gives the id FileDownloader assigns to a task with this url and path, so a stored entry's
     * task id can be recomputed.
     */
    public int getTaskId(String url, String savePath) {
        return FileDownloadUtils.generateId(url, savePath);
    }

    public int getTotal(int taskId) {
        return new Long(FileDownloader.getImpl().getTotal(taskId)).intValue();
    }

    public void getVideoCache() {
        // An entry is dropped only when neither its final file nor its ".temp" partial exists; the
        // pruned list is written back.
        List<VideoCache> list = Hawk.get("videoCache");

        // With nothing stored, an empty list is used and nothing is written.
        if (list == null) {
            list_video_cache = new ArrayList<>();
            return;
        }

        Iterator<VideoCache> iterator = list.iterator();

        while (iterator.hasNext()) {
            VideoCache item = iterator.next();
            boolean flag = !new File(item.getPath()).exists();
            if ((flag) & (!new File(item.getPath()+".temp").exists())) {
                iterator.remove();
            }
        }

        list_video_cache = new ArrayList<>();
        list_video_cache.addAll(list);
        Hawk.put("videoCache", list_video_cache);
    }

    /**
     * Linear search by FileDownloader task id; first match or null.
     */
    public VideoCache getVideoCacheByTaskId(int taskId) {
        for (int i=0; i<list_video_cache.size(); i++) {
            if (list_video_cache.get(i).getId() == taskId) {
                return list_video_cache.get(i);
            }
        }

        return null;
    }

    /**
     * Linear search by video id; first match or null.
     */
    public VideoCache getVideoCacheByVideoId(int videoId) {
        for (int i=0; i<list_video_cache.size(); i++) {
            if (list_video_cache.get(i).getVideoid() == videoId) {
                return list_video_cache.get(i);
            }
        }

        return null;
    }

    public boolean isDownLoad(String id) {
        if (list_video_cache == null) {
            return false;
        }
        if (list_video_cache.size() == 0) {
            return  false;
        }

        for (int i=0; i<list_video_cache.size(); i++) {
            // Compares the string form of each int video id, so "007" does not match 7.
            if (String.valueOf(list_video_cache.get(i).getVideoid()).equals(id)) {
                return true;
            }
        }

        return false;
    }

    // 暂停
    public void pasue(VideoCache mVideoCache) {
        // Pauses by task id and drops the map entry, so getDownLoadTask returns null until
        // resumeDownLoadTask creates a new task.
        FileDownloader.getImpl().pause(mVideoCache.getId());
        taskSparseArray.delete(mVideoCache.getVideoid());
    }

    /**
     * Builds a task from the stored url and path but does not start it; the caller must call
     * start(). Because url and path are unchanged, addLocalCache finds the existing entry and only
     * refreshes its task id.
     */
    public BaseDownloadTask resumeDownLoadTask(VideoCache mVideoCache) {
        String url = mVideoCache.getUrl();
        String path = mVideoCache.getPath();
        FileDownloadListener downloadListener = file_down_listener;

        final BaseDownloadTask task = FileDownloader.getImpl().create(url)
                .setPath(path)
                .setListener(downloadListener)
                .setCallbackProgressTimes(10);

        taskSparseArray.put(mVideoCache.getVideoid(),task);

        addLocalCache(path, url, mVideoCache.getVideoid(), task, mVideoCache.getThumb_url(), mVideoCache.getTitle());

        return task;
    }

    public void setDelCacheListener(DelCacheListener delCacheListener) {
        this.delCacheListener = delCacheListener;
    }

    private void updateProgressBar(BaseViewHolder holder, int sofar, int total, int speed) {
        ProgressBar pb = holder.getView(R.id.pb_download);
        // Percent is sofar/total*100 in float, then truncated: 5120000 of 10240000 gives 50.
        pb.setProgress((int)((float)sofar/(float)total*100));
        // Speed comes from the task in KB/s; above 1024 it is divided by 1024 and shown as M/s,
        // and byte counts are divided by 1024000 to one decimal.
        if (speed > 1024) {
            holder.setText(R.id.tv_status, ComputerUtils.divide(speed, 1024,1)+"M/s");
        } else {
            holder.setText(R.id.tv_status, speed+"KB/s");
        }
        holder.setText(R.id.tv_total, ComputerUtils.divide(total, 1024000,1)+"M");
        holder.setText(R.id.tv_sofar, ComputerUtils.divide(sofar, 1024000,1)+"M/");
    }

    public void updateProgressBarCompleted(BaseViewHolder holder, VideoCache mVideoCache) {
        String total = "";
        // The single | evaluates both tests; a null or "0.0" saved size falls back to the file
        // length on disk.
        if (mVideoCache.getSize()==null | "0.0".equals(mVideoCache.getSize())) {
            total += ComputerUtils.divide(new File(mVideoCache.getPath()).length(), 1024000L,1)+"M";
        } else {
            total += mVideoCache.getSize() + "M";
        }
        holder.setText(R.id.tv_total, total);
        holder.setText(R.id.tv_sofar, total+"/");
    }

    /**
     * Matches by task id; the list is persisted even when no entry matched.
     */
    private void saveCacheSize(int cacheId, int total) {
        for (int i=0; i<list_video_cache.size(); i++) {
            if (list_video_cache.get(i).getId() == cacheId) {
                list_video_cache.get(i).setSize(ComputerUtils.divide(total, 1024000,1));
                break;
            }
        }
        Hawk.put("videoCache", list_video_cache);
    }

    /**
     * One listener shared by all tasks; each task finds its row through tag 1, and UI updates are
     * skipped when no holder is attached.
     */
    public FileDownloadListener file_down_listener = new FileDownloadSampleListener() {

        private BaseViewHolder getHolder(BaseDownloadTask task) {
            BaseViewHolder holder = (BaseViewHolder)task.getTag(1);
            return holder;
        }

        @Override
        public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            super.paused(task, soFarBytes, totalBytes);
            BaseViewHolder holder = (BaseViewHolder)task.getTag(1);
            if (holder == null) return;
            holder.setText(R.id.tv_status, "已暂停");
            holder.setTextColor(R.id.tv_status, holder.itemView.getResources().getColor(R.color.color_AC74FF));
            holder.setGone(R.id.iv_status, false);
        }

        @Override
        public void started(BaseDownloadTask task) {
            super.started(task);
        }

        @Override
        public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            super.pending(task, soFarBytes, totalBytes);
        }

        @Override
        public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            super.progress(task, soFarBytes, totalBytes);

            BaseViewHolder holder = getHolder(task);

            if (holder == null) return;

            updateProgressBar(holder, soFarBytes, totalBytes, task.getSpeed());

            // Tag 2 marks the size as saved, so saveCacheSize runs once per task object, on its
            // first progress callback.
            if (((String)task.getTag(2)) == null) {
                task.setTag(2, String.valueOf(totalBytes));
                saveCacheSize(task.getId(), totalBytes);
            }

            // Hides the status icon once bytes flow again, for example after a paused row is
            // resumed.
            if (holder.getView(R.id.iv_status).getVisibility()==View.VISIBLE){
                holder.setGone(R.id.iv_status, false);
            }
        }

        @Override
        public void completed(BaseDownloadTask task) {
            super.completed(task);

            // Looked up before pasue removes the map entry; the same entry later supplies the
            // final size text.
            VideoCache mVideoCache = getVideoCacheByTaskId(task.getId());

            // Both completed and error drop the task from the map when an entry with this task id
            // still exists.
            if (mVideoCache != null) pasue(mVideoCache);

            BaseViewHolder holder = getHolder(task);

            if (holder == null) return;

            holder.setText(R.id.tv_status, "下载完成");
            holder.setTextColor(R.id.tv_status, holder.itemView.getResources().getColor(R.color.color_AC74FF));
            holder.setGone(R.id.iv_status, true);
            holder.setImageResource(R.id.iv_status, R.mipmap.down_success);

            if (mVideoCache != null) updateProgressBarCompleted(holder, mVideoCache);

            if (delCacheListener != null) delCacheListener.onDelListener();
        }

        @Override
        public void error(BaseDownloadTask task, Throwable e) {
            super.error(task, e);

            VideoCache mVideoCache = getVideoCacheByTaskId(task.getId());

            if (mVideoCache != null) pasue(mVideoCache);

            BaseViewHolder holder = getHolder(task);
            if (holder == null) return;
            holder.setText(R.id.tv_status, "下载失败");
            holder.setTextColor(R.id.tv_status, holder.itemView.getResources().getColor(R.color.color_FF3346));
            holder.setGone(R.id.iv_status, true);
            holder.setImageResource(R.id.iv_status, R.mipmap.down_error);
        }

        @Override
        public void warn(BaseDownloadTask task) {
            super.warn(task);
        }
    };

    /**
     * Local time to the second; the random suffix in the path separates downloads started within
     * the same second.
     */
    private String getTime() {
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        return formatter.format(date);
    }
}
