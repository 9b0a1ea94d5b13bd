package com.cymevio.comm.ui.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cymevio.comm.R;
import com.cymevio.comm.dialog.SaveGifPicDialog;
import com.cymevio.comm.dialog.SaveTrendPicDialog;

/**
 * One page of PhotoInfoActivity: shows the picture given under the "url" argument. picBtn offers
 * to save it (a gif as downloaded, any other picture with the watermark).
 */
public class PhotoFragment extends Fragment {

    private ImageView iv_pic;
    private String url;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo, container, false);
        iv_pic = view.findViewById(R.id.iv_pic);
        url = getArguments().getString("url");
        Glide.with(this).load(url).into(iv_pic);
        return view;
    }

    /**
     * 保存图片. Does nothing while a still picture is not loaded yet.
     */
    public void picBtn() {
        if (url.toLowerCase().endsWith(".gif")) {
            SaveGifPicDialog.Builder builder = new SaveGifPicDialog.Builder(getContext());
            builder.setUrl(url);
            builder.create().show();
            return;
        }
        Drawable drawable = iv_pic.getDrawable();
        if (drawable instanceof BitmapDrawable) {
            SaveTrendPicDialog.Builder builder = new SaveTrendPicDialog.Builder(getContext());
            builder.setTumb(((BitmapDrawable) drawable).getBitmap());
            builder.create().show();
        }
    }
}
