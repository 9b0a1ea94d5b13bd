/*
 * Forwards the publish request to the API from RetrofitClient, the same call LivePushModel.publish
 * makes, and returns its Flowable without subscribing or handling errors.
 */
package com.cymevio.comm.model;

import com.cymevio.comm.model.entity.BaseResponse;
import io.reactivex.Flowable;
import okhttp3.RequestBody;
import com.cymevio.comm.contract.UploadContract;
import com.cymevio.comm.net.RetrofitClient;

/**
 * 上传发布数据层：每个方法转给 APIService 的同名请求。
 */
public class UploadModel implements UploadContract.Model {

    @Override
    public Flowable<BaseResponse> publish(RequestBody body) {
        return RetrofitClient.getApi().publish(body);
    }
}
