/*
 * Builds form-encoded requests for live-room actions (publishing posts, fetching and sending
 * gifts, starting and ending a live room, the mlvb link steps, PK mode, guard and ranking queries)
 * and forwards each result to the attached view. Every public method with a body first checks
 * isViewAttached and returns silently if no view is attached. It then assembles an OkHttp FormBody
 * from credentials, taken from MyUserInstance or passed in by the caller, and hands it to the
 * matching method of the shared model. The result is subscribed through RxScheduler.Flo_io_main
 * and the view's bindAutoDispose, with one Consumer for the response and one for errors. Apart
 * from the model instance, no state is kept between calls, so each request is independent of the
 * others and of their order.
 */
package com.cymevio.comm.presenter;

import com.belrotix.belrotix.base.BasePresenter;
import com.tencent.liteav.demo.play.bean.GiftData;
import com.cymevio.comm.contract.LivePushContrat;
import com.cymevio.comm.model.LivePushModel;
import com.cymevio.comm.model.entity.BaseLiveInfo;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.ContributeRank;
import com.cymevio.comm.model.entity.GuardianInfo;
import com.cymevio.comm.model.entity.HotLive;
import com.cymevio.comm.model.entity.QCloudData;
import com.cymevio.comm.model.entity.UserRegist;
import com.cymevio.comm.net.RxScheduler;
import com.cymevio.comm.util.MyUserInstance;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class LivePushPresenter extends BasePresenter<LivePushContrat.View> implements LivePushContrat.Presenter {
    /**
     * The only field. Every request in this class goes through this one model instance, which is
     * created with the presenter and never replaced, so a different model can only be swapped in
     * by changing this initializer.
     */
    private LivePushContrat.Model mModel = new LivePushModel();

    /**
     * 获取cos临时密钥
     */

    @Override
    public void getTempKeysForCos(String uid, String token) {
        // This guard opens every method that has a body: with no view attached it returns before
        // any request is built, so nothing is sent and no callback can reach a missing view.
        if (!isViewAttached()) return;
        // Uid and token come from the caller here rather than from MyUserInstance, and "platform"
        // is fixed at "2" as in most requests of this class. OkHttp's FormBody.Builder throws
        // NullPointerException on a null value, so a null uid or token fails here, before any
        // request exists.
        RequestBody requestBody = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", uid)
                .add("token", token)
                .build();
        // compose applies RxScheduler.Flo_io_main, and as(view.bindAutoDispose()) passes the
        // stream through a converter the view supplies before it is subscribed. The two Consumers
        // then split the outcome into a data callback and an error callback.
        mModel.getTempKeysForCos( requestBody)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<QCloudData>>() {
                    @Override
                    public void accept(BaseResponse<QCloudData> tempKeysForCosBaseResponse) {
                        // getData is forwarded without an isSuccess check, so the view receives
                        // whatever data the response holds, even when the server reports a
                        // failure.
                        view.setTempKeysForCos(tempKeysForCosBaseResponse.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Failures raised by the request stream end up here, never in the success
                        // consumer. This is the only error path for the method.
                        view.onError(throwable);
                    }
                });
    }

    /**
     * 发布动态
     * @param type
     * @param title
     * @param imageUrl
     * @param blurImageUrl
     * @param videoUrl
     * @param singleDisplayType
     * @param unlockPrice
     * @param groupid
     * @param content
     * @param orgVideoUrl
     */
    @Override
    public void publish(String type, String title, String imageUrl, String blurImageUrl, String videoUrl, String singleDisplayType,String
            unlockPrice, String groupid, String content, String orgVideoUrl) {
        // No field is validated in this method. Whatever strings the caller passes are sent as
        // they are, and an empty string is still sent as an empty form value.
        if (!isViewAttached()) return;

        // The uid here comes from getProfile().getUid(), while most later methods send
        // getUserinfo().getId() under the same "uid" key. Every one of the thirteen values must be
        // non-null. Unused media fields have to be given as empty strings, because
        // FormBody.Builder throws on null.
        RequestBody requestBody = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getProfile().getUid())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("type", type)
                .add("title", title)
                .add("image_url", imageUrl)
                .add("content", content)
                .add("blur_image_url", blurImageUrl)
                .add("video_url", videoUrl)
                .add("org_video_url", orgVideoUrl)
                .add("groupid", groupid)
                .add("single_display_type", singleDisplayType)
                .add("unlock_price", unlockPrice)
                .build();

        mModel.publish(requestBody)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) {
                        // A rejected post shows the server's getMsg text instead of calling
                        // view.publish. So view.publish is reached only when the response reports
                        // success.
                        if (baseResponse.isSuccess()) {
                            view.publish();
                        }else {
                            view.showMgs(baseResponse.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Errors thrown by the request go to onError. This method never calls
                        // hideLoading on any path.
                        view.onError(throwable);
                    }
                });
    }

    /**
     * 发布动态（带标签）
     * @param type
     * @param title
     * @param imageUrl
     * @param blurImageUrl
     * @param videoUrl
     * @param singleDisplayType
     * @param unlockPrice
     * @param groupid
     * @param content
     * @param orgVideoUrl
     * @param tagOne
     * @param tagTwo
     * @param tagThree
     */
    @Override
    public void publish(String type, String title, String imageUrl, String blurImageUrl, String videoUrl, String singleDisplayType, String unlockPrice, String groupid, String content, String orgVideoUrl, String tagOne, String tagTwo, String tagThree) {
        // The tagged overload sends the same fields as the untagged one, plus three tag values. It
        // also shares the untagged one's callbacks and its lack of validation.
        if (!isViewAttached()) return;

        // The three tags are added under one repeated key, "tag_list[]". FormBody keeps duplicate
        // keys in insertion order, so tags "a", "b" and "c" encode as
        // tag_list[]=a&tag_list[]=b&tag_list[]=c. All three arguments must be non-null, and an
        // empty tag is still sent as an empty entry.
        RequestBody requestBody = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getProfile().getUid())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("type", type)
                .add("title", title)
                .add("image_url", imageUrl)
                .add("content", content)
                .add("blur_image_url", blurImageUrl)
                .add("video_url", videoUrl)
                .add("org_video_url", orgVideoUrl)
                .add("groupid", groupid)
                .add("single_display_type", singleDisplayType)
                .add("unlock_price", unlockPrice)
                .add("tag_list[]", tagOne)
                .add("tag_list[]", tagTwo)
                .add("tag_list[]", tagThree)
                .build();

        mModel.publish(requestBody)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) {
                        // Same success/message split as the untagged publish, so both overloads
                        // reach the view through the same two callbacks.
                        if (baseResponse.isSuccess()) {
                            view.publish();
                        }else {
                            view.showMgs(baseResponse.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    @Override
    public void getGiftList() {
        // The gift list request takes no arguments and builds no form body here. The model call is
        // made as is.
        if (!isViewAttached()) return;
        mModel.getGiftList()
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<GiftData>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<GiftData>> baseResponse) {
                        // The list is taken from getData with no isSuccess check. The view
                        // therefore receives whatever data the response carries, whatever the
                        // server's status.
                        view.setGiftList(baseResponse.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    @Override
    public void sendGift(String uid, String token, String anchorId, String liveId, String giftId) {
        // The gift is identified by anchorid, liveid and giftid. The credentials come from the
        // caller, as in getTempKeysForCos, and all six values must be non-null.
        if (!isViewAttached()) return;
        RequestBody requestBody = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", uid)
                .add("token", token)
                .add("anchorid", anchorId)
                .add("liveid", liveId)
                .add("giftid", giftId)
                .build();
        mModel.sendGift(requestBody)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {

                    @Override
                    public void accept(BaseResponse registSuccessBaseResponse) {
                        // sendGiftSuccess runs for every response that arrives, whatever its
                        // isSuccess value. Only an error thrown in the stream reaches onError
                        // instead.
                        view.sendGiftSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    @Override
    public void getUserBasicInfo(String id) {
        // Unlike the gift and publish requests, this one sends no "platform" field. The argument
        // id is sent as "id", separate from the caller's own uid and token.
        if (!isViewAttached()) return;
        RequestBody requestBody = new FormBody.Builder()
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("id", id)
                .build();
        mModel.getUserBasicInfo(requestBody)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<UserRegist>>() {
                    @Override
                    public void accept(BaseResponse<UserRegist> userRegistBaseResponse) {
                        // Only a successful response reaches the view's getUserBasicInfo, and it
                        // passes the whole BaseResponse rather than its data. A failed response is
                        // dropped without a message.
                        if (userRegistBaseResponse.isSuccess()) {
                            view.getUserBasicInfo(userRegistBaseResponse);
                        }
                        // hideLoading runs after either branch, so a failed response still clears
                        // the view's loading state.
                        view.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                        // The error path also calls hideLoading, so the loading state is cleared
                        // on all three outcomes: success, server failure and thrown error.
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void startLive(String mlvbToken, String cateId, String thumb, String title, String
            orientation, String roomType, String price, String pwd) {
        // Both room-type checks below return without a request and without any view callback. When
        // a check fails, the view is not told why nothing happened.
        if (!isViewAttached()) return;
        // Room type "1" requires a password: with pwd "" the method returns here.
        if(roomType.equals("1")
                & pwd.equals(""))return;
        // Room type "2" requires a price. "" returns, and so does a negative number such as "-5".
        // "0" passes. A non-numeric price such as "abc" makes Integer.parseInt throw
        // NumberFormatException out of this method. Any other room type skips both checks.
        if(roomType.equals("2")
                && (price.equals("")
                || Integer.parseInt(price)<0))return;
        // The credentials come from getUserinfo().getId() and the stored token, and the mlvbToken
        // argument travels as "mlvb_token". All eight arguments must be non-null for
        // FormBody.Builder.
        RequestBody requestBody = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("cateid", cateId)
                .add("thumb", thumb)
                .add("room_type", roomType)
                .add("price", price)
                .add("pwd", pwd)
                .add("title", title)
                .add("mlvb_token",mlvbToken)
                .add("orientation", orientation)
                .build();
        mModel.startLive(requestBody)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<HotLive>>() {
                    @Override
                    public void accept(BaseResponse<HotLive> basebaseResponse) {
                        // startSuccess receives getData without an isSuccess check. A
                        // server-rejected start therefore still reaches it, with whatever data the
                        // response holds.
                        view.startSuccess(basebaseResponse.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    /**
     * 开始直播v2
     * @param pullUrl
     * @param stream
     * @param cateId
     * @param thumb
     * @param title
     * @param orientation
     * @param roomType
     * @param price
     * @param pwd
     */
    @Override
    public void startLiveV2(String pullUrl,String stream, String cateId, String thumb, String title, String
            orientation, String roomType, String price, String pwd) {
        // startLiveV2 applies the same room-type checks as startLive, with the same silent
        // returns. It differs from startLive only in sending pull_url and stream in place of
        // mlvb_token, and in calling the model's startLiveV2.
        if (!isViewAttached()) return;
        if(roomType.equals("1")
                & pwd.equals(""))return;
        // Worked case: roomType "2" with price "10" passes and is sent as "10". With price "-1"
        // the method returns before the form body is built.
        if(roomType.equals("2")
                && (price.equals("")
                || Integer.parseInt(price)<0))return;
        // pullUrl and stream are sent as "pull_url" and "stream". Like every other value here,
        // they must be non-null.
        RequestBody requestBody = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("cateid", cateId)
                .add("thumb", thumb)
                .add("room_type", roomType)
                .add("price", price)
                .add("pwd", pwd)
                .add("title", title)
                .add("pull_url",pullUrl)
                .add("stream",stream)
                .add("orientation", orientation)
                .build();
        mModel.startLiveV2(requestBody)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<HotLive>>() {
                    @Override
                    public void accept(BaseResponse<HotLive> basebaseResponse) {
                        // This is the same view callback that startLive uses, so the view cannot
                        // tell from the callback alone which of the two requests succeeded.
                        view.startSuccess(basebaseResponse.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    // No-op
    @Override
    public void startLive(String pullUrl, String stream, String cateId, String thumb, String title, String
            orientation, String roomType, String price, String pwd) {}



    @Override
    public void endlive(String liveId) {
        // endlive takes its uid from getProfile().getUid(), like publish, rather than from
        // getUserinfo().getId().
        if (!isViewAttached()) return;


        // Only the live id and the credentials are sent. There is no check on liveId beyond
        // FormBody rejecting a null value.
        RequestBody requestBody = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getProfile().getUid())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("liveid", liveId)
                .build();

        mModel.endlive(requestBody)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse registSuccessBaseResponse) {

                        // The whole response goes to view.endlive whether or not isSuccess holds.
                        // Any decision based on success therefore rests with the view.
                        view.endlive(registSuccessBaseResponse);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                        // Only the failure path calls hideLoading. The success path leaves the
                        // loading state to view.endlive.
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void requestMlvbLink(String anchorId, String mlvbToken) {
        // Neither requestMlvbLink nor the other mlvb link methods below send a "platform" field.
        // Here the anchor id and the mlvb token go out beside the caller's credentials.
        if (!isViewAttached()) return;
        RequestBody requestBody = new FormBody.Builder()
                .add("uid",MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("anchorid", anchorId)
                .add("mlvb_token", mlvbToken)
                .build();

        mModel.requestMlvbLink(requestBody)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse baseResponse) {
                                   // On a server failure, the server's message is shown. In
                                   // contrast, acceptMlvbLink, refuseMlvbLink, mergeStream and
                                   // stopMlvbLink drop a failed response without a message.
                                   if (baseResponse.isSuccess()) {
                                       view.requestMlvbLink(baseResponse);
                                   } else {
                                       view.showMgs(baseResponse.getMsg());
                                   }
                                   // hideLoading runs after both branches, so the loading state is
                                   // cleared whether the link request succeeded or was refused by
                                   // the server.
                                   view.hideLoading();
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                view.onError(throwable);
                                view.hideLoading();
                            }
                        });

    }

    @Override
    public void acceptMlvbLink(String userId) {
        // Each of the remaining methods follows one shape: check isSuccess, forward the whole
        // BaseResponse on success, then call hideLoading on every outcome.
        if (!isViewAttached()) return;
        // The userId argument is sent as "userid". The caller's own identity travels separately as
        // uid and token.
        RequestBody requestBody = new FormBody.Builder()
                .add("uid",MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("userid", userId)
                .build();
        mModel.acceptMlvbLink(requestBody)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse baseResponse) {
                                   // A failed response reaches only hideLoading. The view's
                                   // acceptMlvbLink is not called, and no message is shown.
                                   if (baseResponse.isSuccess()) {
                                       view.acceptMlvbLink(baseResponse);
                                   }
                                   view.hideLoading();
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                view.onError(throwable);
                                view.hideLoading();
                            }
                        });
    }


    @Override
    public void refuseMlvbLink(String userId) {
        // refuseMlvbLink builds exactly the same form as acceptMlvbLink. The two differ only in
        // the model method they call and the view callback they reach.
        if (!isViewAttached()) return;
        RequestBody requestBody = new FormBody.Builder()
                .add("uid",MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("userid", userId)
                .build();
        mModel.refuseMlvbLink(requestBody)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse baseResponse) {
                                   if (baseResponse.isSuccess()) {
                                       // Only a successful refusal reaches the view. A failed one
                                       // just clears the loading state.
                                       view.refuseMlvbLink(baseResponse);
                                   }
                                   view.hideLoading();
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                view.onError(throwable);
                                view.hideLoading();
                            }
                        });
    }

    @Override
    public void mergeStream(String linkerId) {
        // Only linkerid is sent beside the credentials. Nothing here checks that a link was
        // accepted before the merge is requested.
        if (!isViewAttached()) return;
        RequestBody requestBody = new FormBody.Builder()
                .add("uid",MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("linkerid", linkerId)
                .build();
        mModel.mergeStream(requestBody)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse baseResponse) {
                                   if (baseResponse.isSuccess()) {
                                       // The whole response is handed over, because the success
                                       // path passes no extracted data.
                                       view.mergeStream(baseResponse);
                                   }
                                   view.hideLoading();
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                view.onError(throwable);
                                view.hideLoading();
                            }
                        });
    }

    @Override
    public void stopMlvbLink(String anchorId, String linkerId) {
        // stopMlvbLink sends both anchorid and linkerid, so the caller must supply the anchor as
        // well as the linker. A null in either argument throws in FormBody.Builder.
        if (!isViewAttached()) return;
        RequestBody requestBody = new FormBody.Builder()
                .add("uid",MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("anchorid", anchorId)
                .add("linkerid", linkerId)
                .build();
        mModel.stopMlvbLink(requestBody)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse baseResponse) {
                                   if (baseResponse.isSuccess()) {
                                       // A failed stop reaches only hideLoading. The view is not
                                       // told that the stop was refused.
                                       view.stopMlvbLink(baseResponse);
                                   }
                                   view.hideLoading();
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                view.onError(throwable);
                                view.hideLoading();
                            }
                        });
    }


    @Override
    public void enterPkMode() {
        // The request carries the caller's credentials and nothing else. It also takes no
        // arguments.
        if (!isViewAttached()) return;
        RequestBody requestBody = new FormBody.Builder()
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .build();
        mModel.enterPkMode(requestBody)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse baseResponse) {
                                   if (baseResponse.isSuccess()) {
                                       // The success callback gets the raw BaseResponse. It holds
                                       // no typed payload, since the response is declared without
                                       // a type parameter.
                                       view.enterPkMode(baseResponse);
                                   }
                                   view.hideLoading();
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                view.onError(throwable);
                                view.hideLoading();
                            }
                        });
    }

    @Override
    public void getGuardInfo(String anchorId) {
        // Guard info is requested per anchor. The caller's uid and token come from MyUserInstance.
        if (!isViewAttached()) return;
        RequestBody requestBody = new FormBody.Builder()
                .add("uid",MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("anchorid", anchorId)
                .build();
        mModel.getGuardInfo(requestBody)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<GuardianInfo>>() {
                               @Override
                               public void accept(BaseResponse<GuardianInfo> baseResponse) {
                                   if (baseResponse.isSuccess()) {
                                       // Unlike getTempKeysForCos and getGiftList, this passes the
                                       // whole typed BaseResponse<GuardianInfo>, not just getData.
                                       // So the view also has access to the response status.
                                       view.getGuardInfo(baseResponse);
                                   }
                                   view.hideLoading();
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                view.onError(throwable);
                                view.hideLoading();
                            }
                        });
    }

    @Override
    public void getLiveBasicInfo(String liveId) {
        // The live id is sent as "liveid" with the credentials. There is no "platform" field.
        if (!isViewAttached()) return;
        RequestBody requestBody = new FormBody.Builder()
                .add("uid",MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("liveid", liveId)
                .build();
        mModel.getLiveBasicInfo(requestBody)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<BaseLiveInfo>>() {
                               @Override
                               public void accept(BaseResponse<BaseLiveInfo> baseResponse) {
                                   if (baseResponse.isSuccess()) {
                                       // The view receives the typed BaseResponse<BaseLiveInfo>
                                       // only on success. A failed lookup is dropped without a
                                       // message.
                                       view.getLiveBasicInfo(baseResponse);
                                   }
                                   view.hideLoading();
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                view.onError(throwable);
                                view.hideLoading();
                            }
                        });
    }


    @Override
    public void endPk() {
        // endPk mirrors enterPkMode: credentials only, with the same success/hideLoading pattern.
        if (!isViewAttached()) return;
        RequestBody requestBody = new FormBody.Builder()
                .add("uid",MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .build();
        mModel.endPk(requestBody)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse baseResponse) {
                                   if (baseResponse.isSuccess()) {
                                       // A failed end reaches only hideLoading, with no message to
                                       // the view.
                                       view.endPk(baseResponse);
                                   }

                                   view.hideLoading();
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                view.onError(throwable);
                                view.hideLoading();
                            }
                        });
    }

    @Override
    public void getContributeRank(String liveId) {
        // Only "platform" and "liveid" are sent, with no uid or token. This request does not read
        // MyUserInstance at all.
        if (!isViewAttached()) return;
        RequestBody requestBody = new FormBody.Builder()
                .add("platform", "2")
                .add("liveid", liveId)
                .build();
        mModel.getContributeRank(requestBody)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<ArrayList<ContributeRank>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<ContributeRank>> basebaseResponse) {
                        // The whole response is forwarded without an isSuccess check. No
                        // hideLoading is called on either path, unlike the link and guard
                        // requests.
                        view.setContributeRank(basebaseResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    @Override
    public void getGuardianCount(String anchorId) {
        // The count is requested per anchor with the caller's credentials. The response is
        // untyped, so any count value has to be read from the raw response by the view.
        if (!isViewAttached()) return;
        RequestBody requestBody = new FormBody.Builder()
                .add("uid",MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("anchorid", anchorId)
                .build();
        mModel.getGuardianCount(requestBody)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse baseResponse) {
                                   if (baseResponse.isSuccess()) {
                                       // Only a successful response reaches getGuardianCount on
                                       // the view. Either way, the loading state is cleared just
                                       // after.
                                       view.getGuardianCount(baseResponse);
                                   }
                                   view.hideLoading();
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                view.onError(throwable);
                                view.hideLoading();
                            }
                        });
    }

    @Override
    public void setLinkOnOff( String type) {
        // The type argument is sent unchanged as "type". Nothing in this method limits it to
        // particular values.
        if (!isViewAttached()) return;
        RequestBody requestBody = new FormBody.Builder()
                .add("uid",MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("type", type)
                .build();
        mModel.setLinkOnOff(requestBody)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse baseResponse) {
                                   if (baseResponse.isSuccess()) {
                                       // Only a successful response reaches setLinkOnOff on the
                                       // view. A failed response leaves the view unchanged apart
                                       // from hideLoading.
                                       view.setLinkOnOff(baseResponse);
                                   }
                                   view.hideLoading();
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                view.onError(throwable);
                                view.hideLoading();
                            }
                        });
    }





}
