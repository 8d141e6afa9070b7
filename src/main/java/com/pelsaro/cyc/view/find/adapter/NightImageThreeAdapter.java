package com.pelsaro.cyc.view.find.adapter;

import android.content.Context;

import java.util.ArrayList;

/**
 * The image row of a list item (post, supply post): the nine-image grid cut to its first row of
 * three cells; a tap still opens the viewer over all the images.
 */
public class NightImageThreeAdapter extends NightImageAdapter {

    public NightImageThreeAdapter(Context context, ArrayList<String> listData) {
        super(context, listData);
    }

    @Override
    protected int getMaxCount() {
        return 3;
    }
}
