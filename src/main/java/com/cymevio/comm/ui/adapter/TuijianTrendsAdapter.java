package com.cymevio.comm.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.cymevio.comm.model.entity.Trend;

import java.util.List;

/**
 * The recommended trend list (type 1) for UserTrendsFragment: the same rows as
 * TuijianTrendsAdapter2, whose OnItemClick and ShowPriceDialogClick it shares.
 */
public class TuijianTrendsAdapter extends TuijianTrendsAdapter2 {

    public TuijianTrendsAdapter(@Nullable List<Trend> data, Context context, BGANinePhotoLayout.Delegate photoDelegate) {
        super(data, context, photoDelegate);
    }
}
