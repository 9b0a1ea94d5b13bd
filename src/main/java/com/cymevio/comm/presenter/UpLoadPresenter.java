/*
 * Sends a publish request in one of two shapes, both to the same Model.publish: a post made of a
 * title, a category and a place, or a short video made of a title, cover and video URLs, three
 * tags and an unlock price. Both prepend the platform code "2" and the session's uid and token.
 * Both hand the server's whole response to view.publish and any throwable to view.onError. Nothing
 * is sent while no view is attached.
 */
package com.cymevio.comm.presenter;

import com.belrotix.belrotix.base.BasePresenter;
import com.cymevio.comm.contract.UploadContract;
import com.cymevio.comm.model.UploadModel;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.net.RxScheduler;
import com.cymevio.comm.util.MyUserInstance;

import io.reactivex.functions.Consumer;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * 上传发布 Presenter：两种 publish 都发到同一个 Model.publish。
 */
public class UpLoadPresenter extends BasePresenter<UploadContract.View> implements UploadContract.Presenter {

    /**
     * The single Model shared by both overloads; which form arrives is the only difference the
     * server sees.
     */
    private UploadContract.Model mModel = new UploadModel();

    @Override
    public void publish(String title, String cateId, String address, String addressId) {
        // An early return here sends nothing, so a detached view never gets a publish callback.
        if (!isViewAttached()) return;
        // The field names here (cateId, addressId) differ from the snake_case names the video
        // overload uses.
        RequestBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("title", title)
                .add("cateId", cateId)
                .add("address", address)
                .add("addressId", addressId)
                .build();
        // Each call is its own subscription; a second tap publishes a second time.
        mModel.publish(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) {
                        // The full response is handed over, so the view reads the status and msg
                        // itself.
                        view.publish(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }

    @Override
    public void publish(String title, String imageUrl, String videoUrl, String orgVideoUrl, String tagOne, String tagTwo, String tagThree, String unlockPrice) {
        // The same attach guard as the other overload; both overloads need it because neither
        // calls the other.
        if (!isViewAttached()) return;
        // The short video goes to the same path as LivePushPresenter's trends, under its field names.
        RequestBody body = new FormBody.Builder()
                .add("platform", "2")
                .add("uid", MyUserInstance.getInstance().getUserinfo().getId())
                .add("token", MyUserInstance.getInstance().getUserinfo().getToken())
                .add("title", title)
                .add("image_url", imageUrl)
                .add("video_url", videoUrl)
                .add("org_video_url", orgVideoUrl)
                .add("tag_list[]", tagOne)
                .add("tag_list[]", tagTwo)
                .add("tag_list[]", tagThree)
                .add("unlock_price", unlockPrice)
                .build();
        // The same Model.publish as the post overload; only the form's field names tell the two
        // kinds apart.
        mModel.publish(body)
                .compose(RxScheduler.Flo_io_main())
                .as(view.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) {
                        // The video publish reports back through the same view.publish callback as
                        // the post publish.
                        view.publish(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(throwable);
                    }
                });
    }
}
