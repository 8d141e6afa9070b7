/*
 * Loads the province, city and area tree from the province.json asset and shows it in a
 * three-level options picker. The first checkLocation starts a worker thread that parses the JSON,
 * fills three static, index-aligned lists and posts a message to mHandler, which then builds and
 * shows the picker. The thread and lists are static, so loading happens once and later instances
 * reuse the result. The selection listener must be set before the picker is built, since it is
 * passed in at build time.
 */
package com.pelsaro.cyc.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.me.bean.ProvinceBean;

import java.util.ArrayList;

import org.json.JSONArray;

public class CityChoiceUtils {
    private static final int MSG_LOAD_SUCCESS = 1004;
    private static final int MSG_LOAD_FAILED = 1005;
    private static Thread mThread;
    private OnOptionsSelectListener mOnOptionsSelectListener;
    public static ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    public static ArrayList<ArrayList<ProvinceBean.ChildrenBeanX>> options2Items = new ArrayList<>();
    public static ArrayList<ArrayList<ArrayList<ProvinceBean.ChildrenBeanX.ChildrenBean>>> options3Items = new ArrayList<>();

    /**
     * Created without a Looper, so it is bound to the thread that constructs this object, and the
     * picker is shown there rather than on the worker thread; MSG_LOAD_FAILED arrives here but
     * does nothing.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_SUCCESS:
                    ShowPickerView();
                    break;

                case MSG_LOAD_FAILED:
                    break;
            }
        }
    };
    private Context mContext;

    public CityChoiceUtils(Context context) {
        this.mContext = context;
    }

    public void checkLocation() {
        // The first call parses on a worker thread and shows the picker after loading finishes.
        // Later calls show it straight away once loading has finished.
        if (mThread == null) {//如果已创建就不再重新创建子线程了
            mThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    initJsonData();
                }
            });
            mThread.start();
        }else if (!mThread.isAlive()) {
            ShowPickerView();
        }
    }

    private void initJsonData() {//解析数据

        String JsonData = JsonUtil.getJsonForAssets(mContext ,"province.json");//获取assets目录下的json文件数据

        ArrayList<ProvinceBean> provinceBeen = parseData(JsonData);//用Gson 转成实体



        // options1Items is replaced while options2Items and options3Items are appended to; index i
        // in all three refers to the same province.
        options1Items = provinceBeen;

        for (int i = 0; i < provinceBeen.size(); i++) {//遍历省份
            ArrayList<ProvinceBean.ChildrenBeanX> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<ProvinceBean.ChildrenBeanX.ChildrenBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < provinceBeen.get(i).getChildren().size(); c++) {//遍历该省份的所有城市
                ProvinceBean.ChildrenBeanX cityBean = provinceBeen.get(i).getChildren().get(c);
                CityList.add(cityBean);//添加城市

                ArrayList<ProvinceBean.ChildrenBeanX.ChildrenBean> cityAreaList = new ArrayList<>();

                //添加该城市的所有地区数据，如果没有就添加一个空的
                if (provinceBeen.get(i).getChildren().get(c).getChildren() == null
                        || provinceBeen.get(i).getChildren().get(c).getChildren().size() == 0) {
                    // A city without areas gets one empty-string placeholder so each city keeps a
                    // third-level entry; a province with city A (3 areas) and city B (none) yields
                    // [[a1,a2,a3],[placeholder]].
                    cityAreaList.add(new ProvinceBean.ChildrenBeanX.ChildrenBean("", "", "", ""));
                } else {
                    for (int d = 0; d < provinceBeen.get(i).getChildren().get(c).getChildren().size(); d++) {//该城市对应地区所有数据
                        ProvinceBean.ChildrenBeanX.ChildrenBean areaBean = provinceBeen.get(i).getChildren().get(c).getChildren().get(d);
                        cityAreaList.add(areaBean);
                    }
                }
                Province_AreaList.add(cityAreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }

        // Posted even after a parse failure, in which case the lists hold only what was parsed
        // before the error.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Reads the text as a JSON array and converts each element to a ProvinceBean with Gson. On any
     * exception it posts MSG_LOAD_FAILED and returns the beans converted so far, possibly none.
     */
    public ArrayList<ProvinceBean> parseData(String result) {//Gson 解析
        ArrayList<ProvinceBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProvinceBean entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    private void ShowPickerView() {// 弹出选择器

        // A new picker is built on every call, using whichever listener is set at that moment.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, mOnOptionsSelectListener)
                .setTitleText("城市选择")
                .setDividerColor(mContext.getResources().getColor(R.color.line))
                .setTextColorCenter(mContext.getResources().getColor(R.color.black_3))
                .setContentTextSize(15)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    public void setOnOptionsSelectListener(OnOptionsSelectListener onOptionsSelectListener) {

        mOnOptionsSelectListener = onOptionsSelectListener;
    }
}
