/*
 * Lets the user pick a category from a tree of up to four levels, with each level shown as a row
 * of chips in its own flow layout. One presenter request fetches the whole catalog into data.
 * After that, a click on a chip in rows one to three only refilters that cached list to the
 * clicked item's children, fills the next row and empties the rows below it. The level, pid and
 * select fields carry state between the click handlers and the filtering code. The commit button
 * opens the search with whatever was selected last.
 */
package com.pelsaro.cyc.view.find.fragment;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.find.productUniversityCatalog.presenter.ProductUniversityCatalogPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseFragment;
import com.pelsaro.cyc.view.find.bean.ProductUniversityCatalogBean;
import com.pelsaro.cyc.view.find.view.ProductUniversityCatalogView;
import com.pelsaro.cyc.widget.XHHFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ProductCatalogFragment extends BaseFragment implements ProductUniversityCatalogView {
    @Inject
    ProductUniversityCatalogPresenterImpl mProductUniversityCatalogPresenter;

    @BindView(R.id.catalog_one)
    XHHFlowLayout catalogOne;
    @BindView(R.id.catalog_two)
    XHHFlowLayout catalogTwo;
    @BindView(R.id.catalog_three)
    XHHFlowLayout catalogThree;
    @BindView(R.id.catalog_four)
    XHHFlowLayout catalogFour;

    /**
     * Whole catalog from the last successful load, with all levels mixed together; every row is
     * filtered out of it by level and pid.
     */
    List<ProductUniversityCatalogBean.DataBean> data;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * pid is the id of the chip whose children are shown next, and level is the row to fill next;
     * a click sets both before refiltering.
     */
    int pid = 0;
    int level = 1;
    /**
     * Selection handed to the search on commit: the row, category id and name of the last clicked
     * chip. Before any click these are 1, 0 and null.
     */
    int selectLevel = 1;
    int selectCId = 0;
    private String selectTitle;

    @Override
    public void loadData(boolean pullToRefresh) {
        loadCatalogData(pullToRefresh);
    }

    private void loadCatalogData(boolean pullToRefresh) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance(getContext()).getString("token"));
        mProductUniversityCatalogPresenter.onLoadProductUniversityCatalog(pullToRefresh, params);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_product_catalog;
    }

    @Override
    protected void initInject() {
        mFragmentComponent.inject(this);
        mPresenter = mProductUniversityCatalogPresenter;
    }

    @Override
    protected void initView(View view) {
        catalogOne.setOnItemClickListener(mOnOneItemClickListener);
        catalogTwo.setOnItemClickListener(mOnTwoItemClickListener);
        catalogThree.setOnItemClickListener(mOnThreeItemClickListener);
        catalogFour.setOnItemClickListener(mOnFourItemClickListener);
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last selection is sent as it stands, even if only a first-row chip was
                // picked.
                IntentUtils.startProductUniversitySearch(getActivity(), selectLevel,selectCId,selectTitle);
            }
        });
    }

    /**
     * Items behind each row, in the same order as that row's child views, so a click position maps
     * straight to its bean.
     */
    List<ProductUniversityCatalogBean.DataBean> oneDatas = new ArrayList<>();
    List<ProductUniversityCatalogBean.DataBean> twoDatas = new ArrayList<>();
    List<ProductUniversityCatalogBean.DataBean> threeDatas = new ArrayList<>();
    List<ProductUniversityCatalogBean.DataBean> fourDatas = new ArrayList<>();

    XHHFlowLayout.OnItemClickListener mOnOneItemClickListener = new XHHFlowLayout.OnItemClickListener() {
        @Override
        public void onItemClick(int position, String txt) {
            // Highlights the clicked chip and resets every other chip in the row; the TextView
            // casts hold because onInitXXH adds only TextViews.
            for (int i = 0; i < catalogOne.getChildCount(); i++) {
                View v = catalogOne.getChildAt(i);
                if (i == position) {
                    v.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_round_product_catalog));
                    ((TextView) v).setTextColor(getResources().getColor(R.color.blue));
                } else {
                    v.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_round_3_b9));
                    ((TextView) v).setTextColor(getResources().getColor(R.color.black_3));
                }
            }
            ProductUniversityCatalogBean.DataBean bean = oneDatas.get(position);
            // Example: clicking a level-1 item with id 7 sets level to 2 and pid to 7, so the
            // second row shows the level-2 items whose pid is 7.
            level = bean.getLevel() + 1;
            pid = bean.getId();
            // selectLevel is fixed by which row's listener ran, while level comes from the clicked
            // item's own level field.
            selectLevel = 1;
            selectCId = bean.getId();
            selectTitle = bean.getName();
            onLoadProductUniversityCatalogData();
        }
    };

    XHHFlowLayout.OnItemClickListener mOnTwoItemClickListener = new XHHFlowLayout.OnItemClickListener() {
        @Override
        public void onItemClick(int position, String txt) {
            for (int i = 0; i < catalogTwo.getChildCount(); i++) {
                View v = catalogTwo.getChildAt(i);
                if (i == position) {
                    v.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_round_product_catalog));
                    ((TextView) v).setTextColor(getResources().getColor(R.color.blue));
                } else {
                    v.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_round_3_b9));
                    ((TextView) v).setTextColor(getResources().getColor(R.color.black_3));
                }
            }
            ProductUniversityCatalogBean.DataBean bean = twoDatas.get(position);
            // Same as the first row, one step deeper: the third row is rebuilt from this item's
            // children and the fourth row is emptied.
            level = bean.getLevel() + 1;
            pid = bean.getId();
            selectLevel = 2;
            selectCId = bean.getId();
            selectTitle = bean.getName();
            onLoadProductUniversityCatalogData();
        }
    };

    XHHFlowLayout.OnItemClickListener mOnThreeItemClickListener = new XHHFlowLayout.OnItemClickListener() {
        @Override
        public void onItemClick(int position, String txt) {
            for (int i = 0; i < catalogThree.getChildCount(); i++) {
                View v = catalogThree.getChildAt(i);
                if (i == position) {
                    v.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_round_product_catalog));
                    ((TextView) v).setTextColor(getResources().getColor(R.color.blue));
                } else {
                    v.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_round_3_b9));
                    ((TextView) v).setTextColor(getResources().getColor(R.color.black_3));
                }
            }
            ProductUniversityCatalogBean.DataBean bean = threeDatas.get(position);
            // A third-row item normally has level 3, which makes level 4, so the fourth row is
            // filled next.
            level = bean.getLevel() + 1;
            pid = bean.getId();
            selectLevel = 3;
            selectCId = bean.getId();
            selectTitle = bean.getName();
            onLoadProductUniversityCatalogData();
        }
    };
    XHHFlowLayout.OnItemClickListener mOnFourItemClickListener = new XHHFlowLayout.OnItemClickListener() {
        @Override
        public void onItemClick(int position, String txt) {
            for (int i = 0; i < catalogFour.getChildCount(); i++) {
                View v = catalogFour.getChildAt(i);
                if (i == position) {
                    v.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_round_product_catalog));
                    ((TextView) v).setTextColor(getResources().getColor(R.color.blue));
                } else {
                    v.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_round_3_b9));
                    ((TextView) v).setTextColor(getResources().getColor(R.color.black_3));
                }
            }
            // The fourth row is the last one, so a click here only records the selection and
            // filters nothing.
            selectLevel = 4;
            selectCId = fourDatas.get(position).getId();
            selectTitle = fourDatas.get(position).getName();

        }
    };

    /**
     * Stores the fetched list and builds the row for the current level. On the first load, level
     * is 1, so only top-level items are shown and the lower rows are emptied.
     */
    @Override
    public void onLoadProductUniversityCatalogSuccess(boolean pullToRefresh, ProductUniversityCatalogBean catalogBean) {
        hideProgress();
        data = catalogBean.getData();
        List<ProductUniversityCatalogBean.DataBean> bean = new ArrayList<>();
        // Each case clears the bean lists for its row and every deeper row, fills its own row, and
        // empties the deeper layouts so no stale chips stay visible. A level above 4 matches no
        // case and changes nothing.
        switch (level) {
            case 1:
                oneDatas.clear();
                twoDatas.clear();
                threeDatas.clear();
                fourDatas.clear();
                for (ProductUniversityCatalogBean.DataBean dataBean : data) {
                    if (dataBean.getLevel() == 1) {
                        bean.add(dataBean);
                    }
                }
                oneDatas.addAll(bean);
                onInitXXH(catalogOne, bean);
                catalogTwo.removeAllViews();
                catalogThree.removeAllViews();
                catalogFour.removeAllViews();
                break;
            case 2:
                twoDatas.clear();
                threeDatas.clear();
                fourDatas.clear();
                for (ProductUniversityCatalogBean.DataBean dataBean : data) {
                    // From level 2 on, pid must also match the clicked parent; level 1 takes every
                    // top-level item whatever its pid.
                    if (dataBean.getLevel() == 2 && dataBean.getPid() == pid) {
                        bean.add(dataBean);
                    }
                }
                twoDatas.addAll(bean);
                onInitXXH(catalogTwo, bean);
                catalogThree.removeAllViews();
                catalogFour.removeAllViews();
                break;
            case 3:
                threeDatas.clear();
                fourDatas.clear();
                for (ProductUniversityCatalogBean.DataBean dataBean : data) {
                    if (dataBean.getLevel() == 3 && dataBean.getPid() == pid) {
                        bean.add(dataBean);
                    }
                }
                threeDatas.addAll(bean);
                onInitXXH(catalogThree, bean);
                catalogFour.removeAllViews();
                break;
            case 4:
                fourDatas.clear();
                for (ProductUniversityCatalogBean.DataBean dataBean : data) {
                    if (dataBean.getLevel() == 4 && dataBean.getPid() == pid) {
                        bean.add(dataBean);
                    }
                }
                fourDatas.addAll(bean);
                onInitXXH(catalogFour, bean);
                break;
        }
    }

    /**
     * Runs the same filtering as the success callback, but on the cached data and with no request.
     * It needs data to have been set by an earlier successful load.
     */
    public void onLoadProductUniversityCatalogData() {
        List<ProductUniversityCatalogBean.DataBean> bean = new ArrayList<>();
        switch (level) {
            case 1:
                oneDatas.clear();
                twoDatas.clear();
                threeDatas.clear();
                fourDatas.clear();
                for (ProductUniversityCatalogBean.DataBean dataBean : data) {
                    if (dataBean.getLevel() == 1) {
                        bean.add(dataBean);
                    }
                }
                oneDatas.addAll(bean);
                onInitXXH(catalogOne, bean);
                catalogTwo.removeAllViews();
                catalogThree.removeAllViews();
                catalogFour.removeAllViews();
                break;
            case 2:
                twoDatas.clear();
                threeDatas.clear();
                fourDatas.clear();
                for (ProductUniversityCatalogBean.DataBean dataBean : data) {
                    if (dataBean.getLevel() == 2 && dataBean.getPid() == pid) {
                        bean.add(dataBean);
                    }
                }
                twoDatas.addAll(bean);
                onInitXXH(catalogTwo, bean);
                catalogThree.removeAllViews();
                catalogFour.removeAllViews();
                break;
            case 3:
                threeDatas.clear();
                fourDatas.clear();
                for (ProductUniversityCatalogBean.DataBean dataBean : data) {
                    if (dataBean.getLevel() == 3 && dataBean.getPid() == pid) {
                        bean.add(dataBean);
                    }
                }
                threeDatas.addAll(bean);
                onInitXXH(catalogThree, bean);
                catalogFour.removeAllViews();
                break;
            case 4:
                fourDatas.clear();
                for (ProductUniversityCatalogBean.DataBean dataBean : data) {
                    if (dataBean.getLevel() == 4 && dataBean.getPid() == pid) {
                        bean.add(dataBean);
                    }
                }
                fourDatas.addAll(bean);
                onInitXXH(catalogFour, bean);
                break;
        }
    }

    /**
     * Replaces the layout's children with one chip TextView per item, in list order, so child
     * index i matches data.get(i). Margins and padding are dp values converted by Global.dp2px,
     * and the text size 12 is in sp.
     */
    private void onInitXXH(XHHFlowLayout layout, List<ProductUniversityCatalogBean.DataBean> data) {
        // Removing first means repeated calls rebuild the row instead of appending to it.
        layout.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            TextView tv = new TextView(getContext());
            tv.setText(data.get(i).getName());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // MarginLayoutParams carries the margins set below into the flow layout through
            // addView.
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(layoutParams);
            lp.leftMargin = Global.dp2px(12);
            lp.topMargin = Global.dp2px(5);
            lp.bottomMargin = Global.dp2px(3);
            int paddingTopBottom = Global.dp2px(5);
            int paddingLeftRight = Global.dp2px(15);
            tv.setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom);
            tv.setTextColor(getResources().getColor(R.color.black_3));
            tv.setTextSize(12);
            tv.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_round_3_b9));
            tv.setGravity(Gravity.CENTER);
            layout.addView(tv, lp);

        }
    }
}
