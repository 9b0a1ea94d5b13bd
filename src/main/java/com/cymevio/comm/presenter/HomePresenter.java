/*
 * Turns view requests into server calls. Each method returns at once when isViewAttached() is
 * false. Otherwise it builds a form or argument list and calls the matching method on mModel. The
 * call runs through RxScheduler.Flo_io_main and the view's bindAutoDispose converter, then hands
 * the result or the Throwable back to the view on the main thread. User id and token are read from
 * MyUserInstance at every call, so a login change applies to the next request. Most success
 * handlers pass getData() on without checking the response's success flag.
 */
package com.cymevio.comm.presenter;

import com.belrotix.belrotix.base.BasePresenter;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.model.HomeModel;
import com.cymevio.comm.model.entity.AccountBean;
import com.cymevio.comm.model.entity.ActivityBean;
import com.cymevio.comm.model.entity.ActivityMoment;
import com.cymevio.comm.model.entity.AnchorHistory;
import com.cymevio.comm.model.entity.AttentUser;
import com.cymevio.comm.model.entity.Bank;
import com.cymevio.comm.model.entity.Banners;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.BuyGuard;
import com.cymevio.comm.model.entity.CashOutHistory;
import com.cymevio.comm.model.entity.CashOutHistoryBean;
import com.cymevio.comm.model.entity.ChannelAgentInfo;
import com.cymevio.comm.model.entity.ChannelInviteCount;
import com.cymevio.comm.model.entity.ChannelInviteList;
import com.cymevio.comm.model.entity.ChargeHistory;
import com.cymevio.comm.model.entity.Circle;
import com.cymevio.comm.model.entity.Comment;
import com.cymevio.comm.model.entity.ConfigActivityList;
import com.cymevio.comm.model.entity.Diamond;
import com.cymevio.comm.model.entity.DiamondTotal;
import com.cymevio.comm.model.entity.DriftButtonBean;
import com.cymevio.comm.model.entity.GetGold;
import com.cymevio.comm.model.entity.Guardian;
import com.cymevio.comm.model.entity.GuardianInfo;
import com.cymevio.comm.model.entity.HomeAd;
import com.cymevio.comm.model.entity.HomeRecData;
import com.cymevio.comm.model.entity.HotLive;
import com.cymevio.comm.model.entity.HotTag;
import com.cymevio.comm.model.entity.Invite;
import com.cymevio.comm.model.entity.MomentDetail;
import com.cymevio.comm.model.entity.NewestNoticeBean;
import com.cymevio.comm.model.entity.NoticeBean;
import com.cymevio.comm.model.entity.PersonalAnchorInfo;
import com.cymevio.comm.model.entity.ProfitLog;
import com.cymevio.comm.model.entity.PublicTag;
import com.cymevio.comm.model.entity.RecommentVideo;
import com.cymevio.comm.model.entity.RoomManager;
import com.cymevio.comm.model.entity.ShortVideo;
import com.cymevio.comm.model.entity.TopicList;
import com.cymevio.comm.model.entity.Trend;
import com.cymevio.comm.model.entity.TuiJianTrend;
import com.cymevio.comm.model.entity.TurnL8;
import com.cymevio.comm.model.entity.UnlikeMomentBean;
import com.cymevio.comm.model.entity.UserInfo;
import com.cymevio.comm.model.entity.UserRegist;
import com.cymevio.comm.model.entity.Video;
import com.cymevio.comm.model.entity.Video2;
import com.cymevio.comm.net.RxScheduler;
import com.cymevio.comm.util.MyUserInstance;
import com.tencent.liteav.demo.play.bean.GiftData;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * 首页 Presenter. Each request carries platform, uid and token with the arguments under their own
 * names; list results go to the callback that the calling screens draw from.
 */
public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    /**
     * One model per presenter, created with it and never replaced; every request below goes
     * through this field.
     */
    private HomeContract.Model mModel = new HomeModel();

    /**
     * page goes out as decimal text, so page 2 becomes "2", and categoryid is sent as given.
     * FormBody.Builder.add throws on a null value, so a null categoryid, or a null stored id or
     * token, fails here before any request is made.
     */
    @Override
    public void getVideoList(int page, String categoryid) {
        // When isViewAttached() is false, nothing is sent and the view hears nothing at all: no
        // data, no error.
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("page", String.valueOf(page))
                .add("categoryid", categoryid)
                .build();
        // Nothing is sent until subscribe below. compose runs the call on the io scheduler and
        // delivers on the main thread, so both consumers run on the main thread.
        mModel.getVideoList(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Video>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Video>> response) {
                        // Only the data list is passed; status and message are dropped here, so a
                        // server-side failure reaches the view as whatever getData returns.
                        view.getVideoList(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Network, HTTP-status and parsing failures all arrive here, and the
                        // Throwable is passed on unchanged.
                        view.onError(throwable);
                    }
                });
    }

    /**
     * page is already text and is sent unchanged. The view gets the whole BaseResponse, so it
     * reads status and message itself.
     */
    @Override
    public void getRandomList(String page) {
        if (!isViewAttached()) return;
        RequestBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("page", page)
                .build();
        mModel.getRandomList(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<ShortVideo>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<ShortVideo>> response) {
                        view.getRandomList(response);
                        // This method never calls showLoading, so it only clears an indicator
                        // shown elsewhere; it does so after both outcomes.
                        view.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                        // Error path mirrors success: report first, then clear the indicator.
                        view.hideLoading();
                    }
                });
    }

    /**
     * No form here. The model gets positional strings: id, an empty string, tag, page and two more
     * empty strings, with no uid or token.
     */
    @Override
    public void getVideoListByTag(String id, String tag, String page) {
        if (!isViewAttached()) return;
        mModel.getVideoListByTag(id, "", tag, page, "", "")
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Video>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Video>> response) {
                        // Reuses the getVideoList callback, so the view cannot tell a tag query
                        // from a plain page by the call alone.
                        view.getVideoList(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * The form holds only platform, uid and token, with no page.
     */
    @Override
    public void getHotVideos() {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .build();
        mModel.getHotVideos(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Video>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Video>> response) {
                        // The list goes to a callback of its own rather than to getVideoList.
                        view.getHotVideos(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * keyword is sent as given.
     */
    @Override
    public void getCorrelation(String keyword) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("keyword", keyword)
                .build();
        mModel.getCorrelation(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Video>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Video>> response) {
                        // Delivered to the same view.getVideoList as the paged lists, so a view
                        // showing both kinds receives them through one method.
                        view.getVideoList(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * id names the video in the field id.
     */
    @Override
    public void getVideoInfo(String id) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("id", id)
                .build();
        mModel.getVideoInfo(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<Video>>() {
                    @Override
                    public void accept(BaseResponse<Video> response) {
                        // The view receives the single Video from data.
                        view.getVideoInfo(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Sends the video id and the stored user id and token as three separate arguments rather than
     * a form.
     */
    @Override
    public void getVideoInfov2(String id) {
        if (!isViewAttached()) return;
        mModel.getVideoInfov2(id, MyUserInstance.getInstance().getUserinfo().getId(), MyUserInstance.getInstance().getUserinfo().getToken())
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<Video2>>() {
                    @Override
                    public void accept(BaseResponse<Video2> response) {
                        // The Video2 from data goes to its own callback, separate from
                        // getVideoInfo's.
                        view.getVideoInfov2(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * userId is the profile being viewed and uid is the signed-in user; both are sent. page
     * becomes text, so 1 is sent as "1".
     */
    @Override
    public void getListByUser(String userId, int page) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("userId", userId)
                .add("page", String.valueOf(page))
                .build();
        mModel.getListByUser(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Trend>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Trend>> response) {
                        // setMoment is shared by every Trend list in this class, so the view gets
                        // user, tag, hot and search moments through one method.
                        view.setMoment(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Form holds only the user fields; the reply is one HomeRecData.
     */
    @Override
    public void getRecData() {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .build();
        mModel.getRecData(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<HomeRecData>>() {
                    @Override
                    public void accept(BaseResponse<HomeRecData> response) {
                        view.getRecData(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Passes id, an empty string, tag, page, the stored user id and another empty string to the
     * model, in that order; no token is passed.
     */
    @Override
    public void getMomentListByTag(String id, String tag, String page) {
        if (!isViewAttached()) return;
        mModel.getMomentListByTag(id, "", tag, page, MyUserInstance.getInstance().getUserinfo().getId(), "")
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Trend>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Trend>> response) {
                        view.setMoment(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Argument order differs from getMomentListByTag: tag comes second and page third, as text,
     * followed by an empty string, the stored user id and another empty string.
     */
    @Override
    public void getListByTag(String id, String tag, int page) {
        if (!isViewAttached()) return;
        mModel.getListByTag(id, tag, String.valueOf(page), "", MyUserInstance.getInstance().getUserinfo().getId(), "")
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<ShortVideo>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<ShortVideo>> response) {
                        // ShortVideo results go to getListByTag on the view, not to
                        // setAnchorWorks.
                        view.getListByTag(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * No form and no user fields reach the model for this call.
     */
    @Override
    public void getTaglist() {
        if (!isViewAttached()) return;
        mModel.getTaglist()
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<PublicTag>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<PublicTag>> response) {
                        view.getTaglist(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * status is sent as given beside the page text.
     */
    @Override
    public void getMyshort(String status, int page) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("status", status)
                .add("page", String.valueOf(page))
                .build();
        mModel.getMyshort(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<ShortVideo>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<ShortVideo>> response) {
                        // setAnchorWorks is shared by own shorts, bought shorts, anchor works,
                        // liked and collected shorts, and short search.
                        view.setAnchorWorks(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Form holds only the user fields; the reply is one RecommentVideo.
     */
    @Override
    public void getHomeVideos() {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .build();
        mModel.getHomeVideos(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<RecommentVideo>>() {
                    @Override
                    public void accept(BaseResponse<RecommentVideo> response) {
                        view.getHomeVideos(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Asks for the stored user's own record; getWatchInfo at the end of this class sends the
     * identical form.
     */
    @Override
    public void getUserInfo() {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .build();
        mModel.getUserInfo(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<UserRegist>>() {
                    @Override
                    public void accept(BaseResponse<UserRegist> response) {
                        // Only data reaches the view, so a failed lookup arrives as whatever
                        // getData returns.
                        view.setUserInfo(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * userId names the other user; uid and token identify the caller.
     */
    @Override
    public void getShortUserInfo(String userId) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("userId", userId)
                .build();
        mModel.getShortUserInfo(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<UserInfo>>() {
                    @Override
                    public void accept(BaseResponse<UserInfo> response) {
                        view.setShortUserInfo(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * type is sent beside id as given; the whole response goes to the view, which reads the
     * outcome from it.
     */
    @Override
    public void likeVideoforVideo(String id, String type) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("id", id)
                .add("type", type)
                .build();
        mModel.likeVideoforVideo(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) {
                        view.likeVideoforVideo(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Same form as likeVideoforVideo, but on the collect endpoint and callback.
     */
    @Override
    public void collectVideoforVideo(String id, String type) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("id", id)
                .add("type", type)
                .build();
        mModel.collectVideoforVideo(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) {
                        view.collectVideoforVideo(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * id names the video to unlock.
     */
    @Override
    public void unlockVideo(String id) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("id", id)
                .build();
        mModel.unlockVideo(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) {
                        // A parsed reply whose success flag is false is still an emission, not an
                        // error, so it is split here. unlockFalseVideo handles a refusal, and
                        // onError is left for transport or parse failures.
                        if (response.isSuccess()) {
                            view.unlockVideo();
                        } else {
                            view.unlockFalseVideo();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * type picks the feed and is sent as given; page goes out as text.
     */
    @Override
    public void getMoment(int page, String type) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("page", String.valueOf(page))
                .add("type", type)
                .build();
        mModel.getMoment(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Trend>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Trend>> response) {
                        view.setMoment(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Paged feed of followed users' moments, with the same form shape as getMomentHot.
     */
    @Override
    public void getMomentAttent(int page) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("page", String.valueOf(page))
                .build();
        mModel.getMomentAttent(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Trend>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Trend>> response) {
                        view.setMoment(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Sends a page field; getTuiJianTrendHotList below calls the same model method without one.
     */
    @Override
    public void getMomentHot(int page) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("page", String.valueOf(page))
                .build();
        mModel.getMomentHot(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Trend>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Trend>> response) {
                        view.setMoment(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * The whole response goes to the view, as with the video like.
     */
    @Override
    public void likeMoment(String id) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("id", id)
                .build();
        mModel.likeMoment(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) {
                        view.likeMoment(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * id names the moment to unlock.
     */
    @Override
    public void unlockMoment(String id) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("id", id)
                .build();
        mModel.unlockMoment(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) {
                        // Split on the success flag as in unlockVideo: unlockFalseMoment for a
                        // refusal, onError for failures that raise a Throwable.
                        if (response.isSuccess()) {
                            view.unlockMoment();
                        } else {
                            view.unlockFalseMoment();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * The typed UnlikeMomentBean is unwrapped before it reaches the view.
     */
    @Override
    public void unlikeMoment(String id) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("id", id)
                .build();
        mModel.unlikeMoment(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<UnlikeMomentBean>>() {
                    @Override
                    public void accept(BaseResponse<UnlikeMomentBean> response) {
                        view.unlikeMoment(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * type is sent beside id; the view reads the outcome from the whole response.
     */
    @Override
    public void collectMoment(String id, String type) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("id", id)
                .add("type", type)
                .build();
        mModel.collectMoment(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) {
                        view.collectMoment(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Form holds only the user fields; the AccountBean from data goes to the view.
     */
    @Override
    public void getAccount() {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .build();
        mModel.getAccount(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<AccountBean>>() {
                    @Override
                    public void accept(BaseResponse<AccountBean> response) {
                        view.getAccount(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Sends both id and userId beside the caller's uid.
     */
    @Override
    public void attentAnchor(String id, String userId) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("id", id)
                .add("userId", userId)
                .build();
        mModel.attentAnchor(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) {
                        view.attentAnchor(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * page becomes text, so 3 is sent as "3".
     */
    @Override
    public void getFans(int page) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("page", String.valueOf(page))
                .build();
        mModel.getFans(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<AttentUser>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<AttentUser>> response) {
                        // Fans, followed anchors and anchor search all reach setAttentUser, so a
                        // view showing more than one relies on which request it last made.
                        view.setAttentUser(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Same shape as getRandomList: page as given, whole response to getRandomList.
     */
    @Override
    public void getAttentList(String page) {
        if (!isViewAttached()) return;
        RequestBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("page", page)
                .build();
        mModel.getAttentList(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<ShortVideo>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<ShortVideo>> response) {
                        view.getRandomList(response);
                        // Clears the indicator after both outcomes without having shown it here.
                        view.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                        view.hideLoading();
                    }
                });
    }

    /**
     * Paged like getFans and delivered to the same setAttentUser.
     */
    @Override
    public void getAttentAnchors(int page) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("page", String.valueOf(page))
                .build();
        mModel.getAttentAnchors(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<AttentUser>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<AttentUser>> response) {
                        view.setAttentUser(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * The Invite object from data goes to setInviteList.
     */
    @Override
    public void getInviteList(int page) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("page", String.valueOf(page))
                .build();
        mModel.getInviteList(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<Invite>>() {
                    @Override
                    public void accept(BaseResponse<Invite> response) {
                        view.setInviteList(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * startTime and endTime go out as start_time and end_time exactly as given, with no date
     * parsing here. page and page_size become text, so 1 and 20 are sent as "1" and "20".
     */
    @Override
    public void getGoldList(String startTime, String endTime, int page, int page_size) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("start_time", startTime)
                .add("end_time", endTime)
                .add("page", String.valueOf(page))
                .add("page_size", String.valueOf(page_size))
                .build();
        mModel.getGoldList(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<GetGold>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<GetGold>> response) {
                        view.getGoldList(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * lastid is sent after videoid, as given; getCommentsMax below posts the same request without
     * lastid.
     */
    @Override
    public void getComments(String lastid, String videoid) {
        if (!isViewAttached()) return;
        RequestBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("videoid", videoid)
                .add("lastid", lastid)
                .build();
        mModel.getComments(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Comment>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Comment>> response) {
                        // The whole response goes to the view, not just the comment list.
                        view.getComments(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Same endpoint and callback as getComments, but the form has no lastid field at all rather
     * than an empty one.
     */
    @Override
    public void getCommentsMax(String videoId) {
        if (!isViewAttached()) return;
        RequestBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("videoid", videoId)
                .build();
        mModel.getComments(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Comment>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Comment>> response) {
                        view.getComments(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * commentId names the comment; the whole response goes to the view.
     */
    @Override
    public void likeComment(String commentId) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("commentId", commentId)
                .build();
        mModel.likeComment(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) {
                        view.likeComment(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Paged ProfitLog list for the stored user.
     */
    @Override
    public void getProfitLog(int page) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("page", String.valueOf(page))
                .build();
        mModel.getProfitLog(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<ProfitLog>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<ProfitLog>> response) {
                        view.setProfitLog(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * The id list goes to the model with the stored user id, an empty string and the token.
     */
    @Override
    public void deleteMyVideo(List<String> id) {
        if (!isViewAttached()) return;
        mModel.deleteMyVideo(id, MyUserInstance.getInstance().getUserinfo().getId(), "", MyUserInstance.getInstance().getUserinfo().getToken())
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) {
                        // On a reply flagged as failure, the server's message is shown and
                        // deleteMyVideo is not called.
                        if (response.isSuccess()) {
                            view.deleteMyVideo();
                        } else {
                            view.showMgs(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Same argument order as deleteMyVideo, with moment ids instead.
     */
    @Override
    public void deleteMyMoment(List<String> id) {
        if (!isViewAttached()) return;
        mModel.deleteMyMoment(id, MyUserInstance.getInstance().getUserinfo().getId(), "", MyUserInstance.getInstance().getUserinfo().getToken())
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) {
                        // Branches on the success flag, like deleteMyVideo.
                        if (response.isSuccess()) {
                            view.deleteMyMoment();
                        } else {
                            view.showMgs(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * id names the group and type is sent as given; the whole response goes to the view.
     */
    @Override
    public void attentGroup(String id, String type) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("id", id)
                .add("type", type)
                .build();
        mModel.attentGroup(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) {
                        view.attentGroup(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Form holds only the user fields.
     */
    @Override
    public void getGroupList() {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .build();
        mModel.getGroupList(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Circle>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Circle>> response) {
                        view.setGroupList(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * id names the group; the single Circle from data goes to setGroupInfo.
     */
    @Override
    public void getGroupInfo(String id) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("id", id)
                .build();
        mModel.getGroupInfo(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<Circle>>() {
                    @Override
                    public void accept(BaseResponse<Circle> response) {
                        view.setGroupInfo(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * page is text here, unlike the int pages elsewhere.
     */
    @Override
    public void getUserCollect(String page) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("page", page)
                .build();
        mModel.getUserCollect(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Video>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Video>> response) {
                        // Collected videos arrive at getVideoList like the other Video lists.
                        view.getVideoList(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Positional arguments: userId, an empty string, the stored user id and token.
     */
    @Override
    public void getUserBuyVideoList(String userId) {
        if (!isViewAttached()) return;
        mModel.getUserBuyVideoList(userId, "", MyUserInstance.getInstance().getUserinfo().getId(), MyUserInstance.getInstance().getUserinfo().getToken())
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Video>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Video>> response) {
                        view.getVideoList(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Same argument order as getUserBuyVideoList.
     */
    @Override
    public void getUserBuyShortVideoList(String userId) {
        if (!isViewAttached()) return;
        mModel.getUserBuyShortVideoList(userId, "", MyUserInstance.getInstance().getUserinfo().getId(), MyUserInstance.getInstance().getUserinfo().getToken())
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<ShortVideo>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<ShortVideo>> response) {
                        view.setAnchorWorks(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Form holds only the user fields.
     */
    @Override
    public void getShortVideoHotList() {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .build();
        mModel.getShortVideoHotList(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<ShortVideo>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<ShortVideo>> response) {
                        view.getShortVideoHotList(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Only the video id is passed, with no user or token.
     */
    @Override
    public void getShortVideoDetail(String videoId) {
        if (!isViewAttached()) return;
        mModel.getShortVideoDetail(videoId)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<ShortVideo>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<ShortVideo>> response) {
                        view.getShortVideoDetail(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Both page and page_size go out as text.
     */
    @Override
    public void getUserWatchShortVideoLog(int page, int page_size) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("page", String.valueOf(page))
                .add("page_size", String.valueOf(page_size))
                .build();
        mModel.getUserWatchShortVideoLog(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<ShortVideo>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<ShortVideo>> response) {
                        view.getUserWatchShortVideoLog(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Same fields as the short-video log, on the long-video endpoint.
     */
    @Override
    public void getUserWatchVideoLog(int page, int page_size) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("page", String.valueOf(page))
                .add("page_size", String.valueOf(page_size))
                .build();
        mModel.getUserWatchVideoLog(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Video>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Video>> response) {
                        view.getUserWatchVideoLog(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Sends page without page_size and delivers to setMoment; getUserWatchTrendLog posts to the
     * same model method with page_size added and its own callback.
     */
    @Override
    public void getUserWatchLog(int page) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("page", String.valueOf(page))
                .build();
        mModel.getUserWatchLog(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Trend>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Trend>> response) {
                        view.setMoment(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * id names what was watched; the whole response goes to the view.
     */
    @Override
    public void addWatchLog(String id) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("id", id)
                .build();
        mModel.addWatchLog(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) {
                        view.addWatchLog(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Uses the token argument, not the stored token, while uid still comes from MyUserInstance.
     * page and pageSize go out under the camel-case name pageSize, unlike page_size elsewhere.
     */
    @Override
    public void getMomentDetail(String id, String token, String page, String pageSize) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("id", id)
                .add("token", token)
                .add("page", page)
                .add("pageSize", pageSize)
                .build();
        mModel.getMomentDetail(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<MomentDetail>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<MomentDetail>> response) {
                        view.setMomentDetail(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Both uid and token come from the arguments, so nothing here is read from MyUserInstance.
     */
    @Override
    public void getMomentCommentReplys(String uid, String token, String commentid, String lastid, String size) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", uid)
                .add("token", token)
                .add("commentid", commentid)
                .add("lastid", lastid)
                .add("size", size)
                .build();
        mModel.getMomentCommentReplys(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<MomentDetail>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<MomentDetail>> response) {
                        // Replies reuse setMomentDetail, so the view gets them through the same
                        // method as the moment detail.
                        view.setMomentDetail(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Form holds only the user fields; RoomManager items go to setRoomManager.
     */
    @Override
    public void getMgrList() {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .build();
        mModel.getMgrList(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<RoomManager>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<RoomManager>> response) {
                        view.setRoomManager(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Form holds only the user fields; UserRegist items go to setManagedRooms.
     */
    @Override
    public void getManagedRooms() {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .build();
        mModel.getManagedRooms(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<UserRegist>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<UserRegist>> response) {
                        view.setManagedRooms(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Sends nickname, iconLocalPath, sex and sign as given. iconLocalPath travels as a plain text
     * field, and this form attaches no file content.
     */
    @Override
    public void setUpdateLoginInfo(String nickname, String iconLocalPath, String sex, String sign) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("nickname", nickname)
                .add("iconLocalPath", iconLocalPath)
                .add("sex", sex)
                .add("sign", sign)
                .build();
        mModel.setUpdateLoginInfo(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) {
                        // On success the view is told with no data; on failure it is shown the
                        // server's message.
                        if (response.isSuccess()) {
                            view.setUpdateLoginInfo();
                        } else {
                            view.showMgs(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * anchorId names the anchor; page goes out as text.
     */
    @Override
    public void getAnchorWorks(String anchorId, int page) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("anchorId", anchorId)
                .add("page", String.valueOf(page))
                .build();
        mModel.getAnchorWorks(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<ShortVideo>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<ShortVideo>> response) {
                        view.setAnchorWorks(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * keyWord keeps its camel-case field name; page becomes text.
     */
    @Override
    public void searchShort(int page, String keyWord) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("page", String.valueOf(page))
                .add("keyWord", keyWord)
                .build();
        mModel.searchShort(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<ShortVideo>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<ShortVideo>> response) {
                        view.setAnchorWorks(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Anchor search results go to setAttentUser, shared with fans and followed anchors.
     */
    @Override
    public void searchAnchor(int page, String keyWord) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("page", String.valueOf(page))
                .add("keyWord", keyWord)
                .build();
        mModel.searchAnchor(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<AttentUser>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<AttentUser>> response) {
                        view.setAttentUser(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * page is text here, while the other searches take an int.
     */
    @Override
    public void searchVideo(String page, String keyWord) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("page", page)
                .add("keyWord", keyWord)
                .build();
        mModel.searchVideo(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Video>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Video>> response) {
                        view.getVideoList(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * The whole response goes to getHotLives, shared with getLivesByCategory and getHotLives.
     */
    @Override
    public void searchLive(int page, String keyWord) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("page", String.valueOf(page))
                .add("keyWord", keyWord)
                .build();
        mModel.searchLive(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<HotLive>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<HotLive>> response) {
                        view.getHotLives(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Moment search results go to setMoment with the other Trend lists.
     */
    @Override
    public void searchMoment(int page, String keyWord) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("page", String.valueOf(page))
                .add("keyWord", keyWord)
                .build();
        mModel.searchMoment(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Trend>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Trend>> response) {
                        view.setMoment(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * anchorId names the anchor; the view reads the follow state from the whole response.
     */
    @Override
    public void checkAttent(String anchorId) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("anchorId", anchorId)
                .build();
        mModel.checkAttent(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) {
                        view.checkAttent(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * No form; the whole Banners list response goes to the view.
     */
    @Override
    public void getHomeScrollAd() {
        if (!isViewAttached()) return;
        mModel.getHomeScrollAd()
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Banners>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Banners>> response) {
                        view.getHomeScrollAd(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * No form; the whole HomeAd response goes to the view.
     */
    @Override
    public void getHomePopAd() {
        if (!isViewAttached()) return;
        mModel.getHomePopAd()
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<HomeAd>>() {
                    @Override
                    public void accept(BaseResponse<HomeAd> response) {
                        view.getHomePopAd(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Unlike the two ads above, only data reaches the view here.
     */
    @Override
    public void getPlayPageAd() {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .build();
        mModel.getPlayPageAd(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<Banners>>() {
                    @Override
                    public void accept(BaseResponse<Banners> response) {
                        view.getPlayPageAd(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * cateId is sent under the lower-case field name cateid.
     */
    @Override
    public void getLivesByCategory(String page, String cateId) {
        if (!isViewAttached()) return;
        RequestBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("page", page)
                .add("cateid", cateId)
                .build();
        mModel.getLivesByCategory(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<HotLive>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<HotLive>> response) {
                        view.getHotLives(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * page is sent as given; the whole response goes to getHotLives.
     */
    @Override
    public void getHotLives(String page) {
        if (!isViewAttached()) return;
        RequestBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("page", page)
                .build();
        mModel.getHotLives(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<HotLive>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<HotLive>> response) {
                        view.getHotLives(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Only the server message is shown. The declared list in data is not read, and that text is
     * the only sign the view gets of the outcome.
     */
    @Override
    public void liveBuyLiveTicket(String liveId) {
        if (!isViewAttached()) return;
        mModel.liveBuyLiveTicket(liveId, MyUserInstance.getInstance().getUserinfo().getId(), MyUserInstance.getInstance().getUserinfo().getToken())
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<ShortVideo>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<ShortVideo>> response) {
                        view.showMgs(response.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Handled the same way as liveBuyLiveTicket: only the message reaches the view.
     */
    @Override
    public void liveCheckCanPlay(String liveId) {
        if (!isViewAttached()) return;
        mModel.liveCheckCanPlay(liveId, MyUserInstance.getInstance().getUserinfo().getId(), MyUserInstance.getInstance().getUserinfo().getToken())
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<ShortVideo>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<ShortVideo>> response) {
                        view.showMgs(response.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * userId names the owner of the collection; no page is sent.
     */
    @Override
    public void getCollectionShort(String userId) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("userId", userId)
                .build();
        mModel.getCollectionShort(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<ShortVideo>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<ShortVideo>> response) {
                        view.setAnchorWorks(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * page is sent as given; Trend results go to setMoment.
     */
    @Override
    public void getCollection(String page) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("page", page)
                .build();
        mModel.getCollection(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Trend>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Trend>> response) {
                        view.setMoment(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * page is sent as given; TopicList items go to getTopicList.
     */
    @Override
    public void getTopicList(String page) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("page", page)
                .build();
        mModel.getTopicList(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<TopicList>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<TopicList>> response) {
                        view.getTopicList(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * topicId goes out as topic_id beside the page text.
     */
    @Override
    public void getTopicVideoList(String topicId, String page) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("topic_id", topicId)
                .add("page", page)
                .build();
        mModel.getTopicVideoList(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Video>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Video>> response) {
                        view.getTopicVideoList(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * show is final so both consumers can read it. When it is true, showLoading runs before the
     * request and hideLoading runs once in whichever consumer fires; when it is false, neither is
     * called.
     */
    @Override
    public void getConfigActivityList(final boolean show) {
        if (!isViewAttached()) return;
        if (show) view.showLoading();
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .build();
        mModel.getConfigActivityList(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<ConfigActivityList>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<ConfigActivityList>> response) {
                        // hideLoading comes before the data is handed on, so the view's handler
                        // sees the indicator already gone.
                        if (show) view.hideLoading();
                        view.getConfigActivityList(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (show) view.hideLoading();
                        view.onError(throwable);
                    }
                });
    }

    /**
     * The whole response goes to the view, not just the ActivityBean list.
     */
    @Override
    public void getList(int page) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("page", String.valueOf(page))
                .build();
        mModel.getList(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<ActivityBean>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<ActivityBean>> response) {
                        view.getList(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * page and page_size go out as text.
     */
    @Override
    public void getActivityList(int page, int page_size) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("page", String.valueOf(page))
                .add("page_size", String.valueOf(page_size))
                .build();
        mModel.getActivityList(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<ActivityMoment>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<ActivityMoment>> response) {
                        view.getActivityList(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Same show handling as getConfigActivityList, but with no form at all.
     */
    @Override
    public void getNotice(final boolean show) {
        if (!isViewAttached()) return;
        if (show) view.showLoading();
        mModel.getNotice()
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<NoticeBean>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<NoticeBean>> response) {
                        // The indicator is cleared before the notices reach the view.
                        if (show) view.hideLoading();
                        view.getNotice(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (show) view.hideLoading();
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Form holds only the user fields; one NewestNoticeBean goes to the view.
     */
    @Override
    public void getNewestNotice() {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .build();
        mModel.getNewestNotice(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<NewestNoticeBean>>() {
                    @Override
                    public void accept(BaseResponse<NewestNoticeBean> response) {
                        view.getNewestNotice(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Form holds only the user fields.
     */
    @Override
    public void getDriftButton() {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .build();
        mModel.getDriftButton(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<DriftButtonBean>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<DriftButtonBean>> response) {
                        view.getDriftButton(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * No form; GiftData items go to setGiftList.
     */
    @Override
    public void getGiftList() {
        if (!isViewAttached()) return;
        mModel.getGiftList()
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<GiftData>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<GiftData>> response) {
                        view.setGiftList(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * page and type are ints turned to text, so type 0 is sent as "0".
     */
    @Override
    public void getGroupMoment(String id, int page, int type) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("id", id)
                .add("page", String.valueOf(page))
                .add("type", String.valueOf(type))
                .build();
        mModel.getGroupMoment(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Trend>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Trend>> response) {
                        view.setMoment(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * key is sent as select_type and also handed back with the data, so when lists for several
     * keys are in flight the view can tell which answers which. It is final so the anonymous
     * consumer can capture it.
     */
    @Override
    public void getDiamondList(final String key, String startTime, String endTime, int page, int page_size) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("select_type", key)
                .add("start_time", startTime)
                .add("end_time", endTime)
                .add("page", String.valueOf(page))
                .add("page_size", String.valueOf(page_size))
                .build();
        mModel.getDiamondList(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Diamond>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Diamond>> response) {
                        view.getDiamondList(key, response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * userId, info and grpId are sent as given; type is both sent and echoed back with the total.
     */
    @Override
    public void getDiamondTotal(String userId, String info, String grpId, final String type) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("userId", userId)
                .add("info", info)
                .add("grpId", grpId)
                .add("type", type)
                .build();
        mModel.getDiamondTotal(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<DiamondTotal>>() {
                    @Override
                    public void accept(BaseResponse<DiamondTotal> response) {
                        view.getDiamondTotal(type, response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Form holds only the user fields; Circle items go to setGroupPageList.
     */
    @Override
    public void getGroupPageList() {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .build();
        mModel.getGroupPageList(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Circle>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Circle>> response) {
                        view.setGroupPageList(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * status is sent as given beside the page text.
     */
    @Override
    public void getMyTrendList(String status, int page) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("status", status)
                .add("page", String.valueOf(page))
                .build();
        mModel.getMyTrendList(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Trend>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Trend>> response) {
                        view.setMoment(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * count, userId, id, grpId and userName are all sent as given.
     */
    @Override
    public void sendGift(String count, String userId, String id, String grpId, String userName) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("count", count)
                .add("userId", userId)
                .add("id", id)
                .add("grpId", grpId)
                .add("userName", userName)
                .build();
        mModel.sendGift(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) {
                        // Called for any parsed reply, whatever its success flag; the reply itself
                        // is not read.
                        view.sendGiftSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Paged AnchorHistory list for the stored user.
     */
    @Override
    public void livelog(int page) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("page", String.valueOf(page))
                .build();
        mModel.livelog(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<AnchorHistory>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<AnchorHistory>> response) {
                        view.setLivelog(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Same time-range and paging fields as getGoldList.
     */
    @Override
    public void withdrawlog(String startTime, String endTime, int page, int page_size) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("start_time", startTime)
                .add("end_time", endTime)
                .add("page", String.valueOf(page))
                .add("page_size", String.valueOf(page_size))
                .build();
        mModel.withdrawlog(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<CashOutHistoryBean>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<CashOutHistoryBean>> response) {
                        view.setWithdrawlog(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Paged by page alone, with no time range.
     */
    @Override
    public void withdrawlog_agent(int page) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("page", String.valueOf(page))
                .build();
        mModel.withdrawlog_agent(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<CashOutHistory>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<CashOutHistory>> response) {
                        view.setWithdrawlog_agent(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * page is sent as given.
     */
    @Override
    public void getRechargeLog(String page) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("page", page)
                .build();
        mModel.getRechargeLog(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<ChargeHistory>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<ChargeHistory>> response) {
                        view.getRechargeLog(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Form holds only the user fields.
     */
    @Override
    public void getChannelAgentInfo() {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .build();
        mModel.getChannelAgentInfo(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ChannelAgentInfo>>() {
                    @Override
                    public void accept(BaseResponse<ChannelAgentInfo> response) {
                        view.getChannelAgentInfo(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * channelId, leveStartTime and leveEndTime are sent as given. type is sent too and echoed back
     * so the view can match the count to its request.
     */
    @Override
    public void getChannelInviteCount(String channelId, String leveStartTime, String leveEndTime, final String type) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("channelId", channelId)
                .add("leveStartTime", leveStartTime)
                .add("leveEndTime", leveEndTime)
                .add("type", type)
                .build();
        mModel.getChannelInviteCount(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ChannelInviteCount>>() {
                    @Override
                    public void accept(BaseResponse<ChannelInviteCount> response) {
                        view.getChannelInviteCount(type, response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * selectType is sent as select_type and echoed back with the list, as in getDiamondList.
     */
    @Override
    public void getChannelInviteList(final String selectType, String startTime, String endTime, int page, int page_size) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("select_type", selectType)
                .add("start_time", startTime)
                .add("end_time", endTime)
                .add("page", String.valueOf(page))
                .add("page_size", String.valueOf(page_size))
                .build();
        mModel.getChannelInviteList(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<ChannelInviteList>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<ChannelInviteList>> response) {
                        view.getChannelInviteList(selectType, response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * One TuiJianTrend goes to setTuiJianMoment.
     */
    @Override
    public void getTuiJianMoment(int page) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("page", String.valueOf(page))
                .build();
        mModel.getTuiJianMoment(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<TuiJianTrend>>() {
                    @Override
                    public void accept(BaseResponse<TuiJianTrend> response) {
                        view.setTuiJianMoment(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Reuses the model's getMomentHot but sends no page field, where getMomentHot above sends one.
     */
    @Override
    public void getTuiJianTrendHotList() {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .build();
        mModel.getMomentHot(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Trend>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Trend>> response) {
                        view.setMoment(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * type is sent as given; results go to setMoment.
     */
    @Override
    public void getPaidRankList(int page, String type) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("page", String.valueOf(page))
                .add("type", type)
                .build();
        mModel.getPaidRankList(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Trend>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Trend>> response) {
                        view.setMoment(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * userId names whose likes to list.
     */
    @Override
    public void getUserLike(String userId, int page) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("userId", userId)
                .add("page", String.valueOf(page))
                .build();
        mModel.getUserLike(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<ShortVideo>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<ShortVideo>> response) {
                        view.setAnchorWorks(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Same fields as getPaidRankList, on the hot ranking endpoint.
     */
    @Override
    public void getHotRankList(int page, String type) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("page", String.valueOf(page))
                .add("type", type)
                .build();
        mModel.getHotRankList(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Trend>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Trend>> response) {
                        view.setMoment(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Form holds only the user fields.
     */
    @Override
    public void getBankList() {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .build();
        mModel.getBankList(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Bank>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Bank>> response) {
                        view.getBankList(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Same shape as getRandomList: page as given, whole response to the view, and the indicator
     * cleared after both outcomes.
     */
    @Override
    public void getHotList(String page) {
        if (!isViewAttached()) return;
        RequestBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("page", page)
                .build();
        mModel.getHotList(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<ShortVideo>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<ShortVideo>> response) {
                        view.getRandomList(response);
                        view.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                        view.hideLoading();
                    }
                });
    }

    /**
     * Same model call as getUserWatchLog, but page_size is added and results go to
     * getUserWatchTrendLog.
     */
    @Override
    public void getUserWatchTrendLog(int page, int page_size) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("page", String.valueOf(page))
                .add("page_size", String.valueOf(page_size))
                .build();
        mModel.getUserWatchLog(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Trend>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Trend>> response) {
                        view.getUserWatchTrendLog(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * The anchor is sent under the field anchor; the whole response goes to the view.
     */
    @Override
    public void getGuardianList(String anchor, String page) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("anchor", anchor)
                .add("page", page)
                .build();
        mModel.getGuardianList(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<Guardian>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<Guardian>> response) {
                        view.getGuardianList(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * The anchor goes out as anchorid here, while getGuardianList sends it as anchor.
     */
    @Override
    public void getGuardInfo(String anchor) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("anchorid", anchor)
                .build();
        mModel.getGuardInfo(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<GuardianInfo>>() {
                    @Override
                    public void accept(BaseResponse<GuardianInfo> response) {
                        view.getGuardInfo(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * uid comes from the argument rather than the stored user, but token is still the stored one;
     * months is sent as given.
     */
    @Override
    public void buyGuard(String uid, String anchor, String months) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("uid", uid)
                .add("anchor", anchor)
                .add("months", months)
                .build();
        mModel.buyGuard(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<BuyGuard>>() {
                    @Override
                    public void accept(BaseResponse<BuyGuard> response) {
                        view.buyGuard(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * anchorId goes out as anchorid; UserRegist items go to setNotalk.
     */
    @Override
    public void getBannedUserList(String anchorId, String page) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("anchorid", anchorId)
                .add("page", page)
                .build();
        mModel.getBannedUserList(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<UserRegist>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<UserRegist>> response) {
                        view.setNotalk(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * anchorId names the anchor; one PersonalAnchorInfo goes to the view.
     */
    @Override
    public void getPersonalAnchorInfo(String anchorId) {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("anchorId", anchorId)
                .build();
        mModel.getPersonalAnchorInfo(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<PersonalAnchorInfo>>() {
                    @Override
                    public void accept(BaseResponse<PersonalAnchorInfo> response) {
                        view.setPersonalAnchorInfo(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Form holds only the user fields.
     */
    @Override
    public void turnL8() {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .build();
        mModel.turnL8(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<TurnL8>>() {
                    @Override
                    public void accept(BaseResponse<TurnL8> response) {
                        view.turnL8(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * Form holds only the user fields; HotTag items go to getHotTag.
     */
    @Override
    public void getHotTag() {
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .build();
        mModel.getHotTag(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<HotTag>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<HotTag>> response) {
                        view.getHotTag(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }


    /**
     * 观看信息：用户信息接口的结果交给 setWatchInfo
     */

    public void getWatchInfo() {
        // Same attach check and form as getUserInfo; only the receiving callback differs.
        if (!isViewAttached()) return;
        FormBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .build();
        mModel.getUserInfo(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<UserRegist>>() {
                    @Override
                    public void accept(BaseResponse<UserRegist> response) {
                        view.setWatchInfo(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }
}
