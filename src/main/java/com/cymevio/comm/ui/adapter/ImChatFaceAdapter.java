/*
 * Fills one emoji page. Each cell is an ImageView bound to a face string, where "<" is the delete
 * key and an empty string is a blank filler cell. All cells share one click listener, which reads
 * the string back from the view's tag and forwards it to OnFaceClickListener.
 */
package com.cymevio.comm.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cymevio.comm.R;
import com.cymevio.comm.interfaces.OnFaceClickListener;
import com.cymevio.comm.util.FaceUtil;

import java.util.List;

public class ImChatFaceAdapter extends RecyclerView.Adapter<ImChatFaceAdapter.Vh> {
    private List<String> mList;
    private LayoutInflater mInflater;

    private View.OnClickListener mOnClickListener;

    public ImChatFaceAdapter(List<String> list, LayoutInflater inflater, final OnFaceClickListener listener) {
        mList = list;
        mInflater = inflater;

        // Built once and shared by every cell. It ignores cells with no tag, an empty tag or no
        // listener, and sends "<" to onFaceDeleteClick. For any other string it passes the face
        // string plus the view id, which bindFace set to the face's image resource.
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != view.getTag() && null != listener) {
                    String text = (String) view.getTag();
                    if (!TextUtils.isEmpty(text)) {
                        if ("<".equals(text)) {
                            listener.onFaceDeleteClick();
                        } else {
                            listener.onFaceClick(text, view.getId());
                        }
                    }
                }
            }
        };
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {
        holder.bindFace(mList.get(position));
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_list_face, parent, false);
        return new Vh(view);
    }

    public class Vh extends RecyclerView.ViewHolder {
        public ImageView image;

        public Vh(View itemView) {
            super(itemView);

            // The inflated item layout must itself be an ImageView, as the cast assumes.
            image = (ImageView) itemView;
            image.setOnClickListener(mOnClickListener);
        }

        public void bindFace(String text) {
            // The tag is set on every bind, blanks included, so a recycled cell never reports a
            // face from an earlier bind.
            image.setTag(text);
            if (!TextUtils.isEmpty(text)) {
                image.setClickable(true);
                if ("<".equals(text)) {
                    image.setImageResource(R.mipmap.icon_face_delete);
                } else {
                    int res = FaceUtil.getFaceImageRes(text);
                    image.setId(res);
                    image.setImageResource(res);
                }
            } else {
                // Filler cells are made unclickable, so taps on padding do nothing.
                image.setClickable(false);
            }
        }
    }
}
