package com.cymevio.comm.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.GuardianInfo;
import com.cymevio.comm.ui.fragment.BuyGuardianFragment;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * The sheet for becoming an anchor's guardian. It shows BuyGuardianFragment: the popup lives in
 * its own window, so the fragment is added without a container and its view is put in the sheet.
 * A successful purchase is reported through BuyFinish and closes the sheet.
 */
public class CommentGuardianList extends BottomPopupView {
    private final String anchorId;
    private final GuardianInfo guardianInfo;
    private BuyGuardianFragment fragment;
    private BuyFinish buyFinish;

    public interface BuyFinish {
        void BuySuccess(GuardianInfo guardianInfo);
    }

    public CommentGuardianList(@NonNull Context context, String anchorId, GuardianInfo guardianInfo, boolean isVer) {
        super(context);
        this.anchorId = anchorId;
        this.guardianInfo = guardianInfo;
    }

    public void setBuyFinish(BuyFinish buyFinish) {
        this.buyFinish = buyFinish;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.widgets_popup_guardian;
    }

    @Override
    protected void onCreate() {
        fragment = BuyGuardianFragment.newInstance(anchorId, guardianInfo);
        fragment.setBuyFinish(new BuyFinish() {
            @Override
            public void BuySuccess(GuardianInfo guardianInfo) {
                if (buyFinish != null) {
                    buyFinish.BuySuccess(guardianInfo);
                }
                dismiss();
            }
        });
        fragmentManager().beginTransaction().add(fragment, null).commitNow();
        ((ViewGroup) findViewById(R.id.widgets_ll_guardian)).addView(fragment.getView());
    }

    @Override
    protected void onDismiss() {
        fragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    private FragmentManager fragmentManager() {
        return ((FragmentActivity) getContext()).getSupportFragmentManager();
    }
}
