/*
 * Connects ChangePassWord2Activity to its layout. The constructor stores seven views in the
 * activity's fields and attaches click listeners to five views, all of which forward to the
 * activity's single onClick; unbind() reverses both. Each clickable view is also kept in a field
 * of this object, so unbind() can remove its listener even where the activity has no field for it,
 * as with back_icon and rl_back2. Lookups throw when an id is missing or has the wrong type, so
 * the layout must define every id used here.
 */
package com.cymevio.comm.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymevio.comm.R;

public class ChangePassWord2Activity_ViewBinding implements Unbinder {
    private ChangePassWord2Activity target;

    private View loginPageView;
    private View nextTvView;
    private View verificationCodeView;
    private View backIconView;
    private View rlBack2View;

    @UiThread
    public ChangePassWord2Activity_ViewBinding(ChangePassWord2Activity target) {
        // Looks views up under the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePassWord2Activity_ViewBinding(final ChangePassWord2Activity target, View source) {
        this.target = target;

        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);

        View view;
        // findRequiredView followed by castView is used where one view is both a field and a click
        // target, and the description string names both for the error message.
        view = Utils.findRequiredView(source, R.id.login_page, "field 'login_page' and method 'onClick'");

        target.login_page = Utils.castView(view, R.id.login_page, "field 'login_page'", TextView.class);
        loginPageView = view;

        // DebouncingOnClickListener suppresses a repeated click that arrives before the previous
        // one has been handled. It then calls doClick, which forwards to onClick, where the view
        // id picks the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onClick(p0);

            }
        });
        view = Utils.findRequiredView(source, R.id.next_tv, "field 'next_tv' and method 'onClick'");

        target.next_tv = Utils.castView(view, R.id.next_tv, "field 'next_tv'", TextView.class);
        nextTvView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onClick(p0);

            }
        });
        view = Utils.findRequiredView(source, R.id.verification_code, "field 'verification_code' and method 'onClick'");

        target.verification_code = Utils.castView(view, R.id.verification_code, "field 'verification_code'", TextView.class);
        verificationCodeView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onClick(p0);

            }
        });
        target.phone_number = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phone_number'", EditText.class);

        target.verification_code_et = Utils.findRequiredViewAsType(source, R.id.verification_code_et, "field 'verification_code_et'", EditText.class);

        target.pwd_et = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'pwd_et'", EditText.class);

        // Bound for clicks only; the activity has no field for this view.
        view = Utils.findRequiredView(source, R.id.back_icon, "method 'onClick'");

        backIconView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onClick(p0);

            }
        });
        view = Utils.findRequiredView(source, R.id.rl_back2, "method 'onClick'");

        rlBack2View = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onClick(p0);

            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ChangePassWord2Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target before the fields makes a second unbind() throw instead of repeating
        // the work.
        this.target = null;

        target.title_tv = null;

        target.login_page = null;

        target.next_tv = null;

        target.verification_code = null;

        target.phone_number = null;

        target.verification_code_et = null;

        target.pwd_et = null;


        // Removing the listeners keeps the views from holding the activity through the anonymous
        // listeners after unbinding.
        loginPageView.setOnClickListener(null);

        loginPageView = null;


        nextTvView.setOnClickListener(null);

        nextTvView = null;


        verificationCodeView.setOnClickListener(null);

        verificationCodeView = null;


        backIconView.setOnClickListener(null);

        backIconView = null;


        rlBack2View.setOnClickListener(null);

        rlBack2View = null;

    }
}
