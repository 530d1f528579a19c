// Stand-in for Android-PickerView (not served): a date/time picker dialog; returnData() reports the
// wheels' date (kept within the range) to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final PickerOptions options;
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final Calendar start, end;

    public TimePickerView(PickerOptions options) {
        super(options.context, options.layoutRes, options.customListener);
        this.options = options;
        start = options.startDate != null ? options.startDate : date(1900, 0, 1);
        end = options.endDate != null ? options.endDate : date(2100, 11, 31);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        // Only the year wheel follows the range. Android-PickerView also narrows months, days and
        // times at the range's ends, while here returnData() clamps the result afterwards.
        int[][] ranges = {{start.get(Calendar.YEAR), end.get(Calendar.YEAR)}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            if (!options.type[i]) continue;
            final String label = options.labels[i] == null ? "" : options.labels[i];
            NumberPicker p = addWheel(ranges[i][0], ranges[i][1], null);
            p.setFormatter(v -> v + label);
            p.setValue(date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            p.setOnValueChangedListener((picker, oldVal, newVal) -> fitDays());
            pickers[i] = p;
        }
        fitDays();
    }

    private Calendar selected() {
        Calendar c = (Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (pickers[i] == null) continue;
            int v = pickers[i].getValue() - (i == 1 ? 1 : 0);
            c.set(FIELDS[i], i == 2 ? Math.min(v, c.getActualMaximum(Calendar.DAY_OF_MONTH)) : v);
        }
        return c;
    }

    private void fitDays() {
        if (pickers[2] == null) return;
        Calendar c = selected();
        c.set(Calendar.DAY_OF_MONTH, 1);
        pickers[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private static Calendar date(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.set(year, month, day);
        return c;
    }

    public void returnData() {
        if (options.timeSelectListener == null) return;
        Calendar c = selected();
        if (c.before(start)) c = start;
        if (c.after(end)) c = end;
        options.timeSelectListener.onTimeSelect(c.getTime(), null);
    }
}
