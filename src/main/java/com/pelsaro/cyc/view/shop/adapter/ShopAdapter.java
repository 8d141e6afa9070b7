/*
 * Builds a shop home page from album modules, each drawn by one of ten style holders or a fallback
 * holder. getItemViewType reads the module's model string and maps "1" through "10" to the
 * matching codes, and createViewHolder turns each code into the holder and layout for that style.
 * Elements that are not modules, or have any other model, take the base adapter's view type, and
 * every code outside 1 to 10 ends in the default holder.
 */
package com.pelsaro.cyc.view.shop.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.shop.bean.ShopAlbumBean;
import com.pelsaro.cyc.view.shop.holder.ShopAlbumStyleEightHolder;
import com.pelsaro.cyc.view.shop.holder.ShopAlbumStyleFiveHolder;
import com.pelsaro.cyc.view.shop.holder.ShopAlbumStyleFourHolder;
import com.pelsaro.cyc.view.shop.holder.ShopAlbumStyleNineHolder;
import com.pelsaro.cyc.view.shop.holder.ShopAlbumStyleNoneHolder;
import com.pelsaro.cyc.view.shop.holder.ShopAlbumStyleOneHolder;
import com.pelsaro.cyc.view.shop.holder.ShopAlbumStyleSevenHolder;
import com.pelsaro.cyc.view.shop.holder.ShopAlbumStyleTenHolder;
import com.pelsaro.cyc.view.shop.holder.ShopAlbumStyleThreeHolder;
import com.pelsaro.cyc.view.shop.holder.ShopAlbumStyleTwoHolder;
import com.pelsaro.cyc.view.shop.holder.ShopBannerHolder;

import java.util.List;

public class ShopAdapter extends BaseAdapterRV {

    public ShopAdapter(Context context, List listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV createViewHolder(Context mContext, ViewGroup parent, int viewType) {
        // All holders, the banner holder included, go in as holders of AlbumModuleListBean.
        BaseHolderRV<ShopAlbumBean.AlbumModuleListBean> mBaseHolderRV = null;
        switch (viewType) {
            case 1://模板1（模板类型：Model 1）
                mBaseHolderRV = new ShopAlbumStyleOneHolder(mContext, parent, this, viewType, R.layout.item_shop_album_style_one);
                break;
            case 2://模板2（模板类型：Model 2）
                mBaseHolderRV = new ShopAlbumStyleTwoHolder(mContext, parent, this, viewType, R.layout.item_shop_album_style_two);
                break;
            case 3://模板3（模板类型：Model 3）
                mBaseHolderRV = new ShopAlbumStyleThreeHolder(mContext, parent, this, viewType, R.layout.item_shop_album_style_three);
                break;
            case 4://模板4（模板类型：Model 4）
                mBaseHolderRV = new ShopAlbumStyleFourHolder(mContext, parent, this, viewType, R.layout.item_shop_album_style_four);
                break;
            case 5://模板5（模板类型：Model 5）
                mBaseHolderRV = new ShopAlbumStyleFiveHolder(mContext, parent, this, viewType, R.layout.item_shop_album_style_five);
                break;
            case 6://Banner模板（模板类型：Model 6 Banner）
                mBaseHolderRV = new ShopBannerHolder(mContext, parent, this, viewType, R.layout.item_shop_banner);
                break;
            case 7://模板7（模板类型：Model 7）
                mBaseHolderRV = new ShopAlbumStyleSevenHolder(mContext, parent, this, viewType, R.layout.item_shop_album_style_seven);
                break;
            case 8://模板8（模板类型：Model 8）
                mBaseHolderRV = new ShopAlbumStyleEightHolder(mContext, parent, this, viewType, R.layout.item_shop_album_style_eight);
                break;
            case 9://模板9（模板类型：Model 9）
                mBaseHolderRV = new ShopAlbumStyleNineHolder(mContext, parent, this, viewType, R.layout.item_shop_album_style_nine);
                break;
            case 10://模板10（模板类型：Model 10）
                mBaseHolderRV = new ShopAlbumStyleTenHolder(mContext, parent, this, viewType, R.layout.item_shop_album_style_ten);
                break;
            // Any code the cases miss, such as one the base adapter returned for an unknown model,
            // gets ShopAlbumStyleNoneHolder.
            default:
                mBaseHolderRV = new ShopAlbumStyleNoneHolder(mContext, parent, this, viewType, R.layout.item_shop_album_style_default);
                break;
        }
        return mBaseHolderRV;
    }

    @Override
    public int getItemViewType(int position) {
        // Every branch below overwrites this starting value.
        int type = 1;
        if (listData.get(position) instanceof ShopAlbumBean.AlbumModuleListBean) {
            ShopAlbumBean.AlbumModuleListBean moduleListBean = (ShopAlbumBean.AlbumModuleListBean) listData.get(position);
            // The model is a string, so "6" selects the banner while, for example, "06" or "11"
            // falls to the base adapter's type.
            String model = moduleListBean.getModuleInfo().getModel();
            switch (model) {
                case "1"://模板1（模板类型：Model 1）
                    type = 1;
                    break;
                case "2"://模板2（模板类型：Model 2）
                    type = 2;
                    break;
                case "3"://模板3（模板类型：Model 3）
                    type = 3;
                    break;
                case "4"://模板4（模板类型：Model 4）
                    type = 4;
                    break;
                case "5"://模板5（模板类型：Model 5）
                    type = 5;
                    break;
                case "6"://Banner模板（模板类型：Model 6 Banner）
                    type = 6;
                    break;
                case "7"://模板7（模板类型：Model 7）
                    type = 7;
                    break;
                case "8"://模板8（模板类型：Model 8）
                    type = 8;
                    break;
                case "9"://模板9（模板类型：Model 9）
                    type = 9;
                    break;
                case "10"://模板10（模板类型：Model 10）
                    type = 10;
                    break;
                default:
                    // Example: model "11" matches no case, so the base class picks the type, and
                    // unless it lands between 1 and 10, createViewHolder uses the default holder.
                    type = super.getItemViewType(position);
                    break;
            }
        } else {
            // Non-module elements use the base adapter's type in the same way.
            type = super.getItemViewType(position);
        }
        return type;
    }
}
