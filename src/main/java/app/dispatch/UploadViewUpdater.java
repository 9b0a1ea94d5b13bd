package app.dispatch;

import com.cymevio.comm.contract.UploadContract;
import com.cymevio.comm.model.entity.BaseResponse;

/**
 * Empty callback for an UploadContract.View; it does nothing.
 */
public final class UploadViewUpdater {

    /**
     * The upload result is ignored, whether it reports success or failure.
     */
    public static void showUploadResult(UploadContract.View view, BaseResponse data) {}

}
