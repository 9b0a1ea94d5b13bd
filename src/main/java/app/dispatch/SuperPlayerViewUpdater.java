package app.dispatch;

import com.cymevio.comm.contract.SuperPlayerContrat;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.TurnL8;

import java.util.ArrayList;

/**
 * Empty callbacks for a SuperPlayerContrat.View; each one does nothing.
 */
public final class SuperPlayerViewUpdater {

  /**
   * Neither argument is read, so a null view or state is accepted here and in the other methods.
   */
  public static void showPlayResult(SuperPlayerContrat.View view, BaseResponse state) {}

  public static void showPauseResult(SuperPlayerContrat.View view, BaseResponse data) {}

  public static void showSeekResult(SuperPlayerContrat.View view, BaseResponse data) {}

  public static void showDanmakuResult(SuperPlayerContrat.View view, BaseResponse commonApi) {}

  public static void showQualityResult(SuperPlayerContrat.View view, BaseResponse data) {}

  public static void showReplayResult(SuperPlayerContrat.View view, BaseResponse data) {}

  public static void showCacheResult(SuperPlayerContrat.View view, BaseResponse data) {}

  public static void showLikeResult(SuperPlayerContrat.View view, BaseResponse data) {}

  /**
   * Subtitle, episode and recommend lists are raw and never read, so any element type or a null
   * passes.
   */
  public static void showSubtitleList(SuperPlayerContrat.View view, ArrayList subtitles) {}

  public static void showEpisodeList(SuperPlayerContrat.View view, ArrayList episodes) {}

  public static void showFollowResult(SuperPlayerContrat.View view, BaseResponse data) {}

  public static void showGiftResult(SuperPlayerContrat.View view, BaseResponse data) {}

  public static void showShareResult(SuperPlayerContrat.View view, BaseResponse data) {}

  /**
   * The error text is dropped, so nothing reaches the player view.
   */
  public static void showErrorMessage(SuperPlayerContrat.View view, String msg) {}

  public static void showRewardResult(SuperPlayerContrat.View view, BaseResponse data) {}

  public static void showCommentResult(SuperPlayerContrat.View view, BaseResponse data) {}

  public static void showRecommendList(SuperPlayerContrat.View view, ArrayList recommends) {}

  /**
   * Status text is not displayed; an empty or null string behaves like any other.
   */
  public static void showStatusText(SuperPlayerContrat.View view, String status) {}

  public static void showProgressResult(SuperPlayerContrat.View view, BaseResponse data) {}

  public static void showBufferResult(SuperPlayerContrat.View view, BaseResponse data) {}

  public static void showTurnInfo(SuperPlayerContrat.View view, TurnL8 roomInfo) {}

  public static void getNewestUnreadNotice(SuperPlayerContrat.View view, ArrayList list) {}

  public static void getPublicNotice(SuperPlayerContrat.View view, ArrayList list) {}

  public static void showSucMessage(SuperPlayerContrat.View view, String msg) {}

}
