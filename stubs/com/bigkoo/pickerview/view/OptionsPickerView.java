// Stand-in for the pickerview library's options picker: a dialog with up to three linked wheels
// (the second lists options2.get(first), the third options3.get(first).get(second)); items show
// their toString(). Confirming calls the select listener with the three indexes.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView extends BasePickerView {

    private final WheelView[] mWheels;
    private List<?> mOptions1;
    private List<? extends List<?>> mOptions2;
    private List<? extends List<? extends List<?>>> mOptions3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        mWheels = initViews(new String[]{"options1", "options2", "options3"}, new boolean[]{true, true, true});
        listen(0);
        listen(1);
    }

    private void listen(final int level) {
        if (mWheels[level] == null) {
            return;
        }
        mWheels[level].setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (level == 0) {
                    refreshSecond();
                } else {
                    refreshThird();
                }
            }
        });
    }

    public void setPicker(List<?> options1, List<? extends List<?>> options2,
                          List<? extends List<? extends List<?>>> options3) {
        mOptions1 = options1;
        mOptions2 = options2;
        mOptions3 = options3;
        setWheel(0, options1);
        refreshSecond();
    }

    @Override
    public void returnData() {
        if (mOptions.optionsSelectListener != null) {
            mOptions.optionsSelectListener.onOptionsSelect(current(0), current(1), current(2), mRoot);
        }
    }

    private int current(int level) {
        return mWheels[level] != null ? mWheels[level].getCurrentItem() : 0;
    }

    private void refreshSecond() {
        int first = current(0);
        setWheel(1, mOptions2 != null && first < mOptions2.size() ? mOptions2.get(first) : null);
        refreshThird();
    }

    private void refreshThird() {
        int first = current(0);
        int second = current(1);
        List<?> third = null;
        if (mOptions3 != null && first < mOptions3.size() && second < mOptions3.get(first).size()) {
            third = mOptions3.get(first).get(second);
        }
        setWheel(2, third);
    }

    private void setWheel(int level, List<?> options) {
        WheelView wheel = mWheels[level];
        if (wheel == null) {
            return;
        }
        wheel.setVisibility(options != null ? View.VISIBLE : View.GONE);
        List<String> items = new ArrayList<>();
        if (options != null) {
            for (Object option : options) {
                // Items always show String.valueOf here, whereas the library shows
                // getPickerViewText() for items that implement its IPickerViewData.
                items.add(String.valueOf(option));
            }
        }
        // Each refresh moves the wheel back to its first item. The library by default keeps the
        // current index, limited to the new list's size.
        wheel.setCurrentItem(0);
        wheel.setItems(items);
    }
}
