/*
 * Runs a search screen that keeps two fragments in one container and switches between them based
 * on the query box. initView reads an optional starting key from the launching intent, builds or
 * recovers the fragments, and wires the keyboard search action, the text watcher, the clear button
 * and the cancel button. While the box is empty the search-state fragment is shown; a search
 * action sends the text to both fragments and then shows the result fragment. A bus subscription
 * on the "SEARCH_STRING" tag can fill the box from elsewhere, and it lasts from initView until
 * onDestroy. The presenter view callbacks keep no state here; each one passes its arguments,
 * together with this activity, to a static HomeViewUpdater method.
 */
package com.cymevio.comm.ui.act;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dispatch.HomeViewUpdater;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpActivity;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.event.search.SearchContext;
import com.cymevio.comm.model.entity.AccountBean;
import com.cymevio.comm.model.entity.Banners;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.ChannelAgentInfo;
import com.cymevio.comm.model.entity.ChannelInviteCount;
import com.cymevio.comm.model.entity.ChatGiftBean;
import com.cymevio.comm.model.entity.Circle;
import com.cymevio.comm.model.entity.DiamondTotal;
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
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.fragment.SearchResultFragment;
import com.cymevio.comm.ui.fragment.SearchStateFragment;
import com.cymevio.comm.util.StringUtil;
import com.cymevio.comm.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The HomeContract.View callbacks below are required by the interface; the search logic in this
 * class never calls the presenter itself.
 */
public class SearchActivity1 extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    /**
     * The bound view fields are public so the generated SearchActivity1_ViewBinding can assign
     * them; they are null before binding and after unbind.
     */
    @BindView(R.id.et_search)
    public EditText et_search;

    @BindView(R.id.rl_null)
    public RelativeLayout rl_null;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.main_container)
    public FrameLayout main_container;

    @BindView(R.id.iv_2)
    public ImageView iv_2;

    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;

    /**
     * Holds the starting query from the intent's "key" extra. It stays "" when the intent has no
     * extras, and becomes null when extras exist without that key, because Bundle.getString
     * returns null for a missing key. It is read only once, to build a new result fragment.
     */
    public String searchKey = "";
    private Bundle bundle;
    /**
     * Each fragment's index in this list equals its tag in the fragment manager: 0 is the state
     * fragment and 1 is the result fragment. switchFragment depends on that match.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Assigned in initFragments; switchFragment asks the activity for the manager again instead of
     * using this field.
     */
    private FragmentManager fragmentManager;
    /**
     * Null until initFragments runs. The editor listener and the static getters at the end
     * dereference or return it, so they are only useful after initView.
     */
    private SearchStateFragment searchStateFragment;

    private SearchResultFragment searchResultFragment;

    /**
     * Must run after searchKey is read, because the result fragment takes the key at construction.
     * Both fragments are added in one transaction, with state visible and results hidden.
     * commitAllowingStateLoss does not throw if the activity state is already saved, but such a
     * commit can be lost on restore. After a restore, the fragments the manager restored under
     * "0" and "1" are reused and nothing is added.
     */
    private void initFragments() {
        fragmentManager = getSupportFragmentManager();
        Fragment restoredState = fragmentManager.findFragmentByTag("0");
        Fragment restoredResult = fragmentManager.findFragmentByTag("1");
        // The restored pair is reused only when both tags resolve to the expected types; otherwise
        // new instances are created and added.
        if (restoredState instanceof SearchStateFragment && restoredResult instanceof SearchResultFragment) {
            searchStateFragment = (SearchStateFragment) restoredState;
            searchResultFragment = (SearchResultFragment) restoredResult;
            // Added in tag order so the list index still matches the tag after a restore.
            mFragments.add(searchStateFragment);
            mFragments.add(searchResultFragment);
            return;
        }
        searchStateFragment = new SearchStateFragment();
        searchResultFragment = SearchResultFragment.newInstance(searchKey);
        mFragments.add(searchStateFragment);
        mFragments.add(searchResultFragment);
        fragmentManager
                .beginTransaction()
                .add(R.id.main_container, mFragments.get(0), "0")
                .add(R.id.main_container, mFragments.get(1), "1")
                .show(mFragments.get(0))
                .hide(mFragments.get(1))
                .commitAllowingStateLoss();
    }

    /**
     * Shows the fragment at the given index and hides all the others, first adding it under its
     * tag if the manager has none. For example, position 1 looks up tag "1"; if found, the loop
     * commits show(result) and hide(state) as two separate transactions. A position outside 0..1
     * makes mFragments.get throw inside the try, and the loop then hides both fragments.
     */
    private void switchFragment(int position) {
        if (getSupportFragmentManager().findFragmentByTag("" + position) == null) {
            try {
                getSupportFragmentManager().beginTransaction().add(R.id.main_container, mFragments.get(position), "" + position).commitAllowingStateLoss();
            } catch (Exception e) {
            }
        }
        for (int i = 0; i < mFragments.size(); i++) {
            if (position == i) {
                getSupportFragmentManager().beginTransaction().show(mFragments.get(i)).commitAllowingStateLoss();
            } else {
                getSupportFragmentManager().beginTransaction().hide(mFragments.get(i)).commitAllowingStateLoss();
            }
        }
    }

    /**
     * Handles the keyboard's search key. As an inner class it reads the activity's et_search and
     * fragments directly. Its private constructor means only this activity creates it, once, in
     * initView.
     */
    public class getOnEditorActionListener implements TextView.OnEditorActionListener {

        private getOnEditorActionListener() {
        }

        @Override
        public boolean onEditorAction(TextView textView, int i, KeyEvent event) {
            // Other editor actions, such as done or next, are ignored and fall through to the
            // false return.
            if (i == EditorInfo.IME_ACTION_SEARCH) {

                // An empty box shows a toast asking for search text and returns to the state
                // fragment instead of running an empty search.
                if (StringUtil.isEmpty(et_search.getText().toString())) {
                    ToastUtils.showT("请输入搜索内容");
                    switchFragment(0);
                } else {
                    // The same text goes to both fragments before the result fragment is shown, so
                    // it becomes visible with the new query already passed in. The text is read
                    // from the box again for each call.
                    searchStateFragment.search(et_search.getText().toString());
                    searchResultFragment.search(et_search.getText().toString());
                    switchFragment(1);

                    //隐藏软键盘
                    InputMethodManager inputMethodManager = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The toggle runs only while the input method is active. toggleSoftInput flips
                    // the keyboard's current state rather than setting it, and HIDE_NOT_ALWAYS
                    // does not hide a keyboard that was shown with SHOW_FORCED.
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
                    }

                }
            }
            // Returning false leaves the action unconsumed, so the framework's default handling
            // for the key still runs.
            return false;
        }
    }

    /**
     * Left empty; all setup happens in initView.
     */
    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Registered first so that SEARCH_STRING events reach setSearchContext; this is paired
        // with the unregister in onDestroy.
        RxBus.get().register(this);
        hideTitle(true);
        // Without extras, searchKey keeps its "" default.
        if (getIntent().getExtras() != null) {
            bundle = getIntent().getExtras();
            searchKey = bundle.getString("key");
        }
        // The listeners attached below dereference the fragments, so the fragments are built
        // before any listener is attached.
        initFragments();

        et_search.setOnEditorActionListener(new getOnEditorActionListener());
        // Any edit that leaves the box empty, including the clear button's setText(""), returns to
        // the state fragment. A non-empty edit starts no search; searching happens only on the
        // keyboard's search key.
        et_search.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable str) {
                if (StringUtil.isEmpty(et_search.getText().toString())) {
                    switchFragment(0);
                }
            }

            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });


        // Both pull-to-refresh and load-more are switched off, so the refresh layout offers
        // neither gesture on this screen.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        // Clearing the text fires afterTextChanged above, which shows the state fragment again.
        iv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_search.setText("");
            }
        });
        // Cancel only finishes the activity; onDestroy then unregisters from the bus.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering drops the bus's reference to this destroyed activity and stops
        // SEARCH_STRING delivery to it.
        RxBus.get().unregister(this);
    }

    /**
     * Receives text posted on the "SEARCH_STRING" tag and puts it in the box with the cursor at
     * its end; for example, "abc" places the cursor at 3. No search runs here, because setText
     * only triggers the text watcher and never the editor action. The fragments get the query when
     * the user presses the search key, and an empty string shows the state fragment through that
     * watcher.
     */
    @Subscribe(tags = {@Tag("SEARCH_STRING")})
    public void setSearchContext(SearchContext searchContext) {
        Log.e(tag, "SearchContext");
        et_search.setText(searchContext.getStr());
        et_search.setSelection(searchContext.getStr().length());
    }

    /**
     * This layout must contain every id that SearchActivity1_ViewBinding looks up, or binding
     * fails when the activity is created.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_search1;
    }

    /**
     * From here on, each callback only forwards its arguments, plus this activity, to one
     * HomeViewUpdater method. The pairing is fixed per method and does not follow the callback's
     * name; for example, addWatchLog goes to showPayResult.
     */
    @Override
    public void addWatchLog(BaseResponse response) {
        HomeViewUpdater.showPayResult(this, response);
    }

    @Override
    public void attentAnchor(BaseResponse response) {
        HomeViewUpdater.showCancelResult(this, response);
    }

    @Override
    public void attentGroup(BaseResponse response) {
        HomeViewUpdater.showChargeResult(this, response);
    }
    @Override
    public void buyGuard(BaseResponse response) {
        HomeViewUpdater.showUploadResult(this, response);
    }

    @Override
    public void checkAttent(BaseResponse response) {
        HomeViewUpdater.showLikeResult(this, response);
    }

    @Override
    public void collectMoment(BaseResponse response) {
        HomeViewUpdater.showCommentResult(this, response);
    }

    @Override
    public void collectVideoforVideo(BaseResponse response) {
        HomeViewUpdater.showReplyResult(this, response);
    }

    /**
     * Callbacks with no arguments pass only the activity to their helper.
     */
    @Override
    public void deleteMyMoment() {
        HomeViewUpdater.hideRefresh(this);
    }

    @Override
    public void deleteMyVideo() {
        HomeViewUpdater.hideProgress(this);
    }

    @Override
    public void getAccount(AccountBean accountBean) {
        HomeViewUpdater.showAccountInfo(this, accountBean);
    }

    /**
     * List arguments are passed on as received, and this class keeps no reference to them.
     */
    @Override
    public void getActivityList(ArrayList list) {
        HomeViewUpdater.showCoinList(this, list);
    }
    @Override
    public void getBankList(ArrayList list) {
        HomeViewUpdater.showLiveRoomList(this, list);
    }

    @Override
    public void getChannelAgentInfo(ChannelAgentInfo info) {
        HomeViewUpdater.showAgentInfo(this, info);
    }

    /**
     * Callbacks with two arguments pass the string and the payload through in the same order.
     */
    @Override
    public void getChannelInviteCount(String str, ChannelInviteCount count) {
        HomeViewUpdater.showInviteCount(this, str, count);
    }

    @Override
    public void getChannelInviteList(String str, ArrayList list) {
        HomeViewUpdater.showSearchResults(this, str, list);
    }

    @Override
    public void getCollection(ArrayList list) {
        HomeViewUpdater.showGiftList(this, list);
    }

    @Override
    public void getCollectionShort(ArrayList list) {
        HomeViewUpdater.showTaskList(this, list);
    }

    @Override
    public void getComments(BaseResponse response) {
        HomeViewUpdater.showSettingResult(this, response);
    }

    @Override
    public void getConfigActivityList(ArrayList list) {
        HomeViewUpdater.showFeedList(this, list);
    }

    @Override
    public void getDiamondList(String i, ArrayList arrayList) {
        HomeViewUpdater.showTagResults(this, i, arrayList);
    }

    @Override
    public void getDiamondTotal(String str, DiamondTotal total) {
        HomeViewUpdater.showDiamondTotal(this, str, total);
    }

    @Override
    public void getDriftButton(ArrayList list) {
        HomeViewUpdater.showFilterList(this, list);
    }

    @Override
    public void getGoldList(ArrayList list) {
        HomeViewUpdater.showCountryList(this, list);
    }
    @Override
    public void getGuardInfo(BaseResponse response) {
        HomeViewUpdater.showProfileResult(this, response);
    }

    @Override
    public void getGuardianList(BaseResponse response) {
        HomeViewUpdater.showVerifyResult(this, response);
    }

    @Override
    public void getHideView() {
        HomeViewUpdater.showEmptyState(this);
    }

    @Override
    public void getHomePopAd(BaseResponse response) {
        HomeViewUpdater.showFollowResult(this, response);
    }

    @Override
    public void getHomeScrollAd(BaseResponse response) {
        HomeViewUpdater.showAttentionResult(this, response);
    }

    /**
     * Typed single payloads, such as this RecommentVideo, go through unchanged to a helper that
     * takes the same type.
     */
    @Override
    public void getHomeVideos(RecommentVideo recommentVideo) {
        HomeViewUpdater.showRecommendVideo(this, recommentVideo);
    }

    @Override
    public void getHotLives(BaseResponse response) {
        HomeViewUpdater.showCollectResult(this, response);
    }

    @Override
    public void getHotTag(ArrayList list) {
        HomeViewUpdater.showLiveList(this, list);
    }

    @Override
    public void getHotVideos(ArrayList list) {
        HomeViewUpdater.showBannerList(this, list);
    }

    @Override
    public void getList(BaseResponse response) {
        HomeViewUpdater.showGiftResult(this, response);
    }

    @Override
    public void getListByTag(ArrayList recList) {
        HomeViewUpdater.showRankList(this, recList);
    }

    @Override
    public void getLivesByCategory(BaseResponse response) {
        HomeViewUpdater.showReportResult(this, response);
    }

    @Override
    public void getMomentListByTag(ArrayList list) {
        HomeViewUpdater.showCategoryList(this, list);
    }

    @Override
    public void getNewestNotice(NewestNoticeBean noticeBean) {
        HomeViewUpdater.showNewestNotice(this, noticeBean);
    }

    @Override
    public void getNotice(ArrayList list) {
        HomeViewUpdater.showMomentList(this, list);
    }

    @Override
    public void getPlayPageAd(Banners banners) {
        HomeViewUpdater.showBanners(this, banners);
    }

    @Override
    public void getRandomList(BaseResponse response) {
        HomeViewUpdater.showBlockResult(this, response);
    }

    @Override
    public void getRecData(HomeRecData data) {
        HomeViewUpdater.showHomeRecommend(this, data);
    }

    @Override
    public void getRechargeLog(ArrayList list) {
        HomeViewUpdater.showVideoList(this, list);
    }

    @Override
    public void getShortVideoDetail(ArrayList list) {
        HomeViewUpdater.showAnchorList(this, list);
    }

    @Override
    public void getShortVideoHotList(ArrayList list) {
        HomeViewUpdater.showShortVideoHotList(this, list);
    }

    @Override
    public void getTaglist(ArrayList userInfos) {
        HomeViewUpdater.showFansList(this, userInfos);
    }

    @Override
    public void getTopicList(ArrayList list) {
        HomeViewUpdater.showGuestList(this, list);
    }

    @Override
    public void getTopicVideoList(ArrayList list) {
        HomeViewUpdater.showOnlineList(this, list);
    }

    @Override
    public void getUserWatchShortVideoLog(ArrayList list) {
        HomeViewUpdater.showPopularList(this, list);
    }

    @Override
    public void getUserWatchTrendLog(ArrayList list) {
        HomeViewUpdater.showFollowingList(this, list);
    }
    @Override
    public void getUserWatchVideoLog(ArrayList list) {
        HomeViewUpdater.showRoomList(this, list);
    }

    @Override
    public void getVideoInfo(Video video) {
        HomeViewUpdater.showVideo(this, video);
    }

    @Override
    public void getVideoInfov2(Video2 video2) {
        HomeViewUpdater.showVideoTwo(this, video2);
    }

    @Override
    public void getVideoList(ArrayList list) {
        HomeViewUpdater.showSubscribeList(this, list);
    }

    @Override
    public void getVideoListByTag(ArrayList list) {
        HomeViewUpdater.showWatchList(this, list);
    }

    @Override
    public void likeComment(BaseResponse response) {
        HomeViewUpdater.showDeleteResult(this, response);
    }

    @Override
    public void likeMoment(BaseResponse response) {
        HomeViewUpdater.showShareResult(this, response);
    }
    @Override
    public void likeVideoforVideo(BaseResponse response) {
        HomeViewUpdater.showUnlikeResult(this, response);
    }

    @Override
    public void onError(Throwable error) {
    }

    @Override
    public void sendGiftSuccess() {
        HomeViewUpdater.showEmptyComment(this);
    }

    /**
     * sendSuccess is overloaded: the one-argument form goes to showTopicName and the two-argument
     * form to showGiftMessage.
     */
    @Override
    public void sendSuccess(String str) {
        HomeViewUpdater.showTopicName(this, str);
    }

    @Override
    public void sendSuccess(String str, ChatGiftBean chatGiftBean) {
        HomeViewUpdater.showGiftMessage(this, str, chatGiftBean);
    }

    @Override
    public void setAnchorWorks(ArrayList list) {
        HomeViewUpdater.showMessageList(this, list);
    }

    @Override
    public void setAttentUser(ArrayList list) {
        HomeViewUpdater.showNoticeList(this, list);
    }

    @Override
    public void setGiftList(ArrayList list) {
        HomeViewUpdater.showOrderList(this, list);
    }

    @Override
    public void setGroupInfo(Circle circle) {
        HomeViewUpdater.showCircleInfo(this, circle);
    }

    @Override
    public void setGroupList(ArrayList list) {
        HomeViewUpdater.showAgentMembers(this, list);
    }

    @Override
    public void setGroupPageList(ArrayList list) {
        HomeViewUpdater.showInviteList(this, list);
    }

    @Override
    public void setInviteList(Invite invite) {
        HomeViewUpdater.showInviteInfo(this, invite);
    }

    @Override
    public void setListByUser(ArrayList list) {
        HomeViewUpdater.showRecordList(this, list);
    }

    @Override
    public void setLivelog(ArrayList list) {
        HomeViewUpdater.showRewardList(this, list);
    }

    @Override
    public void setManagedRooms(ArrayList list) {
        HomeViewUpdater.showBlackList(this, list);
    }

    @Override
    public void setMoment(ArrayList list) {
        HomeViewUpdater.showSquareList(this, list);
    }

    @Override
    public void setMomentCommentReplys(ArrayList list) {
        HomeViewUpdater.showMusicList(this, list);
    }

    @Override
    public void setMomentDetail(ArrayList list) {
        HomeViewUpdater.showStickerList(this, list);
    }

    @Override
    public void setMyshort(ArrayList list) {
        HomeViewUpdater.showCityList(this, list);
    }

    @Override
    public void setNotalk(ArrayList list) {
        HomeViewUpdater.showLanguageList(this, list);
    }

    @Override
    public void setPersonalAnchorInfo(PersonalAnchorInfo personalAnchorInfo) {
        HomeViewUpdater.showAnchorProfile(this, personalAnchorInfo);
    }
    @Override
    public void setProfitLog(ArrayList list) {
        HomeViewUpdater.showPhotoList(this, list);
    }

    @Override
    public void setRoomManager(ArrayList list) {
        HomeViewUpdater.showHistoryList(this, list);
    }

    @Override
    public void setShortUserInfo(UserInfo userInfo) {
        HomeViewUpdater.showUserInfo(this, userInfo);
    }

    @Override
    public void setTuiJianMoment(TuiJianTrend tuiJianTrend) {
        HomeViewUpdater.showRecommendTrends(this, tuiJianTrend);
    }

    @Override
    public void setUpdateLoginInfo() {
        HomeViewUpdater.showEmptyHome(this);
    }

    @Override
    public void setUserInfo(UserRegist userRegist) {
        HomeViewUpdater.showRegistInfo(this, userRegist);
    }

    @Override
    public void setUserLike(ArrayList list) {
        HomeViewUpdater.showFollowList(this, list);
    }

    @Override
    public void setWatchInfo(UserRegist userRegist) {
        HomeViewUpdater.showRegistResult(this, userRegist);
    }

    @Override
    public void setWithdrawlog(ArrayList list) {
        HomeViewUpdater.showWithdrawLog(this, list);
    }

    @Override
    public void setWithdrawlog_agent(ArrayList list) {
        HomeViewUpdater.showNearbyList(this, list);
    }

    /**
     * The message string goes to showSearchKeyword, not to a toast.
     */
    @Override
    public void showMgs(String msg) {
        HomeViewUpdater.showSearchKeyword(this, msg);
    }

    @Override
    public void turnL8(TurnL8 turnL8) {
        HomeViewUpdater.showTurnInfo(this, turnL8);
    }

    @Override
    public void unlikeMoment(UnlikeMomentBean unlikeMomentBean) {
        HomeViewUpdater.showUnlikeMoment(this, unlikeMomentBean);
    }

    @Override
    public void unlockFalseMoment() {
        HomeViewUpdater.showNoMoreData(this);
    }

    @Override
    public void unlockFalseVideo() {
        HomeViewUpdater.hideBanners(this);
    }

    @Override
    public void unlockMoment() {
        HomeViewUpdater.showRefreshDone(this);
    }
    @Override
    public void unlockVideo() {
        HomeViewUpdater.finishLoading(this);
    }


    /**
     * These static helpers let code holding an activity reach its private fragments and
     * switchFragment. The getters return null until initView has run initFragments.
     */
    public static SearchStateFragment getSearchStateFragment(SearchActivity1 activity) {
        return activity.searchStateFragment;
    }

    public static SearchResultFragment getSearchResultFragment(SearchActivity1 activity) {
        return activity.searchResultFragment;
    }

    /**
     * Same rules as switchFragment: 0 shows the state fragment and 1 shows the results.
     */
    public static void switchFragmentAt(SearchActivity1 activity, int position) {
        activity.switchFragment(position);
    }

}
