/*
 * Turns the type bits into wheels and keeps a Calendar selection in step with them. Builder writes
 * its settings straight into the picker, and create() runs build(), which makes one wheel per set
 * bit in year-to-minute order, clamps the selection and fills the wheels. Each wheel turn calls
 * onWheelChanged(), which rebuilds the selection from all wheels, clamps it and refreshes every
 * wheel, since one change can alter another wheel's range.
 */
package com.fenmevik.component.commonpage.mvp.earlybroadcast.view.picker;

import android.content.Context;

import com.fenmevik.component.commonpage.mvp.earlybroadcast.view.view.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A date / time picker. type is a sum of TYPE_YEAR, TYPE_MONTH, TYPE_DAY, TYPE_HOUR and TYPE_MINUTE
 * (7 = year, month and day); each part gets a wheel, limited to the range between the start and end
 * dates. 确定 hands the chosen time to the listener.
 */
public class TimePicker extends BasePicker {
    public static final int TYPE_YEAR = 1;
    public static final int TYPE_MONTH = 2;
    public static final int TYPE_DAY = 4;
    public static final int TYPE_HOUR = 8;
    public static final int TYPE_MINUTE = 16;
    /**
     * TYPES and FIELDS are parallel: the bit at an index pairs with the Calendar field at the same
     * index, and indexOf() maps a bit to that index.
     */
    private static final int[] TYPES = {TYPE_YEAR, TYPE_MONTH, TYPE_DAY, TYPE_HOUR, TYPE_MINUTE};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    private final int mType;
    private final OnTimeSelectListener mListener;
    private final Calendar mStart = Calendar.getInstance();
    private final Calendar mEnd = Calendar.getInstance();
    private final Calendar mSelected = Calendar.getInstance();
    /**
     * Step between minute values; values below 1 are treated as 1.
     */
    private int mMinuteOffset = 1;
    private Formatter mFormatter = new DefaultFormatter();
    private final List<PickerView> mWheels = new ArrayList<>();
    /** Per wheel: its first value and its step. */
    private final Map<PickerView, int[]> mRanges = new HashMap<>();

    /**
     * Default range runs from 1 January 1900 at 00:00 to 100 years after now, and the selection
     * starts at now; set() leaves the start's seconds and milliseconds at the current time's
     * values.
     */
    private TimePicker(Context context, int type, OnTimeSelectListener listener) {
        super(context);
        this.mType = type;
        this.mListener = listener;
        mStart.set(1900, 0, 1, 0, 0);
        mEnd.add(Calendar.YEAR, 100);
    }

    private void build() {
        initDialog();
        for (int i = 0; i < TYPES.length; i++) {
            if ((mType & TYPES[i]) != 0) {
                // The tag is the bit itself, boxed as an Integer; refreshWheels() and
                // onWheelChanged() read it back to learn each wheel's part.
                PickerView wheel = createPickerView(TYPES[i]);
                wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged());
                mWheels.add(wheel);
            }
        }
        clampSelected();
        refreshWheels();
    }

    private int valueOf(int type, Calendar c) {
        int field = FIELDS[indexOf(type)];
        int v = c.get(field);
        // Calendar months count from 0, so March (2) is shown as 3; other fields pass through
        // unchanged.
        return field == Calendar.MONTH ? v + 1 : v;
    }

    private static int indexOf(int type) {
        for (int i = 0; i < TYPES.length; i++) {
            if (TYPES[i] == type) {
                return i;
            }
        }
        return 0;
    }

    /**
     * True when the selection equals bound in every field before upToIndex, e.g. year and month
     * for the day (index 2); it compares those Calendar fields whether or not they have wheels.
     */
    private boolean samePrefix(Calendar bound, int upToIndex) {
        for (int i = 0; i < upToIndex; i++) {
            if (mSelected.get(FIELDS[i]) != bound.get(FIELDS[i])) {
                return false;
            }
        }
        return true;
    }

    /** Sets each wheel's range (cut at the start and end dates) and its selected value. */
    private void refreshWheels() {
        for (PickerView wheel : mWheels) {
            int type = (Integer) wheel.getTag();
            int i = indexOf(type);
            int min, max;
            switch (type) {
                case TYPE_YEAR:
                    min = mStart.get(Calendar.YEAR);
                    max = mEnd.get(Calendar.YEAR);
                    break;
                case TYPE_MONTH:
                    min = 1;
                    max = 12;
                    break;
                case TYPE_DAY:
                    min = 1;
                    max = mSelected.getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                case TYPE_HOUR:
                    min = 0;
                    max = 23;
                    break;
                default:
                    min = 0;
                    max = 59;
                    break;
            }
            // A bound cuts a wheel only when all larger parts equal it: with start 2020-03-15 and
            // selection 2020-03-20 the day wheel begins at 15, but in April it begins at 1. The
            // year range comes from the bounds directly.
            if (type != TYPE_YEAR && samePrefix(mStart, i)) {
                min = Math.max(min, valueOf(type, mStart));
            }
            if (type != TYPE_YEAR && samePrefix(mEnd, i)) {
                max = Math.min(max, valueOf(type, mEnd));
            }
            // Only minutes use a step: with step 5 over 0..59, count = 59 / 5 + 1 = 12 values, 0
            // to 55.
            int step = type == TYPE_MINUTE ? Math.max(1, mMinuteOffset) : 1;
            int count = (max - min) / step + 1;
            String[] labels = new String[count];
            for (int k = 0; k < count; k++) {
                labels[k] = String.valueOf(mFormatter.format(this, type, k, min + k * step));
            }
            // Labels are cleared before the index range changes and set after it, so old labels
            // never stand against a range of a different length.
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(count - 1);
            wheel.setDisplayedValues(labels);
            // Maps the selected value to a position, rounding down to a step and held within
            // 0..count-1: minute 37 with step 5 gives index 7, value 35.
            int index = Math.max(0, Math.min(count - 1, (valueOf(type, mSelected) - min) / step));
            wheel.setValue(index);
            // Only the minute is written back, so the selection matches the stepped value the
            // wheel shows (37 becomes 35).
            if (type == TYPE_MINUTE) {
                mSelected.set(Calendar.MINUTE, min + index * step);
            }
            mRanges.put(wheel, new int[]{min, step});
        }
    }

    private void onWheelChanged() {
        // Works on a copy with the day set to 1, so setting a new month cannot roll over: from 31
        // January, choosing February would otherwise land in early March.
        Calendar c = (Calendar) mSelected.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        int day = mSelected.get(Calendar.DAY_OF_MONTH);
        for (PickerView wheel : mWheels) {
            int type = (Integer) wheel.getTag();
            int[] range = mRanges.get(wheel);
            int value = range[0] + wheel.getValue() * range[1];
            if (type == TYPE_DAY) {
                day = value;
            } else {
                c.set(FIELDS[indexOf(type)], type == TYPE_MONTH ? value - 1 : value);
            }
        }
        // The day is applied last and capped at the new month's length: 31 January moved to
        // February 2021 ends as 28 February.
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        mSelected.setTimeInMillis(c.getTimeInMillis());
        // Clamp and refresh after every change, since a new year or month can change the day count
        // and which bounds cut each wheel.
        clampSelected();
        refreshWheels();
    }

    private void clampSelected() {
        if (mSelected.before(mStart)) {
            mSelected.setTimeInMillis(mStart.getTimeInMillis());
        } else if (mSelected.after(mEnd)) {
            mSelected.setTimeInMillis(mEnd.getTimeInMillis());
        }
    }

    @Override
    protected void onConfirm() {
        if (mListener != null) {
            // Calendar.getTime() returns a new Date, so the listener does not hold the picker's
            // own calendar.
            mListener.onTimeSelect(this, mSelected.getTime());
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    public interface Formatter {
        CharSequence format(TimePicker picker, int type, int index, int value);
    }

    /** Two-digit numbers: 2020, 03, 05 ... */
    public static class DefaultFormatter implements Formatter {
        @Override
        public CharSequence format(TimePicker picker, int type, int index, int value) {
            return String.format("%02d", value);
        }
    }

    public static class Builder {
        private final TimePicker picker;

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            picker = new TimePicker(context, type, listener);
        }

        public Builder setRangDate(long startMillis, long endMillis) {
            picker.mStart.setTimeInMillis(startMillis);
            picker.mEnd.setTimeInMillis(endMillis);
            return this;
        }

        public Builder setSelectedDate(long millis) {
            picker.mSelected.setTimeInMillis(millis);
            return this;
        }

        public Builder setTimeMinuteOffset(int offset) {
            picker.mMinuteOffset = offset;
            return this;
        }

        /**
         * Must be called before create(), since createPickerView() consults the interceptor as
         * each wheel is made; the same holds for every Builder setter, whose values build() reads.
         */
        public Builder setInterceptor(Interceptor interceptor) {
            picker.mInterceptor = interceptor;
            return this;
        }

        public Builder setFormatter(Formatter formatter) {
            picker.mFormatter = formatter;
            return this;
        }

        public TimePicker create() {
            picker.build();
            return picker;
        }
    }
}
