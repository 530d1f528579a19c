// Stand-in for Android-PickerView (not served): a one- or two-level options picker dialog;
// returnData() reports the chosen indexes to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final PickerOptions options;
    private NumberPicker wheel1, wheel2;
    private List<List<T>> options2Items;

    public OptionsPickerView(PickerOptions options) {
        super(options.context, options.layoutRes, options.customListener);
        this.options = options;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        wheels.removeAllViews();
        this.options2Items = options2Items;
        wheel1 = addWheel(0, options1Items.size() - 1, texts(options1Items));
        wheel2 = null;
        if (options2Items != null) {
            wheel2 = addWheel(0, 0, new String[]{""});
            wheel1.setOnValueChangedListener((p, oldVal, newVal) -> fillSecond(newVal));
            fillSecond(0);
        }
    }

    private void fillSecond(int index) {
        List<T> items = index < options2Items.size() && options2Items.get(index) != null
                ? options2Items.get(index) : Collections.emptyList();
        wheel2.setDisplayedValues(null);
        wheel2.setValue(0);
        wheel2.setMaxValue(Math.max(0, items.size() - 1));
        wheel2.setDisplayedValues(items.isEmpty() ? new String[]{""} : texts(items));
    }

    /**
     * Items are shown by String.valueOf only; Android-PickerView shows IPickerViewData items by
     * getPickerViewText().
     */
    private static String[] texts(List<?> items) {
        String[] out = new String[Math.max(1, items.size())];
        out[0] = "";
        for (int i = 0; i < items.size(); i++) out[i] = String.valueOf(items.get(i));
        return out;
    }

    public void returnData() {
        if (options.optionsSelectListener == null || wheel1 == null) return;
        // The third index is fixed at 0 and no view is passed, unlike Android-PickerView's three
        // linked levels and clicked view.
        options.optionsSelectListener.onOptionsSelect(wheel1.getValue(), wheel2 == null ? 0 : wheel2.getValue(), 0, null);
    }
}
