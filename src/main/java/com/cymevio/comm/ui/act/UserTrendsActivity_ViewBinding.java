/*
 * Looks up the views of UserTrendsActivity by resource id, assigns them to that activity's fields,
 * and clears those fields in unbind. All lookups happen in the constructor, in declaration order,
 * against the decor view or a supplied root. Some ids and classes here differ from the similar
 * binding for UserTrendsActivity1, so each layout must match its own binding.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.VideoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cymevio.comm.R;
import com.cymevio.comm.widget.MyBGANinePhotoLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserTrendsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound. unbind uses a null value to reject a repeated call.
   */
  private UserTrendsActivity target;

  @UiThread
  public UserTrendsActivity_ViewBinding(UserTrendsActivity target) {
    // Requires the activity's content view to be set already, since the decor view is the search
    // root.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException naming the quoted field if the id is absent from
   * source or the view is of another class. A failure leaves every later field unassigned.
   */
  @UiThread
  public UserTrendsActivity_ViewBinding(UserTrendsActivity target, View source) {
    this.target = target;

    target.cv_trends = Utils.findRequiredViewAsType(source, R.id.cv_trends, "field 'cv_trends'", RecyclerView.class);
    // Field rl_back is filled from the view with id rl_back2. Errors quote 'rl_back', not the id.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back2, "field 'rl_back'", RelativeLayout.class);
    target.civ_avatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civ_avatar'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_user_level = Utils.findRequiredViewAsType(source, R.id.iv_user_level, "field 'iv_user_level'", ImageView.class);
    target.age_tv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'age_tv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.iv_emoji = Utils.findRequiredViewAsType(source, R.id.iv_emoji, "field 'iv_emoji'", ImageView.class);
    // rl_zan, rl_shoucang and rl_share are all expected as RelativeLayout in this layout.
    target.rl_zan = Utils.findRequiredViewAsType(source, R.id.rl_zan, "field 'rl_zan'", RelativeLayout.class);
    target.iv_zan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'iv_zan'", ImageView.class);
    target.rl_shoucang = Utils.findRequiredViewAsType(source, R.id.rl_shoucang, "field 'rl_shoucang'", RelativeLayout.class);
    target.iv_shoucang = Utils.findRequiredViewAsType(source, R.id.iv_shoucang, "field 'iv_shoucang'", ImageView.class);
    target.rl_share = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.tv_trend_title = Utils.findRequiredViewAsType(source, R.id.tv_trend_title, "field 'tv_trend_title'", TextView.class);
    target.iv_single_pic = Utils.findRequiredViewAsType(source, R.id.iv_single_pic, "field 'iv_single_pic'", ImageView.class);
    // iv_single_pic_fufei must be an ImageView here.
    target.iv_single_pic_fufei = Utils.findRequiredViewAsType(source, R.id.iv_single_pic_fufei, "field 'iv_single_pic_fufei'", ImageView.class);
    target.npl_item_moment_photos = Utils.findRequiredViewAsType(source, R.id.npl_item_moment_photos, "field 'npl_item_moment_photos'", MyBGANinePhotoLayout.class);
    target.ll_others = Utils.findRequiredViewAsType(source, R.id.ll_others, "field 'll_others'", RelativeLayout.class);
    target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", VideoView.class);
    target.rl_single_pic = Utils.findRequiredViewAsType(source, R.id.rl_single_pic, "field 'rl_single_pic'", RelativeLayout.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // iv_single_pic_z_tv must be a TextView in this layout.
    target.iv_single_pic_z_tv = Utils.findRequiredViewAsType(source, R.id.iv_single_pic_z_tv, "field 'iv_single_pic_z_tv'", TextView.class);
    target.tv_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tv_comment_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps a reference to the activity after the member is cleared, so the fields
    // below can still be nulled.
    UserTrendsActivity target = this.target;
    // A second unbind call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, all of these fields read as null in the activity, so no activity code may use
    // them past that point.
    target.cv_trends = null;
    target.rl_back = null;
    target.civ_avatar = null;
    target.tv_name = null;
    target.iv_user_level = null;
    target.age_tv = null;
    target.refreshLayout = null;
    target.tv_comment = null;
    target.iv_emoji = null;
    target.rl_zan = null;
    target.iv_zan = null;
    target.rl_shoucang = null;
    target.iv_shoucang = null;
    target.rl_share = null;
    target.iv_share = null;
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
  }
}
