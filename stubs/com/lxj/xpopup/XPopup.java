/* Stand-in for XPopup (com.lxj.xpopup, not served by any registry): written from the app's callers. */
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean hasShadowBg = true;
        private boolean moveUpToKeyboard = true;
        private XPopupCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder moveUpToKeyboard(boolean moveUpToKeyboard) {
            this.moveUpToKeyboard = moveUpToKeyboard;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            this.callback = callback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.hasShadowBg = hasShadowBg;
            popupView.moveUpToKeyboard = moveUpToKeyboard;
            popupView.xPopupCallback = callback;
            return popupView;
        }

        public BasePopupView asBottomList(String title, String[] data, int[] iconIds, OnSelectListener listener) {
            return asCustom(new BottomListPopupView(context, title, data, iconIds, listener));
        }
    }

    /** Title row plus one row (icon, text) per entry; a tap reports the row and closes the sheet. */
    private static class BottomListPopupView extends BottomPopupView {
        private final String title;
        private final String[] data;
        private final int[] iconIds;
        private final OnSelectListener listener;

        BottomListPopupView(Context context, String title, String[] data, int[] iconIds, OnSelectListener listener) {
            super(context);
            this.title = title;
            this.data = data;
            this.iconIds = iconIds;
            this.listener = listener;
        }

        @Override
        protected void onCreate() {
            LinearLayout list = new LinearLayout(getContext());
            list.setOrientation(LinearLayout.VERTICAL);
            list.setBackgroundColor(Color.WHITE);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
            if (title != null) {
                TextView titleView = row(title, pad);
                titleView.setGravity(Gravity.CENTER);
                titleView.setTextColor(Color.BLACK);
                list.addView(titleView);
            }
            for (int i = 0; i < data.length; i++) {
                final int position = i;
                TextView item = row(data[i], pad);
                if (iconIds != null && i < iconIds.length) {
                    item.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                    item.setCompoundDrawablePadding(pad);
                }
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Here the sheet always closes, and it closes before the listener runs.
                        // XPopup's own bottom list calls the listener first and closes only when
                        // autoDismiss is set.
                        dismiss();
                        if (listener != null) listener.onSelect(position, data[position]);
                    }
                });
                list.addView(item);
            }
            addView(list);
        }

        private TextView row(String text, int pad) {
            TextView view = new TextView(getContext());
            view.setText(text);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            view.setTextColor(Color.DKGRAY);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setPadding(pad, pad, pad, pad);
            return view;
        }
    }
}
