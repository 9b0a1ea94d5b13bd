/*
 * Shows a video's comments in a bottom sheet and posts new ones. The constructor copies the given
 * comments into the sheet's own list, which the adapter reads, and onCreate binds the list and the
 * send button. When a post is accepted, the sheet clears the input, raises the local count,
 * reports it through UpDateNum and calls reload. reload fetches the list again and replaces the
 * held comments before notifying the adapter. Server replies go through HttpUtils and are acted on
 * only when swtichStatus accepts them.
 */
package com.cymevio.comm.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.Comment;
import com.cymevio.comm.util.HttpUtils;
import com.cymevio.comm.util.TextRender;
import com.cymevio.comm.util.ToastUtils;
import com.cymevio.comm.util.UrlUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * The comment sheet of a short video: the comments, and an input to add one. After a comment is
 * sent the list is read again and the new count is reported through UpDateNum.
 */
public class CommentPopup extends BottomPopupView {
    /**
     * Owned copy of the comments that the adapter reads. reload clears and refills it in place, so
     * the adapter must keep using this same list, and the caller's list is never changed.
     */
    private final List<Comment> comments = new ArrayList<>();
    private final String videoId;
    private int commentCount;
    private UpDateNum upDateNum;
    private TextView countView;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    /**
     * Told the video's new comment count after the user commented.
     */
    public interface UpDateNum {
        void onUpDateNum(String num);
    }

    public CommentPopup(@NonNull Context context, List<Comment> comments, String commentCount, String videoId) {
        super(context);
        if (comments != null) {
            this.comments.addAll(comments);
        }
        // Empty or null text counts as 0. Any other value must be a plain decimal integer, or
        // parseInt throws NumberFormatException before the sheet is built; for example, "12" gives
        // 12.
        this.commentCount = TextUtils.isEmpty(commentCount) ? 0 : Integer.parseInt(commentCount);
        this.videoId = videoId;
    }

    public void setUpDateNum(UpDateNum upDateNum) {
        this.upDateNum = upDateNum;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.widgets_popup_comment;
    }

    @Override
    protected void onCreate() {
        // countView must be set before showCount runs, because showCount writes to it.
        countView = findViewById(R.id.widgets_tv_comment_count);
        showCount();
        RecyclerView list = findViewById(R.id.widgets_rv_comment);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.widgets_item_comment, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                Comment comment = comments.get(position);
                View item = holder.itemView;
                ((TextView) item.findViewById(R.id.widgets_tv_comment_content)).setText(TextRender.renderChatMessage(comment.getContent()));
                ((TextView) item.findViewById(R.id.widgets_tv_comment_time)).setText(comment.getCreate_time());
                TextView name = item.findViewById(R.id.widgets_tv_comment_name);
                ImageView avatar = item.findViewById(R.id.widgets_iv_comment_avatar);
                // A comment without user data gets an empty name and the placeholder avatar. Both
                // are set because rows are recycled and would otherwise keep the previous
                // comment's name and picture.
                if (comment.getUser() != null) {
                    name.setText(comment.getUser().getNick_name());
                    Glide.with(avatar).load(UrlUtils.changeUrl(comment.getUser().getAvatar()))
                            .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.zhanwei)).into(avatar);
                } else {
                    name.setText("");
                    avatar.setImageResource(R.mipmap.zhanwei);
                }
            }

            @Override
            public int getItemCount() {
                return comments.size();
            }
        };
        list.setAdapter(adapter);

        final EditText input = findViewById(R.id.widgets_et_comment);
        findViewById(R.id.widgets_tv_send).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so input of only spaces counts as empty and shows a toast
                // instead of posting.
                String content = input.getText().toString().trim();
                if (content.length() == 0) {
                    ToastUtils.showT("请输入评论内容");
                    return;
                }
                HttpUtils.getInstance().setComment(videoId, content, "0", "0", "0", new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject jb = HttpUtils.getInstance().check(response);
                        // On a reply that swtichStatus rejects nothing changes, and the text stays
                        // in the input.
                        if (HttpUtils.getInstance().swtichStatus(jb)) {
                            input.setText("");
                            // The count is raised locally by one rather than read from the server.
                            // With 12 comments, the sheet shows 13 and UpDateNum receives "13".
                            commentCount++;
                            showCount();
                            if (upDateNum != null) {
                                upDateNum.onUpDateNum(String.valueOf(commentCount));
                            }
                            // The list is fetched after the count is updated. Until that reply
                            // arrives, the old list stays on screen without the new comment.
                            reload();
                        }
                    }
                });
            }
        });
    }

    private void reload() {
        HttpUtils.getInstance().getCommentShort(videoId, "", new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jb = HttpUtils.getInstance().check(response);
                // Both an accepted status and a data array are required; otherwise the held
                // comments and the screen stay as they were.
                if (HttpUtils.getInstance().swtichStatus(jb) && jb.getJSONArray("data") != null) {
                    comments.clear();
                    // The array's JSON text is parsed into Comment objects. The list is refilled
                    // before notifyDataSetChanged so the adapter's item count matches the list.
                    comments.addAll(JSON.parseArray(jb.getJSONArray("data").toJSONString(), Comment.class));
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void showCount() {
        // Shows the count followed by a fixed suffix. It is called on create and after each
        // accepted post.
        countView.setText(commentCount + "条评论");
    }
}
