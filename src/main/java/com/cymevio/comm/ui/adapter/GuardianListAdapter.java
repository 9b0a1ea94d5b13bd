/*
 * Multi-type adapter over Guardian items that registers view types 1 and 2, both on the
 * guardian_item_head layout, and keeps the supplied context in a public field. Rows are inflated
 * from that layout whichever of the two types an item reports.
 */
package com.cymevio.comm.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymevio.comm.R;
import com.cymevio.comm.model.entity.Guardian;

import java.util.List;

public class GuardianListAdapter extends BaseMultiItemQuickAdapter<Guardian, BaseViewHolder> {


    public Context context;


    public GuardianListAdapter(Context context, List<Guardian> data, String rankType) {
        super(data);
        this.context = context;
        addItemType(1, R.layout.guardian_item_head);
        addItemType(2, R.layout.guardian_item_head);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Guardian item) {
        holder.getLayoutPosition();

    }

}
