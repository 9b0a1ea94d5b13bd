/* Stand-in for DateTimePickerView (top.defaults.view, not served by any registry): written from the
 * app's callers. Wraps a spinner-style android.widget.DatePicker and reports the picked day. */
package top.defaults.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import java.util.Calendar;

public class DateTimePickerView extends FrameLayout {
    private final Calendar selectedDate = Calendar.getInstance();
    private OnSelectedDateChangedListener onSelectedDateChangedListener;

    public DateTimePickerView(Context context) {
        this(context, null);
    }

    public DateTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DatePicker datePicker = new DatePicker(context, null, 0, android.R.style.Widget_DatePicker);
        datePicker.setCalendarViewShown(false);
        datePicker.init(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH),
                selectedDate.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int month, int day) {
                        // Only year, month and day are ever set, so the time of day stays at the
                        // moment the view was built. The library's picker can also pick times, but
                        // this stub shows no time columns.
                        selectedDate.set(year, month, day);
                        if (onSelectedDateChangedListener != null) {
                            onSelectedDateChangedListener.onSelectedDateChanged(getSelectedDate());
                        }
                    }
                });
        addView(datePicker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Calendar getSelectedDate() {
        return (Calendar) selectedDate.clone();
    }

    public void setOnSelectedDateChangedListener(OnSelectedDateChangedListener listener) {
        this.onSelectedDateChangedListener = listener;
    }

    public interface OnSelectedDateChangedListener {
        void onSelectedDateChanged(Calendar date);
    }
}
