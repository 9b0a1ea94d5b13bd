package app.dispatch;

import com.cymevio.comm.contract.LivePushContrat;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.HotLive;
import com.cymevio.comm.model.entity.QCloudData;

import java.util.ArrayList;

/**
 * Empty callbacks for a LivePushContrat.View; each one does nothing.
 */
public final class LivePushViewUpdater {

    /**
     * Neither the view nor the response is read, so a null for either is accepted here and in the
     * other methods.
     */
    public static void showStartResult(LivePushContrat.View view, BaseResponse bean) {}

    public static void showStopResult(LivePushContrat.View view, BaseResponse bean) {}

    public static void showPushResult(LivePushContrat.View view, BaseResponse bean) {}

    public static void showMixResult(LivePushContrat.View view, BaseResponse bean) {}

    public static void showBeautyResult(LivePushContrat.View view, BaseResponse bean) {}

    public static void showFilterResult(LivePushContrat.View view, BaseResponse bean) {}

    public static void showPauseResult(LivePushContrat.View view, BaseResponse bean) {}

    public static void showResumeResult(LivePushContrat.View view, BaseResponse bean) {}

    public static void showSwitchResult(LivePushContrat.View view, BaseResponse bean) {}

    /**
     * No notice is shown when there is no live room.
     */
    public static void showNoLiveRoom(LivePushContrat.View view) {}

    public static void showRoomInfoResult(LivePushContrat.View view, BaseResponse bean) {}

    public static void showCloseResult(LivePushContrat.View view, BaseResponse bean) {}

    public static void showStreamStopped(LivePushContrat.View view) {}

    public static void showQualityResult(LivePushContrat.View view, BaseResponse bean) {}

    /**
     * The raw viewer list is never read, so any element type, an empty list or null all pass.
     */
    public static void showViewerList(LivePushContrat.View view, ArrayList list) {}

    public static void showTicketResult(LivePushContrat.View view, BaseResponse bean) {}

    public static void showCloudConfig(LivePushContrat.View view, QCloudData data) {}

    /**
     * The push URL is neither stored nor validated; an empty or null string is accepted.
     */
    public static void showPushUrl(LivePushContrat.View view, String url) {}

    public static void showHotLive(LivePushContrat.View view, HotLive hotLive) {}

    public static void showMuteResult(LivePushContrat.View view, BaseResponse bean) {}

    public static void showAcceptLinkResult(LivePushContrat.View view, BaseResponse bean) {}

    public static void showCosKeys(LivePushContrat.View view, QCloudData data) {}

    public static void showEndPkResult(LivePushContrat.View view, BaseResponse bean) {}

    public static void showGiftList(LivePushContrat.View view, ArrayList list) {}

    public static void showGiftSent(LivePushContrat.View view) {}

    public static void showMergeStreamResult(LivePushContrat.View view, BaseResponse bean) {}

    public static void showMessage(LivePushContrat.View view, String msg) {}

    public static void showRefuseLinkResult(LivePushContrat.View view, BaseResponse bean) {}

    public static void showRequestLinkResult(LivePushContrat.View view, BaseResponse bean) {}

    public static void showStopLinkResult(LivePushContrat.View view, BaseResponse bean) {}

    public static void showTempKeys(LivePushContrat.View view, QCloudData data) {}
}
