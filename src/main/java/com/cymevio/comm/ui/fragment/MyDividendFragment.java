/*
 * Shows the user's diamond records page by page in a RecyclerView, grouped under one header per
 * month that carries that month's get_total and used_total. initView wires pull-to-refresh and
 * load-more to initData, which asks presenter2 for a page; the answer comes back through
 * getDiamondList or onError. getDiamondList fetches the totals for each new month on a worker
 * thread, then on the UI thread merges the page into the shared diamonds and diamondTotals lists,
 * rebuilds diamondTotalEntities and hands them to the adapter. The "All" chip and the date-range
 * dialog change startTime and endTime and restart from page 1, and the query counter stops a stale
 * worker from merging into a newer list.
 */
package com.cymevio.comm.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpFragment;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.dialog.ChooseTimeFragmentDialog;
import com.cymevio.comm.model.entity.AccountBean;
import com.cymevio.comm.model.entity.Banners;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.ChannelAgentInfo;
import com.cymevio.comm.model.entity.ChannelInviteCount;
import com.cymevio.comm.model.entity.ChatGiftBean;
import com.cymevio.comm.model.entity.Circle;
import com.cymevio.comm.model.entity.Diamond;
import com.cymevio.comm.model.entity.DiamondTotal;
import com.cymevio.comm.model.entity.DiamondTotalEntity;
import com.cymevio.comm.model.entity.HomeRecData;
import com.cymevio.comm.model.entity.Invite;
import com.cymevio.comm.model.entity.NewestNoticeBean;
import com.cymevio.comm.model.entity.PersonalAnchorInfo;
import com.cymevio.comm.model.entity.RecommentVideo;
import com.cymevio.comm.model.entity.TuiJianTrend;
import com.cymevio.comm.model.entity.TurnL8;
import com.cymevio.comm.model.entity.UnlikeMomentBean;
import com.cymevio.comm.model.entity.UserInfo;
import com.cymevio.comm.model.entity.UserRegist;
import com.cymevio.comm.model.entity.Video;
import com.cymevio.comm.model.entity.Video2;
import com.cymevio.comm.net.UrlManager;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.adapter.MyDividendLv1Adapter;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.util.UiUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements HomeContract.View so that presenter2 can deliver results here, and
 * View.OnClickListener for the two filter chips.
 */
public class MyDividendFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View, View.OnClickListener {

	@BindView(R.id.refreshLayout)
	public SmartRefreshLayout refreshLayout;

	@BindView(R.id.rv)
	public RecyclerView rv;
	@BindView(R.id.rl_all)
	public RelativeLayout rl_all;
	@BindView(R.id.tv_all)
	public TextView tv_all;
	@BindView(R.id.rl_diamond_time)
	public RelativeLayout rl_diamond_time;
	@BindView(R.id.tv_diamond_time)
	public TextView tv_diamond_time;
	@BindView(R.id.rl_nothing)
	public RelativeLayout rl_nothing;
	/**
	 * Created on the first merged result, then reused through replaceData.
	 */
	public MyDividendLv1Adapter adapter;
	/**
	 * Kept as one instance that is dismissed and shown again on each tap of the time chip.
	 */
	public ChooseTimeFragmentDialog timeDialog;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_my_dividend;
	}

	/**
	 * diamonds holds every record loaded for the current query across pages, and diamondTotals
	 * holds one entry per fetched month; diamondTotalEntities is rebuilt from both after each
	 * page. All three are cleared only by a page-1 load.
	 */
	public List<DiamondTotalEntity> diamondTotalEntities = new ArrayList<>();
	public ArrayList<Diamond> diamonds = new ArrayList<>();
	public ArrayList<DiamondTotal> diamondTotals = new ArrayList<>();
	/**
	 * Year-month prefix of the last month whose total was fetched, so the next page skips a month
	 * that continues from the previous page; reset to "" on page 1 so that the first record always
	 * triggers a fetch.
	 */
	public String currentMonth = "";
	/**
	 * Generation counter: each page-1 load raises it, and a worker's result is merged only if the
	 * value it captured still matches.
	 */
	private int query = 0;
	/**
	 * A page shorter than this marks the list as having no more data.
	 */
	public int pageSize = 10;

	/**
	 * Filter values sent with each request; startTime and endTime are empty strings while "All" is
	 * selected.
	 */
	public String selectType = "4";
	public String startTime = "";
	public String endTime = "";

	/**
	 * 1-based number of the last requested page; load-more raises it before the request and
	 * onError lowers it again.
	 */
	public int page = 1;
	public boolean allSelected = false;
	public boolean timeSelected = false;

	@Override
	public void initView(View view) {
		Log.e(tag, "initView");
		// presenter2 must be attached before the first initData call below, because initData calls
		// it.
		presenter2 = new HomePresenter();
		presenter2.attachView(this);

		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshlayout) {
				// A refresh restarts at page 1, which makes initData clear the merged lists.
				page = 1;
				initData(selectType, startTime, endTime, page);
			}
		});

		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
				// Pre-increment, so the field already holds the page being requested: after page
				// 1, load-more asks for page 2.
				initData(selectType, startTime, endTime, ++page);
			}
		});

		// Marks "All" as selected before the first load, so a tap on "All" does not reload the
		// same data.
		setVisibility(true, false);

		initData(selectType, startTime, endTime, page);

		rl_all.setOnClickListener(this);
		rl_diamond_time.setOnClickListener(this);
	}

	public long retryCount = 2L;

	/**
	 * Starts a request for one page; a page-1 call first resets the merged state so results from
	 * an earlier filter or refresh are dropped.
	 */
	private void initData(String selectType, String startTime, String endTime, int page) {
		if (page == 1) {
			query++;
			diamonds.clear();
			diamondTotals.clear();
			diamondTotalEntities.clear();
			// Re-enables load-more in case an earlier short page had switched it off.
			refreshLayout.setNoMoreData(false);
			currentMonth = "";
		}
		// Asynchronous; the result arrives in getDiamondList or onError.
		presenter2.getDiamondList(selectType, startTime, endTime, page, pageSize);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.e(tag, "onActivityResultrequestCode" + requestCode + "\n resultCode=" + resultCode);
		switch (requestCode) {
			case 1300:
				String startTime = data.getStringExtra("start_time");
				String endTime = data.getStringExtra("end_time");
				// If either end is missing, only the label goes back to its default text; the
				// previous range and the loaded list stay as they were.
				if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
					tv_diamond_time.setText("钻石产生时间");
				} else {
					// Appending the times makes the range cover the whole of both chosen days.
					this.startTime = startTime + " 00:00:00";
					this.endTime = endTime + " 23:59:59";

					page = 1;
					initData(selectType, this.startTime, this.endTime, page);

					// The label shows the two chosen days joined by "至".
					String format = startTime + "至" + endTime;
					tv_diamond_time.setText(format);
				}
				break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.rl_all://全部
				// Reloads only when "All" was not already selected, but the time label is reset
				// either way.
				if (!allSelected) {
					setVisibility(true, false);

					startTime = "";
					endTime = "";

					page = 1;
					initData(selectType, startTime, endTime, page);
				}
				tv_diamond_time.setText("钻石产生时间");
				break;
			case R.id.rl_diamond_time://自定义产生时间
				// The time chip is highlighted at once, but the list keeps its old range until the
				// dialog returns a range.
				setVisibility(false, true);

				// Dismisses a dialog that may still be showing before the same instance is
				// configured and shown again.
				if (timeDialog != null){
					timeDialog.dismiss();
				}
				if (timeDialog == null) {
					timeDialog = new ChooseTimeFragmentDialog();
				}
				Bundle bundle = new Bundle();
				bundle.putInt("requestCode", 1300);
				timeDialog.setArguments(bundle);
				// The target fragment and code 1300 route the dialog's result to onActivityResult.
				timeDialog.setTargetFragment(this, 1300);
				timeDialog.show(getFragmentManager(), "myAlert");
				break;
		}
	}

	@Override
	public void onError(Throwable throwable) {
		// A failed load-more gives its page number back, so the next load-more asks for it again.
		if (page > 1) {
			page--;
		}
		// Both indicators are finished because the failed request may have come from either a
		// refresh or a load-more.
		refreshLayout.finishLoadMore(true);
		refreshLayout.finishRefresh(true);
	}

	@Override
	public void getDiamondList(String list, ArrayList<Diamond> diamondList) {
		if (diamondList != null) {
			// The empty view shows only when page 1 is empty; an empty later page leaves the
			// loaded records visible.
			if (page == 1 && diamondList.size() == 0) {
				rl_nothing.setVisibility(View.VISIBLE);
			} else {
				rl_nothing.setVisibility(View.GONE);
			}
			// With pageSize 10, a page of 7 records turns load-more off; a full page of exactly 10
			// leaves it on, and the next page may come back empty.
			if (diamondList.size() < pageSize) {
				refreshLayout.setNoMoreData(true);
			}

			/**
			 * 耗时操作放在子线程（for中）
			 */
			final int myQuery = query;
			// Snapshot taken on the UI thread so that the worker never reads currentMonth itself.
			final String monthBefore = currentMonth;
			// The worker thread fetches one month's totals for each new month in this page. Once
			// that loop has finished, the page and its totals are merged on the UI thread, unless
			// a page-1 reload has started a new query since.
			new Thread(new Runnable() {
				@Override
				public void run() {
					final ArrayList<DiamondTotal> totals = new ArrayList<>();
					String month = monthBefore;
					for (Diamond b : diamondList) {
						Log.e(tag, "getDiamond:" + month);
						// Only a change of month between consecutive records triggers a request:
						// with monthBefore "" and records in months A, A, B, two requests are
						// sent, for A and then B.
						if (month.equals(b.getCreate_time().substring(0, 7))) {
							continue;
						}
						String previousMonth = month;
						month = b.getCreate_time().substring(0, 7);
						String start_time = month + "-01 00:00:00";
						// The range spans from the first day of the month to the last day computed
						// by UiUtil.getLastDayOfMonth.
						String end_time = UiUtil.getLastDayOfMonth(month) + " 23:59:59";

						try {
							// execute() blocks until the response arrives, which is why this loop
							// runs off the main thread; the month requests run one after another.
							String body = OkGo.<String>post(UrlManager.getBaseUrl() + "api/user/getDiamondTotal")
									.tag(this)
									.params("platform", "2")
									.params("uid", MyUserInstance.getInstance().getUserinfo().getId())
									.params("token", MyUserInstance.getInstance().getUserinfo().getToken())
									.params("select_type", list)
									.params("start_time", start_time)
									.params("end_time", end_time)
									.execute().body().string();
							JSONObject json = JSON.parseObject(body);
							JSONObject data = json == null ? null : json.getJSONObject("data");
							// A response missing either value adds no total, and unlike an
							// exception it does not roll month back, so later records of that
							// month do not ask again.
							if (data != null && data.getInteger("get_total") != null && data.getInteger("used_total") != null) {
								int getTotal = data.getInteger("get_total");
								int usedTotal = data.getInteger("used_total");
								DiamondTotal diamondTotal = new DiamondTotal();
								diamondTotal.setGet_total(getTotal);
								diamondTotal.setUsed_total(usedTotal);
								diamondTotal.setDate(month);
								totals.add(diamondTotal);
							}
						} catch (IOException | RuntimeException e) {
							e.printStackTrace();
							// No total was added, so the month is not marked fetched; the next item
							// of that month asks again.
							month = previousMonth;
						}
					}

					// The last month that was marked as fetched; it becomes currentMonth so the
					// next page can continue from it.
					final String monthAfter = month;
					// Posting to rv runs the merge on the main thread, which is where the lists
					// and the adapter are changed.
					rv.post(new Runnable() {
						@Override
						public void run() {
							// A page-1 load that started while the worker ran has cleared the
							// lists, so this older result is discarded.
							if (myQuery != query) return;
							currentMonth = monthAfter;
							diamondTotals.addAll(totals);
							diamonds.addAll(diamondList);

							bDate(diamonds, diamondTotals);

							setCreateDiamondTotalEntity(diamonds, diamondTotals);
						}
					});
				}
			}).start();
		} else {
			rl_nothing.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Ends both refresh indicators, then builds the layout manager and adapter on the first call,
	 * or swaps the adapter's data on later calls.
	 */
	private void getDiamondTotalEntity(List<DiamondTotalEntity> diamondTotalEntities){
		refreshLayout.finishLoadMore(true);
		refreshLayout.finishRefresh(true);

		if (adapter == null) {
			//设置 RecyclerView 布局
			LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
			rv.setLayoutManager(layoutManager);
			//初始化适配器
			adapter = new MyDividendLv1Adapter(diamondTotalEntities);
			//设置适配器
			rv.setAdapter(adapter);

			Log.e(tag, "mDiamondTotalEntityLists.size():" + diamondTotalEntities.size());
		} else {
			//刷新data
			adapter.replaceData(diamondTotalEntities);
		}
	}

	/**
	 * Builds one group per total, in the order of the totals list. Each group takes the records
	 * whose year-month prefix equals the total's date, so a record whose month has no total
	 * appears in no group. It compares every total with every record.
	 */
	private void setCreateDiamondTotalEntity(ArrayList<Diamond> mDiamondList, ArrayList<DiamondTotal> mDiamondTotalList) {
		diamondTotalEntities.clear();

		DiamondTotalEntity diamondTotalEntity = null;
		for (DiamondTotal diamondTotal : mDiamondTotalList) {
			ArrayList<Diamond> diamonds = new ArrayList<>();
			// The date has the form YYYY-MM: characters 0 to 4 give the year and characters 5 to 7
			// give the month.
			String year = diamondTotal.getDate().substring(0, 4);
			String month = diamondTotal.getDate().substring(5, 7);
			for (Diamond diamond : mDiamondList) {
				if (diamondTotal.getDate().equals(diamond.getCreate_time().substring(0, 7))) {
					diamonds.add(diamond);
				}
			}

			diamondTotalEntity = new DiamondTotalEntity(diamondTotal.getGet_total(), diamondTotal.getUsed_total(), year, month, diamonds);

			diamondTotalEntities.add(diamondTotalEntity);
		}

		Log.e(tag, "mChannelInviteCountEntityLists.size():" + diamondTotalEntities.size());

		getDiamondTotalEntity(diamondTotalEntities);
	}

	/**
	 * Only logs the sizes of the two merged lists.
	 */
	private void bDate(ArrayList<Diamond> mDiamondList, ArrayList<DiamondTotal> mDiamondTotalList) {
		Log.e(tag, "mDiamondTotalList.size():" + mDiamondTotalList.size());
		Log.e(tag, "mDiamondList.size():" + mDiamondList.size());
	}

	/**
	 * Records which chip is active and styles it purple with white text, or grey with dark text;
	 * onClick reads allSelected to decide whether "All" should reload.
	 */
	private void setVisibility(boolean isAll, boolean isTime) {
		allSelected = isAll;
		timeSelected = isTime;

		if (allSelected) {
			rl_all.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gold_recode_purple_20dp));
			tv_all.setTextColor(getResources().getColor(R.color.white));
		} else {
			rl_all.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gold_recode_gray_20dp));
			tv_all.setTextColor(getResources().getColor(R.color.color_666666));
		}

		if (timeSelected) {
			rl_diamond_time.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gold_recode_purple_20dp));
			tv_diamond_time.setTextColor(getResources().getColor(R.color.white));
			tv_diamond_time.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_time_white, 0, 0, 0);
		} else {
			rl_diamond_time.setBackground(getContext().getResources().getDrawable(R.drawable.shape_gold_recode_gray_20dp));
			tv_diamond_time.setTextColor(getResources().getColor(R.color.color_666666));
			tv_diamond_time.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_time, 0, 0, 0);
		}
	}

	/**
	 * From here down, each contract callback the fragment does not use just calls
	 * HomeContract.View's default body; only getDiamondList and onError above do real work.
	 */
	@Override
	public void setLivelog(ArrayList livelog) {
		HomeContract.View.super.setLivelog(livelog);
	}

	@Override
	public void setUpdateLoginInfo() {
		HomeContract.View.super.setUpdateLoginInfo();
	}

	@Override
	public void setProfitLog(ArrayList livelog) {
		HomeContract.View.super.setProfitLog(livelog);
	}

	@Override
	public void getRechargeLog(ArrayList livelog) {
		HomeContract.View.super.getRechargeLog(livelog);
	}

	@Override
	public void getGoldList(ArrayList goldlist) {
		HomeContract.View.super.getGoldList(goldlist);
	}

	@Override
	public void getActivityList(ArrayList goldlist) {
		HomeContract.View.super.getActivityList(goldlist);
	}

	@Override
	public void getHomeVideos(RecommentVideo video) {
		HomeContract.View.super.getHomeVideos(video);
	}

	@Override
	public void setAttentUser(ArrayList result) {
		HomeContract.View.super.setAttentUser(result);
	}

	@Override
	public void getHomeScrollAd(BaseResponse result) {
		HomeContract.View.super.getHomeScrollAd(result);
	}

	@Override
	public void getHomePopAd(BaseResponse result) {
		HomeContract.View.super.getHomePopAd(result);
	}

	@Override
	public void getTaglist(ArrayList result) {
		HomeContract.View.super.getTaglist(result);
	}

	@Override
	public void getHotTag(ArrayList result) {
		HomeContract.View.super.getHotTag(result);
	}

	@Override
	public void getVideoListByTag(ArrayList mVideoList) {
		HomeContract.View.super.getVideoListByTag(mVideoList);
	}

	@Override
	public void getListByTag(ArrayList result) {
		HomeContract.View.super.getListByTag(result);
	}

	@Override
	public void getVideoList(ArrayList mVideoList) {
		HomeContract.View.super.getVideoList(mVideoList);
	}

	@Override
	public void getMomentListByTag(ArrayList momentList) {
		HomeContract.View.super.getMomentListByTag(momentList);
	}

	@Override
	public void deleteMyVideo() {
		HomeContract.View.super.deleteMyVideo();
	}

	@Override
	public void setMyshort(ArrayList mVideoList) {
		HomeContract.View.super.setMyshort(mVideoList);
	}

	@Override
	public void getDriftButton(ArrayList result) {
		HomeContract.View.super.getDriftButton(result);
	}

	@Override
	public void getPlayPageAd(Banners result) {
		HomeContract.View.super.getPlayPageAd(result);
	}

	@Override
	public void getLivesByCategory(BaseResponse result) {
		HomeContract.View.super.getLivesByCategory(result);
	}

	@Override
	public void getTopicList(ArrayList mCardList) {
		HomeContract.View.super.getTopicList(mCardList);
	}

	@Override
	public void getHotLives(BaseResponse result) {
		HomeContract.View.super.getHotLives(result);
	}

	@Override
	public void setAnchorWorks(ArrayList mVideoList) {
		HomeContract.View.super.setAnchorWorks(mVideoList);
	}

	@Override
	public void getTopicVideoList(ArrayList mVideoList) {
		HomeContract.View.super.getTopicVideoList(mVideoList);
	}

	@Override
	public void getHideView() {
		HomeContract.View.super.getHideView();
	}

	@Override
	public void setPersonalAnchorInfo(PersonalAnchorInfo info) {
		HomeContract.View.super.setPersonalAnchorInfo(info);
	}

	@Override
	public void getCollection(ArrayList result) {
		HomeContract.View.super.getCollection(result);
	}

	@Override
	public void getHotVideos(ArrayList result) {
		HomeContract.View.super.getHotVideos(result);
	}

	@Override
	public void getShortVideoDetail(ArrayList result) {
		HomeContract.View.super.getShortVideoDetail(result);
	}

	@Override
	public void collectVideoforVideo(BaseResponse result) {
		HomeContract.View.super.collectVideoforVideo(result);
	}

	@Override
	public void likeVideoforVideo(BaseResponse result) {
		HomeContract.View.super.likeVideoforVideo(result);
	}

	@Override
	public void getCollectionShort(ArrayList result) {
		HomeContract.View.super.getCollectionShort(result);
	}

	@Override
	public void showMgs(String mg) {
		HomeContract.View.super.showMgs(mg);
	}

	@Override
	public void getVideoInfo(Video result) {
		HomeContract.View.super.getVideoInfo(result);
	}

	@Override
	public void getVideoInfov2(Video2 result) {
		HomeContract.View.super.getVideoInfov2(result);
	}

	@Override
	public void unlockVideo() {
		HomeContract.View.super.unlockVideo();
	}

	@Override
	public void checkAttent(BaseResponse result) {
		HomeContract.View.super.checkAttent(result);
	}

	@Override
	public void getRandomList(BaseResponse result) {
		HomeContract.View.super.getRandomList(result);
	}

	/**
	 * Forwards to the contract's default body.
	 */
	@Override
	public void getChannelInviteList(String type, ArrayList liveRoomList) {
		HomeContract.View.super.getChannelInviteList(type, liveRoomList);
	}

    @Override
    public void getComments(BaseResponse data) {
        HomeContract.View.super.getComments(data);
    }

    @Override
    public void attentAnchor(BaseResponse disBean) {
        HomeContract.View.super.attentAnchor(disBean);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList watches) {
        HomeContract.View.super.getUserWatchTrendLog(watches);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList watches) {
        HomeContract.View.super.getUserWatchShortVideoLog(watches);
    }

    @Override
    public void getUserWatchVideoLog(ArrayList watches) {
        HomeContract.View.super.getUserWatchVideoLog(watches);
    }

    @Override
    public void collectMoment(BaseResponse collectBean) {
        HomeContract.View.super.collectMoment(collectBean);
    }

    @Override
    public void likeMoment(BaseResponse collectBean) {
        HomeContract.View.super.likeMoment(collectBean);
    }

    @Override
    public void addWatchLog(BaseResponse addResultBean) {
        HomeContract.View.super.addWatchLog(addResultBean);
    }

    @Override
    public void getChannelInviteCount(String cur_date, ChannelInviteCount countList) {
        HomeContract.View.super.getChannelInviteCount(cur_date, countList);
    }

    /**
     * Left to the default body, because the monthly totals are fetched directly inside
     * getDiamondList's worker thread.
     */
    @Override
    public void getDiamondTotal(String dateTime, DiamondTotal diamondTotal) {
        HomeContract.View.super.getDiamondTotal(dateTime, diamondTotal);
    }

    @Override
    public void setInviteList(Invite inviteList) {
        HomeContract.View.super.setInviteList(inviteList);
    }

    @Override
    public void setManagedRooms(ArrayList managedList) {
        HomeContract.View.super.setManagedRooms(managedList);
    }

    @Override
    public void setWithdrawlog_agent(ArrayList withdrawlog_agent) {
        HomeContract.View.super.setWithdrawlog_agent(withdrawlog_agent);
    }

    @Override
    public void getRecData(HomeRecData bean) {
        HomeContract.View.super.getRecData(bean);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean userRegistBean) {
        HomeContract.View.super.getNewestNotice(userRegistBean);
    }

    @Override
    public void getShortVideoHotList(ArrayList videoList) {
        HomeContract.View.super.getShortVideoHotList(videoList);
    }

    @Override
    public void getConfigActivityList(ArrayList result) {
        HomeContract.View.super.getConfigActivityList(result);
    }

    @Override
    public void setWithdrawlog(ArrayList data) {
        HomeContract.View.super.setWithdrawlog(data);
    }

    @Override
    public void setListByUser(ArrayList recordList) {
        HomeContract.View.super.setListByUser(recordList);
    }

    @Override
    public void sendGiftSuccess() {
        HomeContract.View.super.sendGiftSuccess();
    }

    @Override
    public void setGiftList(ArrayList giftList) {
        HomeContract.View.super.setGiftList(giftList);
    }

    @Override
    public void getList(BaseResponse data) {
        HomeContract.View.super.getList(data);
    }

    @Override
    public void setNotalk(ArrayList data) {
        HomeContract.View.super.setNotalk(data);
    }

    @Override
    public void setMomentDetail(ArrayList onResult) {
        HomeContract.View.super.setMomentDetail(onResult);
    }

    @Override
    public void setMoment(ArrayList data) {
        HomeContract.View.super.setMoment(data);
    }

    @Override
    public void getNotice(ArrayList data) {
        HomeContract.View.super.getNotice(data);
    }

    @Override
    public void setUserInfo(UserRegist data) {
        HomeContract.View.super.setUserInfo(data);
    }

    @Override
    public void setUserLike(ArrayList data) {
        HomeContract.View.super.setUserLike(data);
    }

    @Override
    public void getBankList(ArrayList data) {
        HomeContract.View.super.getBankList(data);
    }

    @Override
    public void setRoomManager(ArrayList data) {
        HomeContract.View.super.setRoomManager(data);
    }

    @Override
    public void sendSuccess(String comment) {
        HomeContract.View.super.sendSuccess(comment);
    }

    @Override
    public void sendSuccess(String comment, ChatGiftBean gift) {
        HomeContract.View.super.sendSuccess(comment, gift);
    }

    @Override
    public void getGuardianList(BaseResponse data) {
        HomeContract.View.super.getGuardianList(data);
    }

    @Override
    public void buyGuard(BaseResponse data) {
        HomeContract.View.super.buyGuard(data);
    }

    @Override
    public void getGuardInfo(BaseResponse data) {
        HomeContract.View.super.getGuardInfo(data);
    }

    @Override
    public void setGroupInfo(Circle data) {
        HomeContract.View.super.setGroupInfo(data);
    }

    @Override
    public void setGroupList(ArrayList data) {
        HomeContract.View.super.setGroupList(data);
    }

    @Override
    public void attentGroup(BaseResponse data) {
        HomeContract.View.super.attentGroup(data);
    }

    @Override
    public void setGroupPageList(ArrayList data) {
        HomeContract.View.super.setGroupPageList(data);
    }

    @Override
    public void turnL8(TurnL8 data) {
        HomeContract.View.super.turnL8(data);
    }

    @Override
    public void unlockFalseVideo() {
        HomeContract.View.super.unlockFalseVideo();
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend tuijianMoment) {
        HomeContract.View.super.setTuiJianMoment(tuijianMoment);
    }

    @Override
    public void setMomentCommentReplys(ArrayList commentList) {
        HomeContract.View.super.setMomentCommentReplys(commentList);
    }

    @Override
    public void unlockMoment() {
        HomeContract.View.super.unlockMoment();
    }

    @Override
    public void unlockFalseMoment() {
        HomeContract.View.super.unlockFalseMoment();
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean unlikeMomentBean) {
        HomeContract.View.super.unlikeMoment(unlikeMomentBean);
    }

    @Override
    public void setWatchInfo(UserRegist userRegistBean) {
        HomeContract.View.super.setWatchInfo(userRegistBean);
    }

    @Override
    public void setShortUserInfo(UserInfo userBean) {
        HomeContract.View.super.setShortUserInfo(userBean);
    }

    @Override
    public void getAccount(AccountBean accountBean) {
        HomeContract.View.super.getAccount(accountBean);
    }

    @Override
    public void likeComment(BaseResponse listBase) {
        HomeContract.View.super.likeComment(listBase);
    }

    @Override
    public void deleteMyMoment() {
        HomeContract.View.super.deleteMyMoment();
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo agentInfo) {
        HomeContract.View.super.getChannelAgentInfo(agentInfo);
    }

    /**
     * No loading indicator is shown; the refresh layout's own indicators stand in for one.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
