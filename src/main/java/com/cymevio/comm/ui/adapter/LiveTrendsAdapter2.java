package com.cymevio.comm.ui.adapter;

import android.content.Context;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.cymevio.comm.model.entity.Trend;

import java.util.List;

/**
 * The anchor's own trend list (type 15) for the "1" trend screens: the same header plus rows as
 * LiveTrendsAdapter, whose OnItemClick and ShowPriceDialogClick it shares.
 */
public class LiveTrendsAdapter2 extends LiveTrendsAdapter {

    public LiveTrendsAdapter2(List<Trend> trendsItem, Context context, BGANinePhotoLayout.Delegate photoDelegate) {
        super(trendsItem, context, photoDelegate);
    }
}
