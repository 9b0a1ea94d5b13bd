/*
 * Splits the full emoji list from FaceUtil into fixed-size pages for a ViewPager, with each page a
 * seven-column grid driven by ImChatFaceAdapter. Every page view is built up front in the
 * constructor and kept in mViewList. instantiateItem and destroyItem then only attach and detach
 * those same views.
 */
package com.cymevio.comm.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cymevio.comm.R;
import com.cymevio.comm.interfaces.OnFaceClickListener;
import com.cymevio.comm.util.FaceUtil;

import java.util.ArrayList;
import java.util.List;

public class ImChatFacePagerAdapter extends PagerAdapter {
    /**
     * Number of faces per page, not counting the delete key added at the end of each page.
     */
    private static final int FACE_COUNT = 20;
    private List<View> mViewList;

    public ImChatFacePagerAdapter(Context context, OnFaceClickListener listener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        mViewList = new ArrayList<>();

        List<String> list = FaceUtil.getFaceList();

        int faceCount = list.size();
        int pageCount = faceCount / FACE_COUNT;

        // Rounds the page count up and pads the list with empty strings so the last page is full.
        // With 45 faces, 45/20 gives 2 pages, the remainder of 5 makes it 3, and 60 - 45 = 15
        // blanks are added.
        if (faceCount % FACE_COUNT > 0){
            pageCount = pageCount + 1;

            int max = pageCount * FACE_COUNT;
            int diffCount = max - faceCount;

            for (int i = 0; i < diffCount; i++) {
                list.add("");
            }
        }

        int startIndex = 0;

        for (int i = 0; i < pageCount; i++, startIndex += FACE_COUNT) {
            RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.view_chat_face_page, null, false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 7, GridLayoutManager.VERTICAL, false));

            int endIndex = startIndex + FACE_COUNT;

            List<String> pageList = new ArrayList<>();

            for (int j = startIndex; j < endIndex; j++){
                pageList.add(list.get(j));
            }
            // Every page ends with the delete key, so a page holds 21 cells, which fill three rows
            // of seven.
            pageList.add("<");

            recyclerView.setAdapter(new ImChatFaceAdapter(pageList, inflater, listener));

            mViewList.add(recyclerView);
        }
    }

    @Override
    public void destroyItem(@Nullable ViewGroup container, int position, @Nullable Object object) {
        // Only detaches the view: it stays in mViewList and is added again when the page comes
        // back.
        container.removeView(mViewList.get(position));
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public Object instantiateItem(@Nullable ViewGroup container, int position) {
        View view = mViewList.get(position);
        container.addView(view);

        return view;
    }

    @Override
    public boolean isViewFromObject(@Nullable View view, @Nullable Object object) {
        return view == object;
    }
}
