package app.dispatch;

import com.cymevio.comm.contract.LoginContract;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.ResultBean;

/**
 * Empty callbacks for a LoginContract.View; each one does nothing.
 */
public final class LoginViewUpdater {

    /**
     * Login, code and register results are ignored alike, whether they report success or failure.
     */
    public static void showLoginResult(LoginContract.View view, BaseResponse data) {}

    public static void showCodeResult(LoginContract.View view, BaseResponse data) {}

    public static void showSmsResult(LoginContract.View view, BaseResponse result) {}

    /**
     * This takes a ResultBean rather than a BaseResponse, but ignores it just the same.
     */
    public static void showResultBean(LoginContract.View view, ResultBean data) {}

    public static void showRegisterResult(LoginContract.View view, BaseResponse data) {}

    public static void showPasswordResult(LoginContract.View view, BaseResponse data) {}

    public static void showBindResult(LoginContract.View view, BaseResponse data) {}

    public static void showLogoutResult(LoginContract.View view, BaseResponse data) {}

}
