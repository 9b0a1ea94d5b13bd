/*
 * Butter Knife binding for ForgetPasswdActivity: the constructor looks up the seven annotated
 * views by id in the given root and stores them in the activity's public fields. unbind nulls
 * those fields and can run only once per binding.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cymevio.comm.R;

public class ForgetPasswdActivity_ViewBinding implements Unbinder {
    private ForgetPasswdActivity target;

    @UiThread
    public ForgetPasswdActivity_ViewBinding(ForgetPasswdActivity target) {
        // With no root given, the activity's decor view is searched, so the activity's content
        // view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPasswdActivity_ViewBinding(ForgetPasswdActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the requested class; the quoted field name appears in that error.
        target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
        target.tv_title_info = Utils.findRequiredViewAsType(source, R.id.tv_title_info, "field 'tv_title_info'", TextView.class);
        target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
        target.rl_close_open = Utils.findRequiredViewAsType(source, R.id.rl_close_open, "field 'rl_close_open'", RelativeLayout.class);
        target.iv_close_open = Utils.findRequiredViewAsType(source, R.id.iv_close_open, "field 'iv_close_open'", ImageView.class);
        target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgetPasswdActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_code = null;
        target.et_code = null;
        target.tv_title_info = null;
        target.et_password = null;
        target.rl_close_open = null;
        target.iv_close_open = null;
        target.tv_submit = null;
    }
}
