/*
 * Shows the video categories from the user config held by MyUserInstance in a three-column
 * vertical grid. initView reads the list and, when it exists, hands it to VideoCategoryAdapter and
 * attaches both the adapter and a spacing decoration to rv_category. The error and data callbacks
 * do nothing.
 */
package com.cymevio.comm.ui.act;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpActivity;
import com.cymevio.comm.model.entity.Videocategory;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.adapter.VideoCategoryAdapter;
import com.cymevio.comm.util.GridSpacingItemDecoration;
import com.cymevio.comm.util.MyUserInstance;

import java.util.ArrayList;

public class VideoCategoryActivity extends BaseMvpActivity<HomePresenter> {
  @BindView(R.id.rv_category)
  public RecyclerView rv_category;
  public ArrayList<Videocategory> videoCategories = new ArrayList<>();
  public VideoCategoryAdapter adapter;

  @Override
  public void onError(Throwable e) {

  }

  @Override
  public void initData() {

  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_category;
  }

  @Override
  public void initView() {
    setTitle("分类");
    // The initial empty list is replaced by the config's list. If the config returns null, setup
    // ends with no layout manager or adapter set on rv_category, and videoCategories stays null.
    videoCategories = MyUserInstance.getInstance().getUserConfig().getVideo_category();
    if (videoCategories == null) {
      return;
    }
    adapter = new VideoCategoryAdapter(videoCategories);
    GridLayoutManager manager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
    rv_category.setLayoutManager(manager);
    // The count check keeps repeated initView calls from adding one more spacing decoration each
    // time.
    if (rv_category.getItemDecorationCount() == 0) {
      rv_category.addItemDecoration(new GridSpacingItemDecoration(0, 1));
    }
    rv_category.setAdapter(adapter);
  }
}
