/*
 * Keeps a dialog's views by id: getView searches the root view the first time an id is asked for
 * and returns the kept view after that.
 */
package com.pelsaro.cyc.view.base.baseDialog;

import android.util.SparseArray;
import android.view.View;

/**
 * The views of a dialog's layout, looked up by id once and kept.
 */
public class ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    private ViewHolder(View view) {
        this.convertView = view;
    }

    public static ViewHolder create(View view) {
        return new ViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            // A missing id stores null, so that id is searched for again on the next call.
            views.put(viewId, view);
        }
        return (T) view;
    }
}
