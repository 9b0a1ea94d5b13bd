/*
 * Shows a paged list of guardians for one anchor as two header sections inside a RecyclerView.
 * initView attaches a HomePresenter, reads the anchor id and is_ver flag from the arguments, and
 * calls initData, which resets to page 1 and requests the first page. The presenter answers
 * through getGuardianList or onError, and load-more asks for later pages. getGuardianList splits
 * results into topList (a blank entry plus at most three guardians) and itemList (a blank entry
 * plus the rest), each shown by a nested adapter that initTop or initItem builds. A successful
 * purchase from the popup stores the new guardian info and reloads from page 1.
 */
package com.cymevio.comm.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.cymevio.comm.R;
import com.cymevio.comm.base.BaseMvpFragment;
import com.cymevio.comm.contract.HomeContract;
import com.cymevio.comm.model.entity.BaseResponse;
import com.cymevio.comm.model.entity.Guardian;
import com.cymevio.comm.model.entity.GuardianInfo;
import com.cymevio.comm.presenter.HomePresenter;
import com.cymevio.comm.ui.adapter.GuardianListAdapter;
import com.cymevio.comm.ui.adapter.GuardianListItemAdapter;
import com.cymevio.comm.util.MyUserInstance;
import com.cymevio.comm.widget.CommentGuardianList;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class GuardianListFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.rv_guardian_list)
    public RecyclerView rv_guardian_list;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_pay_guardian)
    public TextView tv_pay_guardian;
    @BindView(R.id.rl_root)
    public RelativeLayout rl_root;

    /**
     * Number of the last requested page; load-more raises it before requesting, and a failed or
     * empty later page lowers it again so the next load-more repeats that page.
     */
    public int page = 1;
    public String anchorId;
    public GuardianListAdapter adapter;
    public GuardianListItemAdapter itemAdapter;
    public GuardianListItemAdapter topAdapter;

    /**
     * When true the pay button is hidden and guardian info is not fetched; when false the header
     * backgrounds are removed and the root gets a light color.
     */
    public boolean isVer = false;
    /**
     * Filled by getGuardInfo or by a purchase callback and passed to the popup; it stays null
     * until one of those runs, for example when there is no token.
     */
    private GuardianInfo guardianInfo;
    /**
     * initView replaces anchorId with the "anchorid" argument whenever arguments are present.
     */
    public GuardianListFragment(String anchorId) {
        this.anchorId = anchorId;
    }


    public GuardianListFragment() {
    }

    public ArrayList<Guardian> list = new ArrayList<>();
    /**
     * Full size of topList is 4: a blank Guardian at index 0 followed by three guardians; itemList
     * also starts with a blank Guardian.
     */
    public ArrayList<Guardian> topList = new ArrayList<>();
    public ArrayList<Guardian> itemList = new ArrayList<>();

    /**
     * Only sends the request when the user has a token; the reply arrives in getGuardInfo.
     */
    private void getGuardianInfo() {
        if (MyUserInstance.getInstance().hasToken())
            presenter.getGuardInfo(anchorId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guardian_list;
    }

    @Override
    public void initView(View view) {
        // Attached before initData sends the first request, whose reply calls back into this view.
        presenter = new HomePresenter();
        presenter.attachView(this);
        if (getArguments()!=null){
            anchorId = getArguments().getString("anchorid");
            isVer = getArguments().getBoolean("is_ver");

        }
        if(isVer){
            tv_pay_guardian.setVisibility(View.GONE);
        }else {
            tv_pay_guardian.setVisibility(View.VISIBLE);
            rl_root.setBackgroundResource(R.color.color_F4F7FF);
            getGuardianInfo();
        }
        // Pull-to-refresh is off; a reload goes through initData, and the footer only pages
        // forward.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                presenter.getGuardianList(anchorId,page +"");
            }
        });



        initData();

        tv_pay_guardian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the purchase popup built from the current guardianInfo.
                initGuardianlist(99);
            }
        });
    }

    @Override
    public void onError(Throwable e) {
        e.toString();
        // Undo the increment from load-more: if page 3 fails the counter returns to 2, so the next
        // load-more requests 3 again; page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        // Stops the footer spinner on failure too, so load-more can fire again.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void getGuardInfo(BaseResponse<GuardianInfo> guardianInfoBaseResponse) {
        guardianInfo = guardianInfoBaseResponse.getData();
    }

    @Override
    public void getGuardianList(BaseResponse<ArrayList<Guardian>> response) {
        // Done first so the spinner also stops on the early returns below.
        refreshLayout.finishLoadMore();
        // Page 1 is a fresh load: all lists and headers are dropped, so an empty first page leaves
        // nothing shown.
        if (page==1){
            list.clear();
            topList.clear();
            itemList.clear();
            if(adapter!=null){
                adapter.removeAllHeaderView();
            }
            if (response.getData()==null){
                return;
            }else if (response.getData().size()==0){
                return;
            }

        }else {
            // An empty later page ends the paging; the counter goes back so a later load-more asks
            // for the same page.
            if (response.getData()==null){
                page--;
                return;
            }else if (response.getData().size()==0){
                page--;
                return;
            }
        }
        if(page ==1){
            // Page 1 with one to three guardians gets only the top section; with 5 guardians
            // topList becomes [blank,g0,g1,g2], itemList [blank,g3,g4], and both headers are
            // added, top first.
            if(response.getData().size() <=3) {

                topList.add(new Guardian());
                topList.addAll(response.getData());
                adapter.addHeaderView(initTop());
            }else {
                topList.add(new Guardian());
                itemList.add(new Guardian());
                for (int i =0 ; i<response.getData().size();i++ ){
                    if(i <3){
                        topList.add(response.getData().get(i));
                    }else {
                        itemList.add(response.getData().get(i));
                    }
                }
                adapter.addHeaderView(initTop());
                adapter.addHeaderView(initItem());
            }

        }else {
            Log.e("page",page +"    "+response.getData().get(0).getUid());
            // The top section is short only when page 1 had fewer than three guardians; new
            // guardians fill it to 4 and overflow into itemList. Top [blank,g0] plus a page of 3
            // gives top [blank,g0,g1,g2] and items [blank,g3].
            if(topList.size()<4){
                for (int i = 0 ; i<response.getData().size();i++){
                    if(topList.size()<4){
                        topList.add(response.getData().get(i));
                    }else {
                        if(itemList.size()==0){
                            itemList.add(new Guardian());
                        }
                        itemList.add(response.getData().get(i));

                        // initItem sets itemAdapter, so the item header is added once per load.
                        if(itemAdapter==null){
                            adapter.addHeaderView(initItem());
                        }

                    }
                }
            }else {
                if(itemList.size()==0){
                    itemList.add(new Guardian());
                }
                itemList.addAll(response.getData());
                if(itemAdapter==null){
                    adapter.addHeaderView(initItem());
                }

            }
        }


        // The nested adapters were built over topList and itemList; notify them after those lists
        // change.
        if(topAdapter!=null){
            topAdapter.notifyDataSetChanged();
        }
        if(itemAdapter!=null){
            itemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Resets paging and replaces the outer adapter, dropping old headers, before requesting page
     * 1; also runs after a purchase.
     */
    public void initData() {
        page = 1;
        // Cleared so getGuardianList adds a fresh item header to the new adapter.
        itemAdapter = null;
        adapter = new GuardianListAdapter(getContext(),list,"1");
        rv_guardian_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_guardian_list.setAdapter(adapter);

        presenter.getGuardianList(anchorId,page+"");

    }

    public void initGuardianlist(int diamond) {
        // The popup gets the current guardianInfo and isVer; on a successful purchase it hands
        // back new info, which is stored before the list reloads.
        CommentGuardianList commentGuardianList = new CommentGuardianList(getContext(),anchorId,guardianInfo,isVer);
        new XPopup.Builder(getContext()).moveUpToKeyboard(false)
                .asCustom(commentGuardianList)
                .show();
        commentGuardianList.setBuyFinish(new CommentGuardianList.BuyFinish() {
            @Override
            public void BuySuccess(GuardianInfo guardianInfo) {
                GuardianListFragment.this.guardianInfo = guardianInfo;
                initData();
            }
        });

    }

    /**
     * Inflates the shared header layout and shows topList in its inner RecyclerView with adapter
     * type "1"; the local names hide the bound fields, so the background changes touch only this
     * header.
     */
    private View initTop() {
        View topview = getLayoutInflater().inflate(
                R.layout.fragment_guardian_top, rv_guardian_list, false);
        RecyclerView rv_guardian_list = topview.findViewById(R.id.rv_guardian_list);
        RelativeLayout rl_root = topview.findViewById(R.id.rl_top);
        topAdapter = new GuardianListItemAdapter(getContext(),topList,"1");
        rv_guardian_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_guardian_list.setAdapter(topAdapter);
        if(!isVer){
            rv_guardian_list.setBackground(null);
            rl_root.setBackground(null);
        }
        return topview;
    }

    /**
     * Same layout as initTop but shows itemList with adapter type "2"; setting itemAdapter here
     * marks the item header as added.
     */
    private View initItem() {
        View topview = getLayoutInflater().inflate(
                R.layout.fragment_guardian_top, rv_guardian_list, false);
        RecyclerView rv_guardian_list = topview.findViewById(R.id.rv_guardian_list);
        RelativeLayout rl_root = topview.findViewById(R.id.rl_top);
        itemAdapter = new GuardianListItemAdapter(getContext(),itemList,"2");
        rv_guardian_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_guardian_list.setAdapter(itemAdapter);

        if(!isVer){
            rv_guardian_list.setBackground(null);
            rl_root.setBackground(null);
        }
        return topview;
    }
    /**
     * Stores the anchor id and is_ver flag under the keys initView reads.
     */
    public static GuardianListFragment newInstance(String anchorid, boolean isVer) {
        GuardianListFragment peopleFragment = new GuardianListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("anchorid", anchorid);
        bundle.putBoolean("is_ver", isVer);
        peopleFragment.setArguments(bundle);
        return peopleFragment;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
