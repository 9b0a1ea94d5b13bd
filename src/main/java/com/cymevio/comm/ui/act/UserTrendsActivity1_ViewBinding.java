/*
 * Looks up the views of UserTrendsActivity1 in a view hierarchy and stores them in that activity's
 * fields, and unbind clears them again. The constructor performs all lookups in one pass, in
 * declaration order, against either the activity's decor view or a given root. The private target
 * reference is what lets unbind detect a second call. Several fields are bound to view classes
 * that their prefixes do not suggest, so the layout must match the classes listed here exactly.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.dueeeke.videoplayer.player.VideoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymevio.comm.R;
import com.cymevio.comm.widget.MyBGANinePhotoLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserTrendsActivity1_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind. Its null state is the only record that the
   * bindings have already been cleared.
   */
  private UserTrendsActivity1 target;

  @UiThread
  public UserTrendsActivity1_ViewBinding(UserTrendsActivity1 target) {
    // Searching from the decor view requires the activity's content view to be set before this
    // call.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches source by resource id and casts the result to the given class. A missing
   * view or a class mismatch throws IllegalStateException that names the quoted field. Binding
   * stops at that line, so every field after it is left unassigned.
   */
  @UiThread
  public UserTrendsActivity1_ViewBinding(UserTrendsActivity1 target, View source) {
    this.target = target;

    target.cv_trends = Utils.findRequiredViewAsType(source, R.id.cv_trends, "field 'cv_trends'", RecyclerView.class);
    target.rl_back2 = Utils.findRequiredViewAsType(source, R.id.rl_back2, "field 'rl_back2'", RelativeLayout.class);
    target.civ_avatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civ_avatar'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_user_level = Utils.findRequiredViewAsType(source, R.id.iv_user_level, "field 'iv_user_level'", ImageView.class);
    target.age_tv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'age_tv'", TextView.class);
    target.tv_collect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tv_collect'", TextView.class);
    // refreshLayout is bound as SmartRefreshLayout, so the view with this id must be that class or
    // a subclass.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.iv_emoji = Utils.findRequiredViewAsType(source, R.id.iv_emoji, "field 'iv_emoji'", ImageView.class);
    target.ll_zan = Utils.findRequiredViewAsType(source, R.id.ll_zan, "field 'll_zan'", LinearLayout.class);
    target.iv_zan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'iv_zan'", ImageView.class);
    target.iv_collect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    // rl_share and rl_collect are cast to LinearLayout despite their prefix, so changing them to
    // RelativeLayout in the layout would make binding throw.
    target.rl_share = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rl_share'", LinearLayout.class);
    target.rl_collect = Utils.findRequiredViewAsType(source, R.id.rl_collect, "field 'rl_collect'", LinearLayout.class);
    target.tv_quanzi = Utils.findRequiredViewAsType(source, R.id.tv_quanzi, "field 'tv_quanzi'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_zan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tv_zan'", TextView.class);
    target.tv_liuyan = Utils.findRequiredViewAsType(source, R.id.tv_liuyan, "field 'tv_liuyan'", TextView.class);
    target.tv_trend_title = Utils.findRequiredViewAsType(source, R.id.tv_trend_title, "field 'tv_trend_title'", TextView.class);
    target.iv_single_pic = Utils.findRequiredViewAsType(source, R.id.iv_single_pic, "field 'iv_single_pic'", ImageView.class);
    // iv_single_pic_fufei is expected to be a TextView in this layout, not an ImageView.
    target.iv_single_pic_fufei = Utils.findRequiredViewAsType(source, R.id.iv_single_pic_fufei, "field 'iv_single_pic_fufei'", TextView.class);
    target.npl_item_moment_photos = Utils.findRequiredViewAsType(source, R.id.npl_item_moment_photos, "field 'npl_item_moment_photos'", MyBGANinePhotoLayout.class);
    target.ll_others = Utils.findRequiredViewAsType(source, R.id.ll_others, "field 'll_others'", RelativeLayout.class);
    target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", VideoView.class);
    target.rl_single_pic = Utils.findRequiredViewAsType(source, R.id.rl_single_pic, "field 'rl_single_pic'", RelativeLayout.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // iv_single_pic_z_tv is expected to be a RelativeLayout here.
    target.iv_single_pic_z_tv = Utils.findRequiredViewAsType(source, R.id.iv_single_pic_z_tv, "field 'iv_single_pic_z_tv'", RelativeLayout.class);
    target.tv_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tv_comment_count'", TextView.class);
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
    // The field names mLLVideo and mLLShortVideo differ from their ids ll_video and
    // ll_short_video. An error message quotes the field name, not the id.
    target.mLLVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'mLLVideo'", LinearLayout.class);
    target.mLLShortVideo = Utils.findRequiredViewAsType(source, R.id.ll_short_video, "field 'mLLShortVideo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local before clearing the member lets the fields below still be reached
    // after the instance is marked unbound.
    UserTrendsActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to these views. Any activity code
    // that reads these fields after unbind gets null.
    target.cv_trends = null;
    target.rl_back2 = null;
    target.civ_avatar = null;
    target.tv_name = null;
    target.iv_user_level = null;
    target.age_tv = null;
    target.tv_collect = null;
    target.refreshLayout = null;
    target.tv_comment = null;
    target.iv_emoji = null;
    target.ll_zan = null;
    target.iv_zan = null;
    target.iv_collect = null;
    target.rl_share = null;
    target.rl_collect = null;
    target.tv_quanzi = null;
    target.tv_number = null;
    target.tv_zan = null;
    target.tv_liuyan = null;
    target.tv_trend_title = null;
    target.iv_single_pic = null;
    target.iv_single_pic_fufei = null;
    target.npl_item_moment_photos = null;
    target.ll_others = null;
    target.player = null;
    target.rl_single_pic = null;
    target.tv_content = null;
    target.tv_time = null;
    target.iv_single_pic_z_tv = null;
    target.tv_comment_count = null;
    target.labels = null;
    target.mLLVideo = null;
    target.mLLShortVideo = null;
  }
}
