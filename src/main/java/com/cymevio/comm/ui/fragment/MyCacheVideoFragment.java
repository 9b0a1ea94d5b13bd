/*
 * Shows cached videos in two pager tabs, one for downloads whose status is completed and one for
 * every other entry, plus an edit toggle that puts the visible tab's CacheFragment into edit mode.
 * onCreateView builds the titles, the two child fragments, the pager and the tab strip, then makes
 * sure the FileDownloader service is bound. Once it is connected, or at once if it already was,
 * postNotifyDataChanged copies the TasksManager list, splits it by download status and hands each
 * half to its tab. The fragment is also TasksManager's delete listener, so a deletion reruns that
 * split, and onDestroy removes the service connection listener.
 */
package com.cymevio.comm.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.liulishuo.filedownloader.FileDownloadConnectListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.cymevio.comm.R;
import com.cymevio.comm.base.OtherBaseFragment;
import com.cymevio.comm.interfaces.DelCacheListener;
import com.cymevio.comm.model.entity.VideoCache;
import com.cymevio.comm.ui.adapter.PalyTabFragmentPagerAdapter;
import com.cymevio.comm.util.TasksManager;
import com.cymevio.comm.widget.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MyCacheVideoFragment extends OtherBaseFragment implements DelCacheListener {


    /**
     * Clickable container for the edit toggle; initView makes it visible and setEdit gives it the
     * click handler.
     */
    private RelativeLayout rl_edit;

    /**
     * Its text doubles as the edit state: "编辑" means edit mode is closed and "取消" means it is
     * open, and the click handler switches on exactly these strings.
     */
    private TextView tv_edit;

    private ViewPager myViewPager;
    private MagicIndicator magicIndicator;


    /**
     * Pager pages in tab order, filled once by initFragment; an index here must match the same
     * index in mTitles.
     */
    public List<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab labels from R.array.my_cache_video_title; the tab strip's count is this list's size, not
     * the size of mFragments.
     */
    private ArrayList<String> mTitles = new ArrayList<>();

    private PalyTabFragmentPagerAdapter adapter;


    public List<Fragment> extraFragments = new ArrayList<>();

    /**
     * Both CacheFragment fields receive the update() and openEdit()/closeEdit() calls made by this
     * class.
     */
    private CacheFragment cache_fragment_complete;
    private CacheFragment cache_fragment_none;

    /**
     * Snapshot of the TasksManager list, cleared and refilled on each postNotifyDataChanged run.
     */
    private List<VideoCache> list_video_cache = new ArrayList<>();

    /**
     * Pager index read when edit mode opens, so closeEdit closes that same tab even if the user
     * has swiped to another one in between.
     */
    private int editIndex;


    /**
     * The order matters. Index 0 is the finished tab and index 1 is the unfinished one, and
     * openEdit switches on the pager's current index, closeEdit on the index openEdit saw,
     * with that same mapping.
     */
    private void initFragment() {

        //已缓存完成的
        cache_fragment_complete = new CacheFragment();
       //获取缓冲中的
        cache_fragment_none = new CacheFragment();

        mFragments.add(cache_fragment_complete);
        mFragments.add(cache_fragment_none);

    }

    /**
     * Builds a CommonNavigator whose tab count and labels come from mTitles; a tab click moves the
     * pager, and ViewPagerHelper.bind makes the indicator follow pager scrolls, so myViewPager
     * must be set before this runs.
     */
    private void initTab(View view) {
        magicIndicator = view.findViewById(R.id.base_magic_indicator);
        final CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles == null ? 0 : mTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator lineIndicator = new LinePagerIndicator(context);
                lineIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // A fixed 13dp line (MODE_EXACTLY) with 3dp rounded ends, offset 5dp.
                lineIndicator.setLineWidth(UIUtil.dip2px(context, 13));
                lineIndicator.setRoundRadius(UIUtil.dip2px(context, 3));
                lineIndicator.setYOffset(UIUtil.dip2px(context, 5));
                lineIndicator.setColors(Color.parseColor("#AC74FF"));
                return lineIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                scaleTransitionPagerTitleView.setNormalColor(Color.parseColor("#000000"));
                scaleTransitionPagerTitleView.setSelectedColor(Color.parseColor("#AC74FF"));
                scaleTransitionPagerTitleView.setTextSize(14);
                scaleTransitionPagerTitleView.setText(mTitles.get(position));
                scaleTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        myViewPager.setCurrentItem(position);
                    }
                });
                return scaleTransitionPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, myViewPager);

    }

    /**
     * Static accessors hand out this instance's private state; the anonymous click handler and
     * Runnable below reach the fields through them.
     */
    public static ArrayList getTitles(MyCacheVideoFragment fragment)
    {
        return fragment.mTitles;
    }

    public static ViewPager getViewPager(MyCacheVideoFragment fragment)
    {
        return fragment.myViewPager;
    }

    public static TextView getEditView(MyCacheVideoFragment fragment)
    {
        return fragment.tv_edit;
    }

    public static List getVideoCacheList(MyCacheVideoFragment fragment){return fragment.list_video_cache;}

    public static CacheFragment getCompleteFragment(MyCacheVideoFragment fragment)
    {
        return fragment.cache_fragment_complete;
    }

    public static CacheFragment getNoneFragment(MyCacheVideoFragment fragment)
    {
        return fragment.cache_fragment_none;
    }


    /**
     * Order matters: titles and fragments must exist before the adapter, the pager must be set
     * before initTab binds to it, and the views must exist before data is loaded or setEdit runs.
     */
    private void initView(View rootView) {

        Log.e("MyCacheVideoFragment","initView");

        rl_edit = (RelativeLayout) rootView.findViewById(R.id.rl_edit);
        rl_edit.setVisibility(View.VISIBLE);
        myViewPager = (ViewPager) rootView.findViewById(R.id.base_viewPager);
        tv_edit = (TextView) rootView.findViewById(R.id.tv_edit);
        magicIndicator = rootView.findViewById(R.id.base_magic_indicator);

        String[] mStringList = getResources().getStringArray(R.array.my_cache_video_title);
        for (int i = 0; i < mStringList.length; i++) {
            mTitles.add(mStringList[i]);
        }

        initFragment();


        adapter = new PalyTabFragmentPagerAdapter(getChildFragmentManager(), mFragments);
        // With the limit equal to the page count (2), both tabs stay created, so the tab that
        // isn't shown also keeps its page alive.
        myViewPager.setOffscreenPageLimit(mFragments.size());
        myViewPager.setAdapter(adapter);
        myViewPager.setCurrentItem(0);

        initTab(rootView);


        // Either binds the downloader service and waits for its callback, or fills both tabs right
        // away.
        onCreateAndInitFileDownloader(getContext());

        // Makes onDelListener run when TasksManager reports a deleted cache entry.
        TasksManager.getImpl().setDelCacheListener(this);

        setEdit();


    }


    private void setEdit() {

        tv_edit.setText("编辑");

        rl_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no cached entries there is nothing to edit, so the click is ignored and the
                // label stays as it is.
                if (TasksManager.getImpl().getList_video_cache().size() == 0)
                    return;

                String s = getEditView(MyCacheVideoFragment.this).getText().toString();

                // Any text other than the two labels falls to default and does nothing.
                switch (s) {
                    case "编辑":
                        triggerOpenEdit(MyCacheVideoFragment.this);
                        getEditView(MyCacheVideoFragment.this).setText("取消");
                        break;

                    case "取消":
                        triggerCloseEdit(MyCacheVideoFragment.this);
                        getEditView(MyCacheVideoFragment.this).setText("编辑");
                        break;
                    default:
                        break;
                }
            }
        });


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.base_res_management_fragment, container, false);
        initView(view);

        return view;


    }


    /**
     * When the service isn't connected, bindService is called and the data load waits for the
     * listener's connected() callback; otherwise the tabs are refreshed at once.
     */
    public void onCreateAndInitFileDownloader(Context context) {
        if (!FileDownloader.getImpl().isServiceConnected()) {
            FileDownloader.getImpl().bindService();
            registerServiceConnectionListener(context);
        } else {
            postNotifyDataChanged();
        }
    }


    @Override
    public void onDelListener() {

            // The callback can arrive while the fragment has no activity; returning here keeps
            // postNotifyDataChanged from calling runOnUiThread on null.
            if (getActivity() == null)
                return;
            postNotifyDataChanged();


    }


    /**
     * Runs the split on the UI thread so it can be called from downloader and delete callbacks.
     * Example: three entries where only one has status completed give a complete list of one and a
     * none list of two; any status other than completed, such as paused or error, lands in the
     * second tab.
     */
    public void postNotifyDataChanged() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Clearing first keeps entries from piling up across repeated refreshes.
                getVideoCacheList(MyCacheVideoFragment.this).clear();
                getVideoCacheList(MyCacheVideoFragment.this).addAll(TasksManager.getImpl().getList_video_cache());

                ArrayList<VideoCache> complete = new ArrayList<>();
                ArrayList<VideoCache> none = new ArrayList<>();

                for (int i = 0; i < getVideoCacheList(MyCacheVideoFragment.this).size(); i++) {
                    //下载完成
                    if (TasksManager.getImpl().getStatus(((VideoCache) getVideoCacheList(MyCacheVideoFragment.this).get(i)).getId(), ((VideoCache) getVideoCacheList(MyCacheVideoFragment.this).get(i)).getPath()) == FileDownloadStatus.completed)
                        complete.add((VideoCache) getVideoCacheList(MyCacheVideoFragment.this).get(i));

                        //正在下载
                    else
                        none.add((VideoCache) getVideoCacheList(MyCacheVideoFragment.this).get(i));
                }

                // Each tab gets a new list built on this run, not the shared snapshot.
                getCompleteFragment(MyCacheVideoFragment.this).update(complete);

                getNoneFragment(MyCacheVideoFragment.this).update(none);

            }
        });


    }


    /**
     * Closes the tab recorded by openEdit; an index other than 0 or 1 does nothing.
     */
    private void closeEdit() {

        switch (editIndex) {
            case 0:
                cache_fragment_complete.closeEdit();
                break;
            case 1:
                cache_fragment_none.closeEdit();
                break;

        }


    }

    private void openEdit() {

        editIndex = myViewPager.getCurrentItem();
        switch (editIndex) {
            case 0:
                cache_fragment_complete.openEdit();
                break;
            case 1:
                cache_fragment_none.openEdit();
                break;

        }

    }

    /**
     * Static wrappers that the rl_edit click handler calls to open or close edit mode.
     */
    public static void triggerCloseEdit(MyCacheVideoFragment fragment) {
        fragment.closeEdit();
    }

    public static void triggerOpenEdit(MyCacheVideoFragment fragment) {
        fragment.openEdit();
    }


    /**
     * Any earlier listener is removed first, so repeated calls leave just one registered; both
     * connected() and disconnected() refresh the tabs.
     */
    private void registerServiceConnectionListener(final Context context) {

        if (listener != null) {
            FileDownloader.getImpl().removeServiceConnectListener(listener);
        }
        this.listener = new FileDownloadConnectListener() {

            @Override
            public void connected() {
                if (context == null) {
                    return;
                }
                postNotifyDataChanged();
            }

            @Override
            public void disconnected() {
                if (context == null) {
                    return;
                }
                postNotifyDataChanged();
            }
        };

        FileDownloader.getImpl().addServiceConnectListener(listener);
    }

    private void unregisterServiceConnectionListener() {
        FileDownloader.getImpl().removeServiceConnectListener(listener);
        listener = null;
    }

    @Override
    public void onDestroy() {
        // The listener is removed before super.onDestroy(), so no connection callback arrives for
        // this fragment after it is destroyed.
        unregisterServiceConnectionListener();


        super.onDestroy();
    }

    /**
     * Set only by registerServiceConnectionListener; it stays null when the service was already
     * connected at start.
     */
    private FileDownloadConnectListener listener;
}
